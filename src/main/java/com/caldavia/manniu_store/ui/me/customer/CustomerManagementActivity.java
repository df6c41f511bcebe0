/*
 * Shows a searchable, paged customer list narrowed by three tab filters: a sort order, a time
 * range and a member type. A tab click stores its index in selectedTabIndex and opens a drop-down
 * over a dimming view. The sort and time tabs share one option popup, and the member tab uses a
 * two-group popup. Picking an entry writes it into selectedOptions at that index, relabels the tab
 * and reloads from the first page. Every fetch goes through loadCustomers to the presenter, which
 * answers through reloadCustomers to end the pull indicator and update the list.
 */
package com.caldavia.manniu_store.ui.me.customer;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CustomerAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.OptionEntity;

import app.store.contract.CustomerListContract2;

import app.databinding.ActivityCustomerManagementBinding;

import app.dialog.CustomerTypePopup;
import app.dialog.FilterPopup;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.presenter.CustomerRankingPresenter;

import app.media.KeyboardUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomerManagementActivity extends BaseActivity<CustomerListContract2.View2, CustomerRankingPresenter> implements CustomerListContract2.View2, View.OnClickListener {

    private ActivityCustomerManagementBinding binding;
    private CustomerAdapter adapter;
    private FilterPopup sortPopup;
    private CustomerTypePopup filterPopup;

    /**
     * -1 until a tab is first clicked, so no tab is highlighted at start. Values 0, 1 and 2 index
     * tabViews and selectedOptions, and only 0 and 1 index tabOptions.
     */
    private int selectedTabIndex = -1;
    private List<OptionEntity> sortOptions = new ArrayList<>();
    private List<OptionEntity> timeOptions = new ArrayList<>();
    /**
     * Holds the same list objects as sortOptions and timeOptions, so the options that initViews
     * adds later show up here. Index 0 serves the sort tab and 1 the time tab.
     */
    private List<List<OptionEntity>> tabOptions = Arrays.asList(sortOptions, timeOptions);
    private List<List<OptionEntity>> filterOptions;
    private List<TextView> tabViews = new ArrayList<>();
    /**
     * One chosen option per tab, in tab order. initViews fills all three slots and the handlers
     * overwrite a slot with set, so the size stays three.
     */
    private List<OptionEntity> selectedOptions = new ArrayList<>();
    /**
     * Group and position within that group for the member filter. Both start at 0, which picks the
     * first entry of the first group.
     */
    private int memberGroupIndex;
    private int memberTypeIndex;

    /**
     * Every fetch sends the current search text with the chosen options and member group.
     * isRefresh true asks for the first page and false for the next one.
     */
    private void loadCustomers(boolean isRefresh) {
        String keyword = binding.search.getText().toString();
        presenter.onOptionsLoaded(isRefresh, selectedOptions, memberGroupIndex, keyword);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadCustomers(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        if (presenter.isHasMore()) {
            loadCustomers(false);
        } else {
            showToast(getString(R.string.noMoreData));
            binding.refreshLayout.finishLoadMore(500);
        }
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // Only the IME search action reloads here. Returning false also leaves the event to the
        // default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideKeyboard(this);
            loadCustomers(true);
        }
        return false;
    }

    private void onFilterMemberSelected(int group, int position, OptionEntity option) {
        filterPopup.dismiss();
        memberGroupIndex = group;
        memberTypeIndex = position;
        // Writes the slot at selectedTabIndex, which onClick sets to 2 before the member popup can
        // open.
        selectedOptions.set(selectedTabIndex, option);
        tabViews.get(selectedTabIndex).setText(selectedOptions.get(selectedTabIndex).getOption());
        loadCustomers(true);
    }

    private void onFilterDismissed() {
        binding.alpha.setVisibility(View.GONE);
    }

    private void onSortOptionSelected(int position) {
        sortPopup.dismiss();
        // position indexes the current tab's option list, so one popup serves both the sort tab
        // (0) and the time tab (1).
        selectedOptions.set(selectedTabIndex, tabOptions.get(selectedTabIndex).get(position));
        tabViews.get(selectedTabIndex).setText(selectedOptions.get(selectedTabIndex).getOption());
        loadCustomers(true);
    }

    private void onSortDismissed() {
        binding.alpha.setVisibility(View.GONE);
    }

    private void updateTabSelection() {
        binding.sortBy.setSelected(selectedTabIndex == 0);
        binding.filterByTime.setSelected(selectedTabIndex == 1);
        binding.filterByMember.setSelected(selectedTabIndex == 2);
    }

    private void showFilterPopup(View anchor) {
        KeyboardUtils.hideKeyboard(this);
        // Built once and reused; its listeners route picks and dismissal back to this activity.
        if (filterPopup == null) {
            filterPopup = new CustomerTypePopup(this, filterOptions);
            filterPopup.setOnEventListener(this::onFilterMemberSelected);
            filterPopup.setOnDismissListener(this::onFilterDismissed);
        }
        // Restores the popup's highlighted entry from the saved group and position each time it
        // opens.
        filterPopup.setSelection(memberGroupIndex, memberTypeIndex);
        // A second tap on the tab while the popup is open closes it and hides the dimming view
        // with it.
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
            binding.alpha.setVisibility(View.GONE);
        } else {
            filterPopup.showAsDropDown(anchor);
            binding.alpha.setVisibility(View.VISIBLE);
        }
    }

    private void showSortPopup(View anchor) {
        KeyboardUtils.hideKeyboard(this);
        if (sortPopup == null) {
            sortPopup = new FilterPopup(this);
            sortPopup.setOnEventListener(this::onSortOptionSelected);
            sortPopup.setOnDismissListener(this::onSortDismissed);
        }
        // Refilled on every open with the current tab's options and that tab's chosen entry,
        // because the sort and time tabs share this popup.
        sortPopup.setData(tabOptions.get(selectedTabIndex), selectedOptions.get(selectedTabIndex));
        if (sortPopup.isShowing()) {
            sortPopup.dismiss();
            binding.alpha.setVisibility(View.GONE);
        } else {
            sortPopup.showAsDropDown(anchor);
            binding.alpha.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getLayoutView() {
        binding = ActivityCustomerManagementBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        sortOptions.add(new OptionEntity(0, getString(R.string.sortByComprehensive)));
        sortOptions.add(new OptionEntity(1, getString(R.string.sortByOrderQuantity)));
        sortOptions.add(new OptionEntity(2, getString(R.string.sortByOrderAmount)));
        timeOptions.add(new OptionEntity(0, getString(R.string.allTime)));
        timeOptions.add(new OptionEntity(1, getString(R.string.nearlyAWeek)));
        timeOptions.add(new OptionEntity(2, getString(R.string.nearlyHalfAMonth)));
        timeOptions.add(new OptionEntity(3, getString(R.string.nearlyAMonth)));
        // Two member groups, the first with four entries and the second with two. The first
        // argument runs across both groups (0 to 5), while the third is the position within the
        // group.
        filterOptions = new ArrayList<>();
        List<OptionEntity> lv1 = new ArrayList<>();
        lv1.add(new OptionEntity(0, getString(R.string.allMembers), 0));
        lv1.add(new OptionEntity(1, getString(R.string.normalMember), 1));
        lv1.add(new OptionEntity(2, getString(R.string.vipMember), 2));
        lv1.add(new OptionEntity(3, getString(R.string.svipMember), 3));
        filterOptions.add(lv1);
        List<OptionEntity> lv2 = new ArrayList<>();
        lv2.add(new OptionEntity(4, getString(R.string.personalVisitor), 0));
        lv2.add(new OptionEntity(5, getString(R.string.restaurantVisitor), 1));
        filterOptions.add(lv2);
        selectedOptions.add(sortOptions.get(0));
        selectedOptions.add(timeOptions.get(0));
        // memberGroupIndex and memberTypeIndex are still 0 here, so the third slot starts as the
        // first entry of the first group.
        selectedOptions.add(filterOptions.get(memberGroupIndex).get(memberTypeIndex));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.header);
        binding.back.setOnClickListener(this);
        tabViews.add(binding.sortBy);
        tabViews.add(binding.filterByTime);
        tabViews.add(binding.filterByMember);
        binding.sortBy.setOnClickListener(this);
        binding.filterByTime.setOnClickListener(this);
        binding.filterByMember.setOnClickListener(this);
        updateTabSelection();
        // The first load is requested before the refresh and load-more listeners are attached.
        loadCustomers(true);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit of the search text reloads from the first page, so typing and the IME
                // search action both fetch. Emptying the field also hides the keyboard.
                loadCustomers(true);
                if (TextUtils.isEmpty(s.toString())) {
                    KeyboardUtils.hideKeyboard(CustomerManagementActivity.this);
                }
            }
        });
        binding.search.setOnEditorActionListener(this::onSearchAction);
    }

    @Override
    public CustomerRankingPresenter createPresenter() {
        return new CustomerRankingPresenter(this, compositeDisposable);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.tvSortBy) {
            // The index is set before the popup opens because both popups read and write
            // selectedOptions at this index.
            selectedTabIndex = 0;
            showSortPopup(view);
            updateTabSelection();
        } else if (view.getId() == R.id.tvFilterByTime) {
            selectedTabIndex = 1;
            showSortPopup(view);
            updateTabSelection();
        } else if (view.getId() == R.id.tvFilterByMember) {
            selectedTabIndex = 2;
            showFilterPopup(view);
            updateTabSelection();
        }
    }

    @Override
    public void reloadCustomers() {
        // Ends whichever indicator started this load; a load started from initData has neither
        // active.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        } else if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
        // The adapter is built on the first result over the presenter's customer list. Later
        // results only notify it, so new rows appear only if the presenter updates that same list.
        if (adapter == null) {
            adapter = new CustomerAdapter(this, presenter.getCustomers());
            binding.customers.setLayoutManager(new LinearLayoutManager(this));
            binding.customers.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
