/*
 * Contract for a paged commodity list with category filters, search and multi-selection. The view
 * has separate empty, loading, failure and items states, plus hideLoading. The presenter takes
 * pages as PageRes<CommodityRes> through applyPage and applyResults, and category lists through
 * applyCategories and applyFilters. The listener reports deletions, loaded lists, grouped id
 * lists, an empty list and sort changes.
 */
package app.store.contract;

import com.caldavia.manniu_store.entity.DataMultiSelect;
import com.caldavia.manniu_store.response.CommodityCategoryRes;
import com.caldavia.manniu_store.response.CommodityRes;
import com.caldavia.manniu_store.response.PageRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.List;
import java.util.Map;

public interface CommodityListContract {
    interface CommodityListListener {
        void onCommodityDeleted(long id);

        void onListLoaded(Map<String, Object> result);

        /**
         * Each String key maps to a List<Long> of ids.
         */
        void onGroupLoaded(Map<String, List<Long>> result);

        void onListEmpty();

        void onSortChanged(Map<String, Object> result);
    }

    interface CommodityListView extends BaseView {
        void showEmpty();

        void showLoading();

        void showFailure();

        void showItems();

        void hideLoading();
    }

    abstract class CommodityListPresenter extends BasePresenter<CommodityListView> {

        public abstract void setRange(int id, int nId);

        public abstract void refresh();

        public abstract void setPage2(int page2);

        public abstract void applyPage(PageRes<CommodityRes> result);

        public abstract void applyCategories(List<CommodityCategoryRes> resList);

        public abstract void applyFilters(List<CommodityCategoryRes> resList);

        public abstract void applyResults(PageRes<CommodityRes> result);

        public abstract void clearFilters();

        public abstract void setSearch(boolean search, String id);

        /**
         * Each selected CommodityRes arrives wrapped in a DataMultiSelect.
         */
        public abstract void applySelection(List<DataMultiSelect<CommodityRes>> selected);
    }
}
