/*
 * Loads system data for ContactNumberPresenter and passes it on as a map when the reply has code
 * 200. A non-200 reply shows the server message. HTTP 502 dismisses the dialog, HTTP 500 or 404
 * shows the endpoint path as a toast, and every failure is logged under this model's tag.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.presenter.ContactNumberPresenter;
import app.store.contract.NotificationContract;

import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.disposables.Disposable;

public class VerifyStatusModel extends BaseModel implements NotificationContract.Callback{
    private ContactNumberPresenter view;
    public VerifyStatusModel(io.reactivex.disposables.CompositeDisposable api, ContactNumberPresenter view) {
        super(api);
        this.view = view;
        // Overrides the inherited log tag so that entries from this model can be told apart.
        logTag = "------VerifyStatusModel";

    }

    @Override
    public void onDone() {
        Disposable disposable = apiService.getSystemData()
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> handleVerifyStatusResponse(res), th -> logVerifyStatusError(th));
        disposables.add(disposable);
    }

    private void handleVerifyStatusResponse(BaseResponse res) throws Exception {
        if (res.getCode().intValue() == 200) {
            // The cast checks only that the data is a Map. Key and value types are not checked,
            // and null passes through.
            view.onDataLoaded((Map<String ,Object>) res.getData());
        } else {
            view.showResult(res.getMessage());
        }

    }

    private void logVerifyStatusError(Throwable th) throws Exception {
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/system/selectSystemData");
            }

        }

        // Logging runs for every failure, including HTTP codes other than 502, 500 and 404 and
        // non-HTTP errors, and those cases get no view call.
        Log.e(logTag, th.getMessage());
    }

}
