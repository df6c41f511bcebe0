/*
 * Loads order consignees for MapOrderPresenter when onMapReady is called. On code 200 it passes
 * the response list to applyMapOrders, and otherwise it passes the server message to showResult.
 * The request takes no parameters, and transport errors are only logged.
 */
package app.model;

import android.util.Log;

import app.presenter.MapOrderPresenter;
import app.store.contract.OrderMapContract;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class OrderMapModel extends BaseModel implements OrderMapContract.OrderMapListener {
    private MapOrderPresenter view;

    public OrderMapModel(io.reactivex.disposables.CompositeDisposable api, MapOrderPresenter view) {
        super(api);
        this.view = view;
    }

    @Override
    public void onMapReady() {
        Disposable disposable = apiService.getOrderConsignees()
                //(1)设置网络请求的 执行线程
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                //(2)设置网络请求完成后
                //    的回调所在的线程
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                //(3)发送请求，并设置回调.
                .subscribe(res -> {
                    if (res.getCode().intValue() == 200) {
                        // The raw List cast leaves element types to the presenter, and a null data
                        // payload arrives as null.
                        view.applyMapOrders((List) res.getData());
                    } else {
                        view.showResult(res.getMessage());
                    }
                }, th -> {
                    Log.e("-----OrderMapModel", th.getMessage());
                });
        // Keeping the subscription in the inherited disposables lets it be disposed with the
        // model's other requests.
        disposables.add(disposable);
    }
}
