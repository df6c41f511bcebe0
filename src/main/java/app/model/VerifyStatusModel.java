package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.presenter.ContactNumberPresenter;
import app.store.contract.NotificationContract;

import java.util.Map;

import retrofit2.HttpException;

import x8.c_2;

/**
 * Loads system data for the presenter, and its failure handling follows the HTTP status pattern.
 */
public class VerifyStatusModel extends BaseModel implements NotificationContract.Callback{
    private ContactNumberPresenter view;
    public VerifyStatusModel(x8.b_2 api, ContactNumberPresenter view) {
        super(api);
        this.view = view;
        logTag = "------VerifyStatusModel";

    }

    @Override
    public void onDone() {
        c_2 disposable = api.selectSystemData()
                //(1)设置网络请求的 执行线程
                .H5(u9.b_2.d())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .Z3(v8.a_2.c())
                //(3)发送请求，并设置回调.
                .D5(res -> handleVerifyStatusResponse(res), th -> logVerifyStatusError(th));
        disposables.b(disposable);
    }

    private void handleVerifyStatusResponse(BaseResponse res) throws Exception {
        if (res.getCode().intValue() == 200) {
            // The payload is passed on as an untyped map, and its keys are not checked here.
            view.applyStatus((Map<String ,Object>) res.getData());
        } else {
            view.showResult(res.getMessage());
        }

    }

    private void logVerifyStatusError(Throwable th) throws Exception {
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            // A 502 only dismisses the dialog, and a 500 or 404 shows the request path. Other
            // statuses and non-HTTP failures are only logged.
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/system/selectSystemData");
            }

        }

        Log.e(logTag, th.getMessage());
    }

}
