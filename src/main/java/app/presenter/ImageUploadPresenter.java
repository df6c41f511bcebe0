/*
 * Compresses an image and uploads it. uploadFile runs FileUtils.compressImage, whose callback
 * passes the compressed file to the FileUploadModel; the model's outcome comes back through
 * loadFile, which hands the returned string to the view.
 */
package app.presenter;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import app.media.FileUtils;
import app.model.FileUploadModel;
import app.store.contract.FileUploadContract.FileUploadListener;
import app.store.contract.FileUploadContract.FileUploadPresenter;

import java.io.File;

public class ImageUploadPresenter extends FileUploadPresenter {
    private Context context;
    private FileUploadListener model;

    public ImageUploadPresenter(Context context, CompositeDisposable apiClient) {
        this.context = context;
        this.model = new FileUploadModel(apiClient, this);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadFile(String type) {
        getView().showUploaded(type);
    }

    @Override
    public void uploadFile(File file) {
        // The upload begins only inside the callback, after compression finishes.
        FileUtils.compressImage(context, file, result -> submitFile(result));
    }

    private void submitFile(File compressedFile) {
        model.onFileSelected(compressedFile);
    }
}
