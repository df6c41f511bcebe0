/*
 * Contract for a tabbed item list: applyPage carries an int tab beside each PageRes<CommodityRes>,
 * and the listener's onGroupLoaded carries an int sort beside its grouped ids. The view adds
 * showCount and showLoading and redeclares dismissProgress.
 */
package app.store.contract;

import com.caldavia.manniu_store.response.CommodityRes;
import com.caldavia.manniu_store.response.PageRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.List;
import java.util.Map;

public interface ItemListContract {
    interface ItemListListener {
        void onListLoaded(Map<String, Object> list);

        void onGroupLoaded(int sort, Map<String, List<Long>> result);

        void onItemsLoaded(Map<String, Object> result);
    }

    interface ItemListView extends BaseView {
        void showEmpty();

        void showCount(int result);

        @Override
        void dismissProgress();

        void showLoading();
    }

    abstract class ItemListPresenter extends BasePresenter<ItemListView> {
        /**
         * Unlike CommodityListPresenter.setRange(int, int), the second argument here is a long.
         */
        public abstract void setRange(int id, long nId);

        public abstract void filter(boolean status, int tags, String text);

        public abstract void setPage3(int page3);

        /**
         * The tab comes before the page, as in OrderStatsPresenter.applyOrders.
         */
        public abstract void applyPage(int tab, PageRes<CommodityRes> result);

        public abstract void setSort(int position, boolean adSource);

        public abstract void selectItem(long itemId, int newItem);
    }
}
