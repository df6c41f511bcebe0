/*
 * Backs the after-sale screen through AfterSaleListPresenter. It handles the paged refund and
 * exchange list, refund type updates, tabbed order pages, the pending order count and marking
 * orders arrived. Each method makes one request on an IO thread and handles the result on the main
 * thread. Code 200 goes to an apply or onHandled method, and other codes go to showResult. Only
 * requestOrderPage and requestPendingCount map HTTP errors (502 dismisses the dialog, 500 toasts
 * the endpoint path); every error is logged under logTag.
 */
package app.model;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.presenter.AfterSaleListPresenter;
import io.reactivex.schedulers.Schedulers;
import app.store.contract.OrderStatsContract;

import java.util.Map;

import retrofit2.HttpException;

/**
 * 订单模型
 */
public class OrderModel extends BaseModel implements OrderStatsContract.OrderStatsListener {

    private AfterSaleListPresenter presenter;

    public OrderModel(CompositeDisposable disposables, AfterSaleListPresenter aftersalesFragment) {
        super(disposables);
        presenter = aftersalesFragment;
        // Assigned so every error handler here logs under a non-null tag.
        logTag = "---------OrderModel";
    }

    @Override
    public void requestRefundPage(Map<String, Integer> counts) {
        Disposable obs = apiService.getRefundExchangePage(counts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        presenter.applyRefunds(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    // Network errors are only logged; the presenter is not told.
                    Log.e(logTag, err.getMessage());
                });
        disposables.add(obs);
    }

    /**
     * Updates the refund/exchange type. On 200 the presenter is told, with false.
     */
    @Override
    public void updateRefund(Map<String, Object> params) {
        Disposable disposable = apiService.updateRefundExchangeType(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        presenter.onHandled(false);
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    Log.e(logTag, err.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void requestOrderPage(int tab, Map<String, Object> counts) {
        Disposable disposable = apiService.getOrderPage(counts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Stricter than the other handlers here: null data shows the message instead
                    // of being applied.
                    if (res.getCode() == 200 && res.getData() != null) {
                        presenter.applyOrders(tab, res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    if (err instanceof HttpException) {
                        HttpException e = (HttpException) err;
                        if (e.code() == 502) {
                            presenter.dismissDialog();
                        } else if (e.code() == 500) {
                            presenter.showToast("/order/shop/orderInformation");
                        }
                    }
                    Log.e(logTag, err.getMessage());
                });
        disposables.add(disposable);
    }

    @Override
    public void requestPendingCount() {
        Disposable disposable = apiService.getPendingOrderCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        presenter.applyPending(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    if (err instanceof HttpException) {
                        HttpException e = (HttpException) err;
                        if (e.code() == 502) {
                            presenter.dismissDialog();
                        } else if (e.code() == 500) {
                            presenter.showToast("/order/orderNumber");
                        }
                    }
                    Log.e(logTag, err.getMessage());
                });

        disposables.add(disposable);
    }

    /**
     * Marks orders arrived. On 200 the presenter is told, with true, the opposite of
     * updateRefund. Errors are only logged.
     */
    @Override
    public void markOrderArrived(Map<String, Long> ids) {
        Disposable disposable = apiService.markOrderArrived(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200) {
                        presenter.onHandled(true);
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    Log.e(logTag, err.getMessage());
                });
        disposables.add(disposable);
    }

}
