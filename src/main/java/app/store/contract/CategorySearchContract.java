/*
 * Contract for category browsing and search: the view shows either a list of CommodityCategoryRes
 * or a list of SearchCommodityCategoryRes, and the abstract presenter has a matching apply method
 * for each list type, plus loadCategories and search by text.
 */
package app.store.contract;

import com.caldavia.manniu_store.response.CommodityCategoryRes;
import com.caldavia.manniu_store.response.SearchCommodityCategoryRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.List;

public interface CategorySearchContract {
    interface CategorySearchListener {
        void onSearchResult(String text);

        void onSearchCleared();
    }

    interface CategorySearchView extends BaseView {
        void showCategories(List<CommodityCategoryRes> categoryRes);

        /**
         * Search results use a different response type from showCategories, so one list can't be
         * passed where the other is expected.
         */
        void showSearchResults(List<SearchCommodityCategoryRes> entities);
    }

    abstract class CategorySearchPresenter extends BasePresenter<CategorySearchView> {

        public abstract void loadCategories();

        public abstract void applyCategories(List<CommodityCategoryRes> entities);

        public abstract void applySearchResults(List<SearchCommodityCategoryRes> categories);

        public abstract void search(String text);
    }
}
