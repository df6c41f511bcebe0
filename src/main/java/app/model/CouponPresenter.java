package app.model;

import android.util.Log;

import app.presenter.CouponListPresenter;
import app.store.contract.CouponListContract;

import com.caldavia.manniu_store.response.BaseResponse;

import java.util.List;

import v8.a_2;

import x8.c_2;

/**
 * Coupon list model. It counts coupons for a type id and loads the coupon list.
 */
public class CouponPresenter extends BaseModel implements CouponListContract
        .CouponListListener {

    private CouponListPresenter view;

    public CouponPresenter(x8.b_2 apiService, CouponListPresenter view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void onCouponsCounted(int typeId) {
        c_2 disposable = apiService.countCoupons(typeId).H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onReceiveCouponResponse, CouponPresenter::onReceiveCouponError);
        disposables.b(disposable);
    }

    private void onReceiveCouponResponse(BaseResponse response) throws Exception {
        // A 200 from the count request clears the view. The response data is never read here.
        if (response.getCode().intValue() == 200) {
            view.clear();
        } else {
            view.showResult(response.getMessage());
        }
    }

    private static void onReceiveCouponError(Throwable throwable) throws Exception {
        Log.e("--------CouponModel", throwable.getMessage());
    }

    @Override
    public void onListEmpty() {
        c_2 disposable = apiService.listCoupons().H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onCouponListResponse, CouponPresenter::onCouponListError);
        disposables.b(disposable);
    }

    private void onCouponListResponse(BaseResponse response) throws
            Exception {
        // Needs both code 200 and non-null data. The data goes to the view as a raw List, so the
        // element type is whatever the response carried.
        if (response.getCode().intValue() == 200 && response.getData() != null) {
            view.applyCoupons((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Both coupon requests only log transport failures and never notify the view.
     */
    private static void onCouponListError(Throwable throwable) throws Exception {
        Log.e("--------CouponModel", throwable.getMessage());
    }
}
