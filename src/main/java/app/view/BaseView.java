package app.view;

/**
 * What every screen offers its presenter: toasts, the loading dialog, error display and
 * navigation.
 */
public interface BaseView {
    void showToast(String message);

    void showLongToast(String message);

    void showLoading(String content);

    void hideLoading2();

    void dismissProgress();

    void showProgress(boolean show);

    void showError(String errorMessage);

    void showErrorWithCode(int code, String errorMessage);

    void showApiError(String message);

    void showServerError();

    void navigateTo(Class<?> activity, int requestCode);

    void showResultMessage(String message);

    void dismissDialog();
}
