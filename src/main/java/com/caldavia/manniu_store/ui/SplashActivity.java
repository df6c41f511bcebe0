/*
 * Start-up screen that gates entry on the privacy agreement, asks for runtime permissions, then
 * routes by stored login state. Without a recorded agreement a dialog is shown: agreeing saves it,
 * initialises third-party SDKs and continues, and cancelling finishes the activity. Permission
 * handling schedules a one-second TimerTask, which sends users without a token to LoginActivity
 * and otherwise calls presenter.onFinish. The callback setSwitchChecked routes to VerifyActivity
 * or MainActivity, and saveShippingInfo stores document URLs in Constants for later screens.
 */
package com.caldavia.manniu_store.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;

import androidx.annotation.NonNull;

import cn.jpush.android.api.JPushInterface;

import com.caldavia.manniu_store.MyApplication;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;

import com.caldavia.manniu_store.constant.Constants;

import app.store.contract.ShippingInfoContract;

import app.databinding.SplashActivityBinding;

import app.presenter.AgreementPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.media.PrefsHelper;

import app.dialog.PrivacyDialog;

public class SplashActivity extends BaseActivity<ShippingInfoContract.View2, AgreementPresenter> implements ShippingInfoContract.View2 {
    private SplashActivityBinding binding;
    /**
     * Requested together; denying any of them still lets start-up continue.
     */
    private static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };
    private static final int PERMISSION_REQUEST_CODE = 1;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Data URI of the launching intent, forwarded to MainActivity as the message extra; null when
     * there was none.
     */
    private String pendingUri;

    // 检查权限并决定是否启动定时任务
    private void checkPermissionsAndSchedule() {
        // Runtime permissions exist only from API 23; below that they are granted at install, so
        // the timer starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsToRequest = new ArrayList<>();
            for (String permission : REQUIRED_PERMISSIONS) {
                if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsToRequest.add(permission);
                }
            }

            // If any permission is missing, the whole list is requested, not just the missing
            // ones, and the timer is then started from onRequestPermissionsResult instead of here.
            if (!permissionsToRequest.isEmpty()) {
                // 有权限未授予时请求权限
                ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, PERMISSION_REQUEST_CODE);
            } else {
                // 所有权限已授予，启动定时任务
                timer.schedule(timerTask, 1000);
            }
        } else {
            // 对于Android 6.0之前的版本，直接启动定时任务
            timer.schedule(timerTask, 1000);
        }
    }

    @Override
    public View getLayoutView() {
        // Loads the saved token into Constants.token, which the timer task checks to choose
        // between login and the presenter.
        Constants.token = PrefsHelper.getString(this, "token");
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onSessionExpired(String message) {
        super.onSessionExpired(message);
        // An expired session sends the user to login and closes the splash.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.onStart();
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(Constants.token)) {
                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    presenter.onFinish();
                }
            }
        };
        // 检查是否已同意协议
        if (!PrefsHelper.getBoolean(this, "agreeToProtocol")) {
            new PrivacyDialog(this)
                    .setListener(new PrivacyDialog.PrivacyListener() {
                        @Override
                        public void onAgree() {
                            // 用户同意协议
                            PrefsHelper.putBoolean(SplashActivity.this, "agreeToProtocol", true);
                            ((MyApplication) getApplication()).initThirdParty();
                            // Third-party initialisation happens only after consent is saved, and
                            // start-up then continues as for a returning user, without the badge
                            // and URI handling below.
                            checkPermissionsAndSchedule();
                        }

                        @Override
                        public void onCancel() {
                            // 用户拒绝协议，退出应用
                            finish();
                        }
                    })
                    .build()
                    .showDialog();
        } else {
            checkPermissionsAndSchedule();
            // Badge and launch URI handling run only on this already-agreed path.
            if (getIntent() != null) {
                // 角标数减一
                int badgeNum = PrefsHelper.getInt(getApplicationContext(), "badge");
                // Decrements the stored badge count and the launcher badge together, clamped at
                // zero: 3 becomes 2, and 0 stays 0.
                PrefsHelper.putInt(getApplicationContext(), "badge", Math.max(0, badgeNum - 1));
                JPushInterface.setBadgeNumber(getApplicationContext(), Math.max(0, badgeNum - 1));
                Uri uri = getIntent().getData();
                if (uri != null) {
                    pendingUri = uri.toString();
                    Log.e("--------SplashActivity", "message = " + pendingUri);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Cancelling drops a pending task so it cannot start another activity after this one
            // is gone.
            timer.cancel();
        }
    }

    @Override
    public AgreementPresenter createPresenter() {
        return new AgreementPresenter(this, compositeDisposable);
    }

    @Override
    public void saveShippingInfo(String protocolUrl, String policyUrl, String shareListUrl) {
        // A URL is stored only if it is non-empty and starts with http; otherwise the current
        // Constants value stays, and LoginActivity copies whatever is there when it is created.
        if (!TextUtils.isEmpty(protocolUrl) && protocolUrl.startsWith("http"))
            Constants.agreementUrl = protocolUrl;
        if (!TextUtils.isEmpty(policyUrl) && policyUrl.startsWith("http"))
            Constants.privacyUrl = policyUrl;
        if (!TextUtils.isEmpty(shareListUrl) && shareListUrl.startsWith("http"))
            Constants.thirdPartyUrl = shareListUrl;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean allPermissionsGranted = true;
            // 检查是否所有权限均已授予
            for (int grantResult : grantResults) {
                // A single denial marks the request as not fully granted.
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            if (!allPermissionsGranted) {
                // 用户拒绝权限，显示提示信息
                showToast(getString(R.string.permissionRejected));
            }

            // The timer is scheduled whether or not the permissions were granted; a denial only
            // adds a toast.
            timer.schedule(timerTask, 1000);
        }
    }

    @Override
    public void setSwitchChecked(boolean isChecked) {
        Intent intent;
        // true leads to VerifyActivity; false opens MainActivity with the pending launch URI,
        // possibly null, as the message extra, and the splash finishes either way.
        if (isChecked) {
            intent = new Intent(SplashActivity.this, VerifyActivity.class);
        } else {
            intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra("message", pendingUri);
        }
        startActivity(intent);
        finish();
    }
}
