/*
 * Groups a BaseView subtype, an abstract BasePresenter bound to it and a callback with two
 * no-argument methods.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface ShippingInfoContract {
    interface View2 extends BaseView {

        /**
         * Takes three Strings in the order address, phone, receiver; since all share one type,
         * swapped arguments still compile.
         */
        void saveShippingInfo(String address, String phone, String receiver);

        void setSwitchChecked(boolean value);

    }

    abstract class Presenter extends BasePresenter<View2> {

        public abstract void onStart();

        public abstract void onFinish();

        public abstract void onDataLoaded(Map<String, Object> result);

        public abstract void onCountLoaded(int count);
    }

    interface Callback {
        void onSuccess();

        void onError();

    }

}
