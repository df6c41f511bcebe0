/*
 * Lists candidate new customers in pages with multi-select and forwards the chosen ones to the SMS
 * scheme screen. initViews requests the first page behind a loading dialog. Pull-to-refresh
 * requests it again, and load-more asks for the next page while the presenter reports more. The
 * presenter calls refreshCustomers to show results and dismissProgress to end the indicators.
 * selectedCustomers is updated by the adapter's selection callback and by the select-all label,
 * and the next-step button passes it on under the key "customers".
 */
package com.caldavia.manniu_store.ui.me.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.NewCustomerAdapter;

import androidx.annotation.NonNull;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.DataMultiSelect;
import com.caldavia.manniu_store.response.NewCustomerResult;

import app.store.contract.NewCustomerContract;

import app.databinding.TargetCustomerActivityBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.presenter.NewCustomerPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FindNewCustomerActivity extends BaseActivity<NewCustomerContract.View2, NewCustomerPresenter> implements NewCustomerContract.View2, View.OnClickListener {

    private TargetCustomerActivityBinding binding;
    private NewCustomerAdapter adapter;

    /**
     * Kept in step with the adapter's selection events and select-all, in the order the items were picked.
     */
    private List<NewCustomerResult.NewCustomerGeocode> selectedCustomers = new ArrayList<>();

    /**
     * Adds on select and removes on deselect, matching the item's data by equals. Deselecting an
     * item that is not in the list leaves the list unchanged.
     */
    private void onCustomerSelectionChanged(DataMultiSelect dataMultiSelect) {
        if (dataMultiSelect.isSelected()) {
            selectedCustomers.add((NewCustomerResult.NewCustomerGeocode) dataMultiSelect.getData());
        } else {
            selectedCustomers.remove(dataMultiSelect.getData());
        }
    }

    @Override
    public void refreshCustomers() {
        if (adapter == null) {
            adapter = new NewCustomerAdapter(this, presenter.getCustomers());
            adapter.setEventListener(this::onCustomerSelectionChanged);
            binding.customerList.setLayoutManager(new LinearLayoutManager(this));
            binding.customerList.setAdapter(adapter);
            // The button row's visibility is set only on this first call, from whether the first
            // result was empty; later refreshes leave it as it is.
            binding.buttonLayout.setVisibility(presenter.getCustomers().isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View getLayoutView() {
        binding = TargetCustomerActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        showLoading("");
        presenter.onLoadingChanged(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.header.container);
        binding.header.titleText.setText(getString(R.string.findNewCustomer));
        binding.header.backImage.setOnClickListener(this);
        binding.selectAllText.setOnClickListener(this);
        binding.nextStepText.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true asks the presenter for the first page again, while load-more below passes
                // false for the next page.
                presenter.onLoadingChanged(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter.isHasMore()) {
                    presenter.onLoadingChanged(false);
                } else {
                    showToast(getString(R.string.noMoreData));
                    // With no further page, the footer closes after 500 ms without a request.
                    binding.refreshLayout.finishLoadMore(500);
                }
            }
        });
    }

    @Override
    public NewCustomerPresenter createPresenter() {
        return new NewCustomerPresenter(this, compositeDisposable);
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
        // Ends both pull indicators when the presenter stops its progress, whichever request was
        // in flight.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.tvSelectAll) {
            // The label shows only the select-all text, so select every item
            selectedCustomers.clear();
            // The label text picks the branch. After selecting all, the label becomes the cancel
            // text plus the select-all text; after clearing, it goes back to the select-all text,
            // so taps alternate.
            if (binding.selectAllText.getText().length() == 2) {
                for (int i = 0; i < presenter.getCustomers().size(); i++) {
                    ((DataMultiSelect) presenter.getCustomers().get(i)).setSelected(true);
                    selectedCustomers.add(presenter.getCustomers().get(i).getData());
                }
                binding.selectAllText.setText(getString(R.string.cancel) + getString(R.string.selectAll));
            } else {
                // selectedCustomers was already cleared above, so it stays empty while every item
                // is marked unselected.
                for (int i = 0; i < presenter.getCustomers().size(); i++) {
                    ((DataMultiSelect) presenter.getCustomers().get(i)).setSelected(false);
                }
                binding.selectAllText.setText(getString(R.string.selectAll));
            }
            // One full rebind redraws the selection state after the flags were changed directly on
            // the presenter's items.
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tvNextStep) {
            // Moving to the next step is blocked with a prompt while nothing is chosen.
            if (selectedCustomers.isEmpty()) {
                showToast(String.format(getString(R.string.selectPlease), getString(R.string.targetCustomer)));
            } else {
                Intent intent = new Intent(this, MarketingSchemeForNewActivity.class);
                Bundle bundle = new Bundle();
                // The list travels as a Serializable extra and is read back under the same key by
                // MarketingSchemeForNewActivity.
                bundle.putSerializable("customers", (Serializable) selectedCustomers);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }
}
