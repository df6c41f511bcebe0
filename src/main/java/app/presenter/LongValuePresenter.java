/*
 * Presenter with a ShareStoreModel as its model. load only calls the model's onDone. select passes
 * the chosen Long straight to the view's showSelected without involving the model.
 */
package app.presenter;

import android.content.Context;

import app.model.ShareStoreModel;
import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.SelectionContract;

public class LongValuePresenter extends SelectionContract.SelectionPresenter {
    private Context context;
    private SelectionContract.SelectionListener model;

    public LongValuePresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new ShareStoreModel(apiClient, this);
    }

    @Override
    public void load() {
        model.onDone();
    }

    @Override
    public void select(Long value) {
        getView().showSelected(value);
    }

    @Override
    public void onDestroy() {

    }

}
