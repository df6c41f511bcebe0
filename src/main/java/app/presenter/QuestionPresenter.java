/*
 * Presenter backed by a CustomerServiceModel. onStart calls the model's onQuestionsDone.
 * onQuestionsLoaded passes the given list unchanged to the view's showQuestions.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.response.QuestionRes;

import app.model.CustomerServiceModel;
import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.QuestionListContract;

import java.util.List;

public class QuestionPresenter extends QuestionListContract.Presenter {
    private Context context;
    private QuestionListContract.Callback model;

    public QuestionPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new CustomerServiceModel(apiClient, this);
    }

    @Override
    public void onStart() {
        model.onQuestionsDone();
    }

    @Override
    public void onQuestionsLoaded(List<QuestionRes> questionResList) {
        getView().showQuestions(questionResList);
    }

    @Override
    public void onDestroy() {

    }
}
