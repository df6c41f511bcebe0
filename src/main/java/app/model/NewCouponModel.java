package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.SubmitContract;

import app.presenter.AddCouponPresenter;

import java.util.Map;

import v8.a_2;

import x8.c_2;

public class NewCouponModel extends BaseModel implements SubmitContract.SubmitListener {
    private AddCouponPresenter view;

    public NewCouponModel(x8.b_2 apiService, AddCouponPresenter view) {
        super(apiService);
        this.view = view;
    }

    /**
     * Success cancels the pending submit on the view. A non-200 code shows the server message.
     */
    private void onCouponSaved(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            view.cancelSubmit();
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Static, so it logs under a fixed tag rather than logTag. The view is not told about the
     * failure.
     */
    private static void onCouponError(Throwable throwable) throws Exception {
        Log.e("--------NewCouponModel", throwable.getMessage());
    }

    @Override
    public void onSubmitted(Map<String, Object> value) {
        c_2 disposable = apiService.saveCoupon(value)
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onCouponSaved, NewCouponModel::onCouponError);

        disposables.b(disposable);
    }
}
