/*
 * Runs the login screen's five backend calls: sending a verification code, registering a push
 * device, logging in, checking shop certification and loading the getWeInfo map. Each request runs
 * on the I/O scheduler, is observed on the main thread and is kept in the disposables collection.
 * Successful responses hand the SMS token, login token, certification map or info map to the login
 * presenter, and a non-200 code shows the server message. Every error handler closes the dialog on
 * an HTTP 502, passes the endpoint path to showToast on a 500 or 404, and logs under logTag.
 */
package app.model;

import android.text.TextUtils;
import android.util.Log;

import app.store.contract.AccountContract;

import com.caldavia.manniu_store.response.BaseResponse;

import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BaseModel implements AccountContract.Callback {

    private app.presenter.LoginPresenter view;

    public LoginPresenter(io.reactivex.disposables.CompositeDisposable apiService, app.presenter.LoginPresenter view) {
        super(apiService);
        this.view = view;
        logTag = "------------LoginModel";
    }

    @Override
    public void onErrorMessage(String phone) {
        // The phone number is the only input; the reply is expected to carry an "smsToken" entry.
        Disposable disposable = apiService.sendVerificationCode(phone).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSmsResponse, this::onSmsError);
        disposables.add(disposable);
    }

    private void onSmsResponse(BaseResponse<Map<String, String>> response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // A 200 without data does nothing: neither onTokenLoaded nor showResult runs.
            if (response.getData() != null) {
                view.onTokenLoaded(response.getData().get("smsToken"));
            }
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onSmsError(Throwable throwable) throws Exception {
        // Non-HTTP failures, such as an IOException from a lost connection, skip both view calls
        // and are only logged.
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
        // Registers the device id for push; only a rejected or failed request reaches the view.
        Disposable disposable = apiService.setPushDevice(deviceId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSetPushResponse, this::onSetPushError);
        disposables.add(disposable);
    }

    private void onSetPushResponse(BaseResponse response) throws Exception {
        // Success needs no view update, so only a non-200 code is reported.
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
        Disposable disposable = apiService.loginByApp(parames).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginResponse, this::onLoginError);
        disposables.add(disposable);
    }

    private void onLoginResponse(BaseResponse<Map<String, String>> response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // A 200 whose data is null, or whose loginToken is null or empty (TextUtils.isEmpty),
            // is dropped with no view call.
            if (response.getData() != null && !TextUtils.isEmpty(response.getData().get("loginToken"))) {
                view.onMessageLoaded(response.getData().get("loginToken"));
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
        // Same certification endpoint the store photo screen uses; here the whole map goes to
        // onCountLoaded.
        Disposable disposable = apiService.checkCertification().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onShopCertResponse, this::onShopCertError);
        disposables.add(disposable);
    }

    private void onShopCertResponse(BaseResponse<Map<String, Integer>> response) throws Exception {
        if (response.getCode().intValue() == 200) {
            if (response.getData() != null) {
                view.onCountLoaded(response.getData());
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
        Disposable disposable = apiService.getWeInfo().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSelectWeResponse, this::onSelectWeError);
        disposables.add(disposable);
    }

    private void onSelectWeResponse(BaseResponse<Map<String, Object>> response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // Data is not null-checked, so a 200 without data passes null to onDataLoaded.
            view.onDataLoaded(response.getData());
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
