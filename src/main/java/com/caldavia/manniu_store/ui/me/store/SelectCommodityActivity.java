/*
 * Lists commodities in a pull-to-refresh list and returns the one the user selects. showEmpty
 * creates the adapter over presenter.getCommodities() on its first call and only refreshes it
 * afterwards. Typing a keyword hands the search to the presenter, and showItems loads
 * presenter.getSelectedCommodities() into the adapter. Clearing the search box restores the full
 * list and re-enables paging. The choice goes back to the caller under the "commodity" extra with
 * RESULT_OK.
 */
package com.caldavia.manniu_store.ui.me.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CommodityAdapter;
import app.databinding.ActivitySelectCommodityBinding;
import app.presenter.CommodityListPresenter;
import app.store.contract.ListFilterContract;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.response.CommodityRes;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SelectCommodityActivity extends BaseActivity<ListFilterContract.ListFilterView, CommodityListPresenter>
        implements ListFilterContract.ListFilterView, View.OnClickListener {
    private ActivitySelectCommodityBinding binding;
    private CommodityAdapter commodityAdapter;


    @Override
    public View getLayoutView() {
        binding = ActivitySelectCommodityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Pull-to-refresh also reaches this setLoading(true) call, because onRefresh calls
        // initViews; load-more uses setLoading(false) instead.
        presenter.setLoading(true);
    }

    @Override
    public void showEmpty() {
        // Stops whichever refresh or load-more animation is running before the list is updated.
        if (binding.srLayout.isRefreshing()) binding.srLayout.finishRefresh();
        if (binding.srLayout.isLoading()) binding.srLayout.finishLoadMore();
        if (commodityAdapter == null) {
            // Created on the first call only; later calls just notify the existing adapter.
            commodityAdapter = new CommodityAdapter(this, presenter.getCommodities());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(commodityAdapter);
        }
        else commodityAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.rlHeader);
        binding.ivClose.setOnClickListener(this);
        binding.btnOk.setOnClickListener(this);
        binding.srLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.srLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    // An empty box puts the full list back. This relies on showEmpty having
                    // already created the adapter.
                    commodityAdapter.setCommodities(presenter.getCommodities());
                    binding.srLayout.setEnableRefresh(true);
                    binding.srLayout.setEnableLoadMore(true);
                } else {
                    // Paging is turned off while a keyword filters the list and turned back on
                    // when the box is cleared.
                    presenter.setKeyword(s.toString());
                    binding.srLayout.setEnableRefresh(false);
                    binding.srLayout.setEnableLoadMore(false);
                }
            }
        });
    }

    @Override
    public CommodityListPresenter createPresenter() {
        return new CommodityListPresenter(this, compositeDisposable);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        initViews();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page only while the presenter reports more data. Otherwise it shows a
        // toast and closes the load-more animation after a 500 ms delay.
        if (presenter.isHasMore()) presenter.setLoading(false);
        else {
            showToast(getString(R.string.noMoreData));
            binding.srLayout.finishLoadMore(500);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            this.setResult(RESULT_CANCELED);
            finish();
        } else if (v.getId() == R.id.btnOk) {
            // Before any data arrives the adapter is null, which counts as nothing selected.
            CommodityRes selected = commodityAdapter == null ? null : commodityAdapter.getSelectedCommodity();
            if (selected == null)
                showToast(getString(R.string.selectActionCommodity));
            else {
                // Reuses the launching intent; BannerSettingActivity reads the "commodity" extra
                // from the result.
                Intent intent = getIntent();
                intent.putExtra("commodity", selected);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void showItems() {
        commodityAdapter.setCommodities(presenter.getSelectedCommodities());
    }

}
