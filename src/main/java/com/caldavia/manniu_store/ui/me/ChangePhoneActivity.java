/*
 * Changes the bound phone number in two steps: submitPhone checks the entered number and passes it
 * to PhoneLoginPresenter.removeKey, then changePhone sends number and captcha through saveFields.
 * showLoading runs a 60-second countdown on the captcha button, and showSaved sends the user to
 * LoginActivity on a fresh task.
 */
package com.caldavia.manniu_store.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.databinding.ChangePhoneBinding;
import app.media.KeyboardUtils;
import app.presenter.PhoneLoginPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.store.contract.KeyValueContract;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.ui.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 更换绑定手机
 */

public class ChangePhoneActivity extends BaseActivity<KeyValueContract.KeyValueView, PhoneLoginPresenter> implements KeyValueContract.KeyValueView{
    private ChangePhoneBinding binding;
    /**
     * Countdown length in seconds; the observable emits countdownSeconds + 1 values so both the
     * start value and 0 are shown.
     */
    private int countdownSeconds=60;
    /**
     * Kept so onDestroy can stop the countdown and no tick touches the views after the activity is
     * gone.
     */
    private Disposable countdownDisposable;

    @Override
    public View getLayoutView() {
        binding = ChangePhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.header.container);
        binding.header.titleText.setText(getString(R.string.changePhone));
        binding.header.backImage.setOnClickListener(this::onBackClick);

        String phone=getIntent().getStringExtra("phone");
        if (phone!=null){
            binding.tvCurPhone.setText(String.format(getString(R.string.curPhone),phone));
        }
        binding.tvGetCaptcha.setOnClickListener(this::onCaptchaClick);
        binding.btnOk.setOnClickListener(this::changePhone);
    }

    private void onCaptchaClick(View view) {
        submitPhone();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter(this, compositeDisposable);
    }

    private void submitPhone(){
        if (TextUtils.isEmpty(binding.etPhone.getText().toString())){
            showToast(binding.etPhone.getHint().toString());
        }else if (binding.etPhone.getText().toString().length()!=11){
            showToast(getString(R.string.wrongPhoneHint));
        }else {
            KeyboardUtils.hideKeyboard(this);
            presenter.removeKey(binding.etPhone.getText().toString());
        }
    }

    public void changePhone(View view){
        // Both fields are sent as entered; unlike submitPhone, no local check is made here.
        presenter.saveFields(binding.etPhone.getText().toString(),binding.etCaptcha.getText().toString());
    }


    @Override
    public void showSaved() {
        Intent intent = new Intent(this, LoginActivity.class);
        // Clearing the task removes every activity below the login screen, so back cannot return
        // to screens of the old session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // interval emits 0, 1, 2 and so on each second; take(61) keeps 0 through 60 and map turns
        // them into 60, 59 down to 0, after which onComplete restores the button.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(countdownSeconds + 1)
                .map(second -> countdownSeconds - second)
                .doOnSubscribe(disposable -> {
                    // The button is disabled at subscribe time so another captcha request cannot
                    // start a second countdown while this one runs.
                    binding.tvGetCaptcha.setClickable(false);
                    binding.tvGetCaptcha.setEnabled(false);
                }).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                countdownDisposable = d;
            }

            @Override
            public void onNext(Long second) {
                binding.tvGetCaptcha.setText(String.format(getString(R.string.regain),second));
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
                binding.tvGetCaptcha.setClickable(true);
                binding.tvGetCaptcha.setEnabled(true);
                binding.tvGetCaptcha.setText(R.string.getCaptcha);
                if(countdownDisposable != null && !countdownDisposable.isDisposed()){
                    countdownDisposable.dispose();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy so no further tick updates the views once teardown
        // begins.
        if(countdownDisposable != null && !countdownDisposable.isDisposed()){
            countdownDisposable.dispose();
        }
        super.onDestroy();
    }
}
