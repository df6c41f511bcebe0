/*
 * Lists store evaluations with pull-to-refresh and load-more paging. The presenter owns the
 * evaluation list and the has-more flag. onLoadingChanged(true) is called for the first load and
 * for each refresh, and onLoadingChanged(false) for the next page. refreshEvaluations is the
 * callback that shows the presenter's list and stops any running refresh or load-more animation.
 */
package com.caldavia.manniu_store.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.NonNull;

import app.adapter.EvaluationAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;

import app.store.contract.EvaluationListContract;

import app.databinding.EvaluationManagementBinding;

import app.presenter.EvaluationListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class EvaluationManagementActivity extends BaseActivity<EvaluationListContract.View2, EvaluationListPresenter> implements EvaluationListContract.View2 {
    private EvaluationManagementBinding binding;
    private EvaluationAdapter adapter;

    @Override
    public EvaluationListPresenter createPresenter() {
        return new EvaluationListPresenter(this, compositeDisposable);
    }

    @Override
    public View getLayoutView() {
        binding = EvaluationManagementBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        presenter.onLoadingChanged(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.header.container);
        binding.header.titleText.setText(getString(R.string.evaluationManagement));
        binding.header.backImage.setOnClickListener(view -> {
            onBackClicked(view);
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onLoadingChanged(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The presenter is asked for another page only while it reports more data;
                // otherwise a toast is shown and the load-more animation ends after a 500 ms
                // delay.
                if (presenter.isHasMore()) {
                    presenter.onLoadingChanged(false);
                } else {
                    showToast(getString(R.string.noMoreData));
                    binding.refreshLayout.finishLoadMore(500);
                }
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void dismissProgress() {
        super.dismissProgress();
        // Each finish call runs only for the gesture that is active, so this can follow any kind
        // of load.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void refreshEvaluations() {
        dismissProgress();
        // The adapter is created once over the presenter's list object and afterwards only
        // notified, so new pages appear only if the presenter keeps filling that same list
        // instance.
        if (adapter == null) {
            adapter = new EvaluationAdapter(this, presenter.getEvaluations());
            binding.evaluationList.setLayoutManager(new LinearLayoutManager(this));
            binding.evaluationList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
