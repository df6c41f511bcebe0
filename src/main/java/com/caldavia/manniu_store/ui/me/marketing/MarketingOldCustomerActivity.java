/*
 * Collects the criteria for marketing to existing customers: one day-range choice from a list
 * built over 7, 15 and 30, and one or more member types in a two-column grid. It has no presenter
 * and loads nothing. The search button sends the indices of the chosen member types and the
 * position of the chosen day range to SelectOldCustomerActivity.
 */
package com.caldavia.manniu_store.ui.me.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MemberTypeAdapter;
import app.adapter.TargetCustomerAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.DataMultiSelect;

import app.databinding.ActivityMarketingOldCustomerBinding;

import app.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketingOldCustomerActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMarketingOldCustomerBinding binding;

    /**
     * Four member types in this order, with the first preselected. Their indices, not their
     * labels, are what the search sends.
     */
    private List<DataMultiSelect<String>> memberTypes = new ArrayList<>();

    private TargetCustomerAdapter dayRangeAdapter;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public View getLayoutView() {
        binding = ActivityMarketingOldCustomerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.header);
        binding.backIcon.setOnClickListener(this::onBackClicked);
        binding.targetCustomerList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the values 7, 15 and 30, but the search sends only the selected
        // position within this list.
        dayRangeAdapter = new TargetCustomerAdapter(this, Arrays.asList(7, 15, 30));
        binding.targetCustomerList.setAdapter(dayRangeAdapter);
        binding.memberTypeList.setLayoutManager(new GridLayoutManager(this, 2));
        memberTypes.add(new DataMultiSelect<>(getString(R.string.ungroup), true));
        memberTypes.add(new DataMultiSelect<>(getString(R.string.normalMember)));
        memberTypes.add(new DataMultiSelect<>(getString(R.string.vipMember)));
        memberTypes.add(new DataMultiSelect<>(getString(R.string.svipMember)));
        MemberTypeAdapter memberTypeAdapter = new MemberTypeAdapter(this, memberTypes);
        binding.memberTypeList.setAdapter(memberTypeAdapter);
        binding.searchButton.setOnClickListener(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // Only the search button uses this listener, so any click here gathers the selections.
        // Example: with the first and third types selected, result is [0, 2].
        ArrayList<Integer> result = new ArrayList<>();
        for (int i = 0; i < memberTypes.size(); i++) {
            if (memberTypes.get(i).isSelected()) {
                result.add(i);
            }
        }
        // With nothing selected, a prompt is shown and no screen opens.
        if (result.isEmpty()) {
            showToast(getString(R.string.selectMemberType));
        } else {
            Intent intent = new Intent(this, SelectOldCustomerActivity.class);
            intent.putIntegerArrayListExtra("members", result);
            intent.putExtra("target", dayRangeAdapter.getSelectedPosition());
            startActivity(intent);
        }
    }
}
