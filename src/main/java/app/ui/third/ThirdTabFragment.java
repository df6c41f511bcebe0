/*
 * Order-management tab in which a six-tab bar chooses which list fills one RecyclerView, and the
 * selected index drives both the adapter and the presenter call. Selecting a tab swaps in the
 * matching adapter and asks for that tab's first page. A pull also reloads the tab counts, and
 * load-more asks for the next page only while the presenter's paging state says more rows remain.
 * The presenter fills the lists the adapters hold and then calls showOrders or showRefunds, which
 * close the spinners and redraw. Row actions (reject or accept a refund, mark an order arrived) go
 * to the presenter, and reloadAll then refetches counts and the list.
 */
package app.ui.third;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.OrderListAdapter;
import app.adapter.RefundOrderAdapter;

import app.databinding.OrderFragmentBinding;

import app.dialog.ReasonInputDialog;

import app.presenter.AfterSaleListPresenter;

import app.store.contract.OrderStatsContract;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseMvpFragment;
import com.caldavia.manniu_store.constant.Constants;
import com.caldavia.manniu_store.response.PendingHandleOrderQuantity;
import com.caldavia.manniu_store.ui.order.OrderMapActivity;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Order tab: six status tabs with counts over one list. Tab 4 lists after-sale (refund) orders,
 * the others page the orders of one state (0 = all). Rows open OrderDetailActivity through the
 * adapters.
 */
public class ThirdTabFragment extends BaseMvpFragment<OrderStatsContract.OrderStatsView, AfterSaleListPresenter> implements OrderStatsContract.OrderStatsView {
    /**
     * Must match the position of afterSale in tabTitles and the 0 placeholder at the same index in
     * tabStates.
     */
    private static final int REFUND_TAB = 4;
    /**
     * The index order here must line up with tabStates and with the counts array in showPending.
     * The array's length sets the number of tabs.
     */
    private final int[] tabTitles = {R.string.all, R.string.pendingDelivery, R.string.commoditiesArrived,
            R.string.pendingEvaluate, R.string.afterSale, R.string.done};
    /**
     * The state passed to loadTab for each tab. For example, picking tab 2 calls loadTab(2,
     * ORDER_STATUS_CODES[2], true), and the done tab (5) sends ORDER_STATUS_CODES[4]. Index 0
     * sends 0 for all orders, and index 4 also holds 0 because the presenter tells the refund tab
     * apart by its index.
     */
    private final int[] tabStates = {0, Constants.ORDER_STATUS_CODES[1], Constants.ORDER_STATUS_CODES[2],
            Constants.ORDER_STATUS_CODES[3], 0, Constants.ORDER_STATUS_CODES[4]};
    private OrderFragmentBinding binding;
    private OrderListAdapter orderAdapter;
    private RefundOrderAdapter refundAdapter;
    private ReasonInputDialog reasonDialog;
    /**
     * Starts at 0, the all tab. The tabs are added before the listener is registered, so the first
     * tab's initial selection triggers no callback, and the first list reaches the screen through
     * showOrders.
     */
    private int selectedTab;
    /**
     * Row of the refund being rejected while the reason dialog is open.
     */
    private int rejectPosition;

    @Override
    public AfterSaleListPresenter createPresenter() {
        return new AfterSaleListPresenter(getContext(), compositeDisposable);
    }

    @Override
    public View createView() {
        binding = OrderFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        applyStatusBarPadding(binding.container);
        for (int title : tabTitles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // selectedTab is set first because showList and loadData both read it.
                selectedTab = tab.getPosition();
                // The new tab's adapter and its cached rows go on screen at once, and the fresh
                // first page replaces them when showOrders runs.
                showList();
                loadData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        // A pull reloads both the counts and the current tab, and each reply closes its own
        // spinner through finishLoading.
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.orderMapLayout.setOnClickListener(v -> startActivity(new Intent(getContext(), OrderMapActivity.class)));
    }

    /**
     * Loads the tab counts.
     */
    @Override
    public void refreshData() {
        super.refreshData();
        // The answer arrives through showPending.
        presenter.loadPending();
    }

    /**
     * Loads the first page of the selected tab.
     */
    @Override
    public void loadData() {
        super.loadData();
        // true asks for the first page, so the tab's list starts over instead of growing.
        presenter.loadTab(selectedTab, tabStates[selectedTab], true);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshData();
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The refund tab keeps its own paging state, and every other index reads its entry in
        // getTabLists, so that list needs an entry for each non-refund tab index.
        boolean hasMore = selectedTab == REFUND_TAB ? presenter.getRefundList().isHasMore()
                : presenter.getTabLists().get(selectedTab).isHasMore();
        if (hasMore) {
            presenter.loadTab(selectedTab, tabStates[selectedTab], false);
        } else {
            showToast(getString(R.string.noMoreData));
            // With nothing left to load, the load-more indicator closes after a 500 ms delay and
            // no request is sent.
            binding.refreshLayout.finishLoadMore(500);
        }
    }

    /**
     * Puts the selected tab's list on screen. The adapters are built once and keep the
     * presenter's lists.
     */
    private void showList() {
        if (selectedTab == REFUND_TAB) {
            if (refundAdapter == null) {
                // Built once with the presenter's refund list itself, so later pages the presenter
                // adds appear after notifyDataSetChanged.
                refundAdapter = new RefundOrderAdapter(getContext(), presenter.getRefundList().getData());
                refundAdapter.setOnItemEventListener(new RefundOrderAdapter.RefundOrderListener() {
                    @Override
                    public void onPrimaryAction(int position) {
                        // Saved before the dialog opens, because the dialog's listener looks up
                        // the row only when a reason is confirmed.
                        rejectPosition = position;
                        if (reasonDialog == null) {
                            // The dialog is built lazily on the first reject and reused, and its
                            // listener is set only that once.
                            reasonDialog = new ReasonInputDialog(getContext()).build().setListener(reason -> onRejectReason(reason));
                        }
                        reasonDialog.showDialog();
                    }

                    @Override
                    public void onSecondaryAction(int position) {
                        // Accepting sends true and no reason, while rejecting goes through the
                        // dialog and sends false with the typed reason.
                        presenter.handleRefund(presenter.getRefundList().getData().get(position).getRefundSn(), true, null);
                    }
                });
            }
            // The adapter is set only when another one is attached, so a reply for the same tab
            // only refreshes the rows instead of rebinding the list.
            if (binding.orderList.getAdapter() != refundAdapter) binding.orderList.setAdapter(refundAdapter);
            refundAdapter.notifyDataSetChanged();
        } else {
            if (orderAdapter == null) {
                // One adapter serves all five order tabs. It is created with the current tab's
                // list and later pointed at another tab's list through updateOrders.
                orderAdapter = new OrderListAdapter(getContext(), presenter.getTabLists().get(selectedTab).getData());
                // The confirm-delivery button marks the order as arrived.
                orderAdapter.setOnItemClickListener(orderId -> presenter.markArrived(orderId));
            } else {
                orderAdapter.updateOrders(presenter.getTabLists().get(selectedTab).getData());
            }
            if (binding.orderList.getAdapter() != orderAdapter) binding.orderList.setAdapter(orderAdapter);
        }
    }

    private void onRejectReason(String reason) {
        // Reads the row saved in onPrimaryAction, which is the last row whose reject button was
        // tapped.
        presenter.handleRefund(presenter.getRefundList().getData().get(rejectPosition).getRefundSn(), false, reason);
    }

    private void finishLoading() {
        // Each spinner is finished only if it is running, so the same call closes a pull or a
        // load-more, whichever started the request.
        if (binding.refreshLayout.isRefreshing()) binding.refreshLayout.finishRefresh();
        if (binding.refreshLayout.isLoading()) binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void showOrders() {
        finishLoading();
        showList();
    }

    @Override
    public void showRefunds() {
        // Refund replies need the same handling, because showList already chooses the adapter from
        // selectedTab.
        showOrders();
    }

    /**
     * An order was marked arrived or a refund handled: counts and the current list are reloaded.
     */
    @Override
    public void reloadAll() {
        refreshData();
        loadData();
    }

    @Override
    public void showPending(PendingHandleOrderQuantity pending) {
        // Index i gives the count for tab i, and null leaves the plain title. For example,
        // totalOrder 12 shows tab 0 as the all title with 12 in tabWithCount, while tabs 2, 3 and
        // 5 never show a count.
        Integer[] counts = {pending.getTotalOrder(), pending.getToBeDelivered(), null, null, pending.getRefundNumber(), null};
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            // getTabAt returns null for an index with no tab, so a title with no tab is skipped.
            if (tab != null) {
                tab.setText(counts[i] == null ? getString(tabTitles[i])
                        : String.format(getString(R.string.tabWithCount), getString(tabTitles[i]), counts[i]));
            }
        }
        // The to-be-delivered count is also written as a plain number to orderQuantityText.
        binding.orderQuantityText.setText(String.valueOf(pending.getToBeDelivered()));
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
        // Also stops any pull or load-more spinner when a request fails and the host hides
        // progress.
        finishLoading();
    }
}
