package app.model;

import app.store.contract.FileUploadContract;

import app.presenter.ImageUploadPresenter;

import java.io.File;

public class FileUploadModel extends BaseModel implements FileUploadContract.FileUploadListener {
    private ImageUploadPresenter view;

    public FileUploadModel(x8.b_2 apiService, ImageUploadPresenter view) {
        super(apiService);
        this.view = view;
    }

    /**
     * Hands the uploaded file's path to the view to load.
     */
    private void onFileUploaded(String filePath) {
        view.loadFile(filePath);
    }

    @Override
    public void onFileSelected(File file) {
        // The path that upload reports goes to onFileUploaded.
        upload(file, true, this::onFileUploaded);
    }
}
