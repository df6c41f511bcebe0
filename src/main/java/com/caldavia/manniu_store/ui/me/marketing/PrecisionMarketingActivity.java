/*
 * Entry screen for precision marketing: it shows the remaining monthly count, opens the
 * new-customer and old-customer flows and offers a recharge popup. initViews sets up the WeChat
 * API and calls the presenter's refresh and save, and the presenter reports the count through
 * showCount. A recharge choice goes to presenter.loadRange. startAlipayPay and sendWechatPay build
 * the two payment requests, and the Alipay result is posted back to paymentHandler.
 */
package com.caldavia.manniu_store.ui.me.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.store.contract.RangeContract;

import app.databinding.PrecisionMarketingBinding;

import dialog.RechargePopup;

import app.presenter.RechargePresenter;

import app.media.KeyboardUtils;

import java.util.Map;

public class PrecisionMarketingActivity extends BaseActivity<RangeContract.RangeView, RechargePresenter> implements RangeContract.RangeView, View.OnClickListener {

    private PrecisionMarketingBinding binding;
    private RechargePopup rechargePopup;

    private IWXAPI iwxapi;

    /**
     * Bound to the looper of the thread that constructs the activity, so results posted from the
     * payment thread are handled there.
     */
    private Handler paymentHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            String resultInfo = (String) msg.obj;
        }
    };

    /**
     * payV2 blocks until the payment flow ends, so it runs on a new thread and posts its result
     * back through paymentHandler.
     */
    private void startAlipayPay() {
        Runnable payRunnable = this::runAlipayPay;
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void runAlipayPay() {
        PayTask alipay = new PayTask(this);
        String orderInfo = "";
        // The second argument asks the SDK to show its loading indicator while the payment starts.
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = 0;
        msg.obj = result;
        paymentHandler.sendMessage(msg);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Receives the popup's pay type, message count and amount and passes them unchanged to the
     * presenter.
     */
    private void onRechargeSelected(int payType, int messageNumber, long amount) {
        KeyboardUtils.hideKeyboard(this);
        presenter.loadRange(payType, messageNumber, amount);
    }

    private void sendWechatPay() {
        PayReq req = new PayReq();
        // Uses iwxapi, which initViews creates and registers.
        iwxapi.sendReq(req);
    }

    @Override
    public View getLayoutView() {
        binding = PrecisionMarketingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        iwxapi.registerApp("");
        presenter.refresh();
        presenter.save();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.header.container);
        binding.header.titleText.setText(getString(R.string.precisionMarketing));
        binding.header.backImage.setOnClickListener(this::onBackClicked);
        binding.rlNewCustomer.setOnClickListener(this);
        binding.rlOldCustomer.setOnClickListener(this);
        binding.tvRecharge.setOnClickListener(this);
    }

    @Override
    public void showCount(int count) {
        String origin = String.format(getString(R.string.remainThisMonth), count);
        SpannableString spannable = new SpannableString(origin);
        // The formatted text is split at its first colon: grey up to it, red after it, and the
        // colon itself uncoloured. For "A:12" the index is 1, so "A" is grey and "12" red. A
        // format with no colon gives an index of -1, which setSpan rejects.
        int index = origin.indexOf(":");
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey3)), 0, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.redF9)), index + 1, origin.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvRemain.setText(spannable);
    }

    @Override
    public RechargePresenter createPresenter() {
        return new RechargePresenter(this, compositeDisposable);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlNewCustomer) {
            Intent intent = new Intent(this, FindNewCustomerActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.rlOldCustomer) {
            Intent intent = new Intent(this, MarketingOldCustomerActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tvRecharge) {
            if (rechargePopup == null) {
                // Built once with the amount the presenter reports at the first tap; later taps
                // reuse and reshow the same popup.
                rechargePopup = new RechargePopup(this, presenter.getAmount()).build();
                rechargePopup.setOnEventListener(this::onRechargeSelected);
            }
            rechargePopup.show();
        }
    }
}
