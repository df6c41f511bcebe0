/*
 * Shows and edits the store's basic information: avatar, name, address, verification state and
 * bound phone. initViews asks StorePhotoPresenter for data, which arrives through showStoreInfo,
 * showStatus and showName; an EVENT_REFRESH_INFO on the EventBus repeats that request. Avatar
 * changes go through a camera or gallery pick and end in presenter.uploadLogo, while name and
 * address edits open ChangeNameAddressActivity and read its "newValue" result. Request codes 1
 * (camera), 2 (gallery), 3 (address) and 4 (name) tie each launch to its branch in
 * onActivityResult.
 */
package com.caldavia.manniu_store.ui.me;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import androidx.annotation.Nullable;
import com.caldavia.manniu_store.constant.Constants;
import app.databinding.BasicInfoBinding;
import app.dialog.PhotoPickDialog;
import com.bumptech.glide.Glide;
import app.media.MediaPickerUtils;
import app.media.MediaUtils;
import app.media.PrefsHelper;
import app.presenter.StorePhotoPresenter;
import app.store.contract.StoreContract;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.EventBusEntity;
import com.caldavia.manniu_store.response.StoreInfoRes;
import com.caldavia.manniu_store.ui.VerifyActivity;
import com.caldavia.manniu_store.ui.VerifyStatusActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基本信息
 */

public class BasicInfoActivity extends BaseActivity<StoreContract.StoreView,StorePhotoPresenter> implements StoreContract.StoreView,View.OnClickListener{
    private BasicInfoBinding binding;
    /**
     * Kept between openCamera and onActivityResult because the camera writes into this file and
     * returns no path of its own; the code 1 branch uploads it.
     */
    private File photoFile;
    private PhotoPickDialog avatarDialog;
    private Uri photoUri;
    /**
     * Last status from showStatus; onClick reads it to choose which verification screen to open,
     * and it holds the int default 0 until showStatus first runs.
     */
    private int verifyStatus;
    private String address;
    private final int requestCodeAddress=3;
    private final int requestCodeName=4;

    @Override
    public View getLayoutView() {
        binding = BasicInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
       presenter.load();
       presenter.save();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.headerLayout.container);
        binding.headerLayout.titleText.setText(getString(R.string.basicInfo));
        binding.headerLayout.backImage.setOnClickListener(this);
        binding.rlAvatar.setOnClickListener(this);
        binding.rlVerifyInfo.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.rlName.setOnClickListener(this);

        // Paired with the unregister in onDestroy so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public StorePhotoPresenter createPresenter() {
        return new StorePhotoPresenter(this, compositeDisposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusEntity eventBusEntity) {
        // Only the refresh code is handled; other codes on the bus, such as the shop-name event,
        // are ignored here.
        if (eventBusEntity.getEventCode()== Constants.EVENT_REFRESH_INFO){
            initViews();
        }
    }


    public void openCamera(){
        photoFile = MediaUtils.createTempImageFile(this);
        if (photoFile != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                photoUri = FileProvider.getUriForFile(this, "com.caldavia.manniu_store.fileprovider",photoFile);
            } else {
                photoUri = Uri.fromFile(photoFile);
            }
        }
        // 1 is the request code that onActivityResult maps to the camera branch.
        MediaPickerUtils.takePhoto(this, photoUri, 1, true);
    }

    @Override
    public void showStatus(int verifyStatus) {
        this.verifyStatus=verifyStatus;
        // Indexes 0 and 1 both show the failed icon, index 2 shows the check icon, and any other
        // value, including index 3, shows the not-passed icon with the failed text.
        if (verifyStatus== Constants.VERIFY_STATUSES[0]){
            binding.tvVerifyStatus.setText(getString(R.string.not_verified));
            binding.ivVerifyStatus.setImageResource(R.drawable.ic_failed);
        }else  if (verifyStatus== Constants.VERIFY_STATUSES[1]){
            binding.tvVerifyStatus.setText(getString(R.string.inVerify));
            binding.ivVerifyStatus.setImageResource(R.drawable.ic_failed);
        }else if (verifyStatus== Constants.VERIFY_STATUSES[2]){
            binding.tvVerifyStatus.setText(getString(R.string.verified));
            binding.ivVerifyStatus.setImageResource(R.drawable.check_round);
        }else {
            binding.tvVerifyStatus.setText(getString(R.string.verifyFailed));
            binding.ivVerifyStatus.setImageResource(R.drawable.ic_not_pass);
        }
    }

    @Override
    public void showStoreInfo(StoreInfoRes storeInfo) {
        Glide.with(this).load(storeInfo.getShopPhoto()).into(binding.rivAvatar);
        binding.tvName.setText(storeInfo.getShopName());

        // When province and city names are equal the city is left out, e.g. province "X", city
        // "X", region "Y", detail "Z" gives "XYZ", while city "W" would give "XWYZ".
        if (storeInfo.getProvinceName().equals(storeInfo.getCityName())){
            address=storeInfo.getProvinceName()+storeInfo.getRegion()+storeInfo.getDetailAddress();
        }else {
            address=storeInfo.getProvinceName()+storeInfo.getCityName()+storeInfo.getRegion()+storeInfo.getDetailAddress();
        }
        binding.tvAddress.setText(address);

        // The phone comes from saved preferences, not from the store info; with none saved no
        // click handler is set on the phone row here.
        String phone= PrefsHelper.getString(this,"phoneNumber");

        if (!TextUtils.isEmpty(phone)){
            // The label shows the masked form, but BoundPhoneActivity receives the unmasked
            // number.
            binding.tvPhoneNumber.setText(MediaUtils.maskPhone(phone));

            binding.rlPhone.setOnClickListener(v->openBoundPhone(phone,v));
        }

    }

    private void showAvatarDialog(){
        // Built once and reused, so later taps only show the existing dialog.
        if (avatarDialog==null){
            avatarDialog=new PhotoPickDialog(this)
                    .setCameraListener((dialog, which) -> onCameraOption(dialog,which))
                    .setAlbumListener((dialog, which) -> onGalleryOption(dialog,which))
                    .build();
        }
        avatarDialog.show();
    }

    private void onCameraOption(DialogInterface dialog, int which){
        openCamera();
    }

    private void onGalleryOption(DialogInterface dialog, int which){
        // 2 is the request code for the gallery branch of onActivityResult.
        MediaPickerUtils.pickImage(this, 2);
    }

    private void openBoundPhone(String phone,View v){
        Intent intent = new Intent(this, BoundPhoneActivity.class);
        intent.putExtra("phone",phone);
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored, including the editor's RESULT_CANCELED on back, so the
        // shown name and address stay unchanged.
        if(resultCode == Activity.RESULT_OK){
            if (requestCode== 1) {
                if (photoFile != null) {
                   presenter.uploadLogo(photoFile);
                }
            } else if(requestCode== 2){
                String path = MediaPickerUtils.getPickedPath(this, data);
                // The picked image path replaces photoFile so the same upload call serves both
                // sources.
                photoFile = new File(path);
                presenter.uploadLogo(photoFile);
            }else if (requestCode==requestCodeAddress){
                // The editor returns province, city and area with hyphens removed followed by the
                // detail, and this value becomes the oldValue for the next edit.
                address=data.getStringExtra("newValue");
                binding.tvAddress.setText(address);
            }else if (requestCode==requestCodeName){
                String name=data.getStringExtra("newValue");
                binding.tvName.setText(name);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.ivBack){
            finish();
        }else if (v.getId()==R.id.rlAvatar){
            showAvatarDialog();
        }else if (v.getId()==R.id.rlVerifyInfo){
            Intent intent;
            // Index 0 or 3 opens the verification form, index 1 opens the status page with a back
            // button, and anything else, such as index 2, opens the submitted verification
            // details.
            if(verifyStatus == Constants.VERIFY_STATUSES[0] || verifyStatus == Constants.VERIFY_STATUSES[3]){
                intent = new Intent(this, VerifyActivity.class);
            } else if(verifyStatus == Constants.VERIFY_STATUSES[1]) {
                intent = new Intent(this, VerifyStatusActivity.class);
                intent.putExtra("showBack", true);

            } else {
                intent = new Intent(this, VerifyInfoActivity.class);
            }
            startActivity(intent);
        }else if (v.getId()==R.id.rlAddress){
            Intent intent = new Intent(this, ChangeNameAddressActivity.class);
            intent.putExtra("isAddress", true);
            // The address shown is passed as the current value.
            intent.putExtra("oldValue", address);
            startActivityForResult(intent, requestCodeAddress);
        }else if (v.getId()==R.id.rlName){
            Intent intent = new Intent(this, ChangeNameAddressActivity.class);
            intent.putExtra("isAddress", false);
            intent.putExtra("oldValue", binding.tvName.getText().toString());
            startActivityForResult(intent, requestCodeName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void showName( String path) {
        // Loads the image at the given path into the avatar view, replacing whatever showStoreInfo
        // loaded there.
        Glide.with(this).load(path).into(binding.rivAvatar);
    }
}
