/*
 * Fetches a contact number through its model and shows it. onStart starts the model's onDone, and
 * the resulting map arrives in onDataLoaded.
 */
package app.presenter;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import app.store.contract.NotificationContract;
import app.model.VerifyStatusModel;

import java.util.Map;

public class ContactNumberPresenter extends NotificationContract.Presenter {
    private Context context;
    private NotificationContract.Callback model;

    public ContactNumberPresenter(Context context, CompositeDisposable api) {
        this.context = context;
        this.model = new VerifyStatusModel(api, this);
    }

    @Override
    public void onStart() {
        this.model.onDone();
    }

    @Override
    public void onDataLoaded(Map<String, Object> map) {
        // A null or empty map, or one without "contactNumber", leaves the view unchanged; the
        // value is cast to String, so a non-string entry throws ClassCastException.
        if (map != null && !map.isEmpty()) {
            if (map.containsKey("contactNumber")) {
                getView().showMessage((String) map.get("contactNumber"));
            }
        }
    }

    @Override
    public void onDestroy() {

    }
}
