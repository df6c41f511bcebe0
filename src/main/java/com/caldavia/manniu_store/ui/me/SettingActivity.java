/*
 * Builds the settings screen: a fixed list of five entries, four of which open another activity
 * and one that shows and clears the cache size, plus a logout button. refreshCacheSize writes the
 * measured cache size into the entry at index 3 and redraws only that row, so the add order in
 * initData and that index must stay in step. Logout asks the presenter to save, and its showSaved
 * callback blanks the stored token, verify status and phone number before finishing with
 * RESULT_OK. The back button finishes with RESULT_CANCELED instead, which lets the caller tell the
 * two exits apart.
 */
package com.caldavia.manniu_store.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SettingAdapter;
import app.store.contract.NameContract;
import app.databinding.ActivitySettingBinding;
import app.presenter.PushRegistrationPresenter;
import app.media.MediaUtils;
import app.media.PrefsHelper;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.SettingContentEntity;
import com.caldavia.manniu_store.ui.me.printer.MyPrinterActivity;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity<NameContract.NameView, PushRegistrationPresenter> implements NameContract.NameView {
    private ActivitySettingBinding binding;
    private SettingAdapter adapter;
    /**
     * The order of entries is fixed by initData, and position 3 is looked up by index elsewhere.
     */
    private List<SettingContentEntity> settingList = new ArrayList<>();

    @Override
    public View getLayoutView() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.headerLayout.container);
        binding.headerLayout.backImage.setOnClickListener(this::onBackClick);
        binding.headerLayout.titleText.setText(getString(R.string.setting));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        settingList.add(new SettingContentEntity(getString(R.string.basicInfo),BasicInfoActivity.class));
        settingList.add(new SettingContentEntity(getString(R.string.myPrinter), MyPrinterActivity.class));
        settingList.add(new SettingContentEntity(getString(R.string.commonQuestion),CustomerServiceActivity.class));
        // This is the fourth entry, index 3, and it is the only one built without a target
        // activity.
        settingList.add(new SettingContentEntity(getString(R.string.clearCache)));
        settingList.add(new SettingContentEntity(getString(R.string.aboutUs),AboutUsActivity.class));
        adapter = new SettingAdapter(this,settingList);
        // The adapter's event listener is wired only to cache clearing.
        adapter.setEventListener(this::onClearCacheClick);
        binding.recyclerView.setAdapter(adapter);

        binding.tvLogout.setOnClickListener(this::onLogoutClick);
        // Must run after the adapter is created, because it calls adapter.notifyItemChanged.
        refreshCacheSize();
    }

    private void onBackClick(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void refreshCacheSize() {
        // If measuring throws, the stack trace is printed and null is stored as the entry's value.
        String cacheSize = null;
        try {
            cacheSize = MediaUtils.getCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // index 3 is the clear-cache entry
        settingList.get(3).setValue(cacheSize);
        adapter.notifyItemChanged(3);
    }

    private void onClearCacheClick() {
        MediaUtils.clearCache(this);
        // The size is measured again after clearing so the row shows the new figure.
        refreshCacheSize();
    }

    private void onLogoutClick(View view) {
        //清除所有信息
        presenter.save();
    }

    @Override
    public void showSaved() {
        // Login state is cleared by overwriting with empty strings and 0, not by removing the
        // keys.
        PrefsHelper.putString(this, "token", "");
        PrefsHelper.putInt(this, "verifyStatus", 0);
        PrefsHelper.putString(this, "phoneNumber", "");
        // RESULT_OK marks a logout; the back button returns RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public PushRegistrationPresenter createPresenter() {
        return new PushRegistrationPresenter(this,compositeDisposable);
    }
}
