package app.presenter;

import android.content.Context;

import com.caldavia.manniu_store.response.MessageRes;

import api.ApiClient;
import app.store.contract.MessageDetailContract;

/**
 * Shows only the system message part of the loaded MessageRes. onEmpty asks the model again
 * through onSuccess.
 */
public class MessagePresenter extends MessageDetailContract.Presenter {
    private Context context;
    private MessageDetailContract.Callback model;

    public MessagePresenter(Context context, ApiClient api) {
        this.context = context;
        this.model = new model.MessagePresenter(api, this);
    }

    @Override
    public void onStart() {
        this.model.loadMessage();
    }

    @Override
    public void onMessageLoaded(MessageRes data) {
        getView().showSystemMessage(data.getSystemMessage());
    }

    @Override
    public void onFinish() {
        getView().hideEmptyState();
    }

    @Override
    public void onEmpty() {
        this.model.onSuccess();
    }

    @Override
    public void onDestroy() {

    }
}
