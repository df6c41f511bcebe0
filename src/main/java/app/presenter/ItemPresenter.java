package app.presenter;

import android.content.Context;

import api.ApiClient;
import app.store.contract.OrderIdContract;
import app.model.WalletModel;

/**
 * Starts the model call in onStart and passes the long result straight to the view.
 */
public class ItemPresenter extends OrderIdContract.Presenter {
    private Context context;
    private OrderIdContract.Callback model;

    public ItemPresenter(Context context, ApiClient api) {
        this.context = context;
        this.model = new WalletModel(api, this);
    }

    @Override
    public void onStart() {
        this.model.onDeleted();
    }

    @Override
    public void onResult(long data) {
        getView().showOrderResult(data);
    }

    @Override
    public void onDestroy() {

    }
}
