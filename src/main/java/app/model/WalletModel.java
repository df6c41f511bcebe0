package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.OrderIdContract;

import app.presenter.ItemPresenter;

import v8.a_2;

import x8.c_2;

public class WalletModel extends BaseModel implements OrderIdContract.Callback {
    private ItemPresenter view;

    public WalletModel(x8.b_2 apiService, ItemPresenter view) {
        super(apiService);
        this.view = view;
    }

    /**
     * The balance is shown only for code 200 with data present. Otherwise the server message is
     * shown, even on a null payload. Data must be a Long.
     */
    private void onWalletLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200 && response.getData() != null) {
            view.showBalance((Long) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    /**
     * Logs only, with no view callback on failure.
     */
    private static void onWalletError(Throwable throwable) throws Exception {
        Log.e("--------WalletModel", throwable.getMessage());
    }

    @Override
    public void onDeleted() {
        c_2 disposable = apiService.getWallet()
                .H5(u9.b_2.d())
                .Z3(a_2.c())
                .D5(this::onWalletLoaded, WalletModel::onWalletError);

        disposables.b(disposable);
    }
}
