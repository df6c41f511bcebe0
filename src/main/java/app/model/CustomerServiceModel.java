/*
 * Loads the customer-service question list for a presenter. onQuestionsDone calls getQuestions on
 * the io scheduler, delivers on the main thread and adds the Disposable to the inherited
 * disposables. The result is handled by onCustomerServicesLoaded. Any failure is only logged under
 * a fixed tag, and nothing is shown to the user.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.QuestionListContract;

import app.presenter.QuestionPresenter;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class CustomerServiceModel extends BaseModel implements QuestionListContract.Callback {
    private QuestionPresenter view;

    public CustomerServiceModel(io.reactivex.disposables.CompositeDisposable apiService, QuestionPresenter view) {
        super(apiService);
        this.view = view;
    }

    /**
     * On 200 the data goes on as a raw List with no null check, so a null payload reaches
     * onQuestionsLoaded. Other codes show the server message.
     */
    private void onCustomerServicesLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.onQuestionsLoaded((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private static void onCustomerServicesError(Throwable throwable) throws Exception {
        Log.e("---CustomerServiceModel", throwable.getMessage());
    }

    @Override
    public void onQuestionsDone() {
        // Takes no arguments, so each call fetches the whole list again and adds another
        // Disposable.
        Disposable disposable = apiService.getQuestions()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCustomerServicesLoaded, CustomerServiceModel::onCustomerServicesError);

        disposables.add(disposable);
    }
}
