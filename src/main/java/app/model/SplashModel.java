package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.ShippingInfoContract;

import app.presenter.AgreementPresenter;

import app.net.YlyPrinterApi;

import app.manager.CacheManager;

import java.util.Map;

import retrofit2.HttpException;

import v8.a_2;

import x8.c_2;

/**
 * Loads system configuration and the user's authentication state for an AgreementPresenter.
 */
public class SplashModel extends BaseModel implements ShippingInfoContract.Callback {
    private AgreementPresenter view;

    private YlyPrinterApi cache;

    public SplashModel(x8.b_2 apiService, AgreementPresenter view) {
        super(apiService);
        this.view = view;
        cache = CacheManager.getInstance();
        logTag = "---------SplashModel";
    }

    /**
     * A 200 passes the data as a Map. Other codes show the message.
     */
    private void onSystemConfigLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.showSystemConfig((Map) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * A 502 dismisses the dialog, and 500 or 404 toasts the system path. All failures are logged.
     */
    private void onSystemConfigError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;

            if (error.code() == 502) {
                view.dismissDialog();
            } else if (error.code() == 500) {
                view.showToast("/system/selectWe");
            } else if (error.code() == 404) {
                view.showToast("/system/selectWe");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    /**
     * Missing data or a missing "authentication" key counts as 0, so the view always gets a value
     * on success. A present value must be an Integer.
     */
    private void onAuthenticationChecked(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            if (response.getData() == null || ((Map) response.getData()).get("authentication") == null) {
                view.showAuthentication(0);
            } else {
                view.showAuthentication((Integer) ((Map) response.getData()).get("authentication"));
            }
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Handles user-info failures, toasting the login path on 500 or 404.
     */
    private void onLoginError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;

            if (error.code() == 502) {
                view.dismissDialog();
            } else if (error.code() == 500) {
                view.showToast("/signIn/login/app");
            } else if (error.code() == 404) {
                view.showToast("/signIn/login/app");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onSuccess() {
        c_2 disposable = apiService.getSystemData()
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onSystemConfigLoaded, this::onSystemConfigError);

        disposables.b(disposable);
    }

    @Override
    public void onError() {
        c_2 disposable = apiService.getUserInfo()
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onAuthenticationChecked, this::onLoginError);

        disposables.b(disposable);
    }
}
