package app.model;

import android.text.TextUtils;
import android.util.Log;

import app.store.contract.AccountContract;

import com.caldavia.manniu_store.response.BaseResponse;

import java.util.Map;

import retrofit2.HttpException;

import v8.a_2;

import x8.c_2;

/**
 * Login flow model. It covers the SMS code, push device registration, login, the shop
 * certification check and the selectWe lookup. Each has its own response and error handler.
 */
public class LoginPresenter extends BaseModel implements AccountContract.Callback {

    /**
     * Fully qualified because this class is also named LoginPresenter.
     */
    private app.presenter.LoginPresenter view;

    public LoginPresenter(x8.b_2 apiService, app.presenter.LoginPresenter view) {
        super(apiService);
        this.view = view;
        logTag = "------------LoginModel";
    }

    @Override
    public void onErrorMessage(String phone) {
        // The phone number is the request's only argument. The reply carries the token under
        // "smsToken".
        c_2 disposable = apiService.sendSms(phone).H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onSmsResponse, this::onSmsError);
        disposables.b(disposable);
    }

    private void onSmsResponse(BaseResponse<Map<String, String>> response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // A 200 without data does nothing: the view gets neither a token nor an error message.
            if (response.getData() != null) {
                view.showSmsToken(response.getData().get("smsToken"));
            }
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onSmsError(Throwable throwable) throws Exception {
        // A 502 dismisses the dialog, and a 500 or 404 toasts the request path. Every error, HTTP
        // or not, is logged.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/signIn/send/code");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onCodeSent(String deviceId) {
        c_2 disposable = apiService.setPushDevice(deviceId).H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onSetPushResponse, this::onSetPushError);
        disposables.b(disposable);
    }

    private void onSetPushResponse(BaseResponse response) throws Exception {
        // A successful registration is silent. Only a non-200 code is reported.
        if (response.getCode().intValue() != 200) {
            view.showResult(response.getMessage());
        }
    }

    private void onSetPushError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/push/device/set");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onFormLoaded(Map<String, String> parames) {
        c_2 disposable = apiService.login(parames).H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onLoginResponse, this::onLoginError);
        disposables.b(disposable);
    }

    private void onLoginResponse(BaseResponse<Map<String, String>> response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // The token is forwarded only when the data map exists and "loginToken" is neither
            // null nor empty. Otherwise a 200 leaves the view unchanged.
            if (response.getData() != null && !TextUtils.isEmpty(response.getData().get("loginToken"))) {
                view.showLoginToken(response.getData().get("loginToken"));
            }
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onLoginError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/signIn/login/app");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onSaveSuccess() {
        // Same loadShop request as BasicInfoPresenter.onStoreLoaded, but here the whole data map
        // goes to the view instead of one key.
        c_2 disposable = apiService.loadShop().H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onShopCertResponse, this::onShopCertError);
        disposables.b(disposable);
    }

    private void onShopCertResponse(BaseResponse<Map> response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // Null data on a 200 is ignored silently.
            if (response.getData() != null) {
                view.showShopCert(response.getData());
            }
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onShopCertError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/shop/isItCertified");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onSaveFailed() {
        c_2 disposable = apiService.selectWe().H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onSelectWeResponse, this::onSelectWeError);
        disposables.b(disposable);
    }

    private void onSelectWeResponse(BaseResponse<Map<String, String>> response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // Data is not null-checked, so a 200 without data passes null to showSelectWe.
            view.showSelectWe(response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onSelectWeError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/system/selectWe");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }
}
