/*
 * Submit contract: the presenter submits or cancels, the view confirms a submission, and the
 * listener receives the result as a String-to-Object map.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Date;
import java.util.Map;

public interface SubmitContract {
    interface SubmitListener {
        void onSubmitted(Map<String,Object> map);
    }

    interface SubmitView extends BaseView {
        void showSubmitted();
    }

    abstract class SubmitPresenter extends BasePresenter<SubmitView> {
        /**
         * Takes six parameters typed int, String, String, int, String, Date in that order;
         * quantity is passed as a String.
         */
        public abstract void submitOrder(int listIds, String outerOrderNo,
                                         String deliveryType,int applyId,
                                         String quantity,
                                         Date clusterDeliveryDate);
        public abstract void cancelSubmit();
    }
}
