/*
 * Robolectric tests for the order tab, order details and the after-sale flow, checked against the
 * stub shop server and a stub cloud-printer server. Several tests first call bindPrinter, which
 * gets tokens from the printer server and stores them in prefs and on the shop, so printing and
 * pushed orders find a bound printer; without it the app offers to scan and bind one instead.
 * orderPush builds the broadcast a push message would deliver for an order, and state and refund
 * read results back from the shop record. The tall screen qualifier gives the lists room to lay
 * out every row as a child, which row and texts rely on because they only see laid-out views.
 */
package com.caldavia.manniu_store.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.caldavia.manniu_store.JobTestBase;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.constant.Constants;
import com.caldavia.manniu_store.response.OrderDetailRes;
import com.caldavia.manniu_store.response.OrderInfoPushed;
import com.caldavia.manniu_store.response.PrinterRes;
import com.caldavia.manniu_store.ui.MainActivity;
import com.caldavia.manniu_store.ui.me.printer.BindPrinterActivity;
import com.caldavia.manniu_store.ui.me.printer.MyPrinterActivity;
import com.caldavia.manniu_store.ui.order.OrderDetailActivity;
import com.caldavia.manniu_store.ui.order.OrderMapActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.king.zxing.CaptureActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.api.ApiClient;
import app.manager.CacheManager;
import app.media.MediaUtils;
import app.media.PrefsHelper;
import app.ui.third.ThirdTabFragment;
import cn.jpush.android.service.JPushMessageReceiver;
import stubs.server.PrinterServer;

/** Orders, their details, delivery, receipts, calls, navigation, the order map and refunds. */
@Config(qualifiers = "w411dp-h4000dp")
public class OrderJobsTest extends JobTestBase {

    /** Authorizes the known printer and stores it as a prior bind did (prefs and shop server). */
    /** The push server's custom message announcing this order. */
    private Intent orderPush(long orderId) {
        Map<String, Long> query = new HashMap<>();
        query.put("orderId", orderId);
        // Fetches the order's details from the stub API, converts them to the pushed-order shape
        // and serializes them with Gson, so the message has the form MainActivity parses for a
        // real push.
        String pushed = new Gson().toJson(OrderInfoPushed.transform(ApiClient.getService().getOrderDetails(query).blockingFirst().getData()));
        return new Intent(JPushMessageReceiver.ACTION_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, pushed);
    }

    private PrinterRes bindPrinter() {
        Map<String, Object> auth = new HashMap<>();
        // Seconds since the epoch; the sign is computed from this same timestamp.
        long time = System.currentTimeMillis() / 1000;
        auth.put("client_id", "YOUR_CLIENT_ID");
        auth.put("machine_code", PrinterServer.MACHINE_CODE);
        auth.put("msign", PrinterServer.MSIGN);
        auth.put("scope", "all");
        auth.put("timestamp", time);
        auth.put("sign", MediaUtils.createSign(time));
        // A fresh random id for each request.
        auth.put("id", UUID.randomUUID());
        // Runs the token request synchronously; its body carries access_token, refresh_token and
        // expires_in.
        Map<String, Object> tokens = CacheManager.getPrinterApi().getScanCodeModel(auth).blockingFirst().getBody();
        // expires_in is turned into a String whatever type it arrives as, because both PrinterRes
        // and the bind body take it as text.
        String expiresIn = String.valueOf(tokens.get("expires_in"));
        PrinterRes res = new PrinterRes(PrinterServer.MACHINE_CODE, PrinterServer.MSIGN, (String) tokens.get("access_token"),
                (String) tokens.get("refresh_token"), expiresIn);
        PrefsHelper.savePrinter(app, res);
        Map<String, Object> bind = new HashMap<>();
        bind.put("terminalNumber", res.getTerminalNumber());
        bind.put("terminalSecretKey", res.getTerminalSecretKey());
        bind.put("accessToken", res.getAccessToken());
        bind.put("refreshToken", res.getRefreshToken());
        bind.put("expiresIn", expiresIn);
        // Blocks until the shop server has stored the terminal, so later prints and the token
        // check in printWithExpiredTokenRefreshesAndReprints can see it.
        ApiClient.getService().addPrinterTerminal(bind).blockingFirst();
        return res;
    }

    private OrderDetailActivity openDetail(long orderId, boolean refund) {
        Intent intent = new Intent(app, OrderDetailActivity.class).putExtra("orderId", orderId);
        // isRefundOrder is added only for after-sale orders; plain orders leave it out.
        if (refund) intent.putExtra("isRefundOrder", true);
        OrderDetailActivity detail = launch(OrderDetailActivity.class, intent);
        // The shown number is the prefix plus the id, so 8001 shows as 202400008001; once it
        // appears, the details have loaded.
        waitFor(() -> shows(detail, "订单编号：20240000" + orderId));
        return detail;
    }

    /** MainActivity on the order tab, with the first page of the "all" tab shown. */
    private ThirdTabFragment openOrderTab(MainActivity main) {
        main.findViewById(R.id.llOrder).performClick();
        // A one-element array, because the lambda cannot assign a local; it keeps the last
        // fragment of that type that has a view.
        ThirdTabFragment[] tab = new ThirdTabFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ThirdTabFragment && f.getView() != null) tab[0] = (ThirdTabFragment) f;
            }
            // Ready once the list has a row whose text starts with the order-number label.
            return tab[0] != null && rows(tab[0]).getChildCount() > 0 && texts(rows(tab[0])).stream().anyMatch(t -> t.startsWith("订单编号"));
        });
        return tab[0];
    }

    /** Pulls the list up to load more; the layout animates on the paused clock. */
    private void loadMore(SmartRefreshLayout refresh) {
        // Idles first so any running refresh animation ends, asserts that the layout accepted the
        // load request, then idles again so the load and its animation complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(refresh.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private RecyclerView rows(ThirdTabFragment tab) {
        return tab.requireView().findViewById(R.id.rvOrder);
    }

    private TabLayout tabs(ThirdTabFragment tab) {
        return tab.requireView().findViewById(R.id.tabLayout);
    }

    private void selectTab(ThirdTabFragment tab, int index, String rowText) {
        tabs(tab).getTabAt(index).select();
        // Waits for row text that only the newly selected tab's list contains.
        waitFor(() -> texts(rows(tab)).contains(rowText));
    }

    /** The row view holding the given text. */
    private View row(ThirdTabFragment tab, String text) {
        RecyclerView list = rows(tab);
        // Searches only laid-out children and throws when none matches instead of returning null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text);
    }

    private long state(long orderId) {
        // The orderState of the matching order in the shop's list, or -1 when no order has that
        // id.
        return shop.orders(shop.ownerPhone()).stream().filter(o -> ((Number) o.get("orderId")).longValue() == orderId)
                .map(o -> ((Number) o.get("orderState")).longValue()).findFirst().orElse(-1L);
    }

    private Map<String, Object> refund(long refundSn) {
        List<Map<String, Object>> refunds = (List<Map<String, Object>>) shop.shop(shop.ownerPhone()).get("refunds");
        // get() throws if no refund has that number.
        return refunds.stream().filter(f -> ((Number) f.get("refundSn")).longValue() == refundSn).findFirst().get();
    }

    @Test
    public void orderTabListsOrdersByStatusWithCountsAndOpensOne() {
        signIn();
        bindPrinter();
        ThirdTabFragment tab = openOrderTab(launch(MainActivity.class));
        // Tab labels carry counts: 12 orders in all, of which 3 await delivery and 2 are
        // after-sale.
        waitFor(() -> "全部(12)".equals(String.valueOf(tabs(tab).getTabAt(0).getText())));
        assertEquals("待配送(3)", tabs(tab).getTabAt(1).getText().toString());
        assertEquals("售后(2)", tabs(tab).getTabAt(4).getText().toString());
        SmartRefreshLayout refresh = tab.requireView().findViewById(R.id.srLayout);
        // Ten orders per page: the first page shows 10, one pull brings the other 2, and a further
        // pull only gives the no-more-data toast.
        assertEquals(10, rows(tab).getAdapter().getItemCount());
        loadMore(refresh);
        waitFor(() -> rows(tab).getAdapter().getItemCount() == 12);
        loadMore(refresh);
        waitFor(() -> tab.getString(R.string.noMoreData).equals(lastToast()));
        // Tab 1 lists pending orders such as 8003 and leaves out 8004.
        selectTab(tab, 1, "订单编号：202400008003");
        List<String> shown = texts(rows(tab));
        assertFalse(shown.contains("订单编号：202400008004"));
        assertTrue(shown.contains("待配送"));
        // every product of the card is on screen
        RecyclerView products = row(tab, "订单编号：202400008001").findViewById(R.id.rvCommodity);
        assertEquals(products.getAdapter().getItemCount(), products.getChildCount());
        // View detail starts the detail page with the order's id as the orderId extra.
        row(tab, "订单编号：202400008001").findViewById(R.id.tvViewDetail).performClick();
        Intent detail = waitForStart(OrderDetailActivity.class);
        assertEquals(8001L, detail.getLongExtra("orderId", 0));
        // Tab 5 lists order 8012 and not order 8001.
        selectTab(tab, 5, "订单编号：202400008012");
        assertFalse(texts(rows(tab)).contains("订单编号：202400008001"));
    }

    @Test
    public void orderDetailsShowStatusProductsAmountsAndReceiver() {
        signIn();
        OrderDetailActivity detail = openDetail(8001, false);
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("待配送"));
        assertTrue(shown.contains("上海青"));
        assertTrue(shown.contains("猪五花肉"));
        assertTrue(shown.contains("￥142.0"));
        assertTrue(shown.contains("老王饭店"));
        assertTrue(shown.contains("王老板"));
        assertTrue(shown.contains("文一路88号"));
        assertTrue(shown.contains("早上8点前送到"));
        // A pending order keeps its bottom buttons; the finished order 8007 hides them along with
        // print and confirm, and shows the done label.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llBottomButton).getVisibility());
        OrderDetailActivity done = openDetail(8007, false);
        assertEquals(View.GONE, done.findViewById(R.id.llBottomButton).getVisibility());
        assertFalse(done.findViewById(R.id.tvPrint).isShown());
        assertFalse(done.findViewById(R.id.tvConfirmDelivery).isShown());
        assertTrue(shows(done, done.getString(R.string.done)));
    }

    @Test
    public void confirmDeliveryFromDetailsMarksOrderArrived() {
        signIn();
        OrderDetailActivity detail = openDetail(8001, false);
        detail.findViewById(R.id.tvConfirmDelivery).performClick();
        // Confirming delivery moves order 8001 to state 2 and hides the buttons.
        waitFor(() -> shows(detail, detail.getString(R.string.commoditiesArrived)));
        assertEquals(2L, state(8001));
        assertEquals(View.GONE, detail.findViewById(R.id.llBottomButton).getVisibility());
    }

    @Test
    public void confirmDeliveryFromListRowMarksOrderArrivedAndReloads() {
        signIn();
        bindPrinter();
        ThirdTabFragment tab = openOrderTab(launch(MainActivity.class));
        selectTab(tab, 1, "订单编号：202400008002");
        // Confirming from the row reloads the pending tab: the order leaves the list and the tab
        // count falls from 3 to 2.
        row(tab, "订单编号：202400008002").findViewById(R.id.tvConfirmEndDelivery).performClick();
        waitFor(() -> !texts(rows(tab)).contains("订单编号：202400008002"));
        assertEquals(2L, state(8002));
        waitFor(() -> "待配送(2)".equals(String.valueOf(tabs(tab).getTabAt(1).getText())));
    }

    @Test
    public void printReceiptSendsOrderToBoundPrinter() {
        signIn();
        bindPrinter();
        OrderDetailActivity detail = openDetail(8001, false);
        detail.findViewById(R.id.tvPrint).performClick();
        // The stub printer records each receipt; origin_id is the full order number, and content
        // holds the products and the receiver's name and phone.
        waitFor(() -> printer.receipts().size() == 1);
        Map<String, Object> receipt = printer.receipts().get(0);
        assertEquals(PrinterServer.MACHINE_CODE, receipt.get("machine_code"));
        assertEquals(202400008001L, ((Number) receipt.get("origin_id")).longValue());
        String content = (String) receipt.get("content");
        assertTrue(content.contains("上海青") && content.contains("王老板") && content.contains("13900000001"));
        waitFor(() -> detail.getString(R.string.sendPrintOrderSuccess).equals(lastToast()));
    }

    @Test
    public void printWithExpiredTokenRefreshesAndReprints() {
        signIn();
        PrinterRes old = bindPrinter();
        launch(MainActivity.class);
        // Starting MainActivity loads the stored token into Constants.accessToken; waiting for it
        // makes sure the print below starts with the old token.
        waitFor(() -> old.getAccessToken().equals(Constants.accessToken));
        // From here the printer server rejects the old tokens, so the print has to refresh them
        // before it can succeed.
        printer.expireTokens();
        OrderDetailActivity detail = openDetail(8001, false);
        detail.findViewById(R.id.tvPrint).performClick();
        // Done once the single receipt exists and the saved access token has changed; the shop
        // server then holds the same new token, while the terminal key stays MSIGN.
        waitFor(() -> printer.receipts().size() == 1 && !old.getAccessToken().equals(PrefsHelper.getPrinter(app).getAccessToken()));
        Map<String, Object> stored = (Map<String, Object>) shop.shop(shop.ownerPhone()).get("printer");
        assertEquals(PrefsHelper.getPrinter(app).getAccessToken(), stored.get("accessToken"));
        assertEquals(PrinterServer.MSIGN, PrefsHelper.getPrinter(app).getTerminalSecretKey());
        waitFor(() -> detail.getString(R.string.sendPrintOrderSuccess).equals(lastToast()));
        // a pushed order is then printed with the refreshed token too
        app.sendBroadcast(orderPush(8002));
        waitFor(() -> printer.receipts().size() == 2);
    }

    @Test
    public void printOnUnboundMachineOpensPrinterSettings() {
        signIn();
        bindPrinter();
        // With expired tokens and the machine removed from the printer server, printing sends
        // nothing, shows the printer-invalid toast and opens the printer settings page.
        printer.expireTokens();
        printer.removePrinter(PrinterServer.MACHINE_CODE);
        OrderDetailActivity detail = openDetail(8001, false);
        detail.findViewById(R.id.tvPrint).performClick();
        assertNotNull(waitForStart(MyPrinterActivity.class));
        assertEquals(detail.getString(R.string.printerInvalid), lastToast());
        assertTrue(printer.receipts().isEmpty());
    }

    @Test
    public void printWithoutPrinterOffersToScanAndBind() {
        signIn();
        OrderDetailActivity detail = openDetail(8001, false);
        // With no printer saved, printing shows a dialog offering to bind one, and confirming it
        // starts the scanner.
        detail.findViewById(R.id.tvPrint).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.tvOk).performClick();
        Intent scan = waitForStart(CaptureActivity.class);
        assertNotNull(scan);
        // A scanned machine code handed back to the detail page is passed on to the bind page as
        // its device extra.
        shadowOf(detail).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", PrinterServer.MACHINE_CODE));
        assertEquals(PrinterServer.MACHINE_CODE, waitForStart(BindPrinterActivity.class).getStringExtra("device"));
        assertTrue(printer.receipts().isEmpty());
    }

    @Test
    public void callOpensDialerWithReceiverNumberAndChecksEmptyNumber() {
        signIn();
        OrderDetailActivity detail = openDetail(8001, false);
        detail.findViewById(R.id.tvCall).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the receiver's number as a tel: URI.
        assertEquals("tel:13900000001", dial.getDataString());
        // The server answers an order without a number.
        Map<String, Long> query = new HashMap<>();
        query.put("orderId", 8002L);
        // Loads order 8002 from the API, blanks its phone and binds it straight into the open
        // page, so the page has no number to call.
        OrderDetailRes noPhone = ApiClient.getService().getOrderDetails(query).blockingFirst().getData();
        noPhone.setReceiverPhone("");
        detail.showDetail(noPhone);
        detail.findViewById(R.id.tvCall).performClick();
        // An empty number starts nothing and shows the invalid-number toast.
        assertNull(nextStarted());
        assertEquals(detail.getString(R.string.invalidPhoneNumber), lastToast());
    }

    @Test
    public void navigateOpensChosenMapAppOrSaysItIsMissing() {
        signIn();
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Installing this package makes one map app present; the dialog still lists two options,
        // and row 1 is the installed one.
        shadowOf(app.getPackageManager()).installPackage(amap);
        OrderDetailActivity detail = openDetail(8001, false);
        detail.findViewById(R.id.tvNavigate).performClick();
        Dialog maps = ShadowDialog.getLatestDialog();
        waitFor(() -> ((RecyclerView) maps.findViewById(R.id.rvOptions)).getChildCount() == 2);
        RecyclerView options = maps.findViewById(R.id.rvOptions);
        assertEquals(detail.getString(R.string.gaodeMap), texts(options.getChildAt(1)).get(0));
        options.getChildAt(1).performClick();
        Intent navi = nextStarted();
        // Navigation uses that app's URI scheme with the receiver's coordinates, and choosing an
        // option closes the dialog.
        assertTrue(navi.getDataString().startsWith("androidamap://navi?"));
        assertTrue(navi.getDataString().contains("lat=30.29") && navi.getDataString().contains("lon=120.13"));
        assertFalse(maps.isShowing());
        detail.findViewById(R.id.tvNavigate).performClick();
        ((RecyclerView) maps.findViewById(R.id.rvOptions)).getChildAt(0).performClick();
        assertNull(nextStarted());
        assertEquals("您尚未安装" + detail.getString(R.string.baiduMap), lastToast());
    }

    @Test
    public void orderMapShowsPendingDestinationsFromOrderTab() {
        signIn();
        bindPrinter();
        ThirdTabFragment tab = openOrderTab(launch(MainActivity.class));
        tab.requireView().findViewById(R.id.llOrderMap).performClick();
        OrderMapActivity map = launch(OrderMapActivity.class, waitForStart(OrderMapActivity.class));
        MapView view = map.findViewById(R.id.mapView);
        // Three markers appear. Each title gives the receiver and the number of orders for them,
        // here one, and the snippet gives the full address.
        waitFor(() -> view.getMap().getMapScreenMarkers().size() == 3);
        Marker first = view.getMap().getMapScreenMarkers().stream().filter(m -> m.getTitle().startsWith("王老板")).findFirst().get();
        assertEquals("王老板（1单）", first.getTitle());
        assertEquals("杭州市西湖区文一路88号", first.getSnippet());
        assertEquals(30.29, first.getPosition().latitude, 1e-9);
    }

    @Test
    public void orderMapWithNothingToDeliverSaysSo() {
        signIn();
        // Marks the three pending orders arrived through the API, which leaves the map nothing to
        // show.
        for (long id : new long[]{8001, 8002, 8003}) {
            Map<String, Long> body = new HashMap<>();
            body.put("orderId", id);
            ApiClient.getService().markOrderArrived(body).blockingFirst();
        }
        OrderMapActivity map = launch(OrderMapActivity.class);
        waitFor(() -> map.getString(R.string.noOrderToDelivery).equals(lastToast()));
        assertTrue(((MapView) map.findViewById(R.id.mapView)).getMap().getMapScreenMarkers().isEmpty());
    }

    @Test
    public void afterSaleTabListsRefundsAndOpensOne() {
        signIn();
        bindPrinter();
        ThirdTabFragment tab = openOrderTab(launch(MainActivity.class));
        // Tab 4 lists refunds by refund number.
        selectTab(tab, 4, "退款编号：9901");
        List<String> shown = texts(rows(tab));
        assertTrue(shown.contains("审核中"));
        assertTrue(shown.contains("退款成功"));
        assertTrue(shown.contains("商品已开封"));
        assertTrue(shown.contains("￥41.6"));
        // Agree shows only for refund 9901, which is under review; the completed refund 9903 has
        // no agree button.
        assertTrue(row(tab, "退款编号：9901").findViewById(R.id.tvAgree).isShown());
        assertFalse(row(tab, "退款编号：9903").findViewById(R.id.tvAgree).isShown());
        // Tapping a refund row opens its order, 8006, with isRefundOrder set.
        row(tab, "退款编号：9901").performClick();
        Intent open = waitForStart(OrderDetailActivity.class);
        assertEquals(8006L, open.getLongExtra("orderId", 0));
        assertTrue(open.getBooleanExtra("isRefundOrder", false));
        OrderDetailActivity detail = launch(OrderDetailActivity.class, open);
        waitFor(() -> shows(detail, "订单编号：202400008006"));
        assertTrue(shows(detail, "猪五花肉"));
    }

    @Test
    public void approveOrRejectRefundWithReason() {
        signIn();
        bindPrinter();
        // The balance before approval, used to measure the payout.
        long balance = ((Number) shop.shop(shop.ownerPhone()).get("balance")).longValue();
        ThirdTabFragment tab = openOrderTab(launch(MainActivity.class));
        selectTab(tab, 4, "退款编号：9901");
        row(tab, "退款编号：9901").findViewById(R.id.tvAgree).performClick();
        // Approval sets refund 9901 to status 3 and takes its ￥41.6 from the balance, 4160 in
        // server units.
        waitFor(() -> ((Number) refund(9901).get("status")).longValue() == 3);
        assertEquals(balance - 4160, ((Number) shop.shop(shop.ownerPhone()).get("balance")).longValue());
        waitFor(() -> !row(tab, "退款编号：9901").findViewById(R.id.tvAgree).isShown());

        row(tab, "退款编号：9902").findViewById(R.id.tvReject).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason is refused with a toast, and the dialog stays open.
        reason.findViewById(R.id.tvConfirmReject).performClick();
        assertEquals(tab.getString(R.string.inputRejectReason), lastToast());
        assertTrue(reason.isShowing());
        ((EditText) reason.findViewById(R.id.etReason)).setText("已过售后期");
        reason.findViewById(R.id.tvConfirmReject).performClick();
        assertFalse(reason.isShowing());
        // Rejection sets status 4, stores the reason as handleNote and shows it in the row.
        waitFor(() -> ((Number) refund(9902).get("status")).longValue() == 4);
        assertEquals("已过售后期", refund(9902).get("handleNote"));
        waitFor(() -> texts(row(tab, "退款编号：9902")).contains("已过售后期"));
    }

    /** The push server sends a new order as a custom message; MainActivity prints it on the bound printer only. */
    @Test
    public void pushedOrderIsPrintedOnBoundPrinterOnly() {
        signIn();
        Intent push = orderPush(8002);
        launch(MainActivity.class);
        // Waits until MainActivity has shown a dialog before the first push is sent.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // This push arrives before any printer is bound; idling lets it be handled, and it must
        // print nothing.
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        bindPrinter();
        // The same push after binding gives exactly one receipt, for order 8002, so the earlier
        // push left nothing behind.
        app.sendBroadcast(push);
        waitFor(() -> printer.receipts().size() == 1);
        assertEquals(202400008002L, ((Number) printer.receipts().get(0).get("origin_id")).longValue());
        assertTrue(((String) printer.receipts().get(0).get("content")).contains("土豆"));
        assertEquals(1, printer.receipts().size());
    }
}
