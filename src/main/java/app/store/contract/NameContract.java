/*
 * Name contract: the presenter's load and save take no arguments, the view confirms a save, and
 * the listener receives the new name as a String.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

public interface NameContract {
    interface NameListener {
        void onNameChanged(String name);
    }

    interface NameView extends BaseView {
        void showSaved();
    }

    abstract class NamePresenter extends BasePresenter<NameView> {
        public abstract void load();

        public abstract void save();
    }
}
