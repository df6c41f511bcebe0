/*
 * Lets the user pick existing customers from a paged list and passes the picks to the next
 * marketing screen. The presenter loads customers using the "members" id list and the "target"
 * value read from the intent. showEmpty then binds or refreshes the adapter over the presenter's
 * own item list. Row toggles and the select-all label both feed selectedCustomers, which must be
 * non-empty before the next step sends it on as the "customers" extra.
 */
package com.caldavia.manniu_store.ui.me.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CustomerAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.DataMultiSelect;
import com.caldavia.manniu_store.response.CustomerRes;

import app.store.contract.CustomerListContract;

import app.databinding.TargetCustomerActivityBinding;

import app.presenter.CustomerFilterPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectOldCustomerActivity extends BaseActivity<CustomerListContract.CustomerListView, CustomerFilterPresenter> implements CustomerListContract.CustomerListView, View.OnClickListener {

    private TargetCustomerActivityBinding binding;
    private ArrayList<Integer> memberIds;
    private int target;
    /**
     * Picked customers in pick order. This list is kept apart from the items' selected flags, so
     * both must be updated together, as select-all does.
     */
    private List<CustomerRes> selectedCustomers = new ArrayList<>();
    private CustomerAdapter adapter;

    @Override
    public View getLayoutView() {
        binding = TargetCustomerActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        // memberIds and target are passed on every load, so they must be set before the first
        // request below. target falls back to 0 when the extra is missing.
        memberIds = getIntent().getIntegerArrayListExtra("members");
        target = getIntent().getIntExtra("target", 0);
        // true is passed for the first load and for pull-to-refresh, and false only for load-more
        // pages.
        presenter.filterCustomers(true, memberIds, target);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        adjustPaddingForStatusBar(binding.header.container);

        binding.header.titleText.setText(getString(R.string.marketOldCustomer));
        binding.header.backImage.setOnClickListener(this);
        binding.divider.setVisibility(View.GONE);

        binding.customerList.setLayoutManager(new LinearLayoutManager(this));

        binding.selectAllText.setOnClickListener(this);
        binding.nextStepText.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }


    @Override
    public CustomerFilterPresenter createPresenter() {
        return new CustomerFilterPresenter(this, compositeDisposable);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.filterCustomers(true, memberIds, target);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        if (presenter.isHasMore()) {
            presenter.filterCustomers(false, memberIds, target);
        } else {
            showToast(getString(R.string.noMoreData));
            // No request is made here that would end the footer through dismissProgress, so it is
            // closed directly after a 500 ms delay.
            binding.refreshLayout.finishLoadMore(500);
        }
    }

    @Override
    public void showEmpty() {
        // The adapter is built once over the list returned by presenter.getCustomers(), and later
        // calls only notify it. New rows therefore show only if that same list object changes. The
        // action buttons are hidden while the list is empty.
        if (adapter == null) {
            adapter = new CustomerAdapter(this, presenter.getCustomers(), true);
            adapter.setEventListener(data -> onCustomerSelectChanged(data));
            binding.customerList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        binding.buttonLayout.setVisibility(presenter.getCustomers().isEmpty() ? View.GONE : View.VISIBLE);
        // Ends any pull-to-refresh or load-more animation once the data has been bound.
        dismissProgress();
    }

    /**
     * Adapter selection events and select-all change this list. Removal relies on CustomerRes equality to
     * find the item.
     */
    private void onCustomerSelectChanged(DataMultiSelect data) {
        if (data.isSelected()) {
            selectedCustomers.add((CustomerRes) data.getData());
        } else {
            selectedCustomers.remove(data.getData());
        }
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
        // Both checks are needed because this one callback ends either a refresh or a load-more,
        // and only the one that is running is finished.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.tvSelectAll) {
            // The label without the "cancel" prefix means the items are not all selected yet
            selectedCustomers.clear();
            // Clearing first stops customers picked one by one from being added twice. The plain
            // label is taken to be two characters long, so any longer text, such as the
            // cancel-prefixed label, takes the deselect branch.
            if (binding.selectAllText.getText().length() == 2) {
                for (int i = 0; i < presenter.getCustomers().size(); i++) {
                    presenter.getCustomers().get(i).setSelected(true);
                    selectedCustomers.add(presenter.getCustomers().get(i).getData());
                }
                binding.selectAllText.setText(getString(R.string.cancel) + getString(R.string.selectAll));
            } else {
                for (int i = 0; i < presenter.getCustomers().size(); i++) {
                    presenter.getCustomers().get(i).setSelected(false);
                }
                binding.selectAllText.setText(getString(R.string.selectAll));
            }
            // The flags were changed on the item list the adapter shares, so a redraw is enough.
            // The adapter is still null if no data has arrived yet.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.tvNextStep) {
            // Select-all on an empty list leaves this list empty too, so the step is blocked with
            // a prompt.
            if (selectedCustomers.isEmpty()) {
                showToast(String.format(getString(R.string.selectPlease), getString(R.string.targetCustomer)));
                return;
            }
            Intent intent = new Intent(this, MarketingSchemeForOldActivity.class);
            // The cast holds because selectedCustomers is an ArrayList. The extra also needs every
            // CustomerRes in it to be serializable.
            intent.putExtra("customers", (Serializable) selectedCustomers);
            startActivity(intent);
        }
    }
}
