/*
 * Relays between a message-detail view and its model. onStart and onEmpty start the model's
 * onFailure2 and onSuccess. onMessageLoaded shows the system message of the loaded MessageRes, and
 * onFinish switches the view to its empty state.
 */
package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.response.MessageRes;

import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.MessageDetailContract;

public class MessagePresenter extends MessageDetailContract.Presenter {
    private Context context;
    private MessageDetailContract.Callback model;

    public MessagePresenter(Context context, CompositeDisposable api) {
        this.context = context;
        this.model = new app.model.MessagePresenter(api, this);
    }

    @Override
    public void onStart() {
        this.model.onFailure2();
    }

    @Override
    public void onMessageLoaded(MessageRes data) {
        // data must be non-null; only its system message reaches the view.
        getView().showMessage(data.getSystemMessage());
    }

    @Override
    public void onFinish() {
        getView().showEmptyView();
    }

    @Override
    public void onEmpty() {
        this.model.onSuccess();
    }

    @Override
    public void onDestroy() {

    }
}
