/*
 * Loads the store info for the store info presenter, using the same request the store photo screen
 * makes. The call runs on the I/O scheduler, the result arrives on the main thread and the
 * subscription joins disposables. A 200 with data goes to onStoreInfoLoaded; anything else shows
 * the server message.
 */
package app.model;

import android.util.Log;

import app.presenter.StoreInfoPresenter;
import app.store.contract.StoreInfoContract;

import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.StoreInfoRes;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class VerifyInfoPresenter extends BaseModel implements StoreInfoContract.Callback {

    private StoreInfoPresenter view;

    public VerifyInfoPresenter(io.reactivex.disposables.CompositeDisposable apiService, StoreInfoPresenter view) {
        super(apiService);
        this.view = view;
    }

    @Override
    public void onCompleted() {
        Disposable disposable = apiService.getStoreInfo().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStoreInfoResponse, VerifyInfoPresenter::onStoreInfoError);
        disposables.add(disposable);
    }

    private void onStoreInfoResponse(BaseResponse<StoreInfoRes> response) throws Exception {
        // A 200 without data also lands in showResult, carrying the server's message.
        if (response.getCode().intValue() == 200 && response.getData() != null) {
            view.onStoreInfoLoaded(response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Static, with a fixed tag; unlike the store photo screen's handler for the same request, no
     * HTTP code closes the dialog or shows a toast.
     */
    private static void onStoreInfoError(Throwable throwable) throws Exception {
        Log.e("--------VerifyInfoModel", throwable.getMessage());
    }
}
