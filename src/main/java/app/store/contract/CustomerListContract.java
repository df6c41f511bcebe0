/*
 * Customer list contract: the presenter applies a PageRes<CustomerRes> and filters customers, the
 * view has an empty state, and loaded customers reach the listener as a String-to-Object map.
 */
package app.store.contract;

import com.caldavia.manniu_store.response.CustomerRes;
import com.caldavia.manniu_store.response.PageRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.List;
import java.util.Map;

public interface CustomerListContract {
    interface CustomerListListener {
        void onCustomersLoaded(Map<String, Object> result);
    }

    interface CustomerListView extends BaseView {

        void showEmpty();
    }

    abstract class CustomerListPresenter extends BasePresenter<CustomerListView> {

        public abstract void applyPage(PageRes<CustomerRes> result);

        /**
         * Takes a boolean d, a List<Integer> named position and an int activeType, in that order.
         */
        public abstract void filterCustomers(boolean d, List<Integer> position, int activeType);
    }
}
