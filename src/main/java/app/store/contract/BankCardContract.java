/*
 * Groups a BaseView subtype, an abstract BasePresenter typed to it and a callback interface; the
 * view and the presenter both take a BankCardRes, through showCard and onCardLoaded.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.response.BankCardRes;

import java.util.Map;

public interface BankCardContract {
    interface View2 extends BaseView {
        void showEmpty();

        void showCard(BankCardRes cardData);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void onStart();

        public abstract void onCardLoaded(BankCardRes data);

        public abstract void onDeleteStart();

        public abstract void onCardDeleted(long aLong, String bankCode);
    }

    interface Callback {
        /**
         * Counts arrive as Long values keyed by String.
         */
        void onCountsLoaded(Map<String, Long> counts);

        void onEmpty();
    }


}
