/*
 * Starts the model's onDeleted in onStart and forwards the long that later arrives in onResult to
 * the view's showDeleted; a view must still be attached when that result arrives.
 */
package app.presenter;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.OrderIdContract;
import app.model.WalletModel;

public class ItemPresenter extends OrderIdContract.Presenter {
    private Context context;
    private OrderIdContract.Callback model;

    public ItemPresenter(Context context, CompositeDisposable api) {
        this.context = context;
        this.model = new WalletModel(api, this);
    }

    @Override
    public void onStart() {
        this.model.onDeleted();
    }

    @Override
    public void onResult(long data) {
        getView().showDeleted(data);
    }

    @Override
    public void onDestroy() {

    }
}
