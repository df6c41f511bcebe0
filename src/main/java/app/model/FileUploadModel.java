/*
 * Forwards a chosen file to the inherited uploadFile helper and passes the path it reports back to
 * the presenter's loadFile. No response codes or errors are handled in this class.
 */
package app.model;

import app.store.contract.FileUploadContract;

import app.presenter.ImageUploadPresenter;

import java.io.File;

public class FileUploadModel extends BaseModel implements FileUploadContract.FileUploadListener {
    private ImageUploadPresenter view;

    public FileUploadModel(io.reactivex.disposables.CompositeDisposable apiService, ImageUploadPresenter view) {
        super(apiService);
        this.view = view;
    }

    private void onFileUploaded(String filePath) {
        view.loadFile(filePath);
    }

    @Override
    public void onFileSelected(File file) {
        // The path that uploadFile reports goes to onFileUploaded.
        uploadFile(file, true, this::onFileUploaded);
    }
}
