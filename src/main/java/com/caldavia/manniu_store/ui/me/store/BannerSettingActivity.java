/*
 * Edits one banner passed in under the "banner" extra. It shows the picture, lets the user replace
 * it from the camera or album, and offers three tap actions: none, open a URL, or open a
 * commodity. A commodity that arrives through showCommodity, or comes back from
 * SelectCommodityActivity, goes through bindCommodity, which also writes the commodity id into the
 * banner. On save the edited entity is put back into the launching intent and returned with
 * RESULT_OK; the back button returns RESULT_CANCELED.
 */
package com.caldavia.manniu_store.ui.me.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import app.databinding.BannerSettingBinding;
import app.dialog.PhotoPickDialog;
import app.media.MediaPickerUtils;
import app.media.MediaUtils;
import app.presenter.CommodityPresenter;
import app.store.contract.CommodityContract;

import com.bumptech.glide.Glide;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.BannerEntity;
import com.caldavia.manniu_store.response.CommodityRes;

import com.caldavia.manniu_store.constant.Constants;

import java.io.File;

public class BannerSettingActivity extends BaseActivity<CommodityContract.CommodityView, CommodityPresenter>
        implements CommodityContract.CommodityView, View.OnClickListener {


    private BannerSettingBinding binding;
    private PhotoPickDialog photoPickDialog;
    /**
     * The entity being edited. It is read from the intent in initData and returned whole on save,
     * so the picture, URL and commodity id set here travel back to the caller.
     */
    private BannerEntity banner;
    // 0: no action, 1: open url, 2: open commodity
    private int selectedType;

    @Override
    public View getLayoutView() {
        binding = BannerSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.rlHeader);
        binding.ivBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        // The caller must supply this extra, because initData and the click handlers use banner
        // without a null check.
        banner = (BannerEntity) getIntent().getSerializableExtra("banner");
        // Pictures starting with "http" (which includes "https") are remote and go through Glide.
        // Anything else is read as a local file path, as set by the album and camera results.
        if (banner.getBannerPicture().startsWith("http")) {
            Glide.with(this)
                    .load(banner.getBannerPicture())
                    .into(binding.rivBanner);
        } else
            binding.rivBanner.setImageBitmap(BitmapFactory.decodeFile(banner.getBannerPicture()));
        // Maps the stored type to the local selection: BANNER_TYPES[0] gives 0, BANNER_TYPES[1]
        // gives 2 (commodity), and any other value gives 1 (URL). This mirrors the types onClick
        // writes back on save.
        if (banner.getBannerType() == Constants.BANNER_TYPES[0])
            selectedType = 0;
        else if (banner.getBannerType() == Constants.BANNER_TYPES[1])
        {
            selectedType = 2;
            // A null or zero id counts as no commodity chosen, so nothing is loaded until the user
            // picks one.
            if (banner.getCommodityId() != null&&banner.getCommodityId()!=0)
                presenter.loadCommodity(banner.getCommodityId());
        }
        else
        {
            selectedType = 1;
            if (banner.getBannerUrl() != null)
                binding.etUrl.setText(banner.getBannerUrl());
        }
        binding.tvModify.setOnClickListener(this);
        // Runs after selectedType is set above, so the icons show the stored type before any
        // click.
        updateTypeSelection();
        binding.llNoAction.setOnClickListener(this);
        binding.llActionUrl.setOnClickListener(this);
        binding.llActionCommodity.setOnClickListener(this);
        binding.tvSelectCommodity.setOnClickListener(this);
    }

    @Override
    public CommodityPresenter createPresenter() {
        return new CommodityPresenter(this, compositeDisposable);
    }

    @Override
    public void showCommodity(CommodityRes commodity) {
        bindCommodity(commodity);
    }

    private void showPickDialog() {
        if (photoPickDialog == null) {
            // Built on first use and reused on later taps.
            photoPickDialog = new PhotoPickDialog(this)
                    .setCameraListener((dialog, which) -> onTakePhotoClick(dialog, which))
                    .setAlbumListener((dialog, which) -> onPickImageClick(dialog, which))
                    .build();
        }
        photoPickDialog.show();
    }

    private void onTakePhotoClick(DialogInterface dialog, int which) {
        takePhoto();
    }

    private void onPickImageClick(DialogInterface dialog, int which) {
        // Request code 2 is the album case in onActivityResult.
        MediaPickerUtils.pickImage(this, 2);
    }

    /**
     * Differs from 1 (camera) and 2 (album), so onActivityResult can tell the three results apart.
     */
    private static final int REQUEST_SELECT_COMMODITY = 5;

    /**
     * Target file for the camera; its path becomes the banner picture when request 1 returns OK.
     */
    private File tempFile;

    public void takePhoto() {
        tempFile = MediaUtils.createTempImageFile(this);
        Uri uri = null;
        if (tempFile != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(this, "com.caldavia.manniu_store.fileprovider", tempFile);
            } else {
                uri = Uri.fromFile(tempFile); // 兼容低版本
            }
        }
        // Request code 1 is the camera case in onActivityResult; uri stays null when no temp file
        // was created.
        MediaPickerUtils.takePhoto(this, uri, 1, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera, album or commodity pick leaves the
        // banner unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 2: // picked from the album
                        // The picked path is local, so it is decoded directly, matching the
                        // non-http branch in initData.
                        banner.setBannerPicture(MediaPickerUtils.getPickedPath(this, data));
                        binding.rivBanner.setImageBitmap(BitmapFactory.decodeFile(banner.getBannerPicture()));
                        break;
                    case 1: // taken with the camera
                        if (tempFile != null) {
                            banner.setBannerPicture(tempFile.getPath());
                            binding.rivBanner.setImageBitmap(BitmapFactory.decodeFile(banner.getBannerPicture()));
                        }
                        break;
                    case REQUEST_SELECT_COMMODITY:
                        // The commodity chosen in SelectCommodityActivity, which that activity
                        // returns under the "commodity" extra.
                        CommodityRes commodity = (CommodityRes) data.getSerializableExtra("commodity");
                        bindCommodity(commodity);
                        break;
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            this.setResult(RESULT_CANCELED);
            finish();
        } else if (v.getId() == R.id.tvModify) {
            showPickDialog();
        } else if (v.getId() == R.id.tvSelectCommodity) {
            // The result comes back as REQUEST_SELECT_COMMODITY in onActivityResult.
            startActivityForResult(new Intent(this, SelectCommodityActivity.class), REQUEST_SELECT_COMMODITY);
        } else if (v.getId() == R.id.llNoAction) {
            selectedType = 0;
            updateTypeSelection();
        } else if (v.getId() == R.id.llActionUrl) {
            selectedType = 1;
            updateTypeSelection();
        } else if (v.getId() == R.id.llActionCommodity) {
            selectedType = 2;
            updateTypeSelection();
        } else if (v.getId() == R.id.tvSave) {
            if (selectedType == 0) {
                banner.setBannerType(Constants.BANNER_TYPES[0]);
                // Returns the launching intent with the banner under the same "banner" key the
                // caller reads. Any URL or commodity id stays in the entity; only the type marks
                // them unused.
                Intent intent=getIntent();
                intent.putExtra("banner",banner);
                setResult(RESULT_OK,intent);
                finish();
            }
            else if (selectedType == 1) {
                // Checks run in order. Empty text shows the field's hint as the toast; then the
                // text must start with "http", so a bare host name is rejected while an https
                // address passes.
                if (TextUtils.isEmpty(binding.etUrl.getText().toString())) showToast(binding.etUrl.getHint().toString());
                else if (!binding.etUrl.getText().toString().startsWith("http"))
                    showToast(getString(R.string.wrongUrlHint));
                else {
                    // URL actions are stored as BANNER_TYPES[2], which initData maps back to
                    // selection 1 through its else branch.
                    banner.setBannerType(Constants.BANNER_TYPES[2]);
                    banner.setBannerUrl(binding.etUrl.getText().toString());
                    Intent intent=getIntent();
                    intent.putExtra("banner",banner);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
            else
            {
                // Only bindCommodity sets the commodity id, so saving with this type needs a
                // commodity loaded or picked first.
                if (banner.getCommodityId() == null||banner.getCommodityId()==0)
                    showToast(getString(R.string.searchActionCommodity));
                else
                {
                    banner.setBannerType(Constants.BANNER_TYPES[1]);
                    Intent intent=getIntent();
                    intent.putExtra("banner",banner);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        }
    }


    private void bindCommodity(CommodityRes commodity) {
        binding.tvSelectCommodity.setText(getString(R.string.modifyCommodity));
        // Writing the id here is what lets the commodity branch of the save check pass.
        banner.setCommodityId(commodity.getProductId());
        // Shows only the first main picture, so the list must hold at least one entry.
        Glide.with(this)
                .load(commodity.getMainPic().get(0))
                .into(binding.ivPic);

        binding.tvName.setText(commodity.getProductName());
        binding.tvSpecification.setText(String.format(getString(R.string.specification), commodity.getUnit()));
        String hint = String.format(getString(R.string.amountWithUnit),
                MediaUtils.fenToYuan(commodity.getPrice()));
        // AbsoluteSizeSpan(int) is in pixels: the first character is 32 px and the rest 48 px. For
        // example, a formatted string of length 6 gets ranges 0–1 and 1–6.
        SpannableString spannableString = new SpannableString(hint);
        spannableString.setSpan(new AbsoluteSizeSpan(32), 0, 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(48), 1, hint.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.tvPrice.setText(spannableString);
    }

    private void updateTypeSelection() {
        // Exactly one icon is selected, and ivNoAction stands for type 0.
        binding.ivNoAction.setSelected(selectedType == 0);
        binding.ivActionUrl.setSelected(selectedType == 1);
        binding.ivActionCommodity.setSelected(selectedType == 2);
    }


}
