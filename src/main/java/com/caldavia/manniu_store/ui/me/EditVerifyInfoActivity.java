/*
 * Lets the user edit store verification details: main photo, licence, intro video, other
 * qualifications, contact person and contact phone. initViews turns the StoreInfoRes from the
 * "storeInfo" extra into an ordered list of TitleValueEntity rows, and initData shows that same
 * list through FormAdapter. A media tap on a row opens a camera or album dialog, and
 * onActivityResult writes the returned file into the row at selectedIndex. onSubmit hands the rows
 * to the presenter; setLoading ends the screen with RESULT_OK, and the back icon ends it with
 * RESULT_CANCELED.
 */
package com.caldavia.manniu_store.ui.me;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.Nullable;

import app.adapter.FormAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.TitleValueEntity;
import com.caldavia.manniu_store.response.StoreInfoRes;

import app.store.contract.TitleValueContract;

import app.databinding.EditVerifyInfoActivityBinding;

import app.presenter.ShopInfoEditPresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.media.FileUtils;
import app.media.MediaPickerUtils;
import app.media.MediaUtils;

import app.dialog.PhotoPickDialog;

public class EditVerifyInfoActivity extends BaseActivity<TitleValueContract.View2, ShopInfoEditPresenter> implements TitleValueContract.View2, FormAdapter.FormEventListener {
    private EditVerifyInfoActivityBinding binding;
    private FormAdapter adapter;
    /**
     * Position of the row whose media was tapped last; the dialog callbacks and every result
     * branch read it, so each picked file lands in that row.
     */
    private int selectedIndex;
    private PhotoPickDialog pickDialog;
    /**
     * Set by recordVideo only when storage is mounted; the request-4 result reads the recording
     * from this path and skips the row update while it is null.
     */
    private String videoPath;
    private File photoFile;

    private List<TitleValueEntity> items = new ArrayList<>();

    @Override
    public void onSubmit() {
        // Passes the same list the adapter was built on, so the presenter receives the rows as
        // they are currently held.
        presenter.onTitleValuesLoaded(items);
    }

    @Override
    public void onMediaClick(int position) {
        selectedIndex = position;
        showPickOptionDialog();
    }

    /**
     * Hides progress, copies the flag into the launching intent as "modifyLicense" and returns
     * that intent with RESULT_OK before finishing.
     */
    @Override
    public void setLoading(boolean loading) {
        dismissProgress();
        Intent intent = getIntent();
        intent.putExtra("modifyLicense", loading);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public View getLayoutView() {
        binding = EditVerifyInfoActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The "storeInfo" extra is required here, since every row below reads from it. Rows are
        // added in the order main photo, licence, video, qualifications, contact person, contact
        // phone; type 3 marks the row that the picker callbacks treat as video.
        StoreInfoRes storeInfo = (StoreInfoRes) getIntent().getSerializableExtra("storeInfo");
        items.add(new TitleValueEntity(getString(R.string.uploadMainPhoto), getString(R.string.uploadPhoto), storeInfo.getShopPhoto(), 2, storeInfo.getShopPhoto()));
        items.add(new TitleValueEntity(getString(R.string.uploadLicense), getString(R.string.uploadPhoto), storeInfo.getLicense(), 2, storeInfo.getLicense()));
        if (TextUtils.isEmpty(storeInfo.getVideo())) {
            items.add(new TitleValueEntity(getString(R.string.uploadVideo), getString(R.string.introduceStore), "", 3, false, false));
        } else {
            // A cover path from the caller is used at once; without one, MediaUtils.saveImage
            // makes a cover from the video behind a loading indicator, and addVideoItem adds the
            // row later.
            String coverImagePath = getIntent().getStringExtra("videoCoverPath");
            if (TextUtils.isEmpty(coverImagePath)) {
                showLoading(getString(R.string.loadingHint));
                MediaUtils.saveImage(this, storeInfo.getVideo(), file -> {
                    addVideoItem(storeInfo, file);
                });
            } else {
                items.add(new TitleValueEntity(getString(R.string.uploadVideo), getString(R.string.introduceStore), storeInfo.getVideo(), 3, false, new File(coverImagePath), false, storeInfo.getVideo()));
            }
        }

        if (TextUtils.isEmpty(storeInfo.getQualifications())) {
            items.add(new TitleValueEntity(getString(R.string.otherQualificationWithOptional), getString(R.string.uploadPhoto), "", 2, false, false));
        } else {
            items.add(new TitleValueEntity(getString(R.string.otherQualificationWithOptional), getString(R.string.uploadPhoto), storeInfo.getQualifications(), 2, false, false, storeInfo.getQualifications()));
        }
        items.add(new TitleValueEntity(getString(R.string.contactPerson), String.format(getString(R.string.inputPlease), getString(R.string.contactPerson)), storeInfo.getContacts(), 0, storeInfo.getContacts()));
        items.add(new TitleValueEntity(getString(R.string.contactPhone), String.format(getString(R.string.inputPlease), getString(R.string.contactPhone)), storeInfo.getContactsPhone(), 0, true, storeInfo.getContactsPhone()));
    }

    private void addVideoItem(StoreInfoRes storeInfo, File coverFile) {
        // Keeps the video row third even when its cover arrives late. Example: if the callback
        // runs after initViews has added the other five rows, size is 5, so the video is inserted
        // at position 2 and qualifications move to 3; if it runs at once, size is 2 and appending
        // gives the same position.
        if (items.size() > 2) {
            items.add(2, new TitleValueEntity(getString(R.string.uploadVideo), getString(R.string.introduceStore), storeInfo.getVideo(), 3, false, coverFile, false, storeInfo.getVideo()));
            // The adapter is null until initData creates it; because it is built on this same
            // list, only an insert made after that needs the notification.
            if (adapter != null) {
                adapter.notifyItemInserted(2);
            }
        } else {
            items.add(new TitleValueEntity(getString(R.string.uploadVideo), getString(R.string.introduceStore), storeInfo.getVideo(), 3, false, coverFile, false, storeInfo.getVideo()));
        }
        hideLoading2();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.header.container);
        binding.header.backImage.setOnClickListener(view -> {
            onBackClicked(view);
        });
        binding.header.titleText.setText(getString(R.string.editInfo));
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FormAdapter(this, items);
        binding.contentList.setAdapter(adapter);
        adapter.setEventListener(this);
    }

    @Override
    public ShopInfoEditPresenter createPresenter() {
        return new ShopInfoEditPresenter(this, compositeDisposable);
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
        hideLoading2();
    }

    private void onBackClicked(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void showPickOptionDialog() {
        // Built once and reused; its callbacks read selectedIndex when an option is chosen, so one
        // dialog serves every row.
        if (pickDialog == null) {
            pickDialog = new PhotoPickDialog(this).setCameraListener(this::onCameraOptionChosen).setAlbumListener(this::onGalleryOptionChosen).build();
        }
        pickDialog.show();
    }

    public void takePhoto() {
        Uri photoURI = null;
        if (FileUtils.isSdCardMounted()) {
            // Timestamp file names keep each capture distinct unless two captures start within the
            // same second.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
            String filename = dateFormat.format(new Date());
            photoFile = new File(Environment.getExternalStorageDirectory(), filename + ".jpg");

            // 兼容7.0启动相机
            if (Build.VERSION.SDK_INT < 24) {
                // Below API 24 the file Uri goes straight to the camera app; from API 24 on it
                // would raise FileUriExposedException, so a FileProvider content Uri under the
                // package name plus ".fileprovider" authority is used instead.
                photoURI = Uri.fromFile(photoFile);
            } else {
                photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
            }
        }
        // Request code 1 makes onActivityResult store photoFile in the selected row; without
        // mounted storage a null Uri is passed and photoFile keeps its previous value.
        MediaPickerUtils.takePhoto(this, photoURI, 1, true);
    }

    public void recordVideo() {
        Uri videoURI = null;
        if (FileUtils.isSdCardMounted()) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
            String filename = dateFormat.format(new Date());
            File videoFile = new File(Environment.getExternalStorageDirectory(), filename + ".mp4");
            if (Build.VERSION.SDK_INT < 23) {
                videoURI = Uri.fromFile(videoFile);
            } else {
                videoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", videoFile);
            }
            // Remembered because the recorded video is later read from this path, not from the
            // result intent.
            videoPath = videoFile.getPath();
        }
        MediaPickerUtils.takePhoto(this, videoURI, 4, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("---------VerifyActivity", "onActivityResult()");
        // Request codes are 1 for a camera photo, 2 for an album image, 3 for an album video and 4
        // for a recorded video. Any result other than RESULT_OK leaves the rows unchanged.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case 1:
                    items.get(selectedIndex).setImageFile(photoFile);
                    adapter.notifyItemChanged(selectedIndex);
                    break;
                case 2:
                    // 相册获取
                    Uri photoUri = Uri.parse(MediaPickerUtils.getPickedPath(this, data.getData()));
                    // MediaPickerUtils turns the album Uri into a path string; that string is
                    // parsed back into a Uri, and FileUtils resolves it to a file path.
                    items.get(selectedIndex).setImageFile(new File(FileUtils.getPathFromUri(this, photoUri)));
                    adapter.notifyItemChanged(selectedIndex);
                    break;
                case 4:
                    if (videoPath != null) {
                        items.get(selectedIndex).setVideoFile(new File(videoPath));
                        // The video file is set at once; its cover image is produced
                        // asynchronously and becomes the row's image in the callback, which also
                        // redraws the row.
                        MediaUtils.saveImage(this, videoPath, file -> onVideoCoverFromCamera(file));
                    }
                    break;
                case 3:
                    if (data != null) {
                        // 处理视频
                        Uri uri = data.getData();
                        // Looks up the DATA column of the picked item to get a file path for the
                        // chosen video.
                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor cursor = this.getContentResolver().query(uri, proj, null, null, null);
                        if (cursor == null) {
                            break;
                        }
                        int columnIndex = cursor.getColumnIndex(proj[0]);
                        // A missing column or an empty cursor yields null, and the branch then
                        // exits without touching the row; the cursor is closed in either case.
                        String videoPath = columnIndex >= 0 && cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
                        cursor.close();
                        if (videoPath == null) {
                            break;
                        }
                        items.get(selectedIndex).setVideoFile(new File(videoPath));
                        MediaUtils.saveImage(this, videoPath, file -> onVideoCoverFromGallery(file));
                    }
                    break;
            }
        }
    }

    private void onVideoCoverFromGallery(File file) {
        items.get(selectedIndex).setImageFile(file);
        adapter.notifyItemChanged(selectedIndex);
    }

    private void onVideoCoverFromCamera(File file) {
        items.get(selectedIndex).setImageFile(file);
        adapter.notifyItemChanged(selectedIndex);
    }

    @Override
    public void onTextSelect() {

    }

    private void onGalleryOptionChosen(DialogInterface dialog, int which) {
        // Type 3 rows pick a video with request code 3; all other rows pick an image with code 2.
        if (items.get(selectedIndex).getType() == 3) {
            MediaPickerUtils.pickVideo(this, 3);
        } else {
            MediaPickerUtils.pickImage(this, 2);
        }
    }

    private void onCameraOptionChosen(DialogInterface dialog, int which) {
        // 拍视频
        if (items.get(selectedIndex).getType() == 3) {
            recordVideo();
        } else {
            takePhoto();
        }
    }
}
