/*
 * Connects the store photo screen's presenter to the backend: three listener callbacks each start
 * one request, and a chosen logo goes through the shared uploadFile helper. Each request runs on
 * the RxJava I/O scheduler, its result is delivered on the Android main thread, and the
 * subscription is added to the shared disposables collection. A 200 response with data is
 * forwarded to a specific view method. Any other code, or a 200 without data, shows the server
 * message through showResult. Failed requests are logged under logTag, and the store-info and
 * update calls also react to some HTTP status codes.
 */
package app.model;

import android.util.Log;

import app.presenter.StorePhotoPresenter;
import app.store.contract.StoreContract;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.StoreInfoRes;

import java.io.File;
import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class BasicInfoPresenter extends BaseModel implements StoreContract.StoreListener {

    /**
     * Receives every result and every server message from the three requests and from the upload
     * callback; it is set once in the constructor.
     */
    private StorePhotoPresenter view;

    public BasicInfoPresenter(io.reactivex.disposables.CompositeDisposable apiService, StorePhotoPresenter view) {
        super(apiService);
        this.view = view;
        // Tag used by the Log.e calls in the instance error handlers below.
        logTag = "--------BasicInfoModel";
    }

    @Override
    public void onStoreLoaded() {
        // Asks whether the store is certified; the handler reads only the "authentication" entry
        // of the returned map.
        Disposable disposable = apiService.checkCertification().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAuthenticationResponse, this::onAuthenticationError);
        disposables.add(disposable);
    }

    private void onAuthenticationResponse(BaseResponse<Map<String, Integer>> response) throws Exception {
        if (response.getCode().intValue() == 200 && response.getData() != null) {
            // If the map has no "authentication" key, get returns null and that null is what
            // setStatus receives.
            view.setStatus((Integer) response.getData().get("authentication"));
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onAuthenticationError(Throwable throwable) throws Exception {
        // Only logs, so a failed certification check shows nothing in the view, unlike the other
        // two requests.
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onStoreSaved() {
        // Loads the store info; only a 200 with non-null data reaches applyStoreInfo.
        Disposable disposable = apiService.getStoreInfo().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStoreInfoResponse, this::onStoreInfoError);
        disposables.add(disposable);
    }

    private void onStoreInfoResponse(BaseResponse<StoreInfoRes> response) throws Exception {
        if (response.getCode().intValue() == 200 && response.getData() != null) {
            view.applyStoreInfo(response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onStoreInfoError(Throwable throwable) throws Exception {
        // Only HTTP errors are inspected: a 502 closes the dialog, a 500 or 404 passes the
        // endpoint path to showToast, and other codes or non-HTTP failures are only logged.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/shop/shopData");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onStoreUpdated(Map<String, Object> parames) {
        Disposable disposable = apiService.updateStoreData(parames).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUpdateShopResponse, this::onUpdateShopError);
        disposables.add(disposable);
    }

    private void onUpdateShopResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // Success clears the view's cache; the response data is never read here.
            view.clearCache();
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onUpdateShopError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/shop/updateShopData");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onLogoSelected(File file) {
        // The string returned by the upload goes to setName.
        uploadFile(file, true, this::onImageUploaded);
    }

    private void onImageUploaded(String message) {
        view.setName(message);
    }
}
