/*
 * Config contract: the presenter saves or deletes a value by String key and sets whether it is
 * writable, the view confirms a save, and the listener receives loaded config as a
 * String-to-Object map.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface ConfigContract {
    interface ConfigListener {
        void onConfigLoaded(Map<String,Object> map);
    }

    interface ConfigView extends BaseView {
        void showConfigSaved();
    }

    abstract class ConfigPresenter extends BasePresenter<ConfigView> {

        public abstract void setEnabled(boolean isWritable);

        public abstract void saveConfig(String key, String value);

        public abstract void deleteConfig(String key);
    }
}
