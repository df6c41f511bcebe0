/*
 * Shows the wallet balance and leads to the withdraw, bill detail and identity verification
 * screens. initViews asks the presenter to load, and the presenter delivers the balance through
 * showDeleted. showDeleted stores the balance for the withdraw screen and renders it with a small
 * currency sign and a larger amount. A RESULT_OK from a screen started for result triggers a
 * reload; the withdraw screen returns this after a successful withdrawal.
 */
package com.caldavia.manniu_store.ui.me.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.ui.VerifyActivity;
import com.caldavia.manniu_store.ui.VerifyStatusActivity;

import app.store.contract.OrderIdContract;

import app.databinding.ActivityWalletBinding;

import app.presenter.ItemPresenter;

import app.media.DensityUtils;
import app.media.PrefsHelper;
import app.media.MediaUtils;

import com.caldavia.manniu_store.constant.Constants;

public class WalletActivity extends BaseActivity<OrderIdContract.View2, ItemPresenter>
        implements OrderIdContract.View2, View.OnClickListener {

    private ActivityWalletBinding binding;
    /**
     * Last balance received from the presenter, passed to WithdrawActivity as its limit; it is 0
     * until the first result arrives.
     */
    private long balance;

    @Override
    public View getLayoutView() {
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        presenter.onStart();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        adjustPaddingForStatusBar(binding.container);
        binding.titleText.setText(getString(R.string.myWallet));
        binding.backImage.setOnClickListener(this);
        binding.withdrawText.setOnClickListener(this);
        binding.rechargeText.setOnClickListener(this);
        binding.billDetailText.setOnClickListener(this);
    }

    @Override
    public ItemPresenter createPresenter() {
        return new ItemPresenter(this, compositeDisposable);
    }

    @Override
    public void showDeleted(long balance) {
        this.balance = balance;
        String balanceStr = String.format(getString(R.string.amountWithUnit),
                MediaUtils.fenToYuan(balance));
        // Position of the currency sign: text up to and including it gets 19sp and the rest gets
        // 32sp. For "￥12.34" the sign is at 0, so the spans cover [0,1) and [1,6). If no sign is
        // found the index is -1 and the whole string takes the larger size.
        int dotIndex = balanceStr.indexOf("￥");
        SpannableString span = new SpannableString(balanceStr);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(DensityUtils.sp2px(this, 19));
        span.setSpan(span1, 0, dotIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(DensityUtils.sp2px(this, 32));
        span.setSpan(span2, dotIndex + 1, balanceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.balanceText.setText(span);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            initViews();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.tvWithdraw) {
            // The stored verification status picks the target. VERIFY_STATUSES[2] opens withdrawal
            // with the balance and waits for its result, VERIFY_STATUSES[1] opens the status page
            // with a back button, and any other value opens verification.
            int verifyStatus = PrefsHelper.getInt(this, "verifyStatus");
            if (verifyStatus == Constants.VERIFY_STATUSES[2]) {
                Intent intent = new Intent(this, WithdrawActivity.class);
                intent.putExtra("balance", balance);
                startActivityForResult(intent, 0);
            } else if (verifyStatus == Constants.VERIFY_STATUSES[1]) {
                Intent intent = new Intent(this, VerifyStatusActivity.class);
                intent.putExtra("showBack", true);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, VerifyActivity.class));
            }
        } else if (v.getId() != R.id.tvRecharge && v.getId() == R.id.tvBillDetail) {
            startActivity(new Intent(this, BillActivity.class));
        }
    }
}
