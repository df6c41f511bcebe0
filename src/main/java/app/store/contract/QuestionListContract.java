/*
 * Groups a BaseView subtype, an abstract BasePresenter bound to it and a no-argument callback; the
 * view's showQuestions and the presenter's onQuestionsLoaded both take List<QuestionRes>.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.response.QuestionRes;

import java.util.List;

public interface QuestionListContract {

    interface View2 extends BaseView {
        void showQuestions(List<QuestionRes> questionResList);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public abstract void onStart();

        public abstract void onQuestionsLoaded(List<QuestionRes> list);
    }

    interface Callback {
        void onQuestionsDone();
    }

}
