/*
 * Loads a page of regular customers for a CustomerFilterPresenter, passing the filter params
 * through unchanged. The result goes to applyPage on the main thread when the code is 200 and data
 * is non-null; otherwise the server message is shown. HTTP 502 dismisses the dialog, 500 or 404
 * toasts the endpoint path, and every error is logged under the tag set in the constructor.
 */
package app.model;

import android.util.Log;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.presenter.CustomerFilterPresenter;
import io.reactivex.schedulers.Schedulers;
import app.store.contract.CustomerListContract;

import java.util.Map;

import retrofit2.HttpException;

/**
 * 老客户筛选
 */
public class SelectOldCustomerModel extends BaseModel implements CustomerListContract.CustomerListListener {

    private CustomerFilterPresenter presenter;

    public SelectOldCustomerModel(CompositeDisposable disposables, CustomerFilterPresenter presenter) {
        super(disposables);
        this.presenter = presenter;
        // Assigned so the error handler logs under a non-null tag.
        logTag = "-SelectOldCustomerModel";
    }

    @Override
    public void onCustomersLoaded(Map<String, Object> params) {
        Disposable disposable = apiService.getRegularCustomers(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 200 && res.getData() != null) {
                        presenter.applyPage(res.getData());
                    } else {
                        presenter.showResult(res.getMessage());
                    }
                }, err -> {
                    // Non-HTTP errors and status codes other than 502, 500 and 404 are only
                    // logged; the presenter gets no call.
                    if (err instanceof HttpException) {
                        HttpException e = (HttpException) err;
                        if (e.code() == 502) {
                            presenter.dismissDialog();
                        } else if (e.code() == 500 || e.code() == 404) {
                            presenter.showToast("/marketing/regular/customers");
                        }
                    }
                    Log.e(logTag, err.getMessage());
                });
        disposables.add(disposable);
    }

}
