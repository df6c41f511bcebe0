/*
 * Key/value contract: the presenter saves a field and value, loads, and sets or removes a key; the
 * listener receives all fields as a String-to-String map, or a single key.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface KeyValueContract {
    interface KeyValueListener {
        void onFieldsLoaded(Map<String,String> fields);

        void onKeyLoaded(String key);
    }

    interface KeyValueView extends BaseView {
        void showSaved();

        void showLoading();
    }

    abstract class KeyValuePresenter extends BasePresenter<KeyValueView> {
        public abstract void saveFields(String field, String value);

        public abstract void load();

        public abstract void setKey(String key);

        public abstract void removeKey(String key);
    }
}
