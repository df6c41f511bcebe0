/*
 * Loads product categories for a category list screen. onSearchCleared fetches the full
 * classification, and onSearchResult fetches categories that match a keyword. Both run the request
 * on an IO thread and deliver the result to the CategoryListPresenter on the main thread. Both
 * register their subscription in the shared CompositeDisposable.
 */
package app.model;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.presenter.CategoryListPresenter;
import io.reactivex.schedulers.Schedulers;
import app.store.contract.CategorySearchContract;

public class CommodityModel2 extends BaseModel implements CategorySearchContract.CategorySearchListener {
    private CategoryListPresenter presenter;

    public CommodityModel2(CompositeDisposable disposables, CategoryListPresenter presenter) {
        super(disposables);
        this.presenter = presenter;
    }

    @Override
    public void onSearchCleared() {
        Disposable disposable = apiService.getProductClassification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200 && res.getData() != null) {
                        presenter.applyCategories(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    Log.e("---------CommodityModel", err.getMessage());
                });

        disposables.add(disposable);
    }


    @Override
    public void onSearchResult(String keyword) {
        Disposable disposable = apiService.searchCategories(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        presenter.applySearchResults(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    Log.e("---------CommodityModel", err.getMessage());
                });
        disposables.add(disposable);
    }
}
