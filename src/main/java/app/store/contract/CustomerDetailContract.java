/*
 * Customer detail contract: applyCustomers receives a long id together with a List<CustomerRes>,
 * the view has only an empty state, and loaded details reach the listener as a String-to-Object
 * map.
 */
package app.store.contract;

import com.caldavia.manniu_store.response.CustomerRes;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.List;
import java.util.Map;

public interface CustomerDetailContract {
    interface CustomerDetailListener {
        void onDetailLoaded(Map<String, Object> result);
    }

    interface CustomerDetailView extends BaseView {
        void showEmpty();
    }
    abstract class CustomerDetailPresenter extends BasePresenter<CustomerDetailView> {

        public abstract void load();

        public abstract void applyCustomers(long id, List<CustomerRes> entities);
    }
}
