/*
 * Sends the push registration ID stored in preferences to a SettingModel through onNameChanged.
 * When no ID is stored, save calls load, which only calls the view's showSaved.
 */
package app.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.media.PrefsHelper;
import app.model.SettingModel;
import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.NameContract;

public class PushRegistrationPresenter extends NameContract.NamePresenter {
    private Context context;
    private NameContract.NameListener model;

    public PushRegistrationPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        model = new SettingModel(apiClient, this);
    }

    @Override
    public void load() {
        getView().showSaved();
    }

    @Override
    public void save() {
        // Read under the key registrationId. A null or empty value skips the model and falls back
        // to load().
        String registrationID = PrefsHelper.getString(context, "registrationId");
        if (!TextUtils.isEmpty(registrationID)) {
            model.onNameChanged(registrationID);
        } else {
            load();
        }
    }

    @Override
    public void onDestroy() {

    }
}
