/*
 * Base for the app's MVP fragments, tying a presenter to the lifetime of the fragment's view.
 * onCreateView makes a fresh CompositeDisposable, has the subclass create a presenter (which may
 * take that disposable), attaches this fragment as the presenter's view, and then has the subclass
 * build the view. onViewCreated then runs initViews, refreshData and loadData in that order.
 * onDestroyView detaches the presenter and disposes the subscriptions before the view is torn
 * down. Every BaseView call is forwarded to the hosting activity, which must implement BaseView.
 */
package com.caldavia.manniu_store.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.media.ScreenUtils;
import app.presenter.BasePresenter;
import app.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment counterpart of BaseActivity: subclasses supply the view and the presenter. After the
 * view is created, initViews runs, then refreshData and loadData load its content.
 */
public abstract class BaseMvpFragment<V extends BaseView, T extends BasePresenter<V>> extends Fragment implements BaseView {
    /**
     * May be null if createPresenter returns null; the attach and detach steps check for that.
     */
    public T presenter;
    /**
     * Replaced on every onCreateView, because onDestroyView disposes it and a disposed
     * CompositeDisposable cancels anything added to it right away.
     */
    public CompositeDisposable compositeDisposable;

    public abstract T createPresenter();

    public abstract View createView();

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Created before createPresenter, because subclasses pass it into the presenter's
        // constructor.
        compositeDisposable = new CompositeDisposable();
        presenter = createPresenter();
        if (presenter != null) {
            // An unchecked cast, so a subclass must itself implement the V it declares, as both
            // tab fragments do by implementing their contract's view.
            presenter.attachView((V) this);
        }
        return createView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews wires listeners and bindings before refreshData and loadData start any
        // request.
        initViews();
        refreshData();
        loadData();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // The presenter is detached before the subscriptions are disposed and before
            // super.onDestroyView runs.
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
        // A failure only closes the host's progress; the subclass's dismissProgress override also
        // runs here.
        dismissProgress();
    }

    /**
     * Adds the status bar height to the existing top padding, as BaseActivity does.
     */
    public void applyStatusBarPadding(View view) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(requireContext());
        // Padding is added to what is already there, so calling this twice on one view adds the
        // height twice. For example, 8 px top padding with a 24 px status bar becomes 32.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** The screen hosting this fragment, a BaseActivity, shows messages and the loading dialog. */
    private BaseView host() {
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // cast throws ClassCastException when the activity is not a BaseView.
        return (BaseView) requireActivity();
    }

    @Override
    public void dismissDialog() {
        host().dismissDialog();
    }

    @Override
    public void dismissProgress() {
        host().dismissProgress();
    }

    @Override
    public void hideLoading2() {
        host().hideLoading2();
    }

    @Override
    public void navigateTo(Class<?> activity, int requestCode) {
        host().navigateTo(activity, requestCode);
    }

    @Override
    public void showApiError(String message) {
        host().showApiError(message);
    }

    @Override
    public void showError(String errorMessage) {
        host().showError(errorMessage);
    }

    @Override
    public void showErrorWithCode(int code, String errorMessage) {
        host().showErrorWithCode(code, errorMessage);
    }

    @Override
    public void showLoading(String content) {
        host().showLoading(content);
    }

    @Override
    public void showLongToast(String message) {
        host().showLongToast(message);
    }

    @Override
    public void showProgress(boolean show) {
        host().showProgress(show);
    }

    @Override
    public void showResultMessage(String message) {
        host().showResultMessage(message);
    }

    @Override
    public void showServerError() {
        host().showServerError();
    }

    @Override
    public void showToast(String message) {
        host().showToast(message);
    }
}
