/*
 * Static result page built from two Intent extras. The header's back arrow finishes the activity.
 */
package com.caldavia.manniu_store.ui.other;

import android.os.Bundle;
import android.view.View;

import com.caldavia.manniu_store.base.BaseActivity;

import app.databinding.OperateSuccessBinding;

import app.presenter.BasePresenter;

/**
 * Result page after an operation: the "title" extra heads the page, "desc" explains the result.
 */
public class OperateSuccessActivity extends BaseActivity {
    private OperateSuccessBinding binding;

    @Override
    public View getLayoutView() {
        binding = OperateSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is needed because the page only displays its extras.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.headerLayout.container);
        binding.headerLayout.titleText.setText(getIntent().getStringExtra("title"));
        binding.headerLayout.backImage.setOnClickListener(this::onBackClick);
        // A missing "desc" extra leaves the description empty, since setText(null) shows empty
        // text.
        binding.tvDesc.setText(getIntent().getStringExtra("desc"));
    }

    private void onBackClick(View view) {
        finish();
    }
}
