/*
 * Lists coupons from the presenter as schemes for existing customers. Tapping one opens
 * SendSchemeForOldActivity with that coupon and the customer list this screen received. initViews
 * asks the presenter to load, the presenter returns the coupons through showCoupons, and initData
 * reads the "customers" extra that openSendScheme passes on.
 */
package com.caldavia.manniu_store.ui.me.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CouponAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.response.CouponRes;
import com.caldavia.manniu_store.response.CustomerRes;

import app.store.contract.CouponDetailContract;

import app.databinding.MarketingSchemeForOldBinding;

import app.presenter.CouponPresenter;

import java.io.Serializable;
import java.util.List;

public class MarketingSchemeForOldActivity extends BaseActivity<CouponDetailContract.CouponDetailView, CouponPresenter> implements CouponDetailContract.CouponDetailView {

    private MarketingSchemeForOldBinding binding;

    /**
     * Taken from the starting intent and only forwarded, never read here.
     */
    private List<CustomerRes> customers;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Forwards the received list as it is, so the next screen gets the same customers whichever
     * coupon is tapped.
     */
    private void openSendScheme(CouponRes coupon) {
        Intent intent = new Intent(this, SendSchemeForOldActivity.class);
        intent.putExtra("coupon", coupon);
        intent.putExtra("customers", (Serializable) customers);
        startActivity(intent);
    }

    @Override
    public View getLayoutView() {
        binding = MarketingSchemeForOldBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        presenter.load();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.headerLayout.container);
        binding.headerLayout.titleText.setText(getString(R.string.marketOldCustomer));
        binding.headerLayout.backImage.setOnClickListener(this::onBackClicked);
        customers = (List<CustomerRes>) getIntent().getSerializableExtra("customers");
    }

    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter(this, compositeDisposable);
    }

    @Override
    public void showCoupons(List<CouponRes> coupons) {
        // Each call attaches a new layout manager and adapter, so a repeated result replaces the
        // list instead of adding to it.
        binding.rvScheme.setLayoutManager(new LinearLayoutManager(this));
        CouponAdapter adapter = new CouponAdapter(this, coupons);
        adapter.setEventListener(this::openSendScheme);
        binding.rvScheme.setAdapter(adapter);
    }
}
