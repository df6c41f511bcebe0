/*
 * Groups a BaseView subtype, an abstract BasePresenter bound to it and a callback; the view's
 * showTemplates and the presenter's onTemplatesLoaded both take List<SMSTemplateRes>.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.response.NewCustomerResult;
import com.caldavia.manniu_store.response.SMSTemplateRes;

import java.util.List;
import java.util.Map;

public interface SmsTemplateContract {

    interface View2 extends BaseView {
        void showTemplates(List<SMSTemplateRes> bannerRes);

        void showEmpty();

    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void onStart();

        public abstract void onTemplatesLoaded(List<SMSTemplateRes> resData);

        public abstract void onFinish();

        /**
         * The customer id is a boxed Long, so unlike a primitive it may be passed as null; the
         * list holds NewCustomerResult.NewCustomerGeocode items.
         */
        public abstract void onGeocodesLoaded(Long customerId, List<NewCustomerResult.NewCustomerGeocode> geocodeList);
    }

    interface Callback {

        void onEmpty();

        void onDataLoaded(Map<String, Object> result);
    }

}
