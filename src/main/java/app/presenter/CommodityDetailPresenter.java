/*
 * Presenter for a single commodity's detail screen. loadCommodity hands the product id to a
 * CommodityPreviewModel created in the constructor, and that model reports back through
 * applyCommodity, which forwards the response to the view. The stored context is not read here.
 */
package app.presenter;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import app.model.CommodityPreviewModel;
import app.store.contract.CommodityDetailContract;
import app.store.contract.CommodityDetailContract.CommodityDetailListener;

import com.caldavia.manniu_store.response.CommodityRes;

public class CommodityDetailPresenter extends CommodityDetailContract.CommodityDetailPresenter {
    private Context context;
    private CommodityDetailListener model;

    public CommodityDetailPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        this.model = new CommodityPreviewModel(apiClient, this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadCommodity(long productId) {
        // The id goes straight to the model, and the result arrives later through applyCommodity.
        model.onCommodityDeleted(productId);
    }

    @Override
    public void applyCommodity(CommodityRes res) {
        getView().showCommodity(res);
    }
}
