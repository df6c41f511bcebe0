/*
 * Fetches configuration and an authentication status for an agreement presenter. onSuccess calls
 * getWeInfo and passes a 200 Map to onDataLoaded. onError calls checkCertification and turns its
 * authentication entry into a count for onCountLoaded. Both requests run on the io scheduler,
 * report on the main thread and add their Disposable to the inherited disposables. Non-200 codes
 * show the server message, and both error handlers dismiss the dialog on 502, toast a path on 500
 * or 404, and then log.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.ShippingInfoContract;

import app.presenter.AgreementPresenter;

import app.net.YlyPrinterApi;

import app.manager.CacheManager;

import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class SplashModel extends BaseModel implements ShippingInfoContract.Callback {
    private AgreementPresenter view;

    private YlyPrinterApi cache;

    public SplashModel(io.reactivex.disposables.CompositeDisposable apiService, AgreementPresenter view) {
        super(apiService);
        this.view = view;
        cache = CacheManager.getPrinterApi();
        logTag = "---------SplashModel";
    }

    private void onSystemConfigLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.onDataLoaded((Map) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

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

    private void onAuthenticationChecked(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            // Missing data and a missing authentication key both count as 0. For example,
            // {authentication=2} gives onCountLoaded(2), while null data or {} gives
            // onCountLoaded(0).
            if (response.getData() == null || ((Map) response.getData()).get("authentication") == null) {
                view.onCountLoaded(0);
            } else {
                // The cast requires the entry to be an Integer; any other type throws
                // ClassCastException here.
                view.onCountLoaded((Integer) ((Map) response.getData()).get("authentication"));
            }
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onLoginError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;

            // A 502 only dismisses the dialog; the 500 and 404 branches toast the path string
            // instead.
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
        Disposable disposable = apiService.getWeInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSystemConfigLoaded, this::onSystemConfigError);

        disposables.add(disposable);
    }

    @Override
    public void onError() {
        Disposable disposable = apiService.checkCertification()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAuthenticationChecked, this::onLoginError);

        disposables.add(disposable);
    }
}
