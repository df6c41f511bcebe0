/*
 * Ties a CommodityView that shows one CommodityRes to a presenter that loads a commodity by its
 * long id; the listener instead receives ids as a String-to-Long map.
 */
package app.store.contract;

import com.caldavia.manniu_store.response.CommodityRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface CommodityContract {
    interface CommodityIdsListener {
        void onCommodityIdsLoaded(Map<String, Long> ids);
    }

    interface CommodityView extends BaseView {
        void showCommodity(CommodityRes commodity);
    }

    abstract class CommodityPresenter extends BasePresenter<CommodityView> {
        public abstract void loadCommodity(long id);

        public abstract void applyCommodity(CommodityRes commodity);
    }
}
