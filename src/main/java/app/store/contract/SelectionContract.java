/*
 * Selection contract: select and showSelected both take a boxed Long, so the types allow null to
 * be passed; the listener only gets onDone.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

public interface SelectionContract {
    interface SelectionListener {
        void onDone();
    }

    interface SelectionView extends BaseView {
        void showSelected(Long id);
    }

    abstract class SelectionPresenter extends BasePresenter<SelectionView> {

        public abstract void load();

        public abstract void select(Long id);
    }
}
