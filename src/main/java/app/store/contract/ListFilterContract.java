/*
 * Filtered list contract: the presenter takes results either as a PageRes<CommodityRes> through
 * applyPage or as a plain List<CommodityRes> through applyItems, and also sets the keyword and the
 * loading flag. The view switches between empty and items states.
 */
package app.store.contract;

import com.caldavia.manniu_store.response.CommodityRes;
import com.caldavia.manniu_store.response.PageRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.List;
import java.util.Map;

public interface ListFilterContract {
    interface ListFilterListener {
        void onItemsLoaded(Map<String, Object> result);

        /**
         * The keyword is a plain String, the same type that setKeyword on the presenter takes.
         */
        void onKeywordChanged(String keyword);
    }

    interface ListFilterView extends BaseView {
        void showEmpty();

        void showItems();
    }

    abstract class ListFilterPresenter extends BasePresenter<ListFilterView> {
        public abstract void setLoading(boolean load);

        public abstract void applyPage(PageRes<CommodityRes> result);

        public abstract void applyItems(List<CommodityRes> stringAudit);

        public abstract void setKeyword(String keyword);
    }
}
