/*
 * Handles the paid messaging flow for RechargePresenter. It creates a message order whose id comes
 * back, pays for it by SMS, reads the wallet balance and reads the shop's message count. On code
 * 200 three of the replies pass a payload cast to Long or Integer, and the payment reply only
 * calls onPayResult. Any other code shows the server message. All four error handlers share one
 * pattern: HTTP 502 first dismisses the dialog, then the failure is logged and its message is
 * shown, so a 502 both closes the dialog and shows text.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.presenter.RechargePresenter;
import app.store.contract.RangeContract;

import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.disposables.Disposable;

public class PrecisionMarketingModel extends BaseModel implements RangeContract.RangeListener{
    private RechargePresenter view;
    public PrecisionMarketingModel(io.reactivex.disposables.CompositeDisposable api, RechargePresenter view) {
        super(api);
        this.view = view;
        // Overrides the inherited log tag so that entries from this model can be told apart.
        logTag = "PrecisionMarketingModel";
    }

    @Override
    public void onLoaded(Map<String, Object> map) {
        // The order id returned here is what the presenter receives through setId.
        Disposable disposable = apiService.createMessageOrder(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(response -> handlePrecisionCountResponse(response), th -> logPrecisionCountError(th));
        disposables.add(disposable);
    }

    @Override
    public void onUpdated(Map<String, Object> map) {
        Disposable disposable = apiService.payBySms(map)
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(response -> handlePrecisionEmptyResponse(response), th -> logPrecisionEmptyError(th));
        disposables.add(disposable);
    }

    @Override
    public void onDone() {
        Disposable disposable = apiService.getWalletBalance()
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(response -> handlePrecisionLongResponse(response), th -> logPrecisionLongError(th));
        disposables.add(disposable);
    }

    @Override
    public void onCleared() {
        Disposable disposable = apiService.getShopMessageCount()
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(response -> handlePrecisionIntResponse(response), th -> logPrecisionIntError(th));
        disposables.add(disposable);
    }

    private void handlePrecisionCountResponse(BaseResponse res) throws Exception {
        // A 200 alone is not enough here, because null data counts as failure and setId never
        // gets null.
        if (res.getCode().intValue() == 200 && res.getData()!= null) {
            view.setId((Long) res.getData());
        } else {
            view.showResult(res.getMessage());
        }

    }

    private void logPrecisionCountError(Throwable th) throws Exception {
        // Unlike the customer models, 500 and 404 get no toast here, and every failure ends in
        // showResult.
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            if (httpException.code() == 502) {
                view.dismissDialog();
            }

        }

        Log.e(logTag, th.getMessage());
        view.showResult(th.getMessage());
    }

    private void handlePrecisionEmptyResponse(BaseResponse res) throws Exception {
        if (res.getCode().intValue() == 200) {
            // The payment reply carries no payload for the presenter, and only the code is
            // checked.
            view.onPayResult();
        } else {
            view.showResult(res.getMessage());
        }

    }

    private void logPrecisionEmptyError(Throwable th) throws Exception {
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            if (httpException.code() == 502) {
                view.dismissDialog();
            }

        }

        Log.e(logTag, th.getMessage());
        view.showResult(th.getMessage());
    }


    private void handlePrecisionLongResponse(BaseResponse res) throws Exception {
        if (res.getCode().intValue() == 200) {
            // Unlike the count, a 200 with null data is not rejected here, and null reaches
            // setSize.
            view.setSize((Long)res.getData());
        } else {
            view.showResult(res.getMessage());
        }

    }

    private void logPrecisionLongError(Throwable th) throws Exception {
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            if (httpException.code() == 502) {
                view.dismissDialog();
            }

        }

        Log.e(logTag, th.getMessage());
        view.showResult(th.getMessage());
    }


    private void handlePrecisionIntResponse(BaseResponse res) throws Exception {
        if (res.getCode().intValue() == 200) {
            // The cast requires the payload to already be an Integer object, and any other numeric
            // type fails with ClassCastException.
            view.setPage((Integer) res.getData());
        } else {
            view.showResult(res.getMessage());
        }

    }

    private void logPrecisionIntError(Throwable th) throws Exception {
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            if (httpException.code() == 502) {
                view.dismissDialog();
            }

        }

        Log.e(logTag, th.getMessage());
        // Every failure reaches showResult here, including non-HTTP errors that skip the 502
        // check.
        view.showResult(th.getMessage());
    }

}
