/*
 * Loads product details for a map of ids supplied by the presenter and hands the result back.
 * onCommodityIdsLoaded passes the map to getProductDetails, runs it on the io scheduler, observes
 * on the main thread and keeps the Disposable in the inherited disposables. A 200 response is cast
 * to CommodityRes for applyCommodity, other codes show the server message, and failures are only
 * logged.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.CommodityRes;

import app.store.contract.CommodityContract;

import app.presenter.CommodityPresenter;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class BannerSettingModel extends BaseModel implements CommodityContract.CommodityIdsListener {
    private CommodityPresenter view;

    public BannerSettingModel(io.reactivex.disposables.CompositeDisposable apiService, CommodityPresenter view) {
        super(apiService);
        this.view = view;
    }

    private void onBannerLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.applyCommodity((CommodityRes) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Reads no instance state, so it is static and logs under a fixed tag instead of the inherited
     * logTag.
     */
    private static void onBannerError(Throwable throwable) throws Exception {
        Log.e("-----BannerSettingModel", throwable.getMessage());
    }

    @Override
    public void onCommodityIdsLoaded(Map<String, Long> value) {
        Disposable disposable = apiService.getProductDetails(value)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBannerLoaded, BannerSettingModel::onBannerError);

        disposables.add(disposable);
    }
}
