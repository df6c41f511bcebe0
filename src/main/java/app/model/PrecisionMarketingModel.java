package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.presenter.RechargePresenter;
import app.store.contract.RangeContract;

import java.util.Map;

import retrofit2.HttpException;

import x8.c_2;

/**
 * Counts marketing targets, sends a campaign and reads the total and the remaining amount. Every
 * transport failure is both logged and shown to the user.
 */
public class PrecisionMarketingModel extends BaseModel implements RangeContract.RangeListener{
    private RechargePresenter view;
    public PrecisionMarketingModel(x8.b_2 api, RechargePresenter view) {
        super(api);
        this.view = view;
        logTag = "PrecisionMarketingModel";
    }

    @Override
    public void onLoaded(Map<String, Object> map) {
        c_2 disposable = api.countMarketingTargets(map)
                //(1)设置网络请求的 执行线程
                .H5(u9.b_2.d())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .Z3(v8.a_2.c())
                //(3)发送请求，并设置回调.
                .D5(response -> handlePrecisionCountResponse(response), th -> logPrecisionCountError(th));
        disposables.b(disposable);
    }

    @Override
    public void onUpdated(Map<String, Object> map) {
        c_2 disposable = api.sendPrecisionMarketing(map)
                //(1)设置网络请求的 执行线程
                .H5(u9.b_2.d())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .Z3(v8.a_2.c())
                //(3)发送请求，并设置回调.
                .D5(response -> handlePrecisionEmptyResponse(response), th -> logPrecisionEmptyError(th));
        disposables.b(disposable);
    }

    @Override
    public void onDone() {
        c_2 disposable = api.getMarketingTotal()
                //(1)设置网络请求的 执行线程
                .H5(u9.b_2.d())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .Z3(v8.a_2.c())
                //(3)发送请求，并设置回调.
                .D5(response -> handlePrecisionLongResponse(response), th -> logPrecisionLongError(th));
        disposables.b(disposable);
    }

    @Override
    public void onCleared() {
        c_2 disposable = api.getMarketingRemaining()
                //(1)设置网络请求的 执行线程
                .H5(u9.b_2.d())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .Z3(v8.a_2.c())
                //(3)发送请求，并设置回调.
                .D5(response -> handlePrecisionIntResponse(response), th -> logPrecisionIntError(th));
        disposables.b(disposable);
    }

    private void handlePrecisionCountResponse(BaseResponse res) throws Exception {
        // A 200 alone is not enough here, because null data counts as failure and applyCount never
        // gets null.
        if (res.getCode().intValue() == 200 && res.getData()!= null) {
            // The value must be a Long, so an Integer payload would throw on this cast.
            view.applyCount((Long) res.getData());
        } else {
            view.showResult(res.getMessage());
        }

    }

    private void logPrecisionCountError(Throwable th) throws Exception {
        // Only 502 is handled specially, with no 500/404 toast, so other statuses rely on the
        // showResult below.
        if (th instanceof HttpException) {
            HttpException httpException = (HttpException) th;
            if (httpException.code() == 502) {
                view.dismissDialog();
            }

        }

        Log.e(logTag, th.getMessage());
        // The raw throwable message is shown to the user after it is logged.
        view.showResult(th.getMessage());
    }

    private void handlePrecisionEmptyResponse(BaseResponse res) throws Exception {
        if (res.getCode().intValue() == 200) {
            // A send that returns 200 ignores the data and calls onEmpty.
            view.onEmpty();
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
            // applyLong.
            view.applyLong((Long)res.getData());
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
            // This value is cast to Integer while the total uses Long, so a payload of the other
            // boxed type fails the cast.
            view.applyInt((Integer) res.getData());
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
        view.showResult(th.getMessage());
    }

}
