package app.model;

import android.util.Log;

import app.store.contract.FileUploadContract2;

import com.caldavia.manniu_store.response.BaseResponse;

import java.io.File;
import java.util.Map;

import v8.a_2;

import x8.c_2;

/**
 * Submits feedback forms and uploads images chosen for the feedback.
 */
public class FeedbackPresenter extends BaseModel implements FileUploadContract2.Callback {

    /**
     * Fully qualified because this class is also named FeedbackPresenter.
     */
    private app.presenter.FeedbackPresenter view;

    public FeedbackPresenter(x8.b_2 apiService, app.presenter.FeedbackPresenter view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void onFormValidated(Map<String, String> parames) {
        c_2 disposable = apiService.submitFeedback(parames).H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onFeedbackResponse, FeedbackPresenter::onFeedbackError);
        disposables.b(disposable);
    }

    private void onFeedbackResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            view.showSubmitSuccess();
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Only logged, so the view is not told that the submit failed.
     */
    private static void onFeedbackError(Throwable throwable) throws Exception {
        Log.e("---FeedbackModel", throwable.getMessage());
    }

    @Override
    public void onFileSelected(File file) {
        // uploadFile comes from BaseModel. The string it delivers is passed to the view as the
        // uploaded URL.
        uploadFile(file, true, this::onImageUploaded);
    }

    private void onImageUploaded(String message) {
        view.showUploadedUrl(message);
    }

}
