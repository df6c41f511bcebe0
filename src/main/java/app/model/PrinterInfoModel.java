/*
 * Serves PrinterPresenter with three requests. An unread-news flag and the stored printer data
 * come through apiService, and a print-index call goes to the printer service from CacheManager.
 * The two apiService replies succeed on code 200 and pass on a Boolean or a PrinterRes. The
 * printer-service reply succeeds on error "0" and calls onPrinterEmpty without a payload.
 * apiService failures dismiss the dialog on HTTP 502, show the endpoint path as a toast on 500 or
 * 404, and are logged, while printer-service failures are shown but not logged.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.PrinterRes;
import com.caldavia.manniu_store.response.YLYBaseRes;

import app.manager.CacheManager;
import app.net.YlyPrinterApi;
import app.presenter.PrinterPresenter;
import app.store.contract.PrinterContract;

import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.disposables.Disposable;

public class PrinterInfoModel extends BaseModel implements PrinterContract.Callback {
    private PrinterPresenter view;
    private YlyPrinterApi printerApi;

    public PrinterInfoModel(io.reactivex.disposables.CompositeDisposable api, PrinterPresenter view) {
        super(api);
        this.view = view;
        // The constructor sets no log tag, so the error handlers log under whatever logTag the
        // base class holds.
        printerApi = CacheManager.getPrinterApi();
    }

    @Override
    public void onPrintDone() {
        // Despite the callback name, this asks whether unread news exists, and the answer drives
        // onAutoPrintChanged.
        Disposable disposable = apiService.hasUnreadNews()
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> handlePrinterStatusResponse(res), th -> logPrinterStatusError(th));
        disposables.add(disposable);
    }

    private void handlePrinterStatusResponse(BaseResponse res) throws Exception {
        if (res.getCode().intValue() == 200) {
            // The payload must be a Boolean. A null payload passes the cast and reaches
            // onAutoPrintChanged as null.
            view.onAutoPrintChanged((Boolean) res.getData());
        } else {
            view.showResult(res.getMessage());
        }
    }

    private void logPrinterStatusError(Throwable th) throws Exception {
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                // The toast text is the endpoint path, which names the call that failed.
                view.showToast("/news/isUnread");
            }

        }

        Log.e(logTag, th.getMessage());
    }

    @Override
    public void onPrintFailed() {
        // Loads the stored printer record, which takes no parameters.
        Disposable disposable = apiService.getPrinterData()
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> handlePrinterInfoResponse(res), th -> logPrinterInfoError(th));
        disposables.add(disposable);
    }

    private void handlePrinterInfoResponse(BaseResponse res) throws Exception {
        if (res.getCode().intValue() == 200) {
            // A null data payload passes the PrinterRes cast, so onPrinterLoaded can receive null.
            view.onPrinterLoaded((PrinterRes) res.getData());
        } else {
            view.showResult(res.getMessage());
        }
    }

    private void logPrinterInfoError(Throwable th) throws Exception {
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            if (httpException.code() == 502) {
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/printer/selectPrinterData");
            }

        }

        Log.e(logTag, th.getMessage());
    }

    @Override
    public void onDataLoaded(Map<String, Object> map) {
        // Sends the map to the printer service's print-index call, and the response body is never
        // read.
        Disposable disposable = printerApi.getPrintIndex(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> handlePrinterDataResult(res), th -> logPrinterDataError(th));
        disposables.add(disposable);
    }

    private void handlePrinterDataResult(YLYBaseRes res) throws Exception {
        if (res.getError().equals("0")) {
            view.onPrinterEmpty();
        } else {
            view.showResult(res.getError_description());
        }
    }

    private void logPrinterDataError(Throwable th) throws Exception {
        // Only the message is shown. Failures of this printer-service call are not checked for
        // HttpException and are not logged.
        view.showResult(th.getMessage());
    }
}
