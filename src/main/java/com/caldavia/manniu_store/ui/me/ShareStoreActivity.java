/*
 * Shows the store's invite code and a QR code that encodes it, along with the store name passed in
 * the launching Intent. initViews asks the presenter to load a long value, and showSelected
 * renders that value both as text and as a QR bitmap.
 */
package com.caldavia.manniu_store.ui.me;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import app.store.contract.SelectionContract;
import app.databinding.ShareStoreActivityBinding;
import app.presenter.LongValuePresenter;
import app.media.DensityUtils;

import com.king.zxing.util.CodeUtils;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;

public class ShareStoreActivity extends BaseActivity<SelectionContract.SelectionView, LongValuePresenter> implements SelectionContract.SelectionView {
    private ShareStoreActivityBinding binding;

    private void onBackClick(View view) {
      finish();
    }

    @Override
    public void showSelected(Long value) {
        binding.inviteCode.setText(String.valueOf(value));
        // QR code of the store id
        Bitmap bitmap = CodeUtils.createQRCode(String.valueOf(value),DensityUtils.dp2px(this,209));
        binding.qrCode.setImageBitmap(bitmap);
    }

    @Override
    public View getLayoutView() {
        binding = ShareStoreActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        // The presenter's result comes back through showSelected, which fills both the code text
        // and the image.
        presenter.load();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.headerLayout.container);
        binding.headerLayout.titleText.setText(getString(R.string.shareStore));
        binding.headerLayout.backImage.setOnClickListener(this::onBackClick);
        String storeName = getIntent().getStringExtra("storeName");
        // Without the extra, the store name keeps whatever text the layout supplies.
        if(storeName!=null){
            binding.storeName.setText(storeName);
        }
    }

    @Override
    public LongValuePresenter createPresenter() {
        return new LongValuePresenter(this,compositeDisposable);
    }
}
