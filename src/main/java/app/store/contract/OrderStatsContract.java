package app.store.contract;

import com.caldavia.manniu_store.response.OrderRes;
import com.caldavia.manniu_store.response.PageRes;
import com.caldavia.manniu_store.response.PendingHandleOrderQuantity;
import com.caldavia.manniu_store.response.RefundAfterSaleOrderRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

/**
 * Groups the listener, view and presenter for order stats; the presenter is bound to
 * OrderStatsView.
 */
public interface OrderStatsContract {
    interface OrderStatsListener {
        void onCountsLoaded(Map<String, Integer> counts);

        void onStatsLoaded(Map<String, Object> stats);

        void onOrderStats(Map<String, Object> order);

        /**
         * Ids map String keys to boxed Long values; a missing key gives null, not zero.
         */
        void onIdsLoaded(Map<String, Long> ids);

        void onStatsEmpty();
    }

    interface OrderStatsView extends BaseView {
        void showNoOrders();

        void showLoading();

        void showPending(PendingHandleOrderQuantity pending);

        void showStats();
    }

    abstract class OrderStatsPresenter extends BasePresenter<OrderStatsView> {
        public abstract void loadStats(long startTime);

        /**
         * i2 is a boolean despite its name; op and i are both ints, so swapping them still
         * compiles.
         */
        public abstract void filterStats(int op, int i, boolean i2);

        public abstract void refreshStats();

        public abstract void updateStatus(long id, boolean isOnline, String status);

        /**
         * Orders and refunds arrive as separate PageRes pages, while pending quantities come as
         * one object.
         */
        public abstract void applyOrders(PageRes<OrderRes> orders);

        public abstract void applyRefunds(PageRes<RefundAfterSaleOrderRes> refunds);

        public abstract void applyPending(PendingHandleOrderQuantity pending);

        public abstract void setLoading(boolean isLoading);
    }
}
