/*
 * Profile contract: the presenter loads, refreshes and applies profile and stats maps of String to
 * Object. The view shows the profile map, a toast message and a service phone String, and the
 * listener gets saved and cleared signals with no arguments.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface ProfileContract {
    interface ProfileListener {
        void onProfileSaved();

        void onProfileCleared();
    }

    interface ProfileView extends BaseView {
        void showToast(String message);

        void showProfile(Map<String, Object> profile);
        void showServicePhone(String phone);
    }

    abstract class ProfilePresenter extends BasePresenter<ProfileView> {
        public abstract void load();

        public abstract void refresh();

        public abstract void applyProfile(Map<String, Object> profile);

        public abstract void applyStats(Map<String, Object> stats);
    }
}
