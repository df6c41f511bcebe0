/*
 * Base for screens that pair an activity with a presenter. onCreate registers the activity with
 * AppManager, sets the layout from getLayoutView, creates and attaches the presenter and registers
 * the token-invalid receiver, then calls initViews and initData. onDestroy undoes these steps. The
 * class also implements the BaseView callbacks with one lazily built LoadingDialog and toasts, so
 * the various hide and error methods all close the same dialog.
 */
package com.caldavia.manniu_store.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.constant.Constants;
import com.caldavia.manniu_store.ui.LoginActivity;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import app.presenter.BasePresenter;

import manager.AppManager;

import app.media.ImageOptions;
import app.media.PrefsHelper;
import app.media.ScreenUtils;
import app.media.ToastUtils;

import app.dialog.LoadingDialog;

import app.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity<V extends BaseView, T extends BasePresenter<V>> extends AppCompatActivity implements BaseView {
    /**
     * Created in onCreate and disposed in onDestroy, so subscriptions added to it end with the
     * activity.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * Null unless a subclass assigns it, and showProgress then does nothing.
     */
    public CircularProgressBar progressBar;
    public T presenter;
    /**
     * Used only in the onDestroy log line, where it prints "null" if a subclass never sets it.
     */
    public String tag;
    /**
     * Built on the first showLoading call and reused for the activity's lifetime.
     */
    private LoadingDialog loadingDialog;
    /**
     * On a TOKEN_INVALID broadcast, clears the token (stored and in memory), verify status and
     * phone number. It then opens LoginActivity and finishes every activity tracked by AppManager.
     * Each activity built on this class registers its own copy.
     */
    public BroadcastReceiver tokenInvalidReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PrefsHelper.putString(context, "token", "");
            Constants.token = "";
            PrefsHelper.putInt(context, "verifyStatus", 0);
            PrefsHelper.putString(context, "phoneNumber", "");
            Intent loginIntent = new Intent(context, LoginActivity.class);
            // Login is started before the tracked activities are finished, with this activity as
            // the launcher. With several screens open, each receiver copy runs, so the reset and
            // launch happen once per open activity.
            startActivity(loginIntent);
            AppManager.getInstance().finishAllActivity();
        }
    };


    public void adjustPaddingForStatusBar(ViewGroup layout) {
        // Each call adds the height again, so calling it twice on the same layout doubles the
        // extra top padding.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop() + statusBarHeight, layout.getPaddingRight(), layout.getPaddingBottom());
    }

    /**
     * May return null, in which case onCreate skips attachView and presenter stays null.
     */
    public abstract T createPresenter();

    @Override
    public void dismissDialog() {
        // dismissDialog, dismissProgress and hideLoading2 all close the same dialog.
        hideLoading2();
    }

    @Override
    public void dismissProgress() {
        hideLoading2();
    }

    @Override
    public void hideLoading2() {
        // A dialog that was never built was never shown, so there is nothing to close.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    public abstract View getLayoutView();

    public void initData(Bundle savedInstanceState) {
    }

    public void initViews() {
    }

    @Override
    public void navigateTo(Class<?> activity, int requestCode) {
        Intent i = new Intent(this, activity);
        // A requestCode of 0 means no result is expected; any other value, such as 100, comes back
        // through onActivityResult with that code.
        if (requestCode == 0) {
            startActivity(i);
        } else {
            startActivityForResult(i, requestCode);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tracked from the start so that AppManager.finishAllActivity can close this screen.
        AppManager.getInstance().addActivity(this);
        setStatusBarTranslucent();

        ImageOptions.init(this, this.getApplication());
        // The layout is set before the presenter is attached and before initViews runs.
        setContentView(getLayoutView());
        compositeDisposable = new CompositeDisposable();
        T t = createPresenter();
        this.presenter = t;
        if (t != null) {
            // The subclass itself must implement V, because this cast is not checked at runtime.
            this.presenter.attachView((V) this);
        }
        // 注册广播接收器，添加动作过滤器
        IntentFilter filter = new IntentFilter();
        filter.addAction("TOKEN_INVALID");
        // From Android 13 (TIRAMISU) the call takes an export flag, and RECEIVER_NOT_EXPORTED
        // accepts only broadcasts from this app; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(tokenInvalidReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(tokenInvalidReceiver, filter);
        }
        // Runs last, after the presenter and receiver are ready, so subclass setup can use both.
        initViews();
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Detached first so that presenter callbacks stop reaching a destroyed view.
        if (presenter != null) {
            presenter.detachView();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(tokenInvalidReceiver);
        // Disposed only once. The isDisposed check skips a container already disposed elsewhere.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            Log.d("<<<info", tag + " mCompositeDisposable is disposed " + compositeDisposable.isDisposed());
        }
    }

    /**
     * Hook for a screen whose session has ended. The base closes the loading dialog and shows the
     * message; subclasses add where to go next.
     */
    public void onSessionExpired(String message) {
        dismissProgress();
        showToast(message);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setStatusBarTranslucent() {
        ScreenUtils.setStatusBarTextDark(this, false);
        ScreenUtils.setTranslucentStatus(this, true);
    }

    @Override
    public void showApiError(String message) {
        // The apiError string is a format pattern, and message fills its placeholder.
        showToast(String.format(getString(R.string.apiError), message));
        dismissProgress();
    }

    @Override
    public void showError(String errorMessage) {
        dismissProgress();
        showToast(errorMessage);
    }

    @Override
    public void showErrorWithCode(int code, String errorMessage) {
        // The code is not used; only the message is shown.
        dismissProgress();
        showToast(errorMessage);
    }

    @Override
    public void showLoading(String content) {
        // Text passed on later calls is ignored, because the dialog is built only once, with the
        // first content.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this).build(content);
        }
        loadingDialog.showDialog();
    }

    @Override
    public void showLongToast(String message) {
        ToastUtils.showLong(this, message);
    }

    @Override
    public void showProgress(boolean show) {
        ProgressBar bar = progressBar;
        if (bar != null) {
            // GONE rather than INVISIBLE, so the hidden bar frees its layout space.
            bar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showResultMessage(String message) {
        showToast(message);
    }

    @Override
    public void showServerError() {
        // The toast is shown and the dialog closed in the same call.
        showToast(getString(R.string.serverError));
        dismissProgress();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(this, message);
    }
}
