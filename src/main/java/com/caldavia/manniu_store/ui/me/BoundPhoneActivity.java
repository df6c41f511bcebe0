/*
 * Displays the bound phone number received in the "phone" extra and forwards that same number to
 * ChangePhoneActivity when a change is requested; there is no presenter.
 */
package com.caldavia.manniu_store.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;

import app.databinding.ActivityBoundPhoneBinding;

import app.presenter.BasePresenter;

public class BoundPhoneActivity extends BaseActivity{
    private ActivityBoundPhoneBinding binding;
    private String phone;

    @Override
    public View getLayoutView() {
        binding=ActivityBoundPhoneBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.includeTitle.container);
        binding.includeTitle.titleText.setText(getString(R.string.boundPhoneTitle));
        binding.includeTitle.backImage.setOnClickListener(this::onBackClick);

        phone=getIntent().getStringExtra("phone");
        // Without the extra the label keeps its layout text, and changePhone then passes null on
        // to ChangePhoneActivity, whose own null check leaves its label alone as well.
        if (phone!=null){
            binding.tvBoundPhone.setText(String.format(getString(R.string.boundPhone),phone));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Public with a single View parameter, the signature of a click handler; nothing in this class
     * sets it as a listener.
     */
    public void changePhone(View view){
        Intent intent=new Intent(this, ChangePhoneActivity.class);
        intent.putExtra("phone",phone);
        startActivity(intent);
    }

}
