/*
 * Form contract in which both a successful save and an error reach the listener as Map<String,
 * Object>; the presenter saves one key/value pair or applies a whole map.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface ConfigFormContract {

    interface ConfigFormListener {
        void onFormSaved(Map<String,Object> map);

        void onFormError(Map<String,Object> map);
    }

    interface ConfigFormView extends BaseView {
        void showSaved();
    }


    abstract class ConfigFormPresenter extends BasePresenter<ConfigFormView> {

        public abstract void saveForm(String key, String value);

        public abstract void applyForm(Map<String,Object> map);
    }
}
