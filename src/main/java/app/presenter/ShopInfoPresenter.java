/*
 * Keeps the latest store info and shows verification figures. onStart and onFinish start the
 * model's onCompleted and onEmpty. onStoreInfoLoaded caches the StoreInfoRes for getStoreInfo and
 * asks the view to refresh. onCountLoaded saves the authentication value before showing it with
 * the credit index.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.response.StoreInfoRes;

import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.ShopStatusContract;
import app.media.PrefsHelper;
import app.model.MeModel;

import java.util.Map;

public class ShopInfoPresenter extends ShopStatusContract.Presenter {
    private Context context;
    /**
     * Null until onStoreInfoLoaded runs, so getStoreInfo returns null before then.
     */
    private StoreInfoRes storeInfo;
    private ShopStatusContract.Callback model;

    public ShopInfoPresenter(Context context, CompositeDisposable api) {
        this.context = context;
        this.model = new MeModel(api, this);
    }

    @Override
    public void onStart() {
        model.onCompleted();
    }

    @Override
    public void onFinish() {
        model.onEmpty();
    }

    @Override
    public void onStoreInfoLoaded(StoreInfoRes data) {
        this.storeInfo = data;
        getView().refreshStatus();
    }

    @Override
    public void onCountLoaded(Map<String, Integer> data) {
        // Written under the same "verifyStatus" key that LoginPresenter and ShopRegisterPresenter
        // use.
        PrefsHelper.putInt(this.context, "verifyStatus", data.get("authentication"));
        getView().showCounts(data.get("authentication"), data.get("creditIndex"));
    }

    public StoreInfoRes getStoreInfo() {
        return storeInfo;
    }

    @Override
    public void onDestroy() {
    }
}
