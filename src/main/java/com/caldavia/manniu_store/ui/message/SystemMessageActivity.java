/*
 * Shows a paged list of system messages with pull-to-refresh and load-more. The presenter loads
 * the pages and owns the message list. It calls refreshMessages when data arrives, which closes
 * any running refresh or load animation and then either creates the adapter or notifies it. The
 * first load starts in initViews, and a refresh gesture runs initViews again.
 */
package com.caldavia.manniu_store.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import app.adapter.SystemMessageAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;

import app.store.contract.MessageListContract;

import app.databinding.SystemMessageActivityBinding;

import app.presenter.SystemMessagePresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SystemMessageActivity extends BaseActivity<MessageListContract.View2, SystemMessagePresenter>
        implements MessageListContract.View2 {
    private SystemMessageActivityBinding binding;
    private SystemMessageAdapter adapter;

    @Override
    public View getLayoutView() {
        binding = SystemMessageActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Passing true is what a pull-to-refresh also triggers, because onRefresh re-runs
        // initViews; load-more passes false instead.
        presenter.onLoadingChanged(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.container);
        binding.header.titleText.setText(getString(R.string.systemMessage));
        binding.header.backImage.setOnClickListener(v -> onBackClick(v));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-running initViews also repeats super.initViews on every refresh.
                initViews();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter.hasMore()) {
                    presenter.onLoadingChanged(false);
                } else {
                    showLongToast(getString(R.string.noMoreData));
                    // No presenter callback will arrive when there is nothing more to load, so the
                    // indicator is closed here after 500 ms.
                    binding.refreshLayout.finishLoadMore(500);
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public SystemMessagePresenter createPresenter() {
        return new SystemMessagePresenter(this, compositeDisposable);
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
        // Each indicator is finished only if it is active, so one method serves both gestures.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void refreshMessages() {
        dismissProgress();
        if (adapter == null) {
            // The adapter wraps the presenter's list object once. Later pages appear only through
            // notifyDataSetChanged on that same list.
            adapter = new SystemMessageAdapter(this, presenter.getMessages());
            binding.messageList.setLayoutManager(new LinearLayoutManager(this));
            binding.messageList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
