/*
 * Turns a product id into a model request and shows the product that comes back. loadCommodity
 * wraps the id in a map under "productId" and hands it to the model's onCommodityIdsLoaded.
 * applyCommodity is the return path: it passes the CommodityRes to the view unchanged.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.response.CommodityRes;

import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.CommodityContract;
import app.model.BannerSettingModel;

import java.util.HashMap;
import java.util.Map;

public class CommodityPresenter extends CommodityContract.CommodityPresenter {
    private Context context;
    private CommodityContract.CommodityIdsListener model;

    public CommodityPresenter(Context context, CompositeDisposable api) {
        this.context = context;
        // The model is built with this presenter as its second argument, alongside the shared
        // CompositeDisposable.
        this.model = new BannerSettingModel(api, this);
    }

    @Override
    public void loadCommodity(long id) {
        Map<String, Long> map = new HashMap<>();
        map.put("productId", id);
        this.model.onCommodityIdsLoaded(map);
    }

    @Override
    public void applyCommodity(CommodityRes data) {
        getView().showCommodity(data);
    }

    @Override
    public void onDestroy() {

    }
}
