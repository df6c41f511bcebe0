/*
 * Collects feedback text and photos and submits them through FeedbackPresenter. The photo grid's
 * adapter opens a camera-or-album dialog, built on first use, and each returned image is appended
 * to imageFiles, the list the adapter displays. The submit button sends the text together with
 * that list to presenter.onUploadStart. When showUploadSuccess is called, OperateSuccessActivity
 * opens with the feedback title and success description, and this screen finishes.
 */
package com.caldavia.manniu_store.ui.me;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.Nullable;

import app.adapter.ImagePickerAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.ui.other.OperateSuccessActivity;

import app.store.contract.FileUploadContract2;

import app.databinding.FeedbackBinding;

import app.presenter.FeedbackPresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.media.FileUtils;
import app.media.MediaPickerUtils;
import app.media.KeyboardUtils;

import app.dialog.PhotoPickDialog;

public class FeedbackActivity extends BaseActivity<FileUploadContract2.View2, FeedbackPresenter> implements FileUploadContract2.View2 {
    private FeedbackBinding binding;
    private ImagePickerAdapter adapter;
    private PhotoPickDialog pickDialog;
    /**
     * Camera target file; album picks also overwrite it, so it holds the image added most
     * recently.
     */
    private File photoFile;

    /**
     * Shared with the adapter and passed to the presenter on submit; images keep the order in
     * which they were added.
     */
    private List<File> imageFiles = new ArrayList<>();

    @Override
    public void showUploadSuccess() {
        Intent intent = new Intent(this, OperateSuccessActivity.class);
        intent.putExtra("title", getString(R.string.feedback));
        intent.putExtra("desc", getString(R.string.feedbackSuccessDesc));
        startActivity(intent);
        // Because this screen finishes after starting the success screen, backing out of that
        // screen does not return to the submitted form.
        finish();
    }

    @Override
    public View getLayoutView() {
        binding = FeedbackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.header);
        binding.backIcon.setOnClickListener(this::onBackClicked);
        binding.photoList.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter receives showPhotoPickerDialog as its callback, which opens the picker
        // dialog.
        adapter = new ImagePickerAdapter(this, imageFiles, this::showPhotoPickerDialog);
        binding.photoList.setAdapter(adapter);
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter(this, compositeDisposable);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSubmitClicked(View view) {
        // Hides the keyboard, then sends the current text and the image list as they stand.
        KeyboardUtils.hideKeyboard(this);
        presenter.onUploadStart(binding.contentInput.getText().toString(), imageFiles);
    }

    private void showPhotoPickerDialog() {
        if (pickDialog == null) {
            pickDialog = new PhotoPickDialog(this).setCameraListener(this::onCameraChosen).setAlbumListener(this::onAlbumChosen).build();
        }
        pickDialog.show();
    }

    public void openCamera() {
        Uri photoURI = null;
        // Cleared first so that, without mounted storage, the camera result finds null and adds
        // nothing.
        photoFile = null;
        if (FileUtils.isSdCardMounted()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
            String filename = dateFormat.format(new Date());
            photoFile = new File(Environment.getExternalStorageDirectory(), filename + ".jpg");
            // 兼容7.0启动相机
            if (Build.VERSION.SDK_INT < 24) {
                photoURI = Uri.fromFile(photoFile);
            } else {
                // From API 24 a FileProvider content Uri is used; getUriForFile needs a provider
                // whose authority is the package name plus ".fileprovider".
                photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
            }
        }
        // onActivityResult handles request code 1 by appending photoFile.
        MediaPickerUtils.takePhoto(this, photoURI, 1, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 1:
                    // 拍照获取
                    if (photoFile != null) {
                        imageFiles.add(photoFile);
                        adapter.notifyAppended();
                    }
                    break;
                case 2:
                    // 相册获取
                    Uri photoUri = Uri.parse(MediaPickerUtils.getPickedPath(this, data.getData()));
                    // The album result is converted to a path by MediaPickerUtils, parsed back
                    // into a Uri and resolved to a file by FileUtils before being appended.
                    photoFile = new File(FileUtils.getPathFromUri(this, photoUri));
                    imageFiles.add(photoFile);
                    adapter.notifyAppended();
                    break;
            }
        }
    }

    private void onCameraChosen(DialogInterface dialog, int which) {
        openCamera();
    }

    private void onAlbumChosen(DialogInterface dialog, int which) {
      // Request code 2 sends the album result to the second branch of onActivityResult.
      MediaPickerUtils.pickImage(this, 2);
    }
}
