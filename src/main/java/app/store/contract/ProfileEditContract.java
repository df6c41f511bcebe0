/*
 * Groups an empty BaseView subtype, which adds nothing to BaseView, an abstract presenter bound to
 * it and a callback. The callback has the same two signatures as TitleValueContract.Callback, but
 * the two types are unrelated, so one class satisfies both only by implementing both.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.entity.TitleValueEntity;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface ProfileEditContract {

    interface View2 extends BaseView {
    }

    abstract class Presenter extends BasePresenter<View2> {

        public abstract void onPromptLoaded(String prompt);

        public abstract void onEmptyResult();

        public abstract void onTitleValuesLoaded(List<TitleValueEntity> values);
    }

    interface Callback {
        void onRequestDone(Map<String, Object> result);
        void onFileUploaded(File file, boolean success);
    }
}
