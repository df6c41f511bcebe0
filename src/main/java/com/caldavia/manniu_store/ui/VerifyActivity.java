/*
 * Builds a ten-row merchant verification form shown through FormAdapter, and fills the rows from
 * the adapter's callbacks. onTextSelect opens a three-level province, city and area picker whose
 * lists are parsed from the province.json asset in initViews. onMediaClick records the tapped row
 * in selectedIndex and opens a camera or album dialog, and onActivityResult stores the captured or
 * chosen image or video on that row. Media results always go to entries.get(selectedIndex), so
 * selectedIndex and videoPath must survive until the result arrives; onSaveInstanceState and
 * onRestoreInstanceState carry them together with the rows. onSubmit hands the whole list to the
 * presenter.
 */
package com.caldavia.manniu_store.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.FormAdapter;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.TitleValueEntity;
import com.caldavia.manniu_store.entity.TitleValueEntityList;

import app.store.contract.ProfileEditContract;

import app.databinding.VerifyBinding;

import app.presenter.ShopRegisterPresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.AssetUtils;
import app.media.FileUtils;
import app.media.MediaPickerUtils;
import app.media.MediaUtils;

import app.dialog.PhotoPickDialog;

public class VerifyActivity extends BaseActivity<ProfileEditContract.View2, ShopRegisterPresenter>
    implements ProfileEditContract.View2, View.OnClickListener, FormAdapter.FormEventListener {

    /**
     * Form rows in display order; other code depends on positions, for example onRegionPicked
     * writes the address into index 1. The field is replaced with a new list on state restore.
     */
    private List<TitleValueEntity> entries = new ArrayList<>();
    private FormAdapter adapter;
    private VerifyBinding viewBinding;
    /**
     * Row whose media button was last tapped; every capture or pick result in onActivityResult is
     * applied to this row.
     */
    private int selectedIndex;
    /**
     * Path of the file the camera was asked to record into, read back when request code 4 returns.
     */
    private String videoPath;

    private PhotoPickDialog mediaDialog;
    private OptionsPickerView regionPicker;
    /**
     * provinceNames[i], cityNames[i][j] and areaNames[i][j][k] are parallel, so the picker's three
     * option indexes address all three lists the same way.
     */
    public ArrayList<String> provinceNames = new ArrayList<>();
    /**
     * Scratch lists for parsing; each loop pass assigns a fresh list before filling it, so lists
     * already stored in cityNames and areaNames are not touched again.
     */
    public ArrayList<String> cityNamesOfProvince;
    public ArrayList<List<String>> cityNames = new ArrayList<>();
    public ArrayList<List<List<String>>> areaNames = new ArrayList<>();
    public ArrayList<List<String>> areaNamesOfProvince;
    public ArrayList<String> areaNamesOfCity;
    @Override
    public ShopRegisterPresenter createPresenter() {
        return new ShopRegisterPresenter(this, compositeDisposable);
    }

    @Override
    public View getLayoutView() {
        viewBinding = VerifyBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public void onSubmit() {
        // Passes the entries list itself rather than a copy.
        presenter.onTitleValuesLoaded(entries);
    }

    @Override
    public void onMediaClick(int index) {
        selectedIndex = index;
        showMediaChooser();

    }

    @Override
    public void initViews() {
        super.initViews();

        // The fourth argument is the row type: rows with an inputPlease hint use 0, the address
        // selection row 1, photo uploads 2 and the video upload 3, and the media handlers branch
        // on type 3. Order matters because onRegionPicked writes to fixed index 1.
        entries.add(new TitleValueEntity(getString(R.string.storeName), String.format(getString(R.string.inputPlease), getString(R.string.storeName)), "", 0));
        entries.add(new TitleValueEntity(getString(R.string.storeAddress), String.format(getString(R.string.selectPlease), getString(R.string.storeAddress)), "", 1));
        entries.add(new TitleValueEntity(getString(R.string.detailedAddress), String.format(getString(R.string.inputPlease), getString(R.string.detailedAddress)), "", 0));
        entries.add(new TitleValueEntity(getString(R.string.contactPerson), String.format(getString(R.string.inputPlease), getString(R.string.contactPerson)), "", 0));
        entries.add(new TitleValueEntity(getString(R.string.contactPhone), String.format(getString(R.string.inputPlease), getString(R.string.contactPhone)), "", 0, true));
        entries.add(new TitleValueEntity(getString(R.string.uploadMainPhoto), getString(R.string.uploadPhoto), "", 2));
        entries.add(new TitleValueEntity(getString(R.string.uploadLicense), getString(R.string.uploadPhoto), "", 2));
        entries.add(new TitleValueEntity(getString(R.string.uploadVideo), getString(R.string.introduceStore), "", 3, false, false));
        entries.add(new TitleValueEntity(getString(R.string.otherQualificationWithOptional), getString(R.string.uploadPhoto), "", 2, false, false));
        entries.add(
            new TitleValueEntity(getString(R.string.inviteCodeInForm), String.format(getString(R.string.inputPlease), getString(R.string.inviteCodeInForm)), "", 0, false, false, true));

        // Parsed here, before any picker can be opened, so onTextSelect finds the lists filled.
        loadProvinceJson();
    }

    private void loadProvinceJson() {
        String json= AssetUtils.readAsset(this,"province.json");
        parseRegionJson(json);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(viewBinding.layout);
        viewBinding.header.titleText.setText(getString(R.string.merchantCertification));
        viewBinding.header.backImage.setOnClickListener(this);
        viewBinding.contentList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same list object as entries; onRestoreInstanceState replaces
        // the field, so it also hands the new list over through setItems.
        adapter = new FormAdapter(this, entries);
        viewBinding.contentList.setAdapter(adapter);
        adapter.setEventListener(this);
    }

    public void openImageCapture() {
        Uri imageUri = null;
        // Below Android N a plain file Uri is given to the camera; from N on, exposing a file Uri
        // to another app throws FileUriExposedException, so a FileProvider content Uri is used.
        // Both branches first store the target file on the row, which case 1 of onActivityResult
        // depends on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            if (FileUtils.isSdCardMounted()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
                String picName = format.format(new Date());
                // The file name comes from the current time down to the second, so two captures in
                // the same second would share a name.
                entries.get(selectedIndex).setImageFile(new File(Environment.getExternalStorageDirectory(), picName + ".jpg"));
                imageUri = Uri.fromFile(entries.get(selectedIndex).getImageFile());

            }
        } else {
            if (FileUtils.isSdCardMounted()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
                String picName = format.format(new Date());
                entries.get(selectedIndex).setImageFile(new File(Environment.getExternalStorageDirectory(), picName + ".jpg"));
                imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", entries.get(selectedIndex).getImageFile());
            }
        }
        // Request code 1 routes the result to the photo case in onActivityResult.
        MediaPickerUtils.takePhoto(this, imageUri, 1, true);

    }

    public void openVideoCapture() {
        Uri videoUri = null;
        if (FileUtils.isSdCardMounted()) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault());
            String videoName = format.format(new Date());
            File videoLocal = new File(Environment.getExternalStorageDirectory(), videoName + ".mp4");
            // Here the switch to FileProvider happens from M rather than from N as in
            // openImageCapture.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                videoUri = Uri.fromFile(videoLocal);
            } else {
                videoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", videoLocal);
            }
            // Kept so case 4 of onActivityResult can find the recording; without a mounted card it
            // keeps its previous value.
            videoPath = videoLocal.getPath();
        }


        // Same helper as for photos, with request code 4 and the last argument false.
        MediaPickerUtils.takePhoto(this, videoUri, 4, false);
    }

    @Override
    public void onTextSelect() {

        // Built once and reused; the data is set only at creation, which works because
        // parseRegionJson has already filled the lists in initViews.
        if (regionPicker == null) {
            regionPicker = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> onRegionPicked(options1, option2, options3, v)).setSubmitText(getString(R.string.ok)).setCancelText(getString(R.string.cancel))
                .setTitleText(getString(R.string.selectRegion)).setContentTextSize(14).setTitleSize(16).setTitleColor(ContextCompat.getColor(this, R.color.grey3))
                .setSubmitColor(ContextCompat.getColor(this, R.color.mainColor)).setCancelColor(ContextCompat.getColor(this, R.color.mainColor)).setSubCalSize(18)
                .setOutSideCancelable(false).setLineSpacingMultiplier(2.0F).setCyclic(false, false, false).build();

            regionPicker.setPicker(provinceNames, cityNames, areaNames);
        }
        regionPicker.show();
    }

    /**
     * Callback from MediaUtils.saveImage for a recorded video: stores the produced file as the
     * row's image and redraws only that row.
     */
    private void applyRecordedVideoCover(File file) {
        TitleValueEntity entity = entries.get(selectedIndex);
        entity.setImageFile(file);
        adapter.notifyItemChanged(selectedIndex);
    }

    /**
     * Same as applyRecordedVideoCover, for a video chosen from the gallery.
     */
    private void applyGalleryVideoCover(File file) {
        TitleValueEntity entity = entries.get(selectedIndex);
        entity.setImageFile(file);
        adapter.notifyItemChanged(selectedIndex);
    }

    /**
     * Bound to the dialog's camera button: type 3 rows record a video, all others take a photo.
     */
    private void onPickMediaConfirmed(DialogInterface dialog, int which) {
        if (entries.get(selectedIndex).getType() == 3) {
            openVideoCapture();
        } else {
            openImageCapture();
        }

    }

    /**
     * Bound to the album button: type 3 rows pick a video with request code 3, all others an image
     * with request code 2.
     */
    private void onCaptureMediaConfirmed(DialogInterface dialog, int which) {
        if (entries.get(selectedIndex).getType() == 3) {
            MediaPickerUtils.pickVideo(this, 3);
        } else {
            MediaPickerUtils.pickImage(this, 2);
        }

    }

    /**
     * Joins the picked names with hyphens. For the six province names listed in the condition the
     * city level is dropped, giving province-area; any other province gives province-city-area,
     * each part looked up by the three option indexes.
     */
    private void onRegionPicked(int options1, int option2, int options3, View v) {
        String zone;
        if ("北京市".equals(provinceNames.get(options1)) || "上海市".equals(provinceNames.get(options1)) || "天津市".equals(provinceNames.get(options1))
            || "重庆市".equals(provinceNames.get(options1)) || "澳门".equals(provinceNames.get(options1)) || "香港".equals(provinceNames.get(options1))) {
            zone = provinceNames.get(options1) + "-" + areaNames.get(options1).get(option2).get(options3);
        } else {
            zone = provinceNames.get(options1) + "-" + cityNames.get(options1).get(option2) + "-" + areaNames.get(options1).get(option2).get(options3);
        }
        // Row 1 is the store address row, added second in initViews.
        entries.get(1).setValue(zone);
        adapter.notifyItemChanged(1);

    }

    /**
     * 联动选择,数据源
     */
    private void parseRegionJson(String json) {
        // Expects an array of provinces, each with a name and a city array whose entries have a
        // name and an area array of strings. A JSONException stops parsing and is only printed.
        try {
            JSONArray provinceArray = new JSONArray(json);

            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject itemLevel1 = provinceArray.optJSONObject(i);
                // getString throws if a province has no name, while optString gives city names an
                // empty string instead.
                String provinceName = itemLevel1.getString("name");
                provinceNames.add(provinceName);

                JSONArray cityArray = itemLevel1.optJSONArray("city");
                cityNamesOfProvince = new ArrayList<>();
                areaNamesOfProvince = new ArrayList<>();
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject itemLevel2 = cityArray.optJSONObject(j);
                    String cityName = itemLevel2.optString("name");
                    cityNamesOfProvince.add(cityName);

                    areaNamesOfCity = new ArrayList<>();
                    JSONArray areaArray = itemLevel2.optJSONArray("area");

                    for (int k = 0; k < areaArray.length(); k++) {
                        String areaName = areaArray.getString(k);
                        areaNamesOfCity.add(areaName);

                    }
                    areaNamesOfProvince.add(areaNamesOfCity);
                }
                // Appended in the same pass as provinceNames, keeping the three lists
                // index-aligned.
                areaNames.add(areaNamesOfProvince);
                cityNames.add(cityNamesOfProvince);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void showMediaChooser() {
        // Built once and reused; the listeners read selectedIndex when clicked, so they act on the
        // most recently tapped row.
        if (mediaDialog == null) {
            mediaDialog = new PhotoPickDialog(this).setCameraListener((dialog, which) -> onPickMediaConfirmed(dialog, which)).setAlbumListener((dialog, which) -> onCaptureMediaConfirmed(
                dialog,
                which)).build();
        }
        mediaDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("---------" + VerifyActivity.class.getSimpleName(), "onActivityResult()");
        // Cancelled results are ignored and the row keeps its previous content.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                case 1:// 拍照
                    // The camera wrote into the file set on this row in openImageCapture, so only
                    // a redraw is needed.
                    adapter.notifyItemChanged(selectedIndex);

                    break;
                case 2:// 选择相册照片
                    // Resolves the gallery Uri to a path, then to a file stored on the row.
                    Uri uriFile = Uri.parse(MediaPickerUtils.getPickedPath(this, data.getData()));

                    entries.get(selectedIndex).setImageFile(new File(FileUtils.getPathFromUri(this, uriFile)));
                    adapter.notifyItemChanged(selectedIndex);
                    break;
                case 3:// 选择视频
                    if (data != null) {
                        Uri uri1 = data.getData();
                        /* 取得视频的真实路径 */
                        String[] proj = {MediaStore.Video.Media.DATA};
                        // Reads the DATA column to get a file path for the chosen video; if the
                        // column is missing or the cursor is empty, the row is left unchanged.
                        Cursor actualImageCursor = getContentResolver().query(uri1, proj, null, null, null);
                        if (actualImageCursor != null) {
                            int columnIndex = actualImageCursor.getColumnIndex(proj[0]);
                            final String img_path = columnIndex >= 0 && actualImageCursor.moveToFirst() ? actualImageCursor.getString(columnIndex) : null;
                            if (img_path != null) {
                                entries.get(selectedIndex).setVideoFile(new File(img_path));

                                // The video goes into the row's video file; the callback later
                                // puts the produced file into the same row's image file.
                                MediaUtils.saveImage(this, img_path, this::applyGalleryVideoCover);
                            }
                            actualImageCursor.close();
                        }
                    }
                    break;
                case 4:// 拍摄视频
                    // videoPath stays null if no card was mounted at the first capture.
                    if (videoPath != null) {
                        entries.get(selectedIndex).setVideoFile(new File(videoPath));
                        MediaUtils.saveImage(this, videoPath, this::applyRecordedVideoCover);

                    }
                    break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Finishes on the back id; any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.ivBack:
                this.finish();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("---------" + VerifyActivity.class.getSimpleName(), "onDestroy()");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("---------" + VerifyActivity.class.getSimpleName(), "onPause()");
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.e("---------" + VerifyActivity.class.getSimpleName(), "onRestoreInstanceState()");
        // Replaces the rows built in initViews with the saved ones, along with selectedIndex and
        // videoPath, so a result arriving after recreation still lands on the right row.
        TitleValueEntityList entityList = (TitleValueEntityList)savedInstanceState.getSerializable("data");
        entries = entityList.getList();
        selectedIndex = savedInstanceState.getInt("selectedIndex");
        videoPath = savedInstanceState.getString("videoPath");

        adapter.setItems(entries);

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("---------" + VerifyActivity.class.getSimpleName(), "onResume()");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("---------" + VerifyActivity.class.getSimpleName(), "onSaveInstanceState()");
        // Wrapped in TitleValueEntityList so the rows can be stored as one Serializable value.
        outState.putSerializable("data", new TitleValueEntityList(entries));
        outState.putInt("selectedIndex", selectedIndex);
        outState.putString("videoPath", videoPath);

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("---------" + VerifyActivity.class.getSimpleName(), "onStop()");
    }
}
