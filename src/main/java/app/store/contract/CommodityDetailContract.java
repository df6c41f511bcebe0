/*
 * Detail-screen contract: the presenter loads a commodity by a long itemId and applies a
 * CommodityRes, and the listener hears of a deletion by long id.
 */
package app.store.contract;

import com.caldavia.manniu_store.response.CommodityRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

public interface CommodityDetailContract {
    interface CommodityDetailListener {
        void onCommodityDeleted(long id);
    }

    interface CommodityDetailView extends BaseView {
        @Override
        void dismissProgress();

        void showCommodity(CommodityRes commodity);
    }

    abstract class CommodityDetailPresenter extends BasePresenter<CommodityDetailView> {

        public abstract void loadCommodity(long itemId);

        public abstract void applyCommodity(CommodityRes commodity);
    }
}
