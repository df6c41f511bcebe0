/*
 * Fetches the wallet balance for an item presenter. onDeleted calls getWalletBalance on the io
 * scheduler, observes on the main thread and adds the Disposable to the inherited disposables. A
 * 200 with non-null data is cast to Long and passed to onResult. A null payload or any other code
 * shows the server message, and failures are only logged under a fixed tag.
 */
package app.model;

import android.util.Log;

import com.caldavia.manniu_store.response.BaseResponse;

import app.store.contract.OrderIdContract;

import app.presenter.ItemPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class WalletModel extends BaseModel implements OrderIdContract.Callback {
    private ItemPresenter view;

    public WalletModel(io.reactivex.disposables.CompositeDisposable apiService, ItemPresenter view) {
        super(apiService);
        this.view = view;
    }

    private void onWalletLoaded(BaseResponse response) throws Exception {
        if (response.getCode() == 200 && response.getData() != null) {
            view.onResult((Long) response.getData());
        } else {
            view.showResult(response.getMessage());
        }
    }

    private static void onWalletError(Throwable throwable) throws Exception {
        Log.e("--------WalletModel", throwable.getMessage());
    }

    @Override
    public void onDeleted() {
        Disposable disposable = apiService.getWalletBalance()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onWalletLoaded, WalletModel::onWalletError);

        disposables.add(disposable);
    }
}
