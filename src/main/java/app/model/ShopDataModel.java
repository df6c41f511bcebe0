/*
 * Saves edited shop data and uploads images for a ShopInfoEditPresenter. onRequestDone posts the
 * param map to the update endpoint. onFileUploaded reuses BaseModel.uploadFile and sends the
 * uploaded name to onTitleLoaded through showUploadedImage. Requests run on an IO thread with
 * results on the main thread, and subscriptions join the shared disposables.
 */
package app.model;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.presenter.ShopInfoEditPresenter;
import io.reactivex.schedulers.Schedulers;
import app.store.contract.TitleValueContract;

import java.io.File;
import java.util.Map;

import retrofit2.HttpException;

/**
 * 编辑店铺数据模型
 */
public class ShopDataModel extends BaseModel implements TitleValueContract.Callback {
    private ShopInfoEditPresenter presenter;

    public ShopDataModel(CompositeDisposable disposables, ShopInfoEditPresenter presenter) {
        super(disposables);
        this.presenter = presenter;
    }

    @Override
    public void onRequestDone(Map<String, Object> params) {
        Disposable disposable = apiService.updateStoreData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        presenter.onLoadingChanged(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    // 502 dismisses the dialog and 500 or 404 toasts the path. The log uses the
                    // inherited logTag, which this class does not assign.
                    if (err instanceof HttpException) {
                        HttpException e = (HttpException) err;
                        if (e.code() == 502) {
                            presenter.dismissDialog();
                        } else if (e.code() == 500 || e.code() == 404) {
                            presenter.showToast("/shop/updateShopData");
                        }
                    }
                    Log.e(logTag, err.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onFileUploaded(File file, boolean isImage) {
        uploadFile(file, isImage, this::showUploadedImage);
    }

    /**
     * Invoked from the upload response callback, posted to the main thread.
     */
    private void showUploadedImage(String url) {
        // url is the "filename" value from the upload response and can be null.
        presenter.onTitleLoaded(url);
    }
}
