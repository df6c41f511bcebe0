/*
 * Links the coupon list presenter to two backend calls: deleting a coupon type and loading the
 * shop's coupons. Both run on the I/O scheduler with results on the main thread, and each
 * subscription joins the shared disposables collection. A 200 either clears the view or hands it
 * the coupon list; any other code shows the server message, and failures are only logged under a
 * fixed tag.
 */
package app.model;

import android.util.Log;

import app.presenter.CouponListPresenter;
import app.store.contract.CouponListContract;

import com.caldavia.manniu_store.response.BaseResponse;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class CouponPresenter extends BaseModel implements CouponListContract
        .CouponListListener {

    private CouponListPresenter view;

    public CouponPresenter(io.reactivex.disposables.CompositeDisposable apiService, CouponListPresenter view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void onCouponsCounted(int typeId) {
        // The typeId is sent as the coupon type to delete; on success the view is cleared rather
        // than reloaded here.
        Disposable disposable = apiService.deleteCoupon(typeId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onReceiveCouponResponse, CouponPresenter::onReceiveCouponError);
        disposables.add(disposable);
    }

    private void onReceiveCouponResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            view.clear();
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Static, with a fixed tag instead of logTag, which this class never sets; the view is not
     * notified of the failure.
     */
    private static void onReceiveCouponError(Throwable throwable) throws Exception {
        Log.e("--------CouponModel", throwable.getMessage());
    }

    @Override
    public void onListEmpty() {
        Disposable disposable = apiService.getShopCoupons().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCouponListResponse, CouponPresenter::onCouponListError);
        disposables.add(disposable);
    }

    private void onCouponListResponse(BaseResponse response) throws
            Exception {
        if (response.getCode().intValue() == 200 && response.getData() != null) {
            // Raw List cast with no element check; a payload that is not a List throws
            // ClassCastException inside the subscriber.
            view.applyCoupons((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private static void onCouponListError(Throwable throwable) throws Exception {
        Log.e("--------CouponModel", throwable.getMessage());
    }
}
