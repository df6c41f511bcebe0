/*
 * Order list contract: the presenter loads from a long startTime, filters, refreshes and applies a
 * PageRes<OrderRes>; the listener receives orders as a String-to-Object map and counts as a
 * String-to-Long map.
 */
package app.store.contract;

import com.caldavia.manniu_store.response.OrderRes;
import com.caldavia.manniu_store.response.PageRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface OrderListContract {
    interface OrderListListener {
        void onOrdersLoaded(Map<String, Object> orders);

        void onOrderCountsLoaded(Map<String, Long> counts);
    }

    interface OrderListView extends BaseView {
        void showEmpty();

        void showOrders();
    }

    abstract class OrderListPresenter extends BasePresenter<OrderListView> {

        public abstract void loadOrders(long startTime);

        /**
         * Takes a boolean d, a String tags, a long adSourceType and an int descr, passed by
         * position in that order.
         */
        public abstract void filterOrders(boolean d, String tags, long adSourceType, int descr);

        public abstract void applyOrders(PageRes<OrderRes> orderRes);

        public abstract void refreshOrders();
    }
}
