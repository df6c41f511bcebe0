/*
 * Sends a coupon using the parameter map given by the send-coupon presenter. The request runs on
 * the I/O scheduler, the outcome arrives on the main thread and the subscription is kept in
 * disposables. A 200 tells the view to load, and a non-200 code shows the server message.
 */
package app.model;

import android.util.Log;

import app.presenter.SendCouponPresenter;
import app.store.contract.CustomerDetailContract;

import com.caldavia.manniu_store.response.BaseResponse;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class SendCouponToOldPresenter extends BaseModel implements CustomerDetailContract.CustomerDetailListener {

    private SendCouponPresenter view;

    public SendCouponToOldPresenter(io.reactivex.disposables.CompositeDisposable apiService, SendCouponPresenter view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void onDetailLoaded(Map<String, Object> parames) {
        Disposable disposable = apiService.sendCoupon(parames).subscribeOn(io.reactivex.schedulers.Schedulers
                .io()).observeOn(AndroidSchedulers
                .mainThread()).subscribe(this::onSendCouponResponse, throwable -> {
                    onSendCouponError(throwable);
                    // Throwable.getMessage can be null, in which case showResult receives null.
                    view.showResult(throwable.getMessage());
                });
        disposables.add(disposable);
    }

    private void onSendCouponResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // load runs only on a 200; the response data is not read.
            view.load();
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Failures are logged here; the subscriber then passes them to showResult, as with a
     * non-200 response.
     */
    private static void onSendCouponError(Throwable throwable) throws Exception {
        Log.e("---SendCouponToOldModel", throwable.getMessage());
    }
}
