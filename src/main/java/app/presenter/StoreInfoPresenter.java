/*
 * onLoading starts the model's onCompleted, and the StoreInfoRes returned through
 * onStoreInfoLoaded is shown on the view as is.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.response.StoreInfoRes;

import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.StoreInfoContract;
import app.model.VerifyInfoPresenter;

public class StoreInfoPresenter extends StoreInfoContract.Presenter {
    private Context context;
    private StoreInfoContract.Callback model;

    public StoreInfoPresenter(Context context, CompositeDisposable api) {
        this.context = context;
        this.model = new VerifyInfoPresenter(api, this);
    }

    @Override
    public void onLoading() {
        this.model.onCompleted();
    }

    @Override
    public void onStoreInfoLoaded(StoreInfoRes data) {
        getView().showStoreInfo(data);
    }

    @Override
    public void onDestroy() {

    }
}
