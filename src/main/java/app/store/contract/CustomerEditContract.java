/*
 * Contract for viewing and editing one customer. Each presenter call that addresses a customer
 * takes both a long id and an int storeId. The listener receives load, save, delete and update
 * results as String-to-Object maps.
 */
package app.store.contract;

import com.caldavia.manniu_store.response.CustomerRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface CustomerEditContract {
    interface CustomerEditListener {
        void onCustomersLoaded(Map<String, Object> result);

        void onCustomerSaved(Map<String, Object> result);

        void onCustomerDeleted(Map<String, Object> result);

        void onCustomerUpdated(Map<String, Object> result);
    }

    interface CustomerEditView extends BaseView {
        void showCustomer(CustomerRes customer);

        void showEmpty();

        void showLoading();
    }

    abstract class CustomerEditPresenter extends BasePresenter<CustomerEditView> {


        /**
         * Arguments come in the order id, storeId, note, balances; loadCustomer and setStatus
         * start with the same id and storeId pair.
         */
        public abstract void saveCustomer(long id, int storeId, String note, boolean balances);

        public abstract void loadCustomer(long id, int storeId);

        public abstract void setStatus(long id, int storeId, boolean enabled);

        public abstract void applyCustomer(CustomerRes customer);

        public abstract void refresh();
    }
}
