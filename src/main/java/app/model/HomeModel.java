package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.PendingHandleOrderQuantity;

import app.store.contract.HomeContract;

import app.presenter.HomePresenter;

import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

import v8.a_2;

import x8.c_2;

/**
 * Feeds a HomePresenter from several separate requests. Each callback starts one request, with its
 * own success and error handlers.
 */
public class HomeModel extends BaseModel implements HomeContract.Callback {
    private HomePresenter view;

    public HomeModel(x8.b_2 apiService, HomePresenter view) {
        super(apiService);
        this.view = view;
        logTag = "------------HomeModel";
    }

    /**
     * A 200 without data also shows the server message, through its own branch, so both failure
     * paths end in showResult.
     */
    private void onHomeDataLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            if (response.getData() != null) {
                view.showHomeData((Map) response.getData());
            } else {
                view.showResult(response.getMessage());
            }
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Logs only.
     */
    private void onHomeDataError(Throwable throwable) throws Exception {
        Log.e(logTag, throwable.getMessage());
    }

    private void onDistributionLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200 && response.getData() != null) {
            view.showDistribution((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * A 502 dismisses the dialog, and 500 or 404 toasts the distribution path. All failures are
     * logged.
     */
    private void onDistributionError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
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
            view.showSalesVolume((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Only 502 and 500 are handled here. A 404 is only logged.
     */
    private void onSalesVolumeError(Throwable throwable) throws Exception {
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
            view.showProductRank((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Product-rank failures are only logged.
     */
    private void onProductRankError(Throwable throwable) throws Exception {
        Log.e(logTag, throwable.getMessage());
    }

    private void onOrderListLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200 && response.getData() != null) {
            view.showOrderList((List) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Same 502 and 500 handling as sales volume. The toast shows the distribution path.
     */
    private void onOrderListError(Throwable throwable) throws Exception {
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
     * No null check here, so a 200 with null data passes null to showOrderQuantity.
     */
    private void onOrderQuantityLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.showOrderQuantity((PendingHandleOrderQuantity) response.getData());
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

    /**
     * The Boolean cast lets null through when data is absent.
     */
    private void onPendingFlagLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.showPendingFlag((Boolean) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Logs only.
     */
    private void onPendingFlagError(Throwable throwable) throws Exception {
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onBannersEmpty() {
        c_2 disposable = apiService.getOrderList()
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onOrderListLoaded, this::onOrderListError);

        disposables.b(disposable);
    }

    @Override
    public void onNewsEmpty() {
        c_2 disposable = apiService.getSalesVolume()
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onSalesVolumeLoaded, this::onSalesVolumeError);

        disposables.b(disposable);
    }

    @Override
    public void onMarketingEmpty() {
        c_2 disposable = apiService.getUserInfo()
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onHomeDataLoaded, this::onHomeDataError);

        disposables.b(disposable);
    }

    @Override
    public void onDeliveryEmpty() {
        c_2 disposable = apiService.getDistribution()
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onDistributionLoaded, this::onDistributionError);

        disposables.b(disposable);
    }

    @Override
    public void onStatisticsEmpty() {
        c_2 disposable = apiService.getOrderQuantity()
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onOrderQuantityLoaded, this::onOrderQuantityError);

        disposables.b(disposable);
    }

    @Override
    public void onRequestFailed() {
        c_2 disposable = apiService.getProductRank()
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onProductRankLoaded, this::onProductRankError);

        disposables.b(disposable);
    }

    @Override
    public void onPendingEmpty() {
        c_2 disposable = apiService.getPendingFlag()
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onPendingFlagLoaded, this::onPendingFlagError);

        disposables.b(disposable);
    }
}
