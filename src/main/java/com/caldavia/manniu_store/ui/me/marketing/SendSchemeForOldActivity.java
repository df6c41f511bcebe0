/*
 * Shows a text message built from a coupon and sends that coupon to a list of customers. The
 * coupon and the customers arrive as serializable intent extras, "coupon" and "customers".
 * initData reads the coupon and fills in the message. The send button then passes the coupon id
 * and the customer list to the presenter.
 */
package com.caldavia.manniu_store.ui.me.marketing;

import android.os.Bundle;
import android.view.View;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.response.CouponRes;
import com.caldavia.manniu_store.response.CustomerRes;

import app.store.contract.CustomerDetailContract;

import app.presenter.SendCouponPresenter;

import app.databinding.SendSchemeForOldBinding;

import dialog.LoadingDialog;

import com.caldavia.manniu_store.constant.Constants;

import app.media.MediaUtils;

import java.util.List;

public class SendSchemeForOldActivity extends BaseActivity<CustomerDetailContract.CustomerDetailView, SendCouponPresenter> implements CustomerDetailContract.CustomerDetailView, View.OnClickListener {

    private SendSchemeForOldBinding binding;
    private LoadingDialog loadingDialog3;
    private CouponRes coupon;

    /**
     * Shows a loading dialog, which is created on the first call and reused on later ones.
     */
    @Override
    public void showEmpty() {
        if (loadingDialog3 == null) {
            loadingDialog3 = new LoadingDialog(this).build();
        }
        loadingDialog3.show();
    }

    @Override
    public View getLayoutView() {
        binding = SendSchemeForOldBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        adjustPaddingForStatusBar(binding.header.container);

        binding.header.titleText.setText(getString(R.string.marketOldCustomer));
        binding.header.backImage.setOnClickListener(this);
        binding.send.setOnClickListener(this);
        // The "coupon" extra is required, because a missing one makes the type check below throw.
        coupon = (CouponRes) getIntent().getSerializableExtra("coupon");
        String message;
        // The first entry of Constants.COUPON_TYPES selects the threshold-and-reduction wording,
        // with both amounts converted by fenToYuanInt. Any other type uses the gift wording, with
        // the threshold amount and the gift product's name.
        if (coupon.getCouponType() == Constants.COUPON_TYPES[0]) {
            message = String.format(getString(R.string.couponReduce),
                    MediaUtils.fenToYuanInt(coupon.getFullAmount()),
                    MediaUtils.fenToYuanInt(coupon.getReduceAmount()));
        } else {
            message = String.format(getString(R.string.couponGift), MediaUtils.fenToYuanInt(coupon.getFullAmount()), coupon.getReduceProductName());
        }
        binding.scheme.setText(String.format(getString(R.string.oldCustomerSMSTemplate), message));
    }

    @Override
    public SendCouponPresenter createPresenter() {
        return new SendCouponPresenter(this, compositeDisposable);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.btnSend) {
            // The list is read from the intent again on each tap rather than kept in a field.
            List<CustomerRes> userList = (List<CustomerRes>) getIntent().getSerializableExtra("customers");
            presenter.applyCustomers(coupon.getId(), userList);
        }
    }
}
