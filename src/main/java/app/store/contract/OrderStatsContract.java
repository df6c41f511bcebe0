/*
 * Contract for order statistics with tabs, refunds and pending counts. The presenter has an apply
 * method for each response: applyOrders with a tab and a PageRes<OrderRes>, applyRefunds with a
 * PageRes<RefundAfterSaleOrderRes>, and applyPending with a PendingHandleOrderQuantity, which the
 * view's showPending accepts directly. The listener takes refund counts, refund stats, an order
 * map per tab, ids to mark arrived, and a call with no arguments for the pending count.
 */
package app.store.contract;

import com.caldavia.manniu_store.response.OrderRes;
import com.caldavia.manniu_store.response.PageRes;
import com.caldavia.manniu_store.response.PendingHandleOrderQuantity;
import com.caldavia.manniu_store.response.RefundAfterSaleOrderRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface OrderStatsContract {
    interface OrderStatsListener {
        void requestRefundPage(Map<String, Integer> counts);

        void updateRefund(Map<String, Object> stats);

        /**
         * The tab comes first, in the same position it holds in applyOrders.
         */
        void requestOrderPage(int tab, Map<String, Object> order);

        void markOrderArrived(Map<String, Long> ids);

        void requestPendingCount();
    }

    interface OrderStatsView extends BaseView {
        void showRefunds();

        void reloadAll();

        void showPending(PendingHandleOrderQuantity pending);

        void showOrders();
    }

    abstract class OrderStatsPresenter extends BasePresenter<OrderStatsView> {
        public abstract void markArrived(long orderId);

        /**
         * tab and type are both ints, so swapping them still compiles.
         */
        public abstract void loadTab(int tab, int type, boolean isRefresh);

        public abstract void loadPending();

        /**
         * Takes a long refundSn, then the boolean decision, then a String reason.
         */
        public abstract void handleRefund(long refundSn, boolean agree, String reason);

        public abstract void applyOrders(int tab, PageRes<OrderRes> orders);

        public abstract void applyRefunds(PageRes<RefundAfterSaleOrderRes> refunds);

        public abstract void applyPending(PendingHandleOrderQuantity pending);

        public abstract void onHandled(boolean arrived);
    }
}
