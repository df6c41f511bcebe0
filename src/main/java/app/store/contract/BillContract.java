/*
 * Groups the bill screen's listener, view and presenter; the presenter is generic over BillView,
 * so only a BillView implementation can be bound to it.
 */
package app.store.contract;

import com.caldavia.manniu_store.response.BillRes;
import com.caldavia.manniu_store.response.PageRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface BillContract {
    interface BillListener {
        void onBillDeleted(String id);

        void onBillsLoaded(Map<String, Object> bills);
    }

    interface BillView extends BaseView {
        void showEmpty();

        /**
         * Counts are keyed by String with Integer values; applyBillCounts on the presenter takes
         * the same Map shape.
         */
        void showBillCounts(Map<String, Integer> counts);
    }

    abstract class BillPresenter extends BasePresenter<BillView> {
        public abstract void loadBills(boolean isLoad, String tag);

        public abstract void searchBills(String tag);

        /**
         * Takes a typed PageRes of BillRes, while the listener's onBillsLoaded receives an untyped
         * Map<String, Object>.
         */
        public abstract void applyBills(PageRes<BillRes> billRes);

        public abstract void applyBillCounts(Map<String, Integer> counts);
    }
}
