/*
 * Keeps the attached view behind a weak reference, so the presenter does not hold the view alive.
 * attachView must run before getView or the show and dismiss helpers. detachView clears the
 * reference and then always runs the subclass's onDestroy hook.
 */
package app.presenter;

import app.view.BaseView;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<T extends BaseView> {
    /**
     * Null before attachView and after detachView; get() can also return null once the view is
     * collected, so callers need an attached view.
     */
    public WeakReference<T> view;

    public T getView() {
        return view.get();
    }

    public void attachView(T linkView) {
        this.view = new WeakReference<T>(linkView);
    }

    public void detachView() {
        if (this.view != null) {
            this.view.clear();
            this.view = null;
        }
        onDestroy();
    }

    public void showToast(String tip) {
        this.view.get().showToast(tip);
    }

    public void showResult(String result) {
        this.view.get().dismissProgress();
        this.view.get().showResultMessage(result);
    }

    public void dismissDialog() {
        this.view.get().dismissDialog();
    }

    public abstract void onDestroy();
}
