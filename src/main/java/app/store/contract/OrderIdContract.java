/*
 * Groups a view, an abstract presenter bound to it and a callback; showDeleted and onResult both
 * take a primitive long, so an id is never null.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

public interface OrderIdContract {

    interface View2 extends BaseView {

        void showDeleted(long orderId);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void onStart();

        public abstract void onResult(long orderId);
    }

    interface Callback {
        void onDeleted();
    }

}
