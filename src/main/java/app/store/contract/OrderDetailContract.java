package app.store.contract;

import com.caldavia.manniu_store.response.OrderDetailRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface OrderDetailContract {
    interface OrderDetailListener {
        /**
         * key is a whole map, not a single key; mergeExtras takes the same pair in the same order.
         */
        void onDetailMerged(Map<String, Object> key, Map<String, Object> entityMap);

        void onIdsLoaded(Map<String, Long> result);

        void onDetailLoaded(Map<String, Object> detail);

        void onOrderCancelled(long id);

        void onDetailUpdated(Map<String, Object> detail);

        /**
         * Items map String keys to boxed Long values, the same shape as onIdsLoaded.
         */
        void onItemsLoaded(Map<String, Long> items);
    }

    interface OrderDetailView extends BaseView {
        void showLoading();

        void showDetail(OrderDetailRes orderDetailRes);

        void showError();

        void hideLoading();
    }

    abstract class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

        public abstract void loadDetail(long id);

        public abstract void cancelOrder(long id);

        public abstract void confirmOrder(long id);

        public abstract void refreshDetail();

        public abstract void applyDetail(OrderDetailRes entity);

        /**
         * printOrder and shipOrder take no id, unlike cancelOrder and confirmOrder.
         */
        public abstract void printOrder();

        public abstract void shipOrder();

        public abstract void applyExtras(Map<String, Object> result);

        public abstract void mergeExtras(Map<String, Object> key, Map<String, Object> entityMap);

        public abstract void applyFees(Map<String, Object> stringObjectMap);

        /**
         * This takes the same type as applyDetail, so the two can only be told apart by name.
         */
        public abstract void applyDetailCopy(OrderDetailRes detai);
    }
}
