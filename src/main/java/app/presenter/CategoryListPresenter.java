/*
 * Forwards category requests to a CommodityModel2 and passes its results straight to the view.
 * loadCategories calls the model's onSearchCleared, search hands the keyword to onSearchResult,
 * and the two apply methods show either the full category list or the search results.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.response.CommodityCategoryRes;
import com.caldavia.manniu_store.response.SearchCommodityCategoryRes;

import io.reactivex.disposables.CompositeDisposable;
import app.model.CommodityModel2;
import app.store.contract.CategorySearchContract;

import java.util.List;

/**
 * 类目列表 - Presenter
 * 1. 持有 View 和 Model
 * 2. View 通过 Presenter 操作 Model
 * 3. Model 通过 Presenter 回调结果
 */
public class CategoryListPresenter extends CategorySearchContract.CategorySearchPresenter {
    private Context context;
    private CategorySearchContract.CategorySearchListener model;

    public CategoryListPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new CommodityModel2(apiClient,this);
    }

    @Override
    public void loadCategories() {
        model.onSearchCleared();
    }

    @Override
    public void applyCategories(List<CommodityCategoryRes> response) {
        getView().showCategories(response);
    }

    @Override
    public void applySearchResults(List<SearchCommodityCategoryRes> response) {
        getView().showSearchResults(response);
    }

    /**
     * The keyword is passed as given, with no empty check here.
     */
    @Override
    public void search(String keyword) {
        model.onSearchResult(keyword);
    }

    @Override
    public void onDestroy() {

    }

}
