/*
 * Groups a BaseView subtype, an abstract BasePresenter bound to it and a one-method callback; the
 * view and the presenter each take a StoreInfoRes, through showStoreInfo and onStoreInfoLoaded.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.response.StoreInfoRes;

public interface StoreInfoContract {

    interface View2 extends BaseView {
        void showStoreInfo(StoreInfoRes info);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public abstract void onLoading();

        public abstract void onStoreInfoLoaded(StoreInfoRes res);
    }

    interface Callback {
        void onCompleted();
    }

}
