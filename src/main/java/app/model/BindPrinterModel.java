/*
 * Sends printer-binding requests for PrinterAuthorizePresenter and reports the outcome back to it.
 * There are two request paths. onFormSaved posts the form map through the shared apiService and
 * reports only failures. onFormError sends the map to the printer service obtained from
 * CacheManager, and when that service answers with error "0" it hands the response body to the
 * presenter as a form map. Both requests run off the main thread, deliver their results on it, and
 * are kept in the inherited disposables.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.YLYBaseRes;

import app.manager.CacheManager;
import app.net.YlyPrinterApi;
import app.presenter.PrinterAuthorizePresenter;
import app.store.contract.ConfigFormContract;

import java.util.Map;

import io.reactivex.disposables.Disposable;

public class BindPrinterModel extends BaseModel implements ConfigFormContract.ConfigFormListener {
    private PrinterAuthorizePresenter view;
    private YlyPrinterApi printerApi;

    public BindPrinterModel(io.reactivex.disposables.CompositeDisposable api, PrinterAuthorizePresenter view) {
        super(api);
        this.view = view;
        // The printer API is looked up once, and this model keeps whatever instance CacheManager
        // returned at construction.
        printerApi = CacheManager.getPrinterApi();
        logTag = "-----BindPrinterModel";
    }

    @Override
    public void onFormSaved(Map<String, Object> map) {
        // A failed save is logged and passed on to the presenter.
        Disposable disposable = apiService.addPrinterTerminal(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(response->logBindResponse(response), th->logBindFailure(th));
        // Keeping the subscription in the inherited disposables lets it be disposed together with
        // the model's other requests.
        disposables.add(disposable);
    }

    @Override
    public void onFormError(Map<String, Object> map) {
        // The printer service takes the same form map and answers with a YLYBaseRes rather than
        // the code-based response used by apiService.
        Disposable disposable = printerApi.getScanCodeModel(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> handleBindResult(res), th -> logBindError(th));
        disposables.add(disposable);
    }

    private void handleBindResult(YLYBaseRes res) throws Exception {
        // The printer service signals success with the string "0" in error rather than an HTTP
        // code. Any other value shows its error_description instead.
        if (res.getError().equals("0")) {
            // The cast checks only that the body is a Map. Key and value types are not checked
            // here.
            view.applyForm((Map<String, Object>) res.getBody());
        } else {
            view.showResult(res.getError_description());
        }

    }

    /**
     * Transport failures of the printer-service call are logged and their message is shown,
     * matching the save path.
     */
    private void logBindError(Throwable th) throws Exception {
        Log.e(logTag, th.getMessage());
        view.showResult(th.getMessage());
    }

    private void logBindResponse(BaseResponse response) throws Exception {
        // Only non-200 responses are logged and passed on, so a successful save is silent.
        if (response.getCode().intValue() != 200) {
            Log.e(logTag, response.getMessage());
            view.showResult(response.getMessage());
        }
    }

    /**
     * Handles thrown errors of the save request, such as HTTP or connection failures, as distinct
     * from a non-200 reply.
     */
    private void logBindFailure(Throwable th) throws Exception {
        Log.e(logTag, th.getMessage());
        view.showResult(th.getMessage());
    }
}
