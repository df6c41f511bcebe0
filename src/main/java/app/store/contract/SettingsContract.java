/*
 * Settings contract. The presenter updates one String field, loads, saves, resets, cancels,
 * refreshes, and applies config (String to Object), counts (String to Integer) and labels (String
 * to String). The view shows messages, errors and a loading state, and each listener callback,
 * onSettingsError included, receives a String-to-Object map.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface SettingsContract {
    interface SettingsListener {

        void onSettingsLoaded(Map<String, Object> settingMap);

        void onSettingsSaved(Map<String, Object> settingMap);

        void onSettingsError(Map<String, Object> errorMessage);

        void onSettingsChanged(Map<String, Object> changedStuff);

        void onSettingsReset(Map<String, Object> resetData);
    }

    interface SettingsView extends BaseView {
        void showMessage(String message);

        void hideLoading();

        void showLoading();

        void showError(String message);
    }

    abstract class SettingsPresenter extends BasePresenter<SettingsView> {

        public abstract void updateField(String key, String value);

        public abstract void refresh();

        public abstract void applyConfig(Map<String, Object> config);

        public abstract void applyCounts(Map<String, Integer> counts);

        public abstract void applyLabels(Map<String, String> labels);

        public abstract void load();

        public abstract void save();

        public abstract void reset();

        public abstract void cancel();
    }
}
