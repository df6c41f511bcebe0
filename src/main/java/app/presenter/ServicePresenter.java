/*
 * Loads and shows profile data and a service phone number. load and refresh start the model's
 * onProfileCleared and onProfileSaved. applyProfile and applyStats show what comes back.
 */
package app.presenter;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.ProfileContract;
import app.model.AboutUsModel;

import java.util.Map;

public class ServicePresenter extends ProfileContract.ProfilePresenter {
    private Context context;
    private ProfileContract.ProfileListener model;

    public ServicePresenter(Context context, CompositeDisposable api) {
        this.context = context;
        this.model = new AboutUsModel(api, this);
    }

    @Override
    public void load() {
        this.model.onProfileCleared();
    }

    @Override
    public void refresh() {
        this.model.onProfileSaved();
    }

    /**
     * Casts the view to ProfileContract.ProfileView, so only such a view may be attached.
     */
    @Override
    public void applyProfile(Map<String, Object> data) {
        ((ProfileContract.ProfileView) getView()).showProfile(data);
    }

    @Override
    public void applyStats(Map<String, Object> map) {
        // A null or empty map, or one without "contactNumber", leaves the view unchanged; the
        // value is cast to String.
        if (map != null && !map.isEmpty()) {
            if (map.containsKey("contactNumber")) {
                getView().showServicePhone((String) map.get("contactNumber"));
            }
        }
    }

    @Override
    public void onDestroy() {

    }
}
