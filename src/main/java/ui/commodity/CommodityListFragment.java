/*
 * Shows a searchable, paged list of store commodities on two tabs, 0 and 1, with each tab's list
 * held by the presenter. Tab clicks, pull-to-refresh, load-more, search edits and Enter all lead
 * to presenter.filter. The presenter then answers through view callbacks such as showLoading,
 * showEmpty and showCount, which edit the presenter's lists in place and notify the adapter.
 * selectedPosition carries the row an action began on into the later callback or event that
 * updates it. EventBus events replace an edited row or reload a list.
 */
package ui.commodity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CommodityListAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.entity.EventBusEntity;
import com.caldavia.manniu_store.response.CommodityRes;
import com.caldavia.manniu_store.ui.VerifyActivity;
import com.caldavia.manniu_store.ui.VerifyStatusActivity;
import com.caldavia.manniu_store.ui.commodity.PostCommodityActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import com.caldavia.manniu_store.base.BaseMvpFragment;

import com.caldavia.manniu_store.constant.Constants;

import app.store.contract.ItemListContract;

import app.databinding.CommodityFragmentBinding;

import app.presenter.ShelfCommodityPresenter;

import app.media.KeyboardUtils;
import app.media.MediaUtils;
import app.media.PrefsHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommodityListFragment extends BaseMvpFragment<ItemListContract.ItemListView, ShelfCommodityPresenter> implements ItemListContract.ItemListView, View.OnClickListener {
    private CommodityFragmentBinding binding;
    private CommodityListAdapter adapter;
    /**
     * Index of the last row acted on; showEmpty and onEventMessage read it later, so it must be
     * set before the presenter call or activity start that leads to them.
     */
    private int selectedPosition;
    /**
     * Either 0 or 1; it chooses which presenter list, adapter data and filter request are used.
     */
    private int selectedTab;

    private void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the current tab from the start; showLoading or showFailure stops
        // the header spinner.
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // false asks for the next page of the current tab with the current search text, where
        // loadData passes true for a full reload; with no more pages the footer closes after a 500
        // ms delay.
        if (presenter.hasMore(selectedTab)) {
            presenter.filter(false, selectedTab, binding.etSearch.getText().toString());
        } else {
            showToast(getString(R.string.noMoreData));
            binding.srLayout.finishLoadMore(500);
        }
    }

    private boolean onSearchKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // getActivity returns null once the fragment is detached, and requireNonNull then
            // throws.
            KeyboardUtils.hideKeyboard((Activity) Objects.requireNonNull(getActivity()));
            loadData();
        }
        // Returning false leaves the key event unconsumed, so the EditText still handles Enter
        // itself.
        return false;
    }


    /**
     * Builds the adapter, its row listener and the layout manager only once, on the first call;
     * later calls only hand the existing adapter the current tab's list and the tab index.
     */
    private void setupAdapter() {
        if (adapter == null) {
            adapter = new CommodityListAdapter(getContext(), presenter.getCommodities(selectedTab), selectedTab);
            adapter.setItemEventListener(new CommodityListAdapter.ItemActionListener() {
                @Override
                public void onRowTapped() {
                    KeyboardUtils.hideKeyboard((Activity) Objects.requireNonNull(getActivity()));
                }

                @Override
                public void onSyncRequested(int clickPosition, long commodityId) {
                    // Kept so that a later EVENT_COMMODITY_CHANGED event carrying a commodity
                    // replaces this row in place.
                    selectedPosition = clickPosition;
                    Intent intent = new Intent(getContext(), PostCommodityActivity.class);
                    intent.putExtra("commodityId", commodityId);
                    startActivity(intent);
                }

                @Override
                public void onShelfToggled(int clickPosition, CommodityRes commodity) {
                    // an item without a price can't be put on sale
                    if (selectedTab == 1 && (commodity.getPrice() == null || commodity.getPrice() == 0)) {
                        showToast(getString(R.string.setCommodityPriceAtFirst));
                        return;
                    }
                    // Set only after the price check passes, so a rejected tap leaves the earlier
                    // selection unchanged; showEmpty later uses it to move this row.
                    selectedPosition = clickPosition;
                    presenter.selectItem(commodity.getProductId(), selectedTab);
                }

                @Override
                public void onDeleteConfirmed(int position) {
                    // The product id is read from the current tab's list at the confirmed index,
                    // and the index itself is passed along with it.
                    presenter.setRange(position, presenter.getCommodities(selectedTab).get(position).getProductId());
                }
            });
            binding.rvCommodity.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvCommodity.setAdapter(adapter);
        } else {
            adapter.updateData(presenter.getCommodities(selectedTab), selectedTab);
        }
    }


    /**
     * Updates both tab headers (selected state, bold text, underline), then fetches only when the
     * tab's list is still empty; a list already held is shown at once from memory.
     */
    private void selectTab(int tabIndex) {
        this.selectedTab = tabIndex;
        binding.tvInSale.setSelected(selectedTab == 0);
        binding.lineInSale.setVisibility(selectedTab == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.tvInSale.setTypeface(Typeface.defaultFromStyle(selectedTab == 0 ? Typeface.BOLD : Typeface.NORMAL));

        binding.tvOffShelf.setSelected(selectedTab == 1);
        binding.tvOffShelf.setTypeface(Typeface.defaultFromStyle(selectedTab == 1 ? Typeface.BOLD : Typeface.NORMAL));
        binding.lineOffShelf.setVisibility(selectedTab == 1 ? View.VISIBLE : View.INVISIBLE);
        if (presenter.getCommodities(selectedTab).isEmpty()) loadData();
        else setupAdapter();
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter.filter(true, selectedTab, binding.etSearch.getText().toString());
    }


    @Override
    public void initViews() {
        super.initViews();
        applyStatusBarPadding(binding.rootContainer);
        binding.llInSale.setOnClickListener(this);
        binding.llOffShelf.setOnClickListener(this);
        binding.srLayout.setRefreshHeader(new ClassicsHeader(Objects.requireNonNull(getContext())));
        binding.srLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // showLoading ends both the refresh and the load-more spinner, while showFailure ends only
        // the refresh spinner.
        binding.srLayout.setOnRefreshListener(this::onRefresh);
        binding.srLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.btnPost.setOnClickListener(this);
        binding.etSearch.setOnKeyListener(this::onSearchKey);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs once per edit, so typing or deleting a character reloads the current tab
                // with the new text.
                if (s != null) loadData();
            }
        });

        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void showEmpty() {
        // move the toggled item to the other tab's list
        CommodityRes res = presenter.getCommodities(selectedTab).get(selectedPosition);
        // res is read before removal, then put at the top of the other tab's list if that list was
        // fetched; an empty list is fetched when its tab opens. Only the visible list's removal is notified.
        presenter.getCommodities(selectedTab).remove(selectedPosition);
        // Example: toggling row 2 on tab 0 removes it from list 0 and, if list 1 is not empty,
        // inserts it at index 0 of list 1.
        if (!presenter.getCommodities(selectedTab == 0 ? 1 : 0).isEmpty()) presenter.getCommodities(selectedTab == 0 ? 1 : 0).add(0, res);
        // Comes after the removal so the adapter's item count already matches the shorter list.
        adapter.notifyItemRemoved(selectedPosition);
    }

    @Override
    public void showCount(int position) {
        // An index outside the current list makes remove throw before the adapter is notified.
        presenter.getCommodities(selectedTab).remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void showFailure() {
        super.showFailure();
        // Checked first so that finishRefresh only runs when a pull-to-refresh is in progress.
        if (binding.srLayout.isRefreshing()) binding.srLayout.finishRefresh();
    }

    @Override
    public ShelfCommodityPresenter createPresenter() {
        // compositeDisposable belongs to the base fragment and is handed to the presenter.
        return new ShelfCommodityPresenter(getContext(), compositeDisposable);
    }

    @Override
    public void showLoading() {
        if (binding.srLayout.isRefreshing()) binding.srLayout.finishRefresh();
        if (binding.srLayout.isLoading()) binding.srLayout.finishLoadMore();
        setupAdapter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventBusEntity event) {
        Log.e("-----------", "event.code = " + event.getEventCode());
        if (event.getEventCode() == Constants.EVENT_COMMODITY_CHANGED) {
            if (event.getCommodity() == null) {
                selectTab(0);
                loadData();
            } else {
                presenter.getCommodities(selectedTab).set(selectedPosition, event.getCommodity());
                adapter.notifyItemChanged(selectedPosition);
            }
        } else if (event.getEventCode() == Constants.EVENT_COMMODITY_REFRESH) {
            // Reloads tab 1 from the start whatever tab is showing, using the current search text.
            presenter.filter(true, 1, binding.etSearch.getText().toString());
        }
    }


    @Override
    public View createView() {
        // binding stays null until this runs, and every other method here reads it.
        binding = CommodityFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.llInSale) {
            selectTab(0);
        } else if (v.getId() == R.id.llOffShelf) {
            selectTab(1);
        } else if (v.getId() == R.id.btnPost) {
            if (MediaUtils.canClick()) {
                int verifyStatus = PrefsHelper.getInt(getContext(), "verifyStatus");
                // verifyStatus picks the screen: VERIFY_STATUSES[0] opens VerifyActivity, [1] or
                // [3] opens VerifyStatusActivity with showBack set, and any other value opens the
                // post screen.
                if (verifyStatus == Constants.VERIFY_STATUSES[0]) {
                    startActivity(new Intent(getContext(), VerifyActivity.class));
                } else if (verifyStatus == Constants.VERIFY_STATUSES[1] || verifyStatus == Constants.VERIFY_STATUSES[3]) {
                    Intent intent = new Intent(getContext(), VerifyStatusActivity.class);
                    intent.putExtra("showBack", true);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), PostCommodityActivity.class));
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initViews, so no event reaches this fragment after its view
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
