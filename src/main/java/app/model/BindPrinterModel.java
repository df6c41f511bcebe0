package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.YLYBaseRes;

import app.manager.CacheManager;
import app.net.YlyPrinterApi;
import app.presenter.PrinterAuthorizePresenter;
import app.store.contract.ConfigFormContract;

import java.util.Map;

import x8.c_2;

/**
 * Binds a printer, using both the shop API and the printer API held by CacheManager.
 */
public class BindPrinterModel extends BaseModel implements ConfigFormContract.ConfigFormListener {
    private PrinterAuthorizePresenter view;
    private YlyPrinterApi printerApi;

    public BindPrinterModel(x8.b_2 api, PrinterAuthorizePresenter view) {
        super(api);
        this.view = view;
        // This instance keeps the reference it gets here and never reads CacheManager again.
        printerApi = CacheManager.getPrinterApi();
        logTag = "-----BindPrinterModel";
    }

    @Override
    public void onFormSaved(Map<String, Object> map) {
        // The save result is only logged, so the presenter is not told whether it succeeded.
        c_2 disposable = api.savePrinterData(map)
                //(1)设置网络请求的 执行线程
                .H5(u9.b_2.d())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .Z3(v8.a_2.c())
                //(3)发送请求，并设置回调.
                .D5(response->logBindResponse(response), th->logBindFailure(th));
        disposables.b(disposable);
    }

    @Override
    public void onFormError(Map<String, Object> map) {
        c_2 disposable = printerApi.getScanCodeModel(map)
                //(1)设置网络请求的 执行线程
                .H5(u9.b_2.d())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .Z3(v8.a_2.c())
                //(3)发送请求，并设置回调.
                .D5(res -> handleBindResult(res), th -> logBindError(th));
        disposables.b(disposable);
    }

    private void handleBindResult(YLYBaseRes res) throws Exception {
        // Printer API responses signal success with the string "0" in error, not with a status
        // code.
        if (res.getError().equals("0")) {
            view.applyForm((Map<String, Object>) res.getBody());
        } else {
            view.showResult(res.getError_description());
        }

    }

    private void logBindError(Throwable th) throws Exception {
        Log.e(logTag, th.getMessage());
    }

    private void logBindResponse(BaseResponse response) throws Exception {
        // Only non-200 responses are logged, so a successful save is silent.
        if (response.getCode().intValue() != 200) {
            Log.e(logTag, response.getMessage());
        }
    }

    private void logBindFailure(Throwable th) throws Exception {
        Log.e(logTag, th.getMessage());
    }
}
