/*
 * Groups a BaseView subtype that takes a String, a no-argument callback, and an abstract
 * BasePresenter bound to the view that receives a String-to-Object result map.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface NotificationContract {

    interface View2 extends BaseView {
        void showMessage(String message);
    }

    interface Callback {
        void onDone();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void onStart();

        public abstract void onDataLoaded(Map<String, Object> result);
    }

}
