/*
 * Loads and saves shop settings for a StoreSettingView and uploads the store image. onDataLoaded
 * posts the settings and calls onSaveStart on success. onSaveDone fetches the current settings
 * into onSettingLoaded. onFileReady uploads through BaseModel as an image and reports the name to
 * onImageUploaded. Network errors in these requests are only logged.
 */
package app.model;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.presenter.StoreSettingView;
import io.reactivex.schedulers.Schedulers;
import app.store.contract.StoreSettingContract;

import java.io.File;
import java.util.Map;

/**
 * 店铺配置模型
 */
public class StoreSettingModel extends BaseModel implements StoreSettingContract.Callback {

    private StoreSettingView view;

    public StoreSettingModel(CompositeDisposable disposables, StoreSettingView fragment) {
        super(disposables);
        this.view = fragment;
    }

    @Override
    public void onSaveDone() {
        Disposable disposable = apiService.getStoreSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        view.onSettingLoaded(res.getData());
                    } else {
                        view.showResult(res.getMessage());
                    }
                }, err -> {
                    Log.e("------StoreSettingModel", err.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onFileReady(File file) {
        uploadFile(file, true, this::showStoreImage);
    }

    @Override
    public void onDataLoaded(Map<String, Object> params) {
        Disposable obs = apiService.setUpShop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        view.onSaveStart();
                    } else {
                        view.showResult(res.getMessage());
                    }
                }, err -> {
                    Log.e("------StoreSettingModel", err.getMessage());
                });
        disposables.add(obs);
    }

    /**
     * Invoked from the upload response callback, posted to the main thread.
     */
    private void showStoreImage(String url) {
        // url comes from the upload response's "filename" value and can be null.
        view.onImageUploaded(url);
    }
}
