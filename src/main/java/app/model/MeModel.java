/*
 * Loads the merchant's shop data for a ShopInfoPresenter through two separate requests: onEmpty
 * checks certification and onCompleted fetches store info. Each request runs on an IO thread,
 * reports to the presenter on the main thread and joins the shared disposables. The two share no
 * state apart from the presenter.
 */
package app.model;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.presenter.ShopInfoPresenter;
import io.reactivex.schedulers.Schedulers;
import app.store.contract.ShopStatusContract;

/**
 * 此模型获取商家店铺信息
 */
public class MeModel extends BaseModel implements ShopStatusContract.Callback {
    private ShopInfoPresenter presenter;

    public MeModel(CompositeDisposable disposables, ShopInfoPresenter presenter) {
        super(disposables);
        this.presenter = presenter;
    }

    @Override
    public void onEmpty() {
        Disposable disposable = apiService.checkCertification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200 && res.getData() != null) {
                        presenter.onCountLoaded(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    Log.e("---------MeModel", err.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void onCompleted() {
        Disposable disposable = apiService.getStoreInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200 && res.getData() != null) {
                        presenter.onStoreInfoLoaded(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    Log.e("---------MeModel", err.getMessage());
                });

        disposables.add(disposable);
    }
}
