/*
 * Groups a BaseView subtype, a callback for String-to-Integer statistics and an abstract
 * BasePresenter bound to that view; its implementers receive a loading flag and a PageRes of
 * EvaluationRes.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.response.EvaluationRes;
import com.caldavia.manniu_store.response.PageRes;

import java.util.Map;

public interface EvaluationListContract {

    interface View2 extends BaseView {

        void refreshEvaluations();

    }

    interface Callback {

        void onStatsLoaded(Map<String, Integer> statsMap);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void onLoadingChanged(boolean loading);

        public abstract void onEvaluationPageLoaded(PageRes<EvaluationRes> evaluationPage);
    }

}
