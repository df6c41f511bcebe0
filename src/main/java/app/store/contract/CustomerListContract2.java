/*
 * Groups a BaseView subtype with one no-argument reload method, an abstract presenter typed to
 * that view, and a callback that takes a String-keyed result map.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.entity.OptionEntity;
import com.caldavia.manniu_store.response.CustomerRes;
import com.caldavia.manniu_store.response.PageRes;

import java.util.List;
import java.util.Map;

public interface CustomerListContract2 {

    interface View2 extends BaseView {
        void reloadCustomers();
    }

    abstract class Presenter extends BasePresenter<View2> {
        /**
         * Takes the refresh flag, a list of OptionEntity, a size and a message in a single call.
         */
        public abstract void onOptionsLoaded(boolean refresh, List<OptionEntity> options, int size, String msg);

        public abstract void onCustomerPageLoaded(PageRes<CustomerRes> page);
    }

    interface Callback {
        void onRequestResult(Map<String, Object> result);
    }

}
