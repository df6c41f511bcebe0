/*
 * Serves an order list screen. onOrdersLoaded fetches a page of orders using caller-built params.
 * onOrderCountsLoaded sends ids to the mark-arrived endpoint and, on success, asks the presenter
 * to refresh. Both deliver to OrderPagingPresenter on the main thread. Both map HTTP errors the
 * same way: 502 dismisses the dialog, 500 or 404 toasts the endpoint path, and every error is
 * logged under the tag set in the constructor.
 */
package app.model;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.presenter.OrderPagingPresenter;
import io.reactivex.schedulers.Schedulers;
import app.store.contract.OrderListContract;

import java.util.Map;

import retrofit2.HttpException;

/**
 * 订单模型
 */
public class OrderByDayModel extends BaseModel implements OrderListContract.OrderListListener {

    private OrderPagingPresenter presenter;

    public OrderByDayModel(CompositeDisposable disposables, OrderPagingPresenter orderFragment) {
        super(disposables);
        presenter = orderFragment;
        // Assigned here so the inherited tag is non-null for Log.e in both error handlers.
        logTag = "--------OrderByDayModel";
    }

    @Override
    public void onOrdersLoaded(Map<String, Object> params) {
        Disposable obs = apiService.getOrderPage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        presenter.applyOrders(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    // Non-HTTP errors, such as IO failures, and status codes other than 502, 500
                    // and 404 leave the presenter untouched and are only logged.
                    if (err instanceof HttpException) {
                        HttpException e = (HttpException) err;
                        if (e.code() == 502) {
                            presenter.dismissDialog();
                        } else if (e.code() == 500 || e.code() == 404) {
                            presenter.showToast("/order/shop/orderInformation");
                        }
                    }
                    Log.e(logTag, err.getMessage());
                });
        disposables.add(obs);
    }

    @Override
    public void onOrderCountsLoaded(Map<String, Long> params) {
        Disposable disposable = apiService.markOrderArrived(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        presenter.refreshOrders();
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    // Same mapping as in onOrdersLoaded; only the toast text names this endpoint.
                    if (err instanceof HttpException) {
                        HttpException e = (HttpException) err;
                        if (e.code() == 502) {
                            presenter.dismissDialog();
                        } else if (e.code() == 500 || e.code() == 404) {
                            presenter.showToast("/order/updateOrderArrive");
                        }
                    }
                    Log.e(logTag, err.getMessage());
                });
        disposables.add(disposable);
    }

}
