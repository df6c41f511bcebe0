/*
 * Drives three shelf operations for a product-list presenter: changing publish status, deleting
 * products and loading a page of products. Each listener method sends its argument to one endpoint
 * on the io scheduler, observes on the main thread and adds the Disposable to the inherited
 * disposables. The success lambdas capture the request input, so the status or int sent out is
 * handed back to the view together with the response. Non-200 codes show the server message.
 * Status-change and delete failures also react to HTTP codes, while page-load failures are only
 * logged.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.PageRes;

import app.store.contract.ItemListContract;

import app.presenter.ShelfCommodityPresenter;

import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class CommodityModel extends BaseModel implements ItemListContract.ItemListListener {
    private ShelfCommodityPresenter view;

    public CommodityModel(io.reactivex.disposables.CompositeDisposable apiService, ShelfCommodityPresenter view) {
        super(apiService);
        this.view = view;
        logTag = "---------CommodityModel";
    }

    /**
     * value is the int given to onGroupLoaded, passed unchanged to setPage3 after a 200.
     */
    private void onProductDeleted(int value, BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.setPage3(value);
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        // A 502 dismisses the dialog and a 500 or 404 shows the path string as a toast. Other
        // codes and non-HTTP errors fall through to logging only.
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;

            if (error.code() == 502) {
                view.dismissDialog();
            } else if (error.code() == 500) {
                view.showToast("/product/delete/product");
            } else if (error.code() == 404) {
                view.showToast("/product/delete/product");
            }
        }

        Log.e(logTag, throwable.getMessage());
    }

    private void onCommodityPageLoaded(int tab, BaseResponse response) throws Exception {
        // Null data on a 200 takes the else branch, so the view gets showResult with the server
        // message instead of applyPage.
        if (response.getCode() == 200 && response.getData() != null) {
            view.applyPage(tab, (PageRes) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private static void onCommodityPageError(Throwable throwable) throws Exception {
        Log.e("---------CommodityModel", throwable.getMessage());
    }

    private void onPublishStatusUpdated(Map<String, Object> value, BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            // The publishStatus entry of the outgoing map is cast to Integer and paired with the
            // Boolean result. For example, sending {publishStatus=1} and getting true back calls
            // setSort with 1 and true.
            view.setSort((Integer) value.get("publishStatus"), (Boolean) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private void onPublishStatusError(Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;

            if (error.code() == 502) {
                view.dismissDialog();
            } else if (error.code() == 500) {
                view.showToast("/product/upAndDown");
            } else if (error.code() == 404) {
                view.showToast("/product/upAndDown");
            }
        }
        Log.e(logTag, throwable.getMessage());
    }

    @Override
    public void onListLoaded(Map<String, Object> value) {
        Disposable disposable = apiService.updateProductStatus(value)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPublishStatusUpdated(value, response), this::onPublishStatusError);

        disposables.add(disposable);
    }

    @Override
    public void onGroupLoaded(int value, Map<String, List<Long>> valueMap) {
        Disposable disposable = apiService.deleteProducts(valueMap)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onProductDeleted(value, response), this::onDeleteError);

        disposables.add(disposable);
    }

    @Override
    public void onItemsLoaded(Map<String, Object> value) {
        Disposable disposable = apiService.getShopDifferentProducts(value)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onCommodityPageLoaded((int) value.get("publishStatus"), response), CommodityModel::onCommodityPageError);

        disposables.add(disposable);
    }
}
