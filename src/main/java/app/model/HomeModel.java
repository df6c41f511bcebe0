/*
 * Loads the home screen's data for a presenter through seven independent requests, one per
 * listener method. Each method calls one endpoint on the io scheduler, observes on the main thread
 * and adds its Disposable to the inherited disposables, so the requests complete independently of
 * one another. Success handlers cast the data to a List, Map, PendingHandleOrderQuantity or
 * Boolean and forward it to a view callback. Non-200 codes, and in several handlers a null
 * payload, show the server message. Four error handlers react to HTTP 502 and 500, the
 * distribution one also to 404, and the rest only log.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.PendingHandleOrderQuantity;

import app.store.contract.HomeContract;

import app.presenter.HomePresenter;

import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class HomeModel extends BaseModel implements HomeContract.Callback {
    private HomePresenter view;

    public HomeModel(io.reactivex.disposables.CompositeDisposable apiService, HomePresenter view) {
        super(apiService);
        this.view = view;
        // Every error handler in this class logs under this tag rather than a literal one.
        logTag = "------------HomeModel";
    }

    private void onHomeDataLoaded(BaseResponse response) throws Exception {
        // The nested check gives the same outcome as the combined test in the other handlers: a
        // 200 with null data still shows the message instead of calling onOrderCountLoaded.
        if (response.getCode() == 200) {
            if (response.getData() != null) {
                view.onOrderCountLoaded((Map) response.getData());
            } else {
                view.showResult(response.getMessage());
            }
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onHomeDataError(Throwable throwable) throws Exception {
        Log.e(logTag, throwable.getMessage());
    }

    private void onDistributionLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200 && response.getData() != null) {
            view.onDeliveryLoaded((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onDistributionError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
            // Only this handler also matches 404, toasting the same path string as for 500.
            if (error.code() == 502) {
                view.dismissDialog();
            } else if (error.code() == 500) {
                view.showToast("/homePage/distribution");
            } else if (error.code() == 404) {
                view.showToast("/homePage/distribution");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    private void onSalesVolumeLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200 && response.getData() != null) {
            view.onMarketingLoaded((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onSalesVolumeError(Throwable throwable) throws Exception {
        // No 404 branch here, so a 404 from getSalesVolume is only logged.
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
            if (error.code() == 502) {
                view.dismissDialog();
            } else if (error.code() == 500) {
                view.showToast("/homePage/salesVolume");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    private void onProductRankLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200 && response.getData() != null) {
            view.onNewsLoaded((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onProductRankError(Throwable throwable) throws Exception {
        Log.e(logTag, throwable.getMessage());
    }

    private void onOrderListLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200 && response.getData() != null) {
            view.onBannersLoaded((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onOrderListError(Throwable throwable) throws Exception {
        // A 502 dismisses the dialog and a 500 shows a path toast. All other failures are only
        // logged.
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
            if (error.code() == 502) {
                view.dismissDialog();
            } else if (error.code() == 500) {
                view.showToast("/homePage/distribution");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    /**
     * No null check here, so a 200 with null data passes null to onPendingQuantityLoaded.
     */
    private void onOrderQuantityLoaded(BaseResponse response) throws Exception {
        // The data is cast straight to PendingHandleOrderQuantity, with no conversion from a Map.
        if (response.getCode() == 200) {
            view.onPendingQuantityLoaded((PendingHandleOrderQuantity) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onOrderQuantityError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
            if (error.code() == 502) {
                view.dismissDialog();
            } else if (error.code() == 500) {
                view.showToast("/order/orderNumber");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    private void onPendingFlagLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            // The data is cast to Boolean without a null check, so a 200 with no data passes null
            // to onLoadingChanged.
            view.onLoadingChanged((Boolean) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onPendingFlagError(Throwable throwable) throws Exception {
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onBannersEmpty() {
        // onBannersEmpty fetches getHomeChart, and the result reaches the view through
        // onOrderListLoaded and then onBannersLoaded.
        Disposable disposable = apiService.getHomeChart()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrderListLoaded, this::onOrderListError);

        disposables.add(disposable);
    }

    @Override
    public void onNewsEmpty() {
        // The getSalesVolume result ends up in onMarketingLoaded.
        Disposable disposable = apiService.getSalesVolume()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSalesVolumeLoaded, this::onSalesVolumeError);

        disposables.add(disposable);
    }

    @Override
    public void onMarketingEmpty() {
        // The checkCertification response is handled by onHomeDataLoaded, which forwards the Map
        // to onOrderCountLoaded.
        Disposable disposable = apiService.checkCertification()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHomeDataLoaded, this::onHomeDataError);

        disposables.add(disposable);
    }

    @Override
    public void onDeliveryEmpty() {
        // The getPendingDeliveries list reaches onDeliveryLoaded only when the code is 200 and the
        // data is non-null.
        Disposable disposable = apiService.getPendingDeliveries()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDistributionLoaded, this::onDistributionError);

        disposables.add(disposable);
    }

    @Override
    public void onStatisticsEmpty() {
        // The pending-order count is handled by onOrderQuantityLoaded, which passes it to
        // onPendingQuantityLoaded.
        Disposable disposable = apiService.getPendingOrderCount()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onOrderQuantityLoaded, this::onOrderQuantityError);

        disposables.add(disposable);
    }

    @Override
    public void onRequestFailed() {
        // getNewsHeadlines is routed to onProductRankLoaded, which calls onNewsLoaded on a 200
        // with a non-null list. Its failures are only logged.
        Disposable disposable = apiService.getNewsHeadlines()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProductRankLoaded, this::onProductRankError);

        disposables.add(disposable);
    }

    @Override
    public void onPendingEmpty() {
        // The Boolean from hasUnreadNews ends up in onLoadingChanged.
        Disposable disposable = apiService.hasUnreadNews()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPendingFlagLoaded, this::onPendingFlagError);

        disposables.add(disposable);
    }
}
