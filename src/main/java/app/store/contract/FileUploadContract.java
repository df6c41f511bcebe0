/*
 * Upload contract: the listener receives a chosen File, the presenter uploads a File or loads from
 * a String, and the view receives the uploaded result as a String url.
 */
package app.store.contract;

import app.presenter.BasePresenter;
import app.view.BaseView;

import java.io.File;

public interface FileUploadContract {
    interface FileUploadListener {

        void onFileSelected(File file);
    }

    interface FileUploadView extends BaseView {
        void showUploaded(String url);
    }

    abstract class FileUploadPresenter extends BasePresenter<FileUploadView> {
        public abstract void loadFile(String text);

        public abstract void uploadFile(File file);
    }
}
