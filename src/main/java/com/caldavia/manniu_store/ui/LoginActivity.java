/*
 * Login screen taking a phone number and SMS captcha, with an agreement checkbox and tappable
 * agreement text that opens three documents in WebActivity. Clicks go to onClick, which either
 * validates the phone before asking the presenter for a captcha, or hands the phone, captcha and
 * checkbox state to the presenter for login. The callbacks showAccount and clearInput let the
 * presenter replace the document URLs and start the 60-second resend countdown. The countdown's
 * Disposable is kept in a field so onDestroy can stop it.
 */
package com.caldavia.manniu_store.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.ui.other.WebActivity;

import com.caldavia.manniu_store.constant.Constants;

import app.store.contract.AccountContract;

import app.databinding.ActivityLoginBinding;

import app.presenter.LoginPresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import app.media.KeyboardUtils;

public class LoginActivity extends BaseActivity<AccountContract.View2, LoginPresenter> implements AccountContract.View2,
        View.OnClickListener {
    private ActivityLoginBinding binding;
    private Disposable countdownDisposable;
    /**
     * Sets both how many ticks the countdown takes and the value it counts down from.
     */
    private int countdownSeconds = 60;
    /**
     * Starts from the URLs in Constants at creation time; the click handlers read these fields at
     * click time, so a later showAccount replacement applies to the next tap.
     */
    private String agreementUrl = Constants.agreementUrl, privacyUrl = Constants.privacyUrl, thirdPartyUrl = Constants.thirdPartyUrl;

    @Override
    public View getLayoutView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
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
        binding.cancelText.setOnClickListener(this);
        binding.getCaptchaText.setOnClickListener(this);
        binding.loginButton.setOnClickListener(this);
        // 构建 SpannableString
        String fullText = getString(R.string.agreeToProtocol);
        SpannableString spannableString = new SpannableString(fullText);
        Log.e("---------LoginActivity", "length = " + spannableString.length());
        // The offsets below follow the agreement string's layout: 0–6 grey lead-in, 6–12 agreement
        // link, 12–13 separator, 13–19 privacy link, 19–20 separator, 20 to the end third-party
        // link, so editing the string resource means editing these offsets too.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey9)), 0, 6, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The color span and the ClickableSpan cover the same range; updateDrawState sets the
        // color again and removes the underline links get by default.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.mainColor)), 6, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 点击后在 WebActivity 中打开对应链接
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("url", agreementUrl);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this,
                        R.color.mainColor)); // 设置字体颜色
                ds.setUnderlineText(false); // 去掉下划线
            }
        }, 6, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey9)), 12, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.mainColor)), 13, 19, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("url", privacyUrl);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this,
                        R.color.mainColor)); // 设置字体颜色
                ds.setUnderlineText(false); // 去掉下划线
            }
        }, 13, 19, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey9)), 19, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The last link runs to the string's length instead of a fixed offset, so any trailing
        // text belongs to the third-party link.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.mainColor)), 20, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                intent.putExtra("url", thirdPartyUrl);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this,
                        R.color.mainColor)); // 设置字体颜色
                ds.setUnderlineText(false); // 去掉下划线
            }
        }, 20, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod routes touches to the ClickableSpans; without it the links are drawn
        // but never receive clicks.
        binding.protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.protocolText.setText(spannableString);
        // A transparent highlight hides the tint a TextView draws behind a pressed link.
        binding.protocolText.setHighlightColor(ContextCompat.getColor(this,
                android.R.color.transparent));
        // Tapping anywhere in the protocol row toggles the agreement checkbox through onClick.
        binding.protocolLayout.setOnClickListener(this);
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this, compositeDisposable);
    }

    @Override
    public void showAccount(String protocolUrl, String policyUrl, String shareListUrl) {
        // Each URL is replaced only when the presenter supplies a non-empty value, so missing ones
        // keep their Constants defaults.
        if (!TextUtils.isEmpty(protocolUrl))
            agreementUrl = protocolUrl;
        if (!TextUtils.isEmpty(policyUrl))
            privacyUrl = policyUrl;
        if (!TextUtils.isEmpty(shareListUrl))
            thirdPartyUrl = shareListUrl;
    }

    /**
     * Turns a tick index into seconds left: with countdownSeconds 60, tick 0 gives 60 and tick 60
     * gives 0.
     */
    private Long remainingSeconds(Long seconds) throws Exception {
        return countdownSeconds - seconds;
    }

    /**
     * Runs on subscription, before the first tick, so the captcha button cannot be tapped again
     * while counting.
     */
    private void onCountdownStarted(Disposable disposable) throws Exception {
        binding.getCaptchaText.setClickable(false);
        binding.getCaptchaText.setEnabled(false);
    }

    // 开始获取验证码的倒计时
    @Override
    public void clearInput() {
        // interval(0, 1s) fires at once and then every second; take(countdownSeconds + 1) keeps
        // ticks 0 to 60, 61 values, so the label shows 60 down to 0 before onComplete restores it.
        // observeOn puts every tick on the main thread, which the view updates below require.
        Observable.interval(0, 1,
                TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).take(countdownSeconds + 1).map(seconds -> remainingSeconds(seconds))
                .doOnSubscribe(disposable -> onCountdownStarted(disposable)).subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel a countdown still running when the screen
                        // closes.
                        countdownDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Fills the regain format string with the remaining seconds.
                        binding.getCaptchaText.setText(String.format(getString(R.string.regain),
                                aLong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is only printed; re-enabling the button happens in onComplete
                        // alone.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        // Restores the button and its original label once the value 0 has been
                        // shown.
                        binding.getCaptchaText.setClickable(true);
                        binding.getCaptchaText.setEnabled(true);
                        binding.getCaptchaText.setText(R.string.getCaptcha);
                        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                            countdownDisposable.dispose();
                        }
                    }
                });
    }

    private void requestCaptcha() {
        // Checks run in order: an empty field shows the field's hint as a toast, any length other
        // than 11 characters shows wrongPhoneHint (a 10-character entry stops here), and only then
        // is the keyboard hidden and the number sent to the presenter.
        if (TextUtils.isEmpty(binding.phoneInput.getText().toString())) {
            showToast(binding.phoneInput.getHint().toString());
        } else if (binding.phoneInput.getText().toString().length() != 11) {
            showToast(getString(R.string.wrongPhoneHint));
        } else {
            KeyboardUtils.hideKeyboard(LoginActivity.this);
            presenter.onNameLoaded(binding.phoneInput.getText().toString());
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; the login branch passes phone, captcha and the checkbox's
        // selected state to the presenter without checking them here.
        if (v.getId() == R.id.tvCancel) {
            finish();
        } else if (v.getId() == R.id.tvGetCaptcha) {
            requestCaptcha();
        } else if (v.getId() == R.id.btnLogin) {
            KeyboardUtils.hideKeyboard(LoginActivity.this);
            presenter.onAccountChecked(binding.phoneInput.getText().toString(),
                    binding.captchaInput.getText().toString(), binding.selector.isSelected());
        } else if (v.getId() == R.id.llProtocol) {
            // The selector's selected state is the agreement value, and it is flipped rather than
            // set, so each tap toggles it.
            binding.selector.setSelected(!binding.selector.isSelected());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a countdown still in progress so no tick touches this activity's views after
        // destruction.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }
}
