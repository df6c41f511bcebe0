/*
 * Loads coupons for a marketing detail screen. load asks the CouponMarketingModel created in the
 * constructor, and its reply reaches applyCoupons, which passes the list straight to the view. No
 * state is kept between calls.
 */
package app.presenter;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import app.model.CouponMarketingModel;
import app.store.contract.CouponDetailContract.CouponDetailListener;
import app.store.contract.CouponDetailContract.CouponDetailPresenter;

import com.caldavia.manniu_store.response.CouponRes;

import java.util.List;

public class CouponPresenter extends CouponDetailPresenter {
    private Context context;
    private CouponDetailListener model;

    public CouponPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        this.model = new CouponMarketingModel(apiClient, this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void load() {
        model.onCouponsCleared();
    }

    @Override
    public void applyCoupons(List<CouponRes> list) {
        getView().showCoupons(list);
    }
}
