/*
 * Groups a BaseView subtype, an abstract presenter bound to it and a callback. Pages handed to
 * onMessagePageLoaded hold MessageRes.MessageDTO items, and onIdsLoaded takes String keys mapped
 * to lists of Long.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.response.MessageRes;
import com.caldavia.manniu_store.response.PageRes;

import java.util.List;
import java.util.Map;

public interface MessageListContract {
    interface View2 extends BaseView {
        void refreshMessages();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void onLoadingChanged(boolean loading);

        public abstract void onMessagePageLoaded(PageRes<MessageRes.MessageDTO> messagePage);

    }

    interface Callback {
        void onCountLoaded(Map<String, Integer> countMap);

        void onIdsLoaded(Map<String, List<Long>> result);
    }

}
