/*
 * Groups a BaseView subtype with a loading setter, an abstract BasePresenter bound to it and a
 * callback. The presenter takes a loading flag, a title String and a List of TitleValueEntity. The
 * callback takes a result map, or a File with a success flag.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;
import com.caldavia.manniu_store.entity.TitleValueEntity;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface TitleValueContract {
    interface View2 extends BaseView {

        void setLoading(boolean loading);

    }

    abstract class Presenter extends BasePresenter<View2> {

        public abstract void onLoadingChanged(boolean loading);

        public abstract void onTitleLoaded(String title);

        public abstract void onTitleValuesLoaded(List<TitleValueEntity> values);
    }

    interface Callback {
        void onRequestDone(Map<String, Object> result);
        void onFileUploaded(File file, boolean success);
    }

}
