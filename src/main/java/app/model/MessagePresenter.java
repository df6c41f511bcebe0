/*
 * Handles the message screen's two requests: marking all news read and loading the home news
 * summary. Both run on the I/O scheduler, deliver on the main thread and are added to disposables.
 * A 200 either finishes the view or passes the MessageRes to onMessageLoaded, while other codes,
 * and a 200 with no news data, show the server message. The error handlers close the dialog on
 * HTTP 502, pass the endpoint path to showToast on 500 or 404, and log every failure under logTag.
 */
package app.model;

import android.util.Log;

import app.store.contract.MessageDetailContract;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.MessageRes;

import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class MessagePresenter extends BaseModel implements MessageDetailContract.Callback {

    private app.presenter.MessagePresenter view;

    public MessagePresenter(io.reactivex.disposables.CompositeDisposable apiService, app.presenter.MessagePresenter view) {
        super(apiService);
        this.view = view;
        logTag = "---------MessageModel";
    }

    @Override
    public void onSuccess() {
        // Marks all news read in one call; no ids are sent.
        Disposable disposable = apiService.markAllNewsRead().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMarkReadResponse, this::onMarkReadError);
        disposables.add(disposable);
    }

    private void onMarkReadResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // onFinish runs only after the server answers 200.
            view.onFinish();
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onMarkReadError(Throwable throwable) throws Exception {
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
        Disposable disposable = apiService.getHomeNews().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHomeNewsResponse, this::onHomeNewsError);
        disposables.add(disposable);
    }

    private void onHomeNewsResponse(BaseResponse<MessageRes> response) throws Exception {
        // A 200 with null data takes the else branch, so showResult then receives the message of a
        // successful response.
        if (response.getCode().intValue() == 200 && response.getData() != null) {
            view.onMessageLoaded(response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Non-HTTP failures and HTTP codes other than 502, 500 and 404 leave the view untouched and
     * are only logged.
     */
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
