/*
 * Edits the store's settings: banners, brief intro, announcements, minimum delivery price,
 * delivery note and three service characteristics. initViews asks the presenter to start, and
 * showSettings fills the form from the returned StoreSettingRes, or selects all three
 * characteristics when it is null. Banners are added from the camera or album, edited in
 * BannerSettingActivity, and merged back in onActivityResult. The save click gathers the form into
 * presenter.onSettingsSubmitted, and showSaveSuccess closes the screen.
 */
package com.caldavia.manniu_store.ui.me.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AnnouncementAdapter;
import app.adapter.BannerAdapter;
import app.databinding.ActivityStoreSettingBinding;
import app.dialog.PhotoPickDialog;
import app.media.MediaPickerUtils;
import app.media.MediaUtils;
import app.presenter.StoreSettingView;
import app.store.contract.StoreSettingContract;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.BannerEntity;
import com.caldavia.manniu_store.response.StoreSettingRes;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreSettingActivity extends BaseActivity<StoreSettingContract.View2, StoreSettingView>
        implements StoreSettingContract.View2, View.OnClickListener {


    private ActivityStoreSettingBinding binding;
    private PhotoPickDialog photoPickDialog;
    /**
     * Shared with BannerAdapter, so banners are added or replaced in this list and the adapter is
     * only notified.
     */
    private List<BannerEntity> banners = new ArrayList<>();
    /**
     * Shared with AnnouncementAdapter and passed to the presenter as-is on save.
     */
    private List<String> announcements = new ArrayList<>();
    private AnnouncementAdapter announcementAdapter;
    private BannerAdapter bannerAdapter;

    @Override
    public View getLayoutView() {
        binding = ActivityStoreSettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        presenter.onStart();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.header.container);
        binding.header.titleText.setText(getString(R.string.storeSetting));
        binding.header.backImage.setOnClickListener(this);
        binding.banners.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The 100-character filter matches the limit shown in the label and the counter added
        // below.
        binding.storeBriefIntro.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(100)});
        setLabelWithLimit(binding.profile, getString(R.string.storeBriefIntro), 100);
        addLengthWatcher(binding.storeBriefIntro, binding.profileLength, 100);
        setLabelWithLimit(binding.announcement, getString(R.string.storeAnnouncement), 100);
        binding.announcements.setLayoutManager(new LinearLayoutManager(this));
        // One blank entry, so the list shows an input before any settings load.
        announcements.add("");
        announcementAdapter = new AnnouncementAdapter(this, announcements);
        binding.announcements.setAdapter(announcementAdapter);
        // The label is styled by fixed index ranges: 0–4 grey1, bold and buttonSize; 4–5 grey5;
        // 6–8 orangeFF; 9 to the end grey5; 5 to the end normalSize. Indices 5 and 8 get no colour
        // span. The composed text must be at least 9 characters long or setSpan throws.
        String hint = getString(R.string.deliveryNote) + String.format(getString(R.string.textLengthMax), 30);
        SpannableString spannableString = new SpannableString(hint);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey1)), 0, 4,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey5)), 4, 5,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orangeFF)), 6, 8,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey5)), 9, hint.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.buttonSize)), 0, 4,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.normalSize)), 5, hint.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.deliveryNoteLabel.setText(spannableString);
        binding.deliveryNote.setHint(String.format(getString(R.string.inputPlease), getString(R.string.deliveryNote)));
        binding.deliveryNote.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(30)});
        addLengthWatcher(binding.deliveryNote, binding.deliveryNoteLength, 30);
        binding.attentiveServiceLayout.setOnClickListener(this);
        binding.payTenForOneFakeLayout.setOnClickListener(this);
        binding.worryFreeAfterSalesLayout.setOnClickListener(this);
        // All characteristics start selected; showSettings then resets them from the loaded data.
        binding.attentiveService.setSelected(true);
        binding.worryFreeAfterSales.setSelected(true);
        binding.payTenForFake.setSelected(true);
        binding.save.setOnClickListener(this);
        binding.add.setOnClickListener(this);
    }

    @Override
    public void showSaveSuccess() {
        finish();
    }

    @Override
    public StoreSettingView createPresenter() {
        return new StoreSettingView(this, compositeDisposable);
    }

    @Override
    public void showSettings(StoreSettingRes settings) {
        // A field is only overwritten when the response has a value for it, so missing fields keep
        // what initData set.
        if (settings != null) {
            if (settings.getAppBannerList() != null) {
                banners.clear();
                banners.addAll(settings.getAppBannerList());
            }
            if (settings.getShopProfile() != null)
                binding.storeBriefIntro.setText(settings.getShopProfile());
            if (!TextUtils.isEmpty(settings.getNotice())) {
                announcements.clear();
                // The notice is one string joined by "/", so "a/b" becomes two entries. split
                // drops trailing empty strings, so "a/b/" also gives two. An empty notice keeps
                // the single blank entry.
                String[] anns = settings.getNotice().split("/");
                announcements.addAll(Arrays.asList(anns));
                announcementAdapter.notifyDataSetChanged();
            }
            if (settings.getStartingPrice() != null)
                binding.priceCanBeDelivery.setText(String.valueOf(MediaUtils.fenToYuan(settings.getStartingPrice().intValue())));
            if (settings.getDistribution() != null) binding.deliveryNote.setText(settings.getDistribution());
            // Cleared first, so only ids present in the list end up selected. Ids 1, 2 and 3 map
            // to the three toggles, the same numbers onClick submits; other ids are ignored and
            // duplicates are harmless.
            binding.attentiveService.setSelected(false);
            binding.worryFreeAfterSales.setSelected(false);
            binding.payTenForFake.setSelected(false);
            if (settings.getCharacteristicList() != null) {
                for (int i = 0; i < settings.getCharacteristicList().size(); i++) {
                    if (settings.getCharacteristicList().get(i).getCharacteristicId() == 1)
                        binding.attentiveService.setSelected(true);
                    if (settings.getCharacteristicList().get(i).getCharacteristicId() == 2)
                        binding.worryFreeAfterSales.setSelected(true);
                    if (settings.getCharacteristicList().get(i).getCharacteristicId() == 3)
                        binding.payTenForFake.setSelected(true);
                }
            }
        } else {
            // With no settings returned, all three characteristics default to selected.
            binding.attentiveService.setSelected(true);
            binding.worryFreeAfterSales.setSelected(true);
            binding.payTenForFake.setSelected(true);
        }
        // Created on the first call; later calls only notify it, because banners was refilled in
        // place.
        if (bannerAdapter == null) {
            bannerAdapter = new BannerAdapter(this, banners, new BannerAdapter.BannerListener() {
                @Override
                public void onAddClick() {
                    showPickDialog();
                }

                @Override
                public void onBannerClick(int index) {
                    // Kept in a field because onActivityResult needs it to know which banner to
                    // replace.
                    selectedBannerIndex = index;
                    Intent intent = new Intent(StoreSettingActivity.this, BannerSettingActivity.class);
                    intent.putExtra("banner", banners.get(selectedBannerIndex));
                    startActivityForResult(intent, REQUEST_EDIT_BANNER);
                }
            });
            binding.banners.setAdapter(bannerAdapter);
        } else bannerAdapter.notifyDataSetChanged();
    }

    private void showPickDialog() {
        if (photoPickDialog == null) {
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
     * Applies the span layout used for the profile and announcement labels. Indices 0–4 are grey1,
     * bold and buttonSize; 4 to the end is grey5; 5 to the end is normalSize and normal style.
     * Index 4 gets only the colour, and the label is assumed to fill the first four characters.
     */
    private void setLabelWithLimit(TextView textView, String label, int maxLength) {
        String hint = label + String.format(getString(R.string.textLengthMax), maxLength);
        SpannableString spannableString = new SpannableString(hint);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey1)), 0, 4,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.grey5)), 4, hint.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.buttonSize)), 0, 4,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.normalSize)), 5, hint.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), 5, hint.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Request codes are scoped to the activity that starts the request, so sharing a value with
     * BannerSettingActivity is fine. Here it only has to differ from 1 (camera) and 2 (album).
     */
    private static final int REQUEST_EDIT_BANNER = 5;

    private File tempFile;
    private Uri tempUri;
    private int selectedBannerIndex;

    /**
     * The same camera flow as in BannerSettingActivity, except that the URI is kept in the tempUri
     * field.
     */
    public void takePhoto() {
        tempFile = MediaUtils.createTempImageFile(this);
        if (tempFile != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                tempUri = FileProvider.getUriForFile(this,"com.caldavia.manniu_store.fileprovider", tempFile);
            } else {
                tempUri = Uri.fromFile(tempFile); // 兼容低版本
            }
        }
        MediaPickerUtils.takePhoto(this, tempUri, 1, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 2: // picked from the album
                        String path = MediaPickerUtils.getPickedPath(this, data);
                        banners.add(new BannerEntity(path));
                        // Adapter positions are notified as list index plus one, matching
                        // notifyItemChanged below. For example, after a third banner is added the
                        // size is 3 and position 3 is reported as inserted.
                        bannerAdapter.notifyItemInserted(banners.size());
                        break;
                    case 1: // taken with the camera
                        if (tempFile != null) {
                            banners.add(new BannerEntity(tempFile.getPath()));
                            bannerAdapter.notifyItemInserted(banners.size());
                        }
                        break;
                    case REQUEST_EDIT_BANNER:
                        // Replaces the list entry at the index remembered in onBannerClick with
                        // the banner returned under the "banner" key.
                        BannerEntity banner = (BannerEntity) data.getSerializableExtra("banner");
                        banners.set(selectedBannerIndex, banner);
                        bannerAdapter.notifyItemChanged(selectedBannerIndex + 1);
                        break;
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.llAttentiveService) {
            // Each click flips a characteristic's selected state; the state is read only when
            // saving.
            binding.attentiveService.setSelected(!binding.attentiveService.isSelected());
        } else if (v.getId() == R.id.llWorryFreeAfterSales) {
            binding.worryFreeAfterSales.setSelected(!binding.worryFreeAfterSales.isSelected());
        } else if (v.getId() == R.id.llPayTenForOneFake) {
            binding.payTenForFake.setSelected(!binding.payTenForFake.isSelected());
        } else if (v.getId() == R.id.btnSave) {
            // Selected toggles become characteristic ids 1, 2 and 3, the same ids showSettings
            // reads.
            List<Integer> characteristics = new ArrayList<>();
            if (binding.attentiveService.isSelected()) characteristics.add(1);
            if (binding.worryFreeAfterSales.isSelected()) characteristics.add(2);
            if (binding.payTenForFake.isSelected()) characteristics.add(3);
            // Announcements are passed as the list entries, including any left blank.
            presenter.onSettingsSubmitted(banners, binding.storeBriefIntro.getText().toString(), announcements,
                    binding.priceCanBeDelivery.getText().toString(), binding.deliveryNote.getText().toString(),
                    characteristics);
        } else if (v.getId() == R.id.ivAdd) {
            // Adds a blank announcement at the end, so size - 1 is the index the adapter is told
            // was inserted.
            announcements.add("");
            announcementAdapter.notifyItemInserted(announcements.size() - 1);
        }
    }

    private void addLengthWatcher(EditText input, TextView indicator, int maxLength) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against the maximum, for example 12 against 100. The
                // LengthFilter on the field stops the count from going past the maximum.
                indicator.setText(String.format(getString(R.string.textLength), s.toString().length(), maxLength));
            }
        });
    }
}
