/*
 * Shows one month's bill records in a pull-to-refresh list, with expense, income and balance
 * totals above it. currentMonth is the query key; it is first built from the device clock in
 * createPresenter. initViews sends it to the presenter twice: to searchBills for the totals and to
 * loadBills with true for the first page, and it runs again on pull-to-refresh and after a month
 * is picked. Load-more asks for further pages of the same month only while the presenter reports
 * more. Results come back through showEmpty, which settles the indicators and binds the list, and
 * showBillCounts, which fills the totals.
 */
package com.caldavia.manniu_store.ui.me.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.BillAdapter;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;

import com.bigkoo.pickerview.view.TimePickerView;

import app.databinding.ActivityBillBinding;

import app.presenter.BillListPresenter;

import app.store.contract.BillContract;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.media.MediaUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class BillActivity extends BaseActivity<BillContract.BillView, BillListPresenter>
        implements BillContract.BillView, View.OnClickListener  {

    private ActivityBillBinding binding;
    private TimePickerView timePicker;
    private BillAdapter billAdapter;
    /**
     * Month key in "YEAR-M" form with an unpadded month, so the third month gives YEAR-3; rebuilt
     * in createPresenter and onMonthSelected.
     */
    private String currentMonth;

    @Override
    public View getLayoutView() {
        binding = ActivityBillBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        presenter.searchBills(currentMonth);
        // true marks a fresh load; onLoadMore passes false for the following pages.
        presenter.loadBills(true, currentMonth);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        adjustPaddingForStatusBar(binding.headerBinding.container);
        binding.headerBinding.titleText.setText(getString(R.string.bill));
        binding.headerBinding.backImage.setOnClickListener(this);
        binding.filterText.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        initViews();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // When there are no more pages no request is sent, so the load-more indicator has to be
        // closed here, after a 500 ms delay, or it would keep spinning.
        if (presenter.getHasMore()) {
            presenter.loadBills(false, currentMonth);
        } else {
            showToast(getString(R.string.noMoreData));
            binding.refreshLayout.finishLoadMore(500);
        }
    }

    @Override
    public BillListPresenter createPresenter() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1.
        currentMonth = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
        return new BillListPresenter(this, compositeDisposable);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.tvFilter) {
            // The picker is built on the first filter tap and reused afterwards, so its range is
            // fixed at that moment.
            if (timePicker == null) {
                Calendar calMinDate = Calendar.getInstance();
                calMinDate.set(2021, 4, 1);
                Calendar calMaxDate = Calendar.getInstance();
                // The upper bound is the first day of the current month; the picker shows only
                // year and month, so the day has no other effect.
                calMaxDate.set(calMaxDate.get(Calendar.YEAR), calMaxDate.get(Calendar.MONTH), 1);

                timePicker = new TimePickerBuilder(this, (date, view) ->
                        onMonthSelected(calMaxDate, date, view))
                        .setType(new boolean[]{true, true, false, false, false, false})
                        .setRangDate(calMinDate, calMaxDate)
                        .setLabel("", "", "", "", "", "")
                        .setSubmitColor(ContextCompat.getColor(this, R.color.mainColor))
                        .setCancelColor(ContextCompat.getColor(this, R.color.grey6))
                        .setDate(calMaxDate)
                        .build();
            }

            timePicker.show();
        }
    }

    /**
     * Compares year and month with the picker's upper bound. A match labels the filter as this
     * month, and anything else shows a zero-padded yyyy-MM, while currentMonth keeps the unpadded
     * form used by the query.
     */
    private void onMonthSelected(Calendar maxDate, Date date, View v) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        if (calendar.get(Calendar.YEAR) == maxDate.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == maxDate.get(Calendar.MONTH)) {
            binding.filterText.setText(getString(R.string.thisMonth));
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            binding.filterText.setText(format.format(date));
        }

        currentMonth = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1);
        initViews();
    }

    @Override
    public void showEmpty() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }

        if (binding.refreshLayout.isLoading()) {
            binding.refreshLayout.finishLoadMore();
        }

        // The adapter is created once on the presenter's bill list, and later results only notify
        // it, so it shows new data only when the presenter updates that same list.
        if (billAdapter == null) {
            billAdapter = new BillAdapter(this, presenter.getBills());
            binding.billList.setLayoutManager(new LinearLayoutManager(this));
            binding.billList.setAdapter(billAdapter);
        } else {
            billAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showBillCounts(Map<String, Integer> counts) {
        binding.outcomeText.setText(String.format(getString(R.string.outcome),
                MediaUtils.fenToYuan(counts.get("expense"))));
        binding.incomeText.setText(String.format(getString(R.string.income),
                MediaUtils.fenToYuan(counts.get("income"))));
        // A missing balance is stored as 0 in the caller's map before formatting, so the balance
        // line always gets a number.
        if (counts.get("balance") == null) {
            counts.put("balance", 0);
        }
        binding.balanceText.setText(String.format(getString(R.string.balance),
                MediaUtils.fenToYuan(counts.get("balance"))));
    }
}
