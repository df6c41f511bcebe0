package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.NewCustomerResult;

import app.store.contract.NewCustomerContract;

import java.util.Map;

import v8.a_2;

import x8.c_2;

/**
 * Requests new customer counts with the given parameters and forwards the result to the view.
 */
public class FindNewCustomerPresenter extends BaseModel implements
        NewCustomerContract.Callback {

    private app.presenter.NewCustomerPresenter view;

    public FindNewCustomerPresenter(x8.b_2 apiService, app.presenter.NewCustomerPresenter view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void onCountLoaded(Map<String, Integer> parames) {
        c_2 disposable = apiService.countNewCustomers(parames).H5(u9.b_2
                .d()).Z3(a_2
                .c())
                .D5(this::onNewCustomerResponse, FindNewCustomerPresenter
                        ::onNewCustomerError);
        disposables.b(disposable);
    }

    private void onNewCustomerResponse(BaseResponse<NewCustomerResult> response) throws Exception {
        if (response.getCode().intValue() == 200) {
            // Data is not null-checked, so a 200 without data passes null to showNewCustomer.
            view.showNewCustomer(response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Only logged, so the view hears nothing about transport failures.
     */
    private static void onNewCustomerError(Throwable throwable) throws Exception {
        Log.e("---FindNewCustomerModel", throwable.getMessage());
    }
}
