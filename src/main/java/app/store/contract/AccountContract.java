/*
 * Declares the contract between a view, its presenter and a callback as three nested types. View2
 * extends BaseView, Presenter is an abstract BasePresenter bound to View2, and Callback carries
 * result notices. Types nested in an interface are implicitly public and static, so implementers
 * reach them as AccountContract.View2 and so on.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.util.Map;

public interface AccountContract {

    interface View2 extends BaseView {
        void clearInput();

        void showAccount(String result, String alipayRealName, String account);
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void onStart();
        public abstract void onDataLoaded(Map<String, Object> response);

        public abstract void onCountLoaded(Map<String, Integer> countMap);

        public abstract void onMessageLoaded(String message);

        public abstract void onTokenLoaded(String token);

        public abstract void onNameLoaded(String returnUrl);

        public abstract void onAccountChecked(String dataRes, String s, boolean type);
    }

    interface Callback {
        void onSaveSuccess();

        void onSaveFailed();

        void onCodeSent(String diyCode);

        void onErrorMessage(String errorMessage);

        void onFormLoaded(Map<String, String> params);
    }

}
