/*
 * Sets up a screen whose classification tabs scroll horizontally. After the status-bar padding is
 * applied, a fixed list of the ten integers 0 to 9 is handed to ClassificationAdapter, so ten tabs
 * are shown; no presenter is used.
 */
package com.caldavia.manniu_store.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClassificationAdapter;

import com.caldavia.manniu_store.base.BaseActivity;

import app.databinding.ActivitySupplyMallBinding;

import app.presenter.BasePresenter;

import java.util.Arrays;
import java.util.List;

public class SupplyMallActivity extends BaseActivity {

    public ActivitySupplyMallBinding binding;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public View getLayoutView() {

        binding=ActivitySupplyMallBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        adjustPaddingForStatusBar(binding.container);

        // The false argument keeps the tabs in normal left-to-right order instead of reversing the
        // layout.
        binding.classificationList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        List<Integer> tabs = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        ClassificationAdapter adapter = new ClassificationAdapter(this, tabs);
        binding.classificationList.setAdapter(adapter);
    }

}
