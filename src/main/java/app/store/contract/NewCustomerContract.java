/*
 * Groups a BaseView subtype with one no-argument method, an abstract BasePresenter bound to it
 * that takes a loading flag and a NewCustomerResult, and a callback for String-to-Integer counts.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.response.NewCustomerResult;

import java.util.Map;

public interface NewCustomerContract {

    interface View2 extends BaseView {
        void refreshCustomers();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void onLoadingChanged(boolean loading);

        public abstract void onCustomerLoaded(NewCustomerResult page);

    }

    interface Callback {
        void onCountLoaded(Map<String, Integer> countMap);
    }

}
