/*
 * Renders one text page purely from Intent extras, with no presenter and no network work. initData
 * fills the header and the four text views, wires back to finish(), and toggles the source row.
 */
package com.caldavia.manniu_store.ui.other;

import android.os.Bundle;
import android.view.View;

import com.caldavia.manniu_store.base.BaseActivity;

import app.databinding.ActivityContentDetailBinding;

import app.presenter.BasePresenter;

/**
 * Shows one text item (news, system message, FAQ answer) from the extras bigTitle (header), title,
 * from, time and content. hideFrom true hides the source and time row.
 */
public class ContentDetailActivity extends BaseActivity {
    private ActivityContentDetailBinding binding;

    @Override
    public View getLayoutView() {
        binding = ActivityContentDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public BasePresenter createPresenter() {
        // Null is returned because the page loads nothing; all content arrives in the Intent.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.headerLayout.container);
        // A missing extra yields null, and TextView shows null as empty text rather than failing.
        binding.headerLayout.titleText.setText(getIntent().getStringExtra("bigTitle"));
        binding.headerLayout.backImage.setOnClickListener(this::onBackClick);
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.tvFrom.setText(getIntent().getStringExtra("from"));
        binding.tvTime.setText(getIntent().getStringExtra("time"));
        binding.tvContent.setText(getIntent().getStringExtra("content"));
        // When the extra is absent it defaults to false, which keeps the row visible. GONE also
        // frees the row's space.
        binding.llFrom.setVisibility(getIntent().getBooleanExtra("hideFrom", false) ? View.GONE : View.VISIBLE);
    }

    private void onBackClick(View view) {
        finish();
    }
}
