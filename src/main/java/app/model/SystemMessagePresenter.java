/*
 * Loads a page of system messages and marks chosen messages read for the system message presenter.
 * Both requests run on the I/O scheduler, answer on the main thread and are added to disposables.
 * A 200 page is passed on as a PageRes, while marking messages read reports only non-200 codes.
 * Each error handler closes the dialog on HTTP 502, passes the endpoint path to showToast on 500
 * or 404, and logs every failure under logTag.
 */
package app.model;

import android.util.Log;

import app.store.contract.MessageListContract;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.PageRes;

import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class SystemMessagePresenter extends BaseModel implements MessageListContract.Callback {

    private app.presenter.SystemMessagePresenter view;

    public SystemMessagePresenter(io.reactivex.disposables.CompositeDisposable apiService, app.presenter.SystemMessagePresenter view) {
        super(apiService);
        this.view = view;
        logTag = "-----SystemMessageModel";
    }

    @Override
    public void onCountLoaded(Map<String, Integer> parames) {
        // The caller's integer map is sent as is; the reply is read as a PageRes in the handler.
        Disposable disposable = apiService.getNewsDetailsPage(parames).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSystemMessagesResponse, this::onSystemMessagesError);
        disposables.add(disposable);
    }

    private void onSystemMessagesResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // Data is not null-checked, so a 200 without data passes null to onMessagePageLoaded.
            // The cast requires the data to be a PageRes.
            view.onMessagePageLoaded((PageRes) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onSystemMessagesError(Throwable throwable) throws Exception {
        // A 502 closes the dialog without a toast. Other HTTP codes and non-HTTP failures are only
        // logged.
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
        // Sends the lists of Long ids supplied by the caller; nothing is added here.
        Disposable disposable = apiService.markNewsRead(parames).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onNewsReadResponse, this::onNewsReadError);
        disposables.add(disposable);
    }

    private void onNewsReadResponse(BaseResponse response) throws Exception {
        // Success changes nothing in the view; only a rejected request is shown.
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
