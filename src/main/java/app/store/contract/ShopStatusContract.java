/*
 * Groups a BaseView subtype, an abstract BasePresenter bound to it and a callback with two
 * no-argument methods; the presenter takes a StoreInfoRes and String-to-Integer counts.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.response.StoreInfoRes;

import java.util.Map;

public interface ShopStatusContract {
    interface View2 extends BaseView {
        /**
         * Both counts are plain ints, in the order tempCount then orderCount.
         */
        void showCounts(int tempCount, int orderCount);

        void refreshStatus();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void onStart();

        public abstract void onFinish();

        public abstract void onStoreInfoLoaded(StoreInfoRes res);

        public abstract void onCountLoaded(Map<String, Integer> countMap);
    }

    interface Callback {

        void onEmpty();

        void onCompleted();
    }
}
