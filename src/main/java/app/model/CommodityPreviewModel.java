/*
 * Fetches one product's details by id for a detail presenter. onCommodityDeleted wraps the id in a
 * map, calls getProductDetails on the io scheduler, observes on the main thread and keeps the
 * Disposable in the inherited disposables. A 200 with non-null data is cast to CommodityRes and
 * passed to applyCommodity. Any other outcome, including a 200 with null data, shows the server
 * message, and request failures are only logged under a fixed tag.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.CommodityRes;

import app.store.contract.CommodityDetailContract;

import app.presenter.CommodityDetailPresenter;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class CommodityPreviewModel extends BaseModel implements CommodityDetailContract.CommodityDetailListener {
    private CommodityDetailPresenter view;

    public CommodityPreviewModel(io.reactivex.disposables.CompositeDisposable apiService, CommodityDetailPresenter view) {
        super(apiService);
        this.view = view;
    }

    private void onPreviewLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200 && response.getData() != null) {
            view.applyCommodity((CommodityRes) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private static void onPreviewError(Throwable throwable) throws Exception {
        Log.e("--CommodityPreviewModel", throwable.getMessage());
    }

    @Override
    public void onCommodityDeleted(long value) {
        // Wraps the id in a one-entry map, since getProductDetails takes a map. The long is boxed to
        // Long, so 42 becomes {productId=42}.
        Map<String, Long> map = new HashMap<>();
        map.put("productId", value);

        // This is the same endpoint BannerSettingModel calls, here with only the productId key.
        Disposable disposable = apiService.getProductDetails(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPreviewLoaded, CommodityPreviewModel::onPreviewError);

        disposables.add(disposable);
    }
}
