/*
 * Groups a BaseView subtype, a callback and an abstract BasePresenter bound to the view. The
 * presenter receives a whole MessageRes in onMessageLoaded, while the view's showMessage takes
 * only the nested MessageRes.MessageDTO.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.response.MessageRes;

public interface MessageDetailContract {

    interface View2 extends BaseView {

        void showMessage(MessageRes.MessageDTO result);

        void showEmptyView();

    }

    interface Callback {
        void onSuccess();

        void onFailure2();
    }

    abstract class Presenter extends BasePresenter<View2> {

        public abstract void onStart();

        public abstract void onMessageLoaded(MessageRes res);

        public abstract void onFinish();

        public abstract void onEmpty();
    }

}
