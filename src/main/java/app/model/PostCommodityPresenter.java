/*
 * Backs the commodity editor: it loads an existing product, loads the product categories, submits
 * either an edit or a new release, and uploads a chosen image. Requests run on the I/O scheduler
 * with results on the main thread and are kept in disposables. The isEdit flag travels from the
 * load into applyCommodity and, on submit, picks between the edit and release endpoints. The
 * product load, edit and release error handlers close the dialog or show a toast for every
 * failure, while a failed category load is only logged.
 */
package app.model;

import android.util.Log;

import app.presenter.CommodityPostPresenter;
import app.store.contract.CommodityEditContract;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.CommodityRes;

import java.io.File;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class PostCommodityPresenter extends BaseModel implements CommodityEditContract.CommodityEditListener {

    private CommodityPostPresenter view;

    public PostCommodityPresenter(io.reactivex.disposables.CompositeDisposable apiService, CommodityPostPresenter view) {
        super(apiService);
        this.view = view;
        logTag = "-----PostCommodityModel";
    }

    @Override
    public void onCommodityStatusChanged(long productId, boolean isEdit) {
        // The lambda captures productId and isEdit so the handler still has them when the response
        // arrives.
        Disposable disposable = apiService.getProductEcho(productId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onProductEchoResponse(productId, isEdit, response), this::onProductEchoError);
        disposables.add(disposable);
    }

    private void onProductEchoResponse(long productId, boolean isEdit, BaseResponse<CommodityRes> response) throws Exception {
        if (response.getCode().intValue() == 200) {
            if (response.getData() != null) {
                // Copies the requested id into the returned CommodityRes, so applyCommodity gets
                // the id that was asked for.
                response.getData().setProductId(productId);
            }
            // Runs even when data is null; in that case only the id copy above is skipped.
            view.applyCommodity(response.getData(), isEdit);
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onProductEchoError(Throwable throwable) throws Exception {
        // Any failure other than 502, 500 or 404, including non-HTTP errors, both closes the
        // dialog and shows the toast.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/product/echo/{productId}");
            } else {
                view.dismissDialog();
                view.showToast("/product/echo/{productId}");
            }
        } else {
            view.dismissDialog();
            view.showToast("/product/echo/{productId}");
        }
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onEditCancelled() {
        Disposable disposable = apiService.getProductClassification().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCategoriesResponse, PostCommodityPresenter::onCategoriesError);
        disposables.add(disposable);
    }

    private void onCategoriesResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200 && response.getData() != null) {
            // Raw List cast; a payload that is not a List throws ClassCastException inside the
            // subscriber.
            view.applyCategories((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Static, with a fixed tag; a failed category load does not notify the view.
     */
    private static void onCategoriesError(Throwable throwable) throws Exception {
        Log.e("-----PostCommodityModel", throwable.getMessage());
    }

    @Override
    public void onCommodityUpdated(Map<String, Object> parames, boolean isEdit) {
        Disposable disposable;
        // True sends the map to the edit endpoint, false sends it to the release endpoint; either
        // subscription is registered by the single add below.
        if (isEdit) {
            disposable = apiService.editProduct(parames).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onEditResponse, this::onEditError);
        } else {
            disposable = apiService.releaseProductNews(parames).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onReleaseResponse, this::onReleaseError);
        }
        disposables.add(disposable);
    }

    private void onEditResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            view.prepareEdit();
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onEditError(Throwable throwable) throws Exception {
        // A 502 dismisses the dialog and a 500 shows a toast. Any other failure does both.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500) {
                view.showToast("/product/edit");
            } else {
                view.dismissDialog();
                view.showToast("/product/edit");
            }
        } else {
            view.dismissDialog();
            view.showToast("/product/edit");
        }
        Log.e(logTag, throwable.getMessage());
    }

    private void onReleaseResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // Same success path as onEditResponse: both submit endpoints end in prepareEdit.
            view.prepareEdit();
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onReleaseError(Throwable throwable) throws Exception {
        // Same rule as onEditError.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500) {
                view.showToast("/product/news/release");
            } else {
                view.dismissDialog();
                view.showToast("/product/news/release");
            }
        } else {
            view.dismissDialog();
            view.showToast("/product/news/release");
        }
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onImageSelected(File file) {
        uploadFile(file, true, this::onImageUploaded);
    }

    private void onImageUploaded(String message) {
        // The string returned by uploadFile is passed to searchCategory unchanged.
        view.searchCategory(message);
    }
}
