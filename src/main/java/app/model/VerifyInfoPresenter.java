package app.model;

import android.util.Log;

import app.presenter.StoreInfoPresenter;
import app.store.contract.StoreInfoContract;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.StoreInfoRes;

import v8.a_2;

import x8.c_2;

/**
 * Loads store info for the verification screen.
 */
public class VerifyInfoPresenter extends BaseModel implements StoreInfoContract.Callback {

    private StoreInfoPresenter view;

    public VerifyInfoPresenter(x8.b_2 apiService, StoreInfoPresenter view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void onCompleted() {
        c_2 disposable = apiService.getStoreInfo().H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onStoreInfoResponse, VerifyInfoPresenter::onStoreInfoError);
        disposables.b(disposable);
    }

    private void onStoreInfoResponse(BaseResponse<StoreInfoRes> response) throws Exception {
        // A 200 without data shows the server message instead.
        if (response.getCode().intValue() == 200 && response.getData() != null) {
            view.showStoreInfo(response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Only logged, so the view is not told the load failed.
     */
    private static void onStoreInfoError(Throwable throwable) throws Exception {
        Log.e("--------VerifyInfoModel", throwable.getMessage());
    }
}
