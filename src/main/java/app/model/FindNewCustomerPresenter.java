/*
 * Requests new-customer data for the new-customer presenter, using the parameter map it is given.
 * The call runs on the I/O scheduler, the result reaches the view on the main thread, and the
 * subscription is added to disposables. A 200 passes the NewCustomerResult to onCustomerLoaded,
 * any other code shows the server message, and a failure is only logged.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.NewCustomerResult;

import app.store.contract.NewCustomerContract;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class FindNewCustomerPresenter extends BaseModel implements
        NewCustomerContract.Callback {

    /**
     * Target for both the customer result and any server message.
     */
    private app.presenter.NewCustomerPresenter view;

    public FindNewCustomerPresenter(io.reactivex.disposables.CompositeDisposable apiService, app.presenter.NewCustomerPresenter view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void onCountLoaded(Map<String, Integer> parames) {
        // The caller's map is sent unchanged; this class adds no keys of its own.
        Disposable disposable = apiService.getNewCustomers(parames).subscribeOn(io.reactivex.schedulers.Schedulers
                .io()).observeOn(AndroidSchedulers
                .mainThread())
                .subscribe(this::onNewCustomerResponse, FindNewCustomerPresenter
                        ::onNewCustomerError);
        disposables.add(disposable);
    }

    private void onNewCustomerResponse(BaseResponse<NewCustomerResult> response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // Data is not null-checked, so a 200 without data passes null to onCustomerLoaded.
            view.onCustomerLoaded(response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Logs under a fixed tag only, so the view is not notified of the failure.
     */
    private static void onNewCustomerError(Throwable throwable) throws Exception {
        Log.e("---FindNewCustomerModel", throwable.getMessage());
    }
}
