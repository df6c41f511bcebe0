/*
 * Submits a coupon map to editCoupon for a presenter. onSubmitted runs the request on the io
 * scheduler, reports on the main thread and adds the Disposable to the inherited disposables. A
 * 200 response calls cancelSubmit and other codes show the server message. Failures are only
 * logged under a fixed tag, so the view hears nothing on a network error.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.SubmitContract;

import app.presenter.AddCouponPresenter;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class NewCouponModel extends BaseModel implements SubmitContract.SubmitListener {
    private AddCouponPresenter view;

    public NewCouponModel(io.reactivex.disposables.CompositeDisposable apiService, AddCouponPresenter view) {
        super(apiService);
        this.view = view;
    }

    private void onCouponSaved(BaseResponse response) throws Exception {
        if (response.getCode() == 200) {
            // The response data is not read; only the code decides the outcome.
            view.cancelSubmit();
        } else {
            view.showResult(response.getMessage());
        }
    }

    private static void onCouponError(Throwable throwable) throws Exception {
        Log.e("--------NewCouponModel", throwable.getMessage());
    }

    @Override
    public void onSubmitted(Map<String, Object> value) {
        Disposable disposable = apiService.editCoupon(value)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCouponSaved, NewCouponModel::onCouponError);

        disposables.add(disposable);
    }
}
