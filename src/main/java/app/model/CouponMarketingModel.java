package app.model;

import android.util.Log;

import app.disposables.Disposable;
import app.disposables.DisposableContainer;
import app.mainthread.MainThreadSchedulers;
import app.presenter.CouponPresenter;
import app.schedulers.IoSchedulers;
import app.store.contract.CouponDetailContract;

/**
 * 优惠券营销模型
 */
public class CouponMarketingModel extends BaseModel implements CouponDetailContract.CouponDetailListener {
    private CouponPresenter presenter;

    public CouponMarketingModel(DisposableContainer disposables, CouponPresenter presenter) {
        super(disposables);
        this.presenter = presenter;
    }

    /**
     * Loads the shop's coupons. A 200 with null data shows the message instead. Errors are only
     * logged.
     */
    @Override
    public void onCouponsCleared() {
        Disposable disposable = apiService.getShopCoupons()
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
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
