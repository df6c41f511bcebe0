/*
 * Main screen with five pages in a ViewPager2: a home icon plus four labelled tabs. Tab clicks,
 * swipes and EventBus events all end in selectTab, which keeps icon and label selection and
 * currentIndex in line with the visible page. EventBus also brings order-count and red-dot updates
 * and pushed orders, which go to the printer presenter. When the presenter asks for a printer
 * through refreshPrinters, the dialog opens the QR scanner, and a scanned result opens
 * BindPrinterActivity. EventBus registration happens in initData and is undone in onDestroy.
 */
package com.caldavia.manniu_store.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.Nullable;

import app.adapter.MainPagerAdapter;

import com.king.zxing.CaptureActivity;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.EventBusEntity;
import com.caldavia.manniu_store.response.OrderInfoPushed;
import com.caldavia.manniu_store.ui.me.printer.BindPrinterActivity;

import com.caldavia.manniu_store.constant.Constants;

import app.store.contract.PrinterContract;

import app.databinding.ActivityMainBinding;

import app.presenter.PrinterPresenter;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.NoPrinterDialog;

public class MainActivity extends BaseActivity<PrinterContract.View2, PrinterPresenter> implements PrinterContract.View2,
        View.OnClickListener {
    private ActivityMainBinding binding;
    private ImageView[] tabIcons;
    /**
     * Only four labels, because the home page has an icon but no label, so label i belongs to page
     * i + 1.
     */
    private TextView[] tabLabels;
    private int currentIndex;

    /**
     * Request code 0 is what onActivityResult checks to recognise the scanner's result.
     */
    private void openScanner() {
        Intent intent = new Intent(MainActivity.this, CaptureActivity.class);
        startActivityForResult(intent, 0);
    }

    private void selectTab(int position) {
        // Clears every icon and label first, so only the target page's icon, and its label if it
        // has one, stay selected.
        for (int i = 0; i < tabIcons.length; i++) {
            tabIcons[i].setSelected(false);
            if (i < tabLabels.length) {
                tabLabels[i].setSelected(false);
            }
        }
        tabIcons[position].setSelected(true);
        // Labels are offset by one: position 2 selects tabIcons[2] and tabLabels[1], while
        // position 0 selects only the home icon.
        if (position > 0) {
            tabLabels[position - 1].setSelected(true);
        }
        currentIndex = position;
    }

    private void switchTab(int position) {
        // Does nothing when the pager already shows the page; otherwise selection is updated and
        // the pager jumps without smooth scrolling, after which the page-change callback calls
        // selectTab again with the same position.
        if (binding.viewPager.getCurrentItem() != position) {
            selectTab(position);
            binding.viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public View getLayoutView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        presenter.onFinish();
        presenter.onStart();
    }

    @Override
    public void refreshPrinters() {
        // Shown on the presenter's request; the dialog's action opens the scanner so a printer can
        // be bound from a scanned code.
        new NoPrinterDialog(this).setListener(() -> {
                    openScanner();
                }).build()
                .showDialog();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tabIcons = new ImageView[]{binding.homeIcon,
                binding.commodityIcon, binding.orderIcon, binding.messageIcon, binding.meIcon};
        tabLabels = new TextView[]{binding.commodityLabel,
                binding.orderLabel, binding.messageLabel, binding.meLabel};
        binding.homeIcon.setOnClickListener(this);
        binding.commodityTab.setOnClickListener(this);
        binding.orderTab.setOnClickListener(this);
        binding.messageTab.setOnClickListener(this);
        binding.meTab.setOnClickListener(this);
        // Registered here so handleEvent and onOrderPushed receive events posted from now on;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // 设置适配器
        binding.viewPager.setAdapter(new MainPagerAdapter(this));
        // A limit of 5 keeps every page alive off screen, so switching tabs does not recreate
        // them.
        binding.viewPager.setOffscreenPageLimit(5);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipes reach selectTab through this callback, keeping icons and currentIndex in
                // step with the page.
                selectTab(position);
            }
        });
        // 增加触摸滑动距离
        try {
            // 使用反射获取内部的RecyclerView
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(binding.viewPager);
            // 通过反射修改触摸滑动距离
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int touchSlopValue = (Integer) touchSlopField.get(recyclerView);
            touchSlopField.set(recyclerView, touchSlopValue * 15); // 设置为原值的15倍
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("-----------MainActivity", e.getMessage());
        }
    }

    @Override
    public PrinterPresenter createPresenter() {
        return new PrinterPresenter(this, compositeDisposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusEntity event) {
        Log.e("-----------", "event.code = " + event.getEventValue());
        // Message events switch to page 3 and order events to page 2; the other codes update
        // indicators without switching.
        if (event.getEventCode() == Constants.eventToMessage) {
            switchTab(3);
        } else if (event.getEventCode() == Constants.eventToOrder) {
            switchTab(2);
        } else if (event.getEventCode() == Constants.eventOrderCount) {
            // The order badge shows only a positive count; zero or less hides it.
            if (event.getEventValue() > 0) {
                binding.orderCount.setVisibility(View.VISIBLE);
                binding.orderCount.setText(String.valueOf(event.getEventValue()));
            } else {
                binding.orderCount.setVisibility(View.GONE);
            }
        } else if (event.getEventCode() == Constants.eventRedPoint) {
            // The same red dot view is also toggled by setLoading.
            binding.redPoint.setVisibility(event.getBoolValue() ? View.VISIBLE : View.GONE);
        }
    }

    /** Orders posted by the push receiver go to the presenter for automatic printing. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderPushed(OrderInfoPushed order) {
        // ThreadMode.MAIN delivers the pushed order to the presenter on the main thread.
        presenter.onOrderPushed(order);
    }

    @Override
    public void setLoading(boolean refreshing) {
        binding.redPoint.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for request code 0 is handled, and data is read directly, so
        // such a return must carry an Intent.
        if (resultCode == RESULT_OK && requestCode
                == 0) {
            // An empty scan shows invalidContent; otherwise the raw scanned text goes to
            // BindPrinterActivity as the device extra.
            String content = data.getStringExtra("SCAN_RESULT");
            if (TextUtils.isEmpty(content)) {
                showToast(getString(R.string.invalidContent));
            } else {
                Intent intent = new Intent(this, BindPrinterActivity.class);
                intent.putExtra("device", content);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Any id not matched above falls through to page 4.
        int index = v.getId();
        if (index == R.id.ivHome) {
            switchTab(0);
        } else if (index == R.id.llCommodity) {
            switchTab(1);
        } else if (index == R.id.llOrder) {
            switchTab(2);
        } else if (index == R.id.llMessage) {
            switchTab(3);
        } else {
            switchTab(4);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current page index under lastFragmentIndex in the saved-state bundle.
        outState.putInt("lastFragmentIndex", currentIndex);
    }
}
