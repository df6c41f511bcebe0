/*
 * Backs the order detail screen: it loads an order's details or refund data, marks an order as
 * arrived, saves a printer terminal and drives printing through a separate printer service. Every
 * request runs on the io scheduler, reports on the main thread and is added to the inherited
 * disposables. Printing chains through the presenter: a "18" from sendPrint hands the request map
 * to refreshToken, and a "0" from requestToken hands the body and the second map to
 * reprintWithToken. The four apiService error handlers share one pattern: HTTP 502 dismisses the
 * dialog, 500 or 404 toasts the request path, and each error is logged under logTag.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.OrderDetailRes;
import com.caldavia.manniu_store.response.YLYBaseRes;

import app.store.contract.OrderDetailContract;

import app.presenter.PrintOrderPresenter;

import app.net.YlyPrinterApi;

import app.manager.CacheManager;

import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class OrderDetailModel extends BaseModel implements OrderDetailContract.OrderDetailListener {

    private PrintOrderPresenter view;
    /**
     * Separate service taken from CacheManager, used only by sendPrint and requestToken.
     * The other requests go through the inherited apiService.
     */
    private YlyPrinterApi printerApi;

    public OrderDetailModel(io.reactivex.disposables.CompositeDisposable apiClient, PrintOrderPresenter view) {
        super(apiClient);
        this.view = view;
        printerApi = CacheManager.getPrinterApi();
        // Every Log.e call in this class uses this tag.
        logTag = "-----OrderDetailModel";
    }

    @Override
    public void loadOrderDetail(Map<String, Long> postmap) {
        // loadOrderDetail and loadRefundDetail both end in applyDetail on success, so the
        // presenter receives an OrderDetailRes the same way from either request.
        Disposable disposable = apiService.getOrderDetails(postmap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( this::onOrderDetailsResponse, this::onOrderDetailsError);

        disposables.add(disposable);
    }

    @Override
    public void sendPrint(Map<String, Object> data) {
        // The request map is also captured for the callback, so a result of "18" hands that same
        // map back to refreshToken.
        Disposable disposable = printerApi.getPrintIndex(data)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( re -> this.onYlyResult(data, re), this::onYlyError);

        disposables.add(disposable);
    }

    @Override
    public void saveTerminal(Map<String, Object> map) {
        // The map is captured so that a 200 response passes that same map on to savePrinter.
        Disposable disposable = apiService.addPrinterTerminal(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( re -> this.onAddTerminalNumberResponse(map, re), this::onAddTerminalNumberError);

        disposables.add(disposable);
    }

    @Override
    public void requestToken(Map<String, Object> first, Map<String, Object> second ) {
        // Only first is sent. second is held in the lambda and reaches reprintWithToken next to the
        // response body, and only when the result is "0".
        Disposable disposable = printerApi.oauthLogin(first)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( re -> this.onYlyBodyResult(second, re), this::onYlyBodyError);

        disposables.add(disposable);
    }

    @Override
    public void loadRefundDetail(long orderSn ) {
        Disposable disposable = apiService.getRefundExchangeData(orderSn)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( this::onRefundDataResponse, this::onRefundDataError);

        disposables.add(disposable);
    }

    @Override
    public void markOrderArrived(Map<String, Long> postData){
        Disposable disposable = apiService.markOrderArrived(postData)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( this::onOrderArriveResponse, this::onOrderArriveError);

        disposables.add(disposable);
    }

    private void onAddTerminalNumberError(Throwable th) {
        // Only HTTP status errors are sorted. A network failure or any other Throwable, and HTTP
        // codes other than 502, 500 and 404, fall through to the log call with no view update.
        if(th instanceof HttpException){
            final HttpException httpException = (HttpException)th;
            if(httpException.code() == 502){
                // A 502 only closes the dialog and shows no message.
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                // The toast text is the request path, so the message names the endpoint that
                // failed.
                view.showToast("/printer/addTerminalNumber");
            }
        }

        Log.e(logTag, th.getMessage());
    }

    private void onAddTerminalNumberResponse(Map<String, Object> map, final BaseResponse re) {
        // A non-200 code is only logged. The user sees nothing and savePrinter is not called.
        if(re.getCode() == 200){
            view.savePrinter(map);
        } else {
            Log.e(logTag, re.getMessage());
        }
    }

    private void onYlyBodyResult(Map<String, Object> second, final YLYBaseRes<Map<String, Object>> res){
        // The error field is compared as text, with "0" checked first. If getError() returns null,
        // the equals call throws and RxJava hands that exception to onYlyBodyError.
        if(res.getError().equals("0")) {
            view.reprintWithToken(res.getBody(), second);
        } else if(res.getError().equals("20")){
            // Code "20" skips showResult and goes to onPrinterInvalid, with no message shown.
            view.onPrinterInvalid();
        } else {
            // Any other code shows the service's error_description text.
            view.showResult(res.getError_description());
        }
    }

    /**
     * Printer-service failures are shown to the user, but unlike the apiService handlers they are
     * neither logged nor sorted by HTTP code.
     */
    private void onYlyBodyError(Throwable th) {
        view.showResult(th.getMessage());
    }

    private void onYlyResult(Map<String, Object> sub, final YLYBaseRes<Object> res){
        // Same text comparison as onYlyBodyResult. Here "18" is the code that routes to
        // refreshToken instead of showing a message.
        if(res.getError().equals("0")) {
            // Only "0" counts as success, and onPrinted gets no data from the response.
            view.onPrinted();
        } else if(res.getError().equals("18")){
            // sub is the exact map that was sent to getPrintIndex, so the presenter receives the
            // print job that got the "18".
            view.refreshToken(sub);
        } else {
            view.showResult(res.getError_description());
        }
    }

    private void onYlyError(Throwable th) {
        view.showResult(th.getMessage());
    }

    private void onRefundDataResponse(final BaseResponse<OrderDetailRes> re) {
        // Only the code is checked, so a 200 with null data still reaches applyDetail.
        if(re.getCode() == 200){
            view.applyDetail(re.getData());
        } else {
            view.showResult(re.getMessage());
        }
    }

    private void onRefundDataError(Throwable th) {
        if(th instanceof HttpException){
            final HttpException httpException = (HttpException)th;
            if(httpException.code() == 502){
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/order/SelectRefundExchangeData");
            }
        }

        Log.e(logTag, th.getMessage());
    }

    private void onOrderDetailsResponse(final BaseResponse<OrderDetailRes> re) {
        if(re.getCode() == 200){
            view.applyDetail(re.getData());
        } else {
            view.showResult(re.getMessage());
        }
    }

    private void onOrderDetailsError(Throwable th) {
        if(th instanceof HttpException){
            final HttpException httpException = (HttpException)th;
            if(httpException.code() == 502){
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/order/details");
            }
        }

        Log.e(logTag, th.getMessage());
    }

    /**
     * Success calls onArrived, which reloads the whole detail. The response body is not read.
     */
    private void onOrderArriveResponse(final BaseResponse re) {
        if(re.getCode() == 200){
            view.onArrived();
        } else {
            view.showResult(re.getMessage());
        }
    }

    private void onOrderArriveError(Throwable th) {
        if(th instanceof HttpException){
            final HttpException httpException = (HttpException)th;
            if(httpException.code() == 502){
                view.dismissDialog();
            } else if (httpException.code() == 500 || httpException.code() == 404) {
                view.showToast("/order/updateOrderArrive");
            }
        }

        Log.e(logTag, th.getMessage());
    }
}
