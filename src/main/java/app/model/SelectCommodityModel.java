/*
 * Supplies product data to a CommodityListPresenter in two ways: onItemsLoaded fetches a filtered
 * page from a param map, and onKeywordChanged looks up products by keyword. Both need code 200 and
 * non-null data before applying; otherwise they call showResult with the server message. Network
 * errors also go to showResult. Subscriptions are added to the shared disposables.
 */
package app.model;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.presenter.CommodityListPresenter;
import io.reactivex.schedulers.Schedulers;
import app.store.contract.ListFilterContract;

import java.util.Map;

/**
 * 选择/搜索 商品模型
 */
public class SelectCommodityModel extends BaseModel implements ListFilterContract.ListFilterListener {
    private CommodityListPresenter presenter;

    public SelectCommodityModel(CompositeDisposable disposables, CommodityListPresenter presenter) {
        super(disposables);
        this.presenter = presenter;
    }

    @Override
    public void onItemsLoaded(Map<String, Object> params) {
        Disposable obs = apiService.getShopDifferentProducts(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200 && res.getData() != null) {
                        presenter.applyPage(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    // Errors are passed to the presenter and logged.
                    presenter.showResult(err.getMessage());
                    Log.e("---SelectCommodityModel", err.getMessage());
                });
        disposables.add(obs);
    }

    @Override
    public void onKeywordChanged(String keyword) {
        Disposable obs = apiService.lookupProducts(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200 && res.getData() != null) {
                        presenter.applyItems(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    presenter.showResult(err.getMessage());
                    Log.e("---SelectCommodityModel", err.getMessage());
                });
        disposables.add(obs);
    }
}
