package app.store.contract;

import com.caldavia.manniu_store.response.OrderDetailRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface OrderDetailContract {
    interface OrderDetailListener {
        /**
         * key is a whole map, not a single key; reprintWithToken takes the same pair in the same
         * order.
         */
        void requestToken(Map<String, Object> key, Map<String, Object> entityMap);

        void loadOrderDetail(Map<String, Long> result);

        void saveTerminal(Map<String, Object> detail);

        void loadRefundDetail(long id);

        void sendPrint(Map<String, Object> detail);

        /**
         * Items map String keys to boxed Long values, the same shape as loadOrderDetail.
         */
        void markOrderArrived(Map<String, Long> items);
    }

    interface OrderDetailView extends BaseView {
        void openPrinterSettings();

        void showDetail(OrderDetailRes orderDetailRes);

        void offerToBindPrinter();

        void reloadDetail();
    }

    abstract class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

        public abstract void markArrived(long id);

        public abstract void loadDetail(long id);

        public abstract void loadRefundDetail(long id);

        public abstract void onArrived();

        public abstract void applyDetail(OrderDetailRes entity);

        /**
         * onPrinted and onPrinterInvalid take no id, unlike loadDetail and loadRefundDetail.
         */
        public abstract void onPrinted();

        public abstract void onPrinterInvalid();

        public abstract void refreshToken(Map<String, Object> result);

        public abstract void reprintWithToken(Map<String, Object> key, Map<String, Object> entityMap);

        public abstract void savePrinter(Map<String, Object> stringObjectMap);

        /**
         * This takes the same type as applyDetail, so the two can only be told apart by name.
         */
        public abstract void printReceipt(OrderDetailRes detai);
    }
}
