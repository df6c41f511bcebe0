/*
 * Issues two network requests for a presenter and routes each result back to it. onProfileSaved
 * fetches getWeInfo and onProfileCleared fetches getSystemData. Each request subscribes on the io
 * scheduler, delivers on the Android main thread, and adds its Disposable to the inherited
 * disposables so they can be cleared together. A response code of 200 passes the data as a raw Map
 * to applyProfile or applyStats, and any other code shows the server message. Failures are logged
 * under logTag, and the profile request also reacts to HTTP status codes.
 */
package app.model;

import android.util.Log;

import app.store.contract.ProfileContract;

import com.caldavia.manniu_store.response.BaseResponse;

import app.presenter.ServicePresenter;

import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class AboutUsModel extends BaseModel implements ProfileContract.ProfileListener {
    private ServicePresenter view;

    public AboutUsModel(io.reactivex.disposables.CompositeDisposable apiService, ServicePresenter view) {
        super(apiService);
        this.view = view;
        // Overrides the inherited tag, so every Log.e call in this class uses this value.
        logTag = "-----------AboutUsModel";
    }

    private void onSystemDataLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.applyStats((Map) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onSystemDataError(Throwable throwable) throws Exception {
        Log.e(logTag, throwable.getMessage());
    }

    private void onAboutUsLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.applyProfile((Map) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onAboutUsError(Throwable throwable) throws Exception {
        // Only an HttpException carries a status. A 502 dismisses the dialog and a 500 or 404
        // shows the path string as a toast. Any other code, and any non-HTTP error, is only logged
        // by the line below.
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;

            if (error.code() == 502) {
                view.dismissDialog();
            } else if (error.code() == 500) {
                view.showToast("/system/selectSystemData");
            } else if (error.code() == 404) {
                view.showToast("/system/selectSystemData");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onProfileSaved() {
        Disposable disposable = apiService.getWeInfo()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAboutUsLoaded, this::onAboutUsError);

        disposables.add(disposable);
    }

    @Override
    public void onProfileCleared() {
        Disposable disposable = apiService.getSystemData()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSystemDataLoaded, this::onSystemDataError);

        disposables.add(disposable);
    }
}
