/*
 * Groups a BaseView subtype, an abstract presenter bound to it and a callback. onUploadStart takes
 * a caption with a List of File, and the presenter's other two abstract methods take either
 * nothing or a String message.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface FileUploadContract2 {

    interface View2 extends BaseView {
        void showUploadSuccess();
    }

    abstract class Presenter extends BasePresenter<View2> {
        public abstract void onUploadStart(String caption, List<File> files);

        public abstract void onUploadFinished();

        public abstract void onUploadFailed(String message);
    }

    interface Callback {
        void onFormValidated(Map<String, String> params);

        void onFileSelected(File file);
    }

}
