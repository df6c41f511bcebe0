/*
 * Drives the printer settings for PrinterSetupPresenter through two back ends. Four calls go to
 * the printer service from CacheManager, which reports results as a YLYBaseRes with error "0" for
 * success. One call registers a terminal through apiService, which uses code 200. Status and info
 * replies are passed on as typed maps, a scan-code reply is passed on as a config map, and a
 * print-index success only triggers load. The terminal registration and every transport error are
 * only logged, while error "18" on the status and info calls also asks the presenter to refresh.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.YLYBaseRes;

import app.manager.CacheManager;
import app.net.YlyPrinterApi;
import app.presenter.PrinterSetupPresenter;
import app.store.contract.SettingsContract;

import java.util.Map;

import io.reactivex.disposables.Disposable;

public class MyPrinterModel extends BaseModel implements SettingsContract.SettingsListener {
    private PrinterSetupPresenter view;
    private YlyPrinterApi printerApi;

    public MyPrinterModel(io.reactivex.disposables.CompositeDisposable api, PrinterSetupPresenter view) {
        super(api);
        this.view = view;
        printerApi = CacheManager.getPrinterApi();
        // Overrides the inherited log tag so that entries from this model can be told apart.
        logTag = "-----MyPrinterModel";
    }

    @Override
    public void onSettingsLoaded(Map<String, Object> map) {
        // Requests printer status, and the reply body becomes integer counts for applyCounts.
        Disposable disposable = printerApi.getPrinterStatus(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> handlePrinterDetailResult(res), th -> logPrinterDetailError(th));
        disposables.add(disposable);
    }

    @Override
    public void onSettingsSaved(Map<String, Object> map) {
        // Uses the same addPrinterTerminal endpoint as the binding model's save, but here a
        // failure is only logged.
        Disposable disposable = apiService.addPrinterTerminal(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(response -> handlePrinterCheck(response), th -> logPrinterCheckError(th));
        disposables.add(disposable);
    }

    @Override
    public void onSettingsError(Map<String, Object> map) {
        Disposable disposable = printerApi.getScanCodeModel(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> handleMyPrinterListResult(res), th -> logMyPrinterListError(th));
        disposables.add(disposable);
    }

    @Override
    public void onSettingsChanged(Map<String, Object> map) {
        // Only the success of this call matters, because handlePrinterDeleteResult never reads the
        // body.
        Disposable disposable = printerApi.getPrintIndex(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> handlePrinterDeleteResult(res), th -> logPrinterDeleteError(th));
        disposables.add(disposable);
    }

    @Override
    public void onSettingsReset(Map<String, Object> map) {
        Disposable disposable = printerApi.getPrinterInfo(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> handlePrinterUpdateResult(res), th -> logPrinterUpdateError(th));
        disposables.add(disposable);
    }

    private void handleMyPrinterListResult(YLYBaseRes res) throws Exception {
        // Error "0" is the printer service's success marker, and any other value shows
        // error_description.
        if (res.getError().equals("0")) {
            view.applyConfig((Map<String, Object>) res.getBody());
        } else {
            view.showResult(res.getError_description());
        }

    }

    private void logMyPrinterListError(Throwable th) throws Exception {
        Log.e(logTag, th.getMessage());
    }

    private void handlePrinterDetailResult(YLYBaseRes res) throws Exception {
        if (res.getError().equals("0")) {
            // The cast checks only that the body is a Map. A value that is not an Integer fails
            // with ClassCastException only when the presenter reads it as one.
            view.applyCounts((Map<String, Integer>) res.getBody());
        } else {
            view.showResult(res.getError_description());
            // Error "18" also triggers refresh, and the description is shown first.
            if (res.getError().equals("18")){
                view.refresh();
            }
        }

    }

    private void logPrinterDetailError(Throwable th) throws Exception {
        Log.e(logTag, th.getMessage());
    }

    private void handlePrinterCheck(BaseResponse response) throws Exception {
        // Only failures reach the log. The presenter gets no call for either outcome.
        if (response.getCode().intValue() != 200) {
            Log.e(logTag, response.getMessage());
        }
    }

    private void logPrinterCheckError(Throwable th) throws Exception {
        Log.e(logTag, th.getMessage());
    }

    private void handlePrinterDeleteResult(YLYBaseRes res) throws Exception {
        if (res.getError().equals("0")) {
            // On success the body is ignored and the test print is reported as ok.
            view.load();
        } else {
            view.showResult(res.getError_description());
        }

    }

    private void logPrinterDeleteError(Throwable th) throws Exception {
        Log.e(logTag, th.getMessage());
    }

    private void handlePrinterUpdateResult(YLYBaseRes res) throws Exception {

        if (res.getError().equals("0")) {
            // The cast does not check the values, so a non-String value fails only when the
            // presenter reads it as a String.
            view.applyLabels((Map<String, String>) res.getBody());
        } else {
            view.showResult(res.getError_description());
            // Uses the same "18" rule as handlePrinterDetailResult, so keep the two in step if the
            // rule changes.
            if (res.getError().equals("18")){
                view.refresh();
            }
        }
    }

    private void logPrinterUpdateError(Throwable th) throws Exception {
        // Like the other printer-service failures here, this is logged without any message
        // reaching the view.
        Log.e(logTag, th.getMessage());
    }
}
