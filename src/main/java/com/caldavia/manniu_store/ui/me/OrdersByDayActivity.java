/*
 * Shows a paged list of orders for one day, filtered by the date, user id and user type carried in
 * the launching Intent. initData reads those extras and asks the presenter for the first page.
 * Pull-to-refresh repeats that request, and load-more asks for the next page only while the
 * presenter reports more data. showEmpty closes whichever refresh or load-more animation is
 * running and then either builds the list over the presenter's orders or redraws it. showOrders
 * starts again from the first page.
 */
package com.caldavia.manniu_store.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.OrderListAdapter;
import app.store.contract.OrderListContract;
import app.databinding.ActivityOrdersByDayBinding;
import app.presenter.OrderPagingPresenter;

import androidx.annotation.NonNull;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class OrdersByDayActivity extends BaseActivity<OrderListContract.OrderListView, OrderPagingPresenter> implements OrderListContract.OrderListView {
    private ActivityOrdersByDayBinding binding;
    private String date;
    private long userId;
    private int userType;

    /**
     * Stays null until the first showEmpty call, which creates it.
     */
    private OrderListAdapter adapter;

    private void onBackClick(View view) {
        finish();
    }

    private void onOrderDayItemClick(long itemId) {
        // A tapped order's id goes straight to the presenter, and the list views are left
        // unchanged here.
        presenter.loadOrders(itemId);
    }

    @Override
    public View getLayoutView() {
        binding = ActivityOrdersByDayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.titleBar.container);

        binding.titleBar.titleText.setText(getString(R.string.orderByDay));
        binding.titleBar.backImage.setOnClickListener(this::onBackClick);

        // A missing extra leaves date null and userId and userType at 0, and these values are sent
        // to the presenter as they are.
        date = getIntent().getStringExtra("date");
        userId = getIntent().getLongExtra("userId",0);
        userType = getIntent().getIntExtra("userType",0);
        // The true flag matches the pull-to-refresh path and marks a first-page load, while
        // load-more passes false.
        presenter.filterOrders(true,date,userId,userType);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // pull to refresh
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.filterOrders(true,date,userId,userType);
            }

            // load more
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if(presenter.getHasMore()){
                    presenter.filterOrders(false,date,userId,userType);
                }else{
                    showToast(getString(R.string.noMoreData));
                    // No request is made on this path, so nothing else would close the loading
                    // footer; it is closed after a 500 ms delay instead.
                    binding.refreshLayout.finishLoadMore(500);
                }
            }
        });
    }

    @Override
    public OrderPagingPresenter createPresenter() {
        return new OrderPagingPresenter(this,compositeDisposable);
    }

    @Override
    public void showEmpty() {
        // Only the indicator that is currently active is finished, so one callback serves both the
        // refresh and the load-more paths.
        if(binding.refreshLayout.isRefreshing()){
            binding.refreshLayout.finishRefresh();
        }else if(binding.refreshLayout.isLoading()){
            binding.refreshLayout.finishLoadMore();
        }
        // The first call wires up the layout manager, adapter and click listener; later calls only
        // tell the existing adapter that its data changed.
        if(adapter==null){
            adapter = new OrderListAdapter(this,presenter.getOrders());
            adapter.setOnItemClickListener(this::onOrderDayItemClick);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showOrders() {
        // Always reloads from the first page with the same filters, dropping any later pages
        // already loaded.
        presenter.filterOrders(true,date,userId,userType);
    }
}
