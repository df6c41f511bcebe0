package com.caldavia.manniu_store.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caldavia.manniu_store.R;

import app.dialog.LoadingDialog;
import app.media.ScreenUtils;
import app.media.ToastUtils;
import app.presenter.BasePresenter;
import app.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment counterpart of BaseActivity: subclasses supply the view and the presenter. After the
 * view is created, initViews runs, then refreshData and loadData load its content.
 */
public abstract class BaseMvpFragment<V extends BaseView, T extends BasePresenter<V>> extends Fragment implements BaseView {
    public T presenter;
    public CompositeDisposable compositeDisposable;
    private LoadingDialog loadingDialog;

    public abstract T createPresenter();

    public abstract View createView();

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        compositeDisposable = new CompositeDisposable();
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        return createView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        refreshData();
        loadData();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.detachView();
        }
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroyView();
    }

    public void initViews() {
    }

    public void refreshData() {
    }

    public void loadData() {
    }

    public void showFailure() {
        dismissProgress();
    }

    /**
     * The fragment's top-level view; it gets the status bar padding.
     */
    public void setContentRoot(View root) {
        applyStatusBarPadding(root);
    }

    /**
     * Adds the status bar height to the existing top padding, as BaseActivity does.
     */
    public void applyStatusBarPadding(View view) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(requireContext());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    @Override
    public void dismissDialog() {
        hideLoading2();
    }

    @Override
    public void dismissProgress() {
        hideLoading2();
    }

    @Override
    public void hideLoading2() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    @Override
    public void navigateTo(Class<?> activity, int requestCode) {
        Intent i = new Intent(getContext(), activity);
        if (requestCode == 0) {
            startActivity(i);
        } else {
            startActivityForResult(i, requestCode);
        }
    }

    @Override
    public void showApiError(String message) {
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
        dismissProgress();
        showToast(errorMessage);
    }

    @Override
    public void showLoading(String content) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(requireContext()).build(content);
        }
        loadingDialog.showDialog();
    }

    @Override
    public void showLongToast(String message) {
        ToastUtils.showLong(getContext(), message);
    }

    @Override
    public void showProgress(boolean show) {
    }

    @Override
    public void showResultMessage(String message) {
        showToast(message);
    }

    @Override
    public void showServerError() {
        showToast(getString(R.string.serverError));
        dismissProgress();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.show(getContext(), message);
    }
}
