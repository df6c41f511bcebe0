/*
 * Sends the feedback form and uploads a chosen image for the feedback presenter. The form request
 * runs on the I/O scheduler and answers on the main thread, with its subscription kept in
 * disposables. The image goes through the shared uploadFile helper, whose string result is handed
 * straight to the view.
 */
package app.model;

import android.util.Log;

import app.store.contract.FileUploadContract2;

import com.caldavia.manniu_store.response.BaseResponse;

import java.io.File;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class FeedbackPresenter extends BaseModel implements FileUploadContract2.Callback {

    /**
     * Fully qualified because this class has the same simple name as the presenter it reports to.
     */
    private app.presenter.FeedbackPresenter view;

    public FeedbackPresenter(io.reactivex.disposables.CompositeDisposable apiService, app.presenter.FeedbackPresenter view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void onFormValidated(Map<String, String> parames) {
        Disposable disposable = apiService.addFeedback(parames).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFeedbackResponse, FeedbackPresenter::onFeedbackError);
        disposables.add(disposable);
    }

    private void onFeedbackResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // A 200 signals completion through onUploadFinished; the response data is not read.
            view.onUploadFinished();
        } else {
            view.showResult(response.getMessage());
        }
    }

    private static void onFeedbackError(Throwable throwable) throws Exception {
        Log.e("---FeedbackModel", throwable.getMessage());
    }

    @Override
    public void onFileSelected(File file) {
        uploadFile(file, true, this::onImageUploaded);
    }

    private void onImageUploaded(String message) {
        // The string from uploadFile goes to onUploadFailed; this callback does not inspect it
        // first.
        view.onUploadFailed(message);
    }

}
