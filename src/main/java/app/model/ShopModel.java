/*
 * Sends a store-data map to updateStoreData for an address presenter and reports the outcome.
 * onConfigLoaded runs the call on the io scheduler, observes on the main thread and adds the
 * Disposable to the inherited disposables. A 200 casts the data to Boolean for setEnabled, and
 * other codes show the server message.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.ConfigContract;

import app.presenter.ChangeAddressPresenter;

import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class ShopModel extends BaseModel implements ConfigContract.ConfigListener {
    private ChangeAddressPresenter view;

    public ShopModel(io.reactivex.disposables.CompositeDisposable apiService, ChangeAddressPresenter view) {
        super(apiService);
        this.view = view;
    }

    private void onShopUpdated(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.setEnabled((Boolean) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * A 502 dismisses the dialog and a 500 or 404 shows the path string as a toast. Every failure
     * is then logged under the inherited logTag, which this class does not set.
     */
    private void onShopUpdateError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;

            if (error.code() == 502) {
                view.dismissDialog();
            } else if (error.code() == 500) {
                view.showToast("/shop/updateShopData");
            } else if (error.code() == 404) {
                view.showToast("/shop/updateShopData");
            }
        }

        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onConfigLoaded(Map<String, Object> value) {
        Disposable disposable = apiService.updateStoreData(value)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onShopUpdated, this::onShopUpdateError);

        disposables.add(disposable);
    }
}
