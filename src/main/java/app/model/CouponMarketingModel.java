/*
 * Fetches the shop's coupons when the contract reports them cleared and passes the list to
 * CouponPresenter on the main thread; the subscription joins the shared disposables.
 */
package app.model;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.presenter.CouponPresenter;
import io.reactivex.schedulers.Schedulers;
import app.store.contract.CouponDetailContract;

/**
 * 优惠券营销模型
 */
public class CouponMarketingModel extends BaseModel implements CouponDetailContract.CouponDetailListener {
    private CouponPresenter presenter;

    public CouponMarketingModel(CompositeDisposable disposables, CouponPresenter presenter) {
        super(disposables);
        this.presenter = presenter;
    }

    @Override
    public void onCouponsCleared() {
        Disposable disposable = apiService.getShopCoupons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200 && res.getData() != null) {
                        presenter.applyCoupons(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    Log.e("---CouponMarketingModel", err.getMessage());
                });

        disposables.add(disposable);
    }
}
