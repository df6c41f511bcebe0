/*
 * Shows one order's details and lets staff call the receiver, navigate to the address in an
 * installed map app, mark the order delivered and print a receipt. initViews reads orderId and the
 * isRefundOrder flag from the intent, builds the status entries and asks the presenter for a
 * normal or a refund detail. The presenter answers through showDetail, and after actions through
 * openPrinterSettings, offerToBindPrinter or reloadDetail. When no printer is bound, a dialog
 * starts a QR scan, and onActivityResult hands the scanned device to the bind screen. showDetail
 * stores the loaded detail, and the navigation dialog later reads its coordinates.
 */
package com.caldavia.manniu_store.ui.order;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.annotation.Nullable;

import app.adapter.OrderCommodityAdapter;

import com.king.zxing.CaptureActivity;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.entity.OptionEntity;
import com.caldavia.manniu_store.entity.OrderStatusEntity;
import com.caldavia.manniu_store.response.OrderDetailRes;
import com.caldavia.manniu_store.ui.me.printer.BindPrinterActivity;
import com.caldavia.manniu_store.ui.me.printer.MyPrinterActivity;

import app.store.contract.OrderDetailContract;

import app.databinding.OrderDetailBinding;

import app.dialog.MemberGroupDialog;
import app.dialog.NoPrinterDialog;

import app.media.DensityUtils;
import app.media.MediaUtils;

import app.presenter.PrintOrderPresenter;

import com.caldavia.manniu_store.constant.Constants;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderDetailActivity extends BaseActivity<OrderDetailContract.OrderDetailView, PrintOrderPresenter>
        implements OrderDetailContract.OrderDetailView, View.OnClickListener {
    private OrderDetailBinding binding;
    private OrderCommodityAdapter productAdapter;
    private long orderId; // 订单id
    private List<OrderStatusEntity> orderStatuses; // 本界面内部订单状态
    /**
     * Set by showDetail. The navigation listener reads the receiver's coordinates and address from
     * it.
     */
    private OrderDetailRes orderDetail;
    private List<OptionEntity> mapOptions = new ArrayList<>(); // 地图列表
    /**
     * Built on the first navigation tap and reused afterwards.
     */
    private MemberGroupDialog optionDialog;
    private NoPrinterDialog scanDialog;

    /**
     * Launches the map only when packageName is installed; otherwise it shows a toast ending with
     * mapName. Intent.getIntent parses the URI string into an Intent, and a parse failure is only
     * logged.
     */
    private void openMapApp(String packageName, String mapName, String uri) {
        if (isAppInstalled(packageName)) {
            try {
                Intent intent = Intent.getIntent(uri);
                startActivity(intent);
            } catch (URISyntaxException e) {
                Log.e("goError", e.getMessage());
            }
        } else {
            showLongToast("\u60a8\u5c1a\u672a\u5b89\u88c5" + mapName);
        }
    }

    // 判断app是否已安装
    private boolean isAppInstalled(String packageName) {
        // Walks the whole installed-package list and returns true on the first exact package-name
        // match, false if none matches.
        List<PackageInfo> packageInfo = getPackageManager().getInstalledPackages(0);
        for (int index = 0; index < packageInfo.size(); index++) {
            if (packageInfo.get(index).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void openPrinterSettings() {
        startActivity(new Intent(this, MyPrinterActivity.class));
    }

    @Override
    public void showDetail(OrderDetailRes detail) {
        if (detail != null) {
            orderDetail = detail;
            // The status value is used directly as a position in orderStatuses, so it must lie
            // between 0 and 5, or get throws.
            binding.tvStatus.setText(orderStatuses.get(detail.getStatus()).getTitle());
            binding.tvStatusDetail.setText(orderStatuses.get(detail.getStatus()).getDesc());
            binding.statusIcon.setImageResource(orderStatuses.get(detail.getStatus()).getIconId());
            binding.tvOrderNumber.setText(String.format(getString(R.string.orderNumber),
                    String.valueOf(detail.getOrder_sn())));
            // A fresh adapter is made on every showDetail, so a reload drops any earlier show-all
            // expansion.
            productAdapter = new OrderCommodityAdapter(this, detail.getProductDetails());
            binding.rvCommodity.setAdapter(productAdapter);
            // The "more" row appears only for over three products and shows how many lie beyond
            // three; for example, 5 products gives 2.
            binding.llMoreCommodities.setVisibility(detail.getProductDetails().size() > 3 ? View.VISIBLE : View.GONE);
            if (detail.getProductDetails().size() > 3) {
                binding.tvMoreCommodities.setText(String.format(getString(R.string.haveMoreCommodities),
                        (detail.getProductDetails().size() - 3)));
            }
            binding.tvCommodityAmount.setText(String.format(getString(R.string.amountWithUnit),
                    MediaUtils.fenToYuan(detail.getTotalAmount())));
            // The delivery fee is always formatted as zero, whatever the detail holds.
            binding.tvDeliveryFee.setText(String.format(getString(R.string.amountWithUnit), 0.0f));
            binding.tvCouponValue.setText(String.format(getString(R.string.couponValue),
                    MediaUtils.fenToYuan(detail.getCouponAmount())));
            String actualAmount = String.format(getString(R.string.amountWithUnit),
                    MediaUtils.fenToYuan(detail.getPayAmount()));
            SpannableString amount = new SpannableString(actualAmount);
            // Splits the formatted amount into two sizes: the first character (index 0 to 1) at
            // 10sp and the rest, from index 1 to the end, at 14sp.
            amount.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 10)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            amount.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 14)), 1, actualAmount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvActualAmount.setText(amount);
            // With no restaurant name, the receiver's name fills the main name slot and the
            // separate receiver row is hidden.
            if (TextUtils.isEmpty(detail.getRestaurantName())) {
                binding.tvRestaurantName.setText(detail.getReceiverName());
                binding.rlReceiver.setVisibility(View.GONE);
            } else {
                binding.tvRestaurantName.setText(detail.getRestaurantName());
                binding.rlReceiver.setVisibility(View.VISIBLE);
                binding.tvReceiver.setText(detail.getReceiverName());
            }
            binding.callText.setOnClickListener(v -> callReceiver(detail, v));
            binding.tvAddress.setText(detail.getDetailed());
            binding.tvOrderTime.setText(detail.getCreateTime());
            if (TextUtils.isEmpty(detail.getNote())) {
                binding.tvBuyerMessage.setText(getString(R.string.no));
            } else {
                binding.tvBuyerMessage.setText(detail.getNote());
            }
            // 如果订单走到配送中阶段，则在底部显示两个按钮，分别为确认送达和小票打印
            binding.llBottomButton.setVisibility(detail.getStatus() == Constants.ORDER_STATUS_CODES[1] ?
                    View.VISIBLE : View.GONE);
            // Button listeners are attached only while the bottom bar is shown; the print listener
            // captures this detail object.
            if (binding.llBottomButton.getVisibility() == View.VISIBLE) {
                binding.tvConfirmDelivery.setOnClickListener(v -> onConfirmClick(v));
                binding.tvPrint.setOnClickListener(v -> onRefundClick(detail, v));
            }
        }
    }

    private void callReceiver(OrderDetailRes detail, View view) {
        // 如果有收货人号码，则跳转拨号界面
        if (TextUtils.isEmpty(detail.getReceiverPhone())) {
            showLongToast(getString(R.string.invalidPhoneNumber));
        } else {
            // 使用隐式Intent，系统会找到与之对应最好的Activity
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + detail.getReceiverPhone()));
            startActivity(intent);
        }
    }

    /**
     * 确认送达
     */
    private void onConfirmClick(View view) {
        // Uses orderId from the launching intent, not an id from the loaded detail.
        presenter.markArrived(orderId);
    }

    /**
     * 打印小票
     */
    private void onRefundClick(OrderDetailRes detail, View view) {
        presenter.printReceipt(detail);
    }

    @Override
    public View getLayoutView() {
        binding = OrderDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        // A missing extra yields 0, which is still sent to the presenter.
        orderId = getIntent().getLongExtra("orderId", 0);
        // showDetail picks entries by position using the status value, not by matching the code
        // stored in each entry, so this list's order decides which title, description and icon
        // appear.
        orderStatuses = Arrays.asList(
                new OrderStatusEntity(Constants.ORDER_STATUS_CODES[0], getString(R.string.pendingPayment),
                        getString(R.string.pendingPaymentDesc), R.drawable.pending_pay),
                new OrderStatusEntity(Constants.ORDER_STATUS_CODES[1], getString(R.string.pendingDelivery),
                        getString(R.string.pendingDeliveryDesc), R.drawable.pending_delivery),
                new OrderStatusEntity(Constants.ORDER_STATUS_CODES[2], getString(R.string.commoditiesArrived),
                        getString(R.string.commoditiesArrivedDesc), R.drawable.pending_delivery),
                new OrderStatusEntity(Constants.ORDER_STATUS_CODES[3], getString(R.string.pendingEvaluate),
                        getString(R.string.pendingEvaluateDesc), R.drawable.pending_evaluate),
                new OrderStatusEntity(Constants.ORDER_STATUS_CODES[4], getString(R.string.done),
                        getString(R.string.doneDesc), R.drawable.ic_order_done),
                new OrderStatusEntity(Constants.ORDER_STATUS_CODES[5], getString(R.string.closed),
                        getString(R.string.closedDesc), R.drawable.ic_order_close));
        // 区分退款单与普通订单
        if (getIntent().getBooleanExtra("isRefundOrder", false)) {
            presenter.loadRefundDetail(orderId);
        } else {
            presenter.loadDetail(orderId);
        }
    }

    @Override
    public void offerToBindPrinter() {
        // The dialog is built once and reused on every later offerToBindPrinter.
        if (scanDialog == null) {
            scanDialog = new NoPrinterDialog(this)
                    .setListener(this::startScan)
                    .build();
        }
        scanDialog.showDialog();
    }

    private void startScan() {
        // Request code 0 is how onActivityResult recognises the scan's reply.
        startActivityForResult(new Intent(this, CaptureActivity.class), 0);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.rootContainer);
        binding.tvCenter.setText(getString(R.string.orderInfo));
        binding.ivBack.setOnClickListener(this);
        binding.rvCommodity.setLayoutManager(new LinearLayoutManager(this));
        binding.llMoreCommodities.setOnClickListener(this);
        binding.navigateText.setOnClickListener(this);
        // Option ids 0 and 1 match the indexes the navigation listener branches on. getAdditional
        // returns the package name that is checked before launch.
        mapOptions.add(new OptionEntity(0, getString(R.string.baiduMap), "com.baidu.BaiduMap"));
        mapOptions.add(new OptionEntity(1, getString(R.string.gaodeMap), "com.autonavi.minimap"));
    }

    @Override
    public PrintOrderPresenter createPresenter() {
        return new PrintOrderPresenter(this, compositeDisposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to request code 0 is handled. An empty or missing SCAN_RESULT
        // shows a toast instead of opening the bind screen.
        if (resultCode == RESULT_OK && requestCode == 0) {
            // 获取到扫描的设备号
            String device = data.getStringExtra("SCAN_RESULT");
            if (TextUtils.isEmpty(device)) {
                showLongToast(getString(R.string.invalidContent));
            } else {
                // 跳转至绑定界面
                Intent intent = new Intent(this, BindPrinterActivity.class);
                intent.putExtra("device", device);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else if (v.getId() == R.id.llMoreCommodities) {
            // Expands the existing adapter to show all products and hides the row so it can't be
            // tapped again.
            productAdapter.setShowAll(true);
            binding.llMoreCommodities.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tvNavigate) {
            if (optionDialog == null) {
                optionDialog = new MemberGroupDialog(this, mapOptions)
                        .setListener(index -> {
                            String uri = "";
                            if (index == 0) {
                                uri = "intent://map/direction?destination=latlng:" +
                                        orderDetail.getReceiverLatitude() + "," + orderDetail.getReceiverLongitude() + "|name:" +
                                        orderDetail.getReceiverAddress() + "&mode=driving&region=&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
                            } else {
                                uri = "androidamap://navi?sourceApplication=&poiname=" +
                                        orderDetail.getReceiverAddress() + "&lat=" + orderDetail.getReceiverLatitude() +
                                        "&lon=" + orderDetail.getReceiverLongitude() + "&dev=0";
                            }
                            // getAdditional supplies the package to check, and getOption the
                            // display name used in the not-installed toast.
                            openMapApp(mapOptions.get(index).getAdditional(), mapOptions.get(index).getOption(), uri);
                        })
                        .build();
            }
            optionDialog.showDialog();
        }
    }

    @Override
    public void reloadDetail() {
        // Always reloads through loadDetail with the same orderId, whatever the isRefundOrder
        // extra was.
        presenter.loadDetail(orderId);
    }
}
