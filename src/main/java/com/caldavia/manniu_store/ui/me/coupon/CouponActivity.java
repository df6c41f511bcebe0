/*
 * Shows the store's coupons in a RecyclerView and opens NewCouponActivity to create new ones. On
 * start it asks the presenter to refresh. The presenter answers through showCoupons. The list is
 * reloaded again after the create screen returns RESULT_OK for request code 0. Rows and the
 * activity share one list instance, and the adapter's event listener hands a row position back to
 * deleteCoupon.
 */
package com.caldavia.manniu_store.ui.me.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.Nullable;

import app.adapter.CouponAdapter2;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.response.CouponRes;

import app.store.contract.CouponListContract;

import app.databinding.CouponActivityBinding;

import app.presenter.CouponListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * description： 优惠券
 */
public class CouponActivity extends BaseActivity<CouponListContract.CouponListView,
    CouponListPresenter> implements CouponListContract.CouponListView, View.OnClickListener {

  private CouponActivityBinding binding;
  private CouponAdapter2 adapter;
  /**
   * The adapter holds this same list object, so showCoupons must refill it in place with clear and
   * addAll rather than assign a new list, or the adapter would keep showing the old rows.
   */
  private List<CouponRes> coupons = new ArrayList<>();

  @Override
  public View getLayoutView() {
    binding = CouponActivityBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    adjustPaddingForStatusBar(binding.headerLayout.container);
    binding.headerLayout.titleText.setText(getString(R.string.couponSetting));
    binding.headerLayout.backImage.setOnClickListener(this);
    binding.rvCoupon.setLayoutManager(new LinearLayoutManager(this));
    binding.btnNewCoupon.setOnClickListener(this);
    presenter.refresh();
  }

  @Override
  public CouponListPresenter createPresenter() {
    return new CouponListPresenter(this, compositeDisposable);
  }

  @Override
  public void showEmpty() {
    presenter.refresh();
  }

  @Override
  public void showCoupons(List<CouponRes> data) {
    coupons.clear();
    coupons.addAll(data);

    // The adapter is only created on the first delivery of data. Later deliveries reuse it and
    // just notify it that the shared list changed.
    if (adapter == null) {
      adapter = new CouponAdapter2(this, coupons);
      adapter.setEventListener((position) -> deleteCoupon(position));
      binding.rvCoupon.setAdapter(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      // Request code 0 is the one onClick uses to start NewCouponActivity, whose showSubmitted
      // sets RESULT_OK, so a saved coupon triggers a reload.
      if (requestCode == 0) {
        presenter.refresh();
      }
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.ivBack) {
      finish();
    } else if (v.getId() == R.id.btnNewCoupon) {
      startActivityForResult(new Intent(this, NewCouponActivity.class), 0);
    }
  }

  private void deleteCoupon(int position) {
    // The position comes from the adapter and indexes the shared coupons list. The coupon's boxed
    // id is narrowed with intValue before it is passed to presenter.loadCoupons.
    presenter.loadCoupons(coupons.get(position).getId().intValue());
  }
}
