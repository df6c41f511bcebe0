package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.YLYBaseRes;

import app.manager.CacheManager;
import app.net.YlyPrinterApi;
import app.presenter.PrinterSetupPresenter;
import app.store.contract.SettingsContract;

import java.util.Map;

import x8.c_2;

/**
 * Printer settings model. Four calls go to the printer API and are checked by error string, and
 * one shop API save is checked by status code.
 */
public class MyPrinterModel extends BaseModel implements SettingsContract.SettingsListener {
    private PrinterSetupPresenter view;
    private YlyPrinterApi printerApi;

    public MyPrinterModel(x8.b_2 api, PrinterSetupPresenter view) {
        super(api);
        this.view = view;
        // This reference is kept from construction, and CacheManager is not read again.
        printerApi = CacheManager.getPrinterApi();
        logTag = "-----MyPrinterModel";
    }

    @Override
    public void onSettingsLoaded(Map<String, Object> map) {
        c_2 disposable = printerApi.getPrinterStatus(map)
                //(1)设置网络请求的 执行线程
                .H5(u9.b_2.d())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .Z3(v8.a_2.c())
                //(3)发送请求，并设置回调.
                .D5(res -> handlePrinterDetailResult(res), th -> logPrinterDetailError(th));
        disposables.b(disposable);
    }

    @Override
    public void onSettingsSaved(Map<String, Object> map) {
        // The save outcome is only logged on a non-200 code, and the presenter gets no callback
        // either way.
        c_2 disposable = api.savePrinterData(map)
                //(1)设置网络请求的 执行线程
                .H5(u9.b_2.d())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .Z3(v8.a_2.c())
                //(3)发送请求，并设置回调.
                .D5(response -> handlePrinterCheck(response), th -> logPrinterCheckError(th));
        disposables.b(disposable);
    }

    @Override
    public void onSettingsError(Map<String, Object> map) {
        c_2 disposable = printerApi.getScanCodeModel(map)
                //(1)设置网络请求的 执行线程
                .H5(u9.b_2.d())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .Z3(v8.a_2.c())
                //(3)发送请求，并设置回调.
                .D5(res -> handleMyPrinterListResult(res), th -> logMyPrinterListError(th));
        disposables.b(disposable);
    }

    @Override
    public void onSettingsChanged(Map<String, Object> map) {
        c_2 disposable = printerApi.getPrintIndex(map)
                //(1)设置网络请求的 执行线程
                .H5(u9.b_2.d())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .Z3(v8.a_2.c())
                //(3)发送请求，并设置回调.
                .D5(res -> handlePrinterDeleteResult(res), th -> logPrinterDeleteError(th));
        disposables.b(disposable);
    }

    @Override
    public void onSettingsReset(Map<String, Object> map) {
        c_2 disposable = printerApi.getPrinterInfo(map)
                //(1)设置网络请求的 执行线程
                .H5(u9.b_2.d())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .Z3(v8.a_2.c())
                //(3)发送请求，并设置回调.
                .D5(res -> handlePrinterUpdateResult(res), th -> logPrinterUpdateError(th));
        disposables.b(disposable);
    }

    private void handleMyPrinterListResult(YLYBaseRes res) throws Exception {
        if (res.getError().equals("0")) {
            view.applyPrinterList((Map<String, Object>) res.getBody());
        } else {
            view.showResult(res.getError_description());
        }

    }

    private void logMyPrinterListError(Throwable th) throws Exception {
        // Transport failures in this class are only logged, and the presenter is never told.
        Log.e(logTag, th.getMessage());
    }

    private void handlePrinterDetailResult(YLYBaseRes res) throws Exception {
        // "0" is success, and the body is passed on as a map without checking its keys.
        if (res.getError().equals("0")) {
            view.applyPrinterDetail((Map<String, Object>) res.getBody());
        } else {
            view.showResult(res.getError_description());
            // Error "18" also triggers onSessionExpired, and the description is shown first.
            if (res.getError().equals("18")){
                view.onSessionExpired();
            }
        }

    }

    private void logPrinterDetailError(Throwable th) throws Exception {
        Log.e(logTag, th.getMessage());
    }

    private void handlePrinterCheck(BaseResponse response) throws Exception {
        // Success is silent, and only non-200 responses reach the log.
        if (response.getCode().intValue() != 200) {
            Log.e(logTag, response.getMessage());
        }
    }

    private void logPrinterCheckError(Throwable th) throws Exception {
        Log.e(logTag, th.getMessage());
    }

    private void handlePrinterDeleteResult(YLYBaseRes res) throws Exception {
        if (res.getError().equals("0")) {
            // On success the body is ignored and the view just refreshes.
            view.refresh();
        } else {
            view.showResult(res.getError_description());
        }

    }

    private void logPrinterDeleteError(Throwable th) throws Exception {
        Log.e(logTag, th.getMessage());
    }

    private void handlePrinterUpdateResult(YLYBaseRes res) throws Exception {

        if (res.getError().equals("0")) {
            view.applyPrinterUpdate((Map<String, Object>) res.getBody());
        } else {
            view.showResult(res.getError_description());
            // This is the same "18" rule as the detail result, so keep the two in step if either
            // changes.
            if (res.getError().equals("18")){
                view.onSessionExpired();
            }
        }
    }

    private void logPrinterUpdateError(Throwable th) throws Exception {
        Log.e(logTag, th.getMessage());
    }
}
