package app.model;

import android.util.Log;

import app.presenter.SendCouponPresenter;
import app.store.contract.CustomerDetailContract;

import com.caldavia.manniu_store.response.BaseResponse;

import java.util.Map;

import v8.a_2;

import x8.c_2;

/**
 * Sends coupons using the caller's parameter map and tells the view whether the server accepted
 * them.
 */
public class SendCouponToOldPresenter extends BaseModel implements CustomerDetailContract.CustomerDetailListener {

    private SendCouponPresenter view;

    public SendCouponToOldPresenter(x8.b_2 apiService, SendCouponPresenter view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void onDetailLoaded(Map<String, Object> parames) {
        c_2 disposable = apiService.sendCouponToOld(parames).H5(u9.b_2
                .d()).Z3(a_2
                .c()).D5(this::onSendCouponResponse, SendCouponToOldPresenter
                ::onSendCouponError);
        disposables.b(disposable);
    }

    private void onSendCouponResponse(BaseResponse response) throws Exception {
        if (response.getCode().intValue() == 200) {
            view.showSuccess();
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Failures are only logged and the view gets no callback. A non-200 response, by contrast,
     * still reaches showResult.
     */
    private static void onSendCouponError(Throwable throwable) throws Exception {
        Log.e("---SendCouponToOldModel", throwable.getMessage());
    }
}
