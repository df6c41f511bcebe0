package app.model;

import android.util.Log;

import app.store.contract.MessageListContract;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.PageRes;

import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

import v8.a_2;

import x8.c_2;

/**
 * Loads system message pages and marks the given news ids as read.
 */
public class SystemMessagePresenter extends BaseModel implements MessageListContract.Callback {

    /**
     * Fully qualified because this class is also named SystemMessagePresenter.
     */
    private app.presenter.SystemMessagePresenter view;

    public SystemMessagePresenter(x8.b_2 apiService, app.presenter.SystemMessagePresenter view) {
        super(apiService);
        this.view = view;
        logTag = "-----SystemMessageModel";
    }

    @Override
    public void onCountLoaded(Map<String, Integer> parames) {
        c_2 disposable = apiService.countUnread(parames).H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onSystemMessagesResponse, this::onSystemMessagesError);
        disposables.b(disposable);
    }

    private void onSystemMessagesResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // Data is not null-checked, so a 200 without data passes null to showSystemMessages.
            // The cast requires the data to be a PageRes.
            view.showSystemMessages((PageRes) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onSystemMessagesError(Throwable throwable) throws Exception {
        // A 502 dismisses the dialog, and only a 500 or 404 toasts this request's path. Every
        // error is logged.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/news/newsDetailsPage");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onIdsLoaded(Map<String, List<Long>> parames) {
        c_2 disposable = apiService.markNewsRead(parames).H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onNewsReadResponse, this::onNewsReadError);
        disposables.b(disposable);
    }

    private void onNewsReadResponse(BaseResponse response) throws Exception {
        // A successful mark-read is silent. Only a non-200 code reaches the view.
        if (response.getCode().intValue() != 200) {
            view.showResult(response.getMessage());
        }
    }

    private void onNewsReadError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/news/updateNewsRead");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }
}
