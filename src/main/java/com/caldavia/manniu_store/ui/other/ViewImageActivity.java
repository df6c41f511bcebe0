/*
 * Full-screen image viewer. Glide loads the URL from the Intent, and a tap on the picture or the
 * area around it closes the activity.
 */
package com.caldavia.manniu_store.ui.other;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.caldavia.manniu_store.base.BaseActivity;

import app.databinding.ActivityViewImageBinding;

import app.presenter.BasePresenter;

/**
 * Shows the picture of the "imgUrl" extra full screen. A tap closes it.
 */
public class ViewImageActivity extends BaseActivity {
    private ActivityViewImageBinding binding;

    @Override
    public View getLayoutView() {
        binding = ActivityViewImageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Glide.with(this) ties the request to this activity's lifecycle, so the load stops when
        // the page closes. A null URL loads no picture.
        Glide.with(this).load(getIntent().getStringExtra("imgUrl")).into(binding.image);
        binding.container.setOnClickListener(this::onCloseClick);
        // Both the image and its container listen for taps, so a tap anywhere on screen closes the
        // page.
        binding.image.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        finish();
    }
}
