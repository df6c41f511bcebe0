package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.QuestionListContract;

import app.presenter.QuestionPresenter;

import java.util.List;

import v8.a_2;

import x8.c_2;

public class CustomerServiceModel extends BaseModel implements QuestionListContract.Callback {
    private QuestionPresenter view;

    public CustomerServiceModel(x8.b_2 apiService, QuestionPresenter view) {
        super(apiService);
        this.view = view;
    }

    /**
     * On 200 the data goes on as a raw List with no null check, so a null payload reaches
     * showQuestions. Other codes show the server message.
     */
    private void onCustomerServicesLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.showQuestions((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Logs only, and the view is not notified of the failure.
     */
    private static void onCustomerServicesError(Throwable throwable) throws Exception {
        Log.e("---CustomerServiceModel", throwable.getMessage());
    }

    @Override
    public void onQuestionsDone() {
        c_2 disposable = apiService.getCustomerServices()
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onCustomerServicesLoaded, CustomerServiceModel::onCustomerServicesError);

        disposables.b(disposable);
    }
}
