package app.model;

import android.util.Log;

import app.store.contract.MessageDetailContract;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.MessageRes;

import retrofit2.HttpException;

import v8.a_2;

import x8.c_2;

/**
 * Model behind the message detail screen. It sends the mark-all-read and home news requests and
 * reports each outcome to the view.
 */
public class MessagePresenter extends BaseModel implements MessageDetailContract.Callback {

    /**
     * Fully qualified because this class has the same simple name, MessagePresenter.
     */
    private app.presenter.MessagePresenter view;

    public MessagePresenter(x8.b_2 apiService, app.presenter.MessagePresenter view) {
        super(apiService);
        this.view = view;
        logTag = "---------MessageModel";
    }

    @Override
    public void onSuccess() {
        c_2 disposable = apiService.markRead().H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onMarkReadResponse, this::onMarkReadError);
        disposables.b(disposable);
    }

    private void onMarkReadResponse(BaseResponse response) throws Exception {
        // Only code 200 counts as success. Any other code passes the server message to showResult.
        if (response.getCode().intValue() == 200) {
            view.showMarkRead();
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onMarkReadError(Throwable throwable) throws Exception {
        // Only an HttpException reaches the view. A 502 dismisses the dialog, and a 500 or 404
        // shows this request's path as a toast. Every failure, HTTP or not, is logged.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/news/updateWholeNewsRead");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onFailure2() {
        c_2 disposable = apiService.homeNews().H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onHomeNewsResponse, this::onHomeNewsError);
        disposables.b(disposable);
    }

    private void onHomeNewsResponse(BaseResponse<MessageRes> response) throws Exception {
        // A 200 without data is handled like a failure and shows the server message.
        if (response.getCode().intValue() == 200 && response.getData() != null) {
            view.showMessage(response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onHomeNewsError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/news/homeNews");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }
}
