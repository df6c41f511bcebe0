/*
 * Robolectric tests that drive the coupon, SMS-recharge and customer-marketing screens with real
 * clicks, then check both what the screens show and what the stub shop server stored. Each test
 * signs in and launches an activity. It waits for asynchronous loads with waitFor, and it follows
 * navigation by catching the started Intent with waitForStart and launching the next activity from
 * it. The helpers state, rowsOf and num read the owner's shop record on the stub server, so the
 * checks on coupons, SMS orders, the SMS log and coupon sends see what the app actually posted.
 * The server stores amounts in hundredths of the unit typed or shown, so typed 50 is checked as
 * 5000 and a shown balance of 3568 as 356800.
 */
package com.caldavia.manniu_store.jobs;

import static com.caldavia.manniu_store.jobs.CustomerJobsTest.loadMore;
import static com.caldavia.manniu_store.jobs.CustomerJobsTest.rows;
import static com.caldavia.manniu_store.jobs.CustomerJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.JobTestBase;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.CustomerRes;
import com.caldavia.manniu_store.ui.me.customer.CustomerDetailActivity;
import com.caldavia.manniu_store.ui.me.coupon.CouponActivity;
import com.caldavia.manniu_store.ui.me.coupon.NewCouponActivity;
import com.caldavia.manniu_store.ui.me.marketing.FindNewCustomerActivity;
import com.caldavia.manniu_store.ui.me.marketing.MarketingOldCustomerActivity;
import com.caldavia.manniu_store.ui.me.marketing.MarketingSchemeForNewActivity;
import com.caldavia.manniu_store.ui.me.marketing.MarketingSchemeForOldActivity;
import com.caldavia.manniu_store.ui.me.marketing.PrecisionMarketingActivity;
import com.caldavia.manniu_store.ui.me.marketing.SelectOldCustomerActivity;
import com.caldavia.manniu_store.ui.me.marketing.SendSchemeForOldActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Coupons, SMS quota and marketing to new and old customers. */
public class MarketingJobsTest extends JobTestBase {

    /**
     * Looks up the shop record keyed by the owner's phone; tests call it again after each action
     * rather than keeping the map.
     */
    private Map<String, Object> state() {
        return shop.shop(shop.ownerPhone());
    }

    /**
     * Unchecked cast of one list-valued entry of the shop record, such as "coupons" or
     * "smsOrders"; an absent key gives null, which is why the coupon-send tests check for null
     * before isEmpty.
     */
    private List<Map<String, Object>> rowsOf(String key) {
        return (List<Map<String, Object>>) state().get(key);
    }

    /**
     * Goes through Number so a field held as Integer, Long or Double can be compared with a long
     * literal in assertEquals; a Double would be truncated.
     */
    private long num(Object o) {
        return ((Number) o).longValue();
    }

    /**
     * Sets the EditText text directly without a keyboard; the activity reads it when its save or
     * pay button is clicked.
     */
    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * One string per laid-out row, made by joining that row's texts with "|", so a single contains
     * check can match any label in the row, for example "满100元减10元" in the first coupon row.
     */
    private List<String> rowTexts(RecyclerView rv) {
        return rows(rv).stream().map(r -> String.join("|", texts(r))).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Opens the marketing page and waits until the seeded monthly quota of 50 SMS is shown, so
     * callers only start once the first server answer has been bound.
     */
    private PrecisionMarketingActivity openMarketing() {
        PrecisionMarketingActivity a = launch(PrecisionMarketingActivity.class);
        waitFor(() -> shows(a, "本月剩余短信条数:50"));
        return a;
    }

    /**
     * Depth-first walk that clicks every TextView whose whole text equals the given string, not
     * only the first one; it finds the date picker's confirm button by its label instead of by id.
     */
    private void tapText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                tapText(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    @Test
    public void listAndDeleteCoupons() {
        signIn();
        CouponActivity a = launch(CouponActivity.class);
        RecyclerView rv = a.findViewById(R.id.rvCoupon);
        // Two coupons are seeded. The adapter stays null until the first response arrives, so it
        // is checked before rows are read.
        waitFor(() -> rv.getAdapter() != null && rows(rv).size() == 2);
        assertTrue(rowTexts(rv).get(0).contains("满100元减10元"));
        assertTrue(rowTexts(rv).get(0).contains("领取后7天内有效"));
        assertTrue(rowTexts(rv).get(1).contains("满200元赠上海青1斤"));
        assertTrue(rowTexts(rv).get(1).contains("2099-12-31"));
        // Deleting the first row removes the spend-and-reduce coupon, which leaves only the gift
        // coupon, id 6002, both on screen and on the server.
        rows(rv).get(0).findViewById(R.id.tvDelete).performClick();
        waitFor(() -> rows(rv).size() == 1 && rowTexts(rv).get(0).contains("上海青"));
        assertEquals(a.getString(R.string.deleteSuccess), lastToast());
        assertEquals(1, rowsOf("coupons").size());
        assertEquals(6002L, num(rowsOf("coupons").get(0).get("id")));
    }

    @Test
    public void createSpendAndReduceCouponValidForDays() {
        signIn();
        CouponActivity list = launch(CouponActivity.class);
        list.findViewById(R.id.btnNewCoupon).performClick();
        Intent open = waitForStart(NewCouponActivity.class);
        NewCouponActivity a = launch(NewCouponActivity.class, open);
        // Saving an empty form is refused with a toast and the activity stays open, so the same
        // instance is filled in below.
        a.findViewById(R.id.btnSave).performClick();
        assertEquals(a.getString(R.string.fillRequiredInfo), lastToast());
        // Values are typed in whole units: limit 50 and amount 5 are stored as 5000 and 500, and
        // the third field holds the number of valid days, stored as usageDays 15.
        type(a, R.id.etScheme1Limit, "50");
        type(a, R.id.etScheme1Amount, "5");
        type(a, R.id.etScheme1Name, "15");
        a.findViewById(R.id.btnSave).performClick();
        // A successful save finishes the form with RESULT_OK.
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The new coupon sits at index 0 of the server list, ahead of the two seeded ones;
        // couponType 0 is the spend-and-reduce kind.
        Map<String, Object> c = rowsOf("coupons").get(0);
        assertEquals(0L, num(c.get("couponType")));
        assertEquals(5000L, num(c.get("fullAmount")));
        assertEquals(500L, num(c.get("reduceAmount")));
        assertEquals(15L, num(c.get("usageDays")));
        // Hands the form's result back to the list that started it; the list then reloads to three
        // rows with the new coupon first.
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
        RecyclerView rv = list.findViewById(R.id.rvCoupon);
        waitFor(() -> rv.getAdapter() != null && rows(rv).size() == 3 && rowTexts(rv).get(0).contains("满50元减5元"));
    }

    @Test
    public void createGiftCouponValidUntilDate() {
        signIn();
        NewCouponActivity a = launch(NewCouponActivity.class);
        // Switches to the second scheme, the gift coupon, and opens its end-date picker;
        // confirming without moving the picker selects today.
        a.findViewById(R.id.llScheme2).performClick();
        a.findViewById(R.id.tvScheme2ValidDay2).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        tapText(picker.getWindow().getDecorView(), "确定");
        // Formatted with the same yyyy-MM-dd pattern the label uses, so the two strings must match
        // exactly.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Calendar.getInstance().getTime());
        assertEquals(today, ((TextView) a.findViewById(R.id.tvScheme2ValidDay2)).getText().toString());
        type(a, R.id.etScheme2Limit, "80");
        type(a, R.id.etScheme2Amount, "土鸡蛋10枚");
        // Saved as couponType 1 with limit 80 stored as 8000; the chosen day is stored with
        // 23:59:59 appended, so the coupon stays valid through the whole of that day.
        a.findViewById(R.id.btnSave).performClick();
        waitFor(a::isFinishing);
        Map<String, Object> c = rowsOf("coupons").get(0);
        assertEquals(1L, num(c.get("couponType")));
        assertEquals(8000L, num(c.get("fullAmount")));
        assertEquals("土鸡蛋10枚", c.get("reduceProductName"));
        assertEquals(today + " 23:59:59", c.get("dueDate"));
    }

    @Test
    public void remainingSmsAndRechargeByWalletBalance() {
        signIn();
        PrecisionMarketingActivity a = openMarketing();
        waitFor(() -> a.presenter.getAmount() > 0); // the popup shows the wallet balance once it has answered
        a.findViewById(R.id.tvRecharge).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The first payment row shows the wallet balance as 3568, which the server holds as
        // 356800.
        assertTrue(texts(rows(popup.findViewById(R.id.recyclerView)).get(0)).stream().anyMatch(t -> t.contains("3568")));
        // Paying with no quantity entered keeps the popup open and creates nothing.
        popup.findViewById(R.id.btnPay).performClick();
        assertTrue(popup.isShowing());
        ((EditText) popup.findViewById(R.id.etSMSQuantity)).setText("100");
        // 100 messages cost 1000 from the 356800 balance and raise the quota from 50 to 150; the
        // order is recorded with messageNumber 100 and paid true.
        popup.findViewById(R.id.btnPay).performClick();
        waitFor(() -> shows(a, "本月剩余短信条数:150"));
        assertEquals(150L, num(state().get("smsBalance")));
        assertEquals(356800L - 1000L, num(state().get("balance")));
        Map<String, Object> order = rowsOf("smsOrders").get(0);
        assertEquals(100L, num(order.get("messageNumber")));
        assertEquals(true, order.get("paid"));
    }

    @Test
    public void rechargeBeyondWalletBalanceIsRefusedAndWeChatLeavesItUnpaid() {
        signIn();
        PrecisionMarketingActivity a = openMarketing();
        a.findViewById(R.id.tvRecharge).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.etSMSQuantity)).setText("100000");
        popup.findViewById(R.id.btnPay).performClick();
        waitFor(() -> lastToast() != null && lastToast().contains("wallet balance not enough"));
        // WeChat can't pay here: the order waits unpaid
        a.findViewById(R.id.tvRecharge).performClick();
        // Row 1 is the second payment method; choosing it records an order but moves neither the
        // quota nor the balance.
        tap(rows(popup.findViewById(R.id.recyclerView)).get(1));
        ((EditText) popup.findViewById(R.id.etSMSQuantity)).setText("100");
        popup.findViewById(R.id.btnPay).performClick();
        // smsOrders then holds two orders, and the one at index 1 is this unpaid one; the quota
        // stays at 50 and the balance at 356800.
        waitFor(() -> rowsOf("smsOrders").size() == 2 && shows(a, "本月剩余短信条数:50"));
        assertEquals(false, rowsOf("smsOrders").get(1).get("paid"));
        assertEquals(50L, num(state().get("smsBalance")));
        assertEquals(356800L, num(state().get("balance")));
    }

    @Test
    public void findNewCustomersAndSendTemplateSms() throws Exception {
        signIn();
        PrecisionMarketingActivity m = openMarketing();
        // the entry shows its name and has a size to tap
        View entry = m.findViewById(R.id.rlNewCustomer);
        assertTrue(entry.getHeight() > 0 && texts(entry).contains(m.getString(R.string.findNewCustomer)));
        entry.performClick();
        FindNewCustomerActivity a = launch(FindNewCustomerActivity.class, waitForStart(FindNewCustomerActivity.class));
        RecyclerView rv = a.findViewById(R.id.rvCustomer);
        // The first page holds ten candidates.
        waitFor(() -> rv.getAdapter() != null && rows(rv).size() == 10);
        // select-all and next step sit in the button bar that is hidden when the list is empty
        View bar = a.findViewById(R.id.llButton);
        assertTrue(a.findViewById(R.id.tvSelectAll).getParent() == bar && a.findViewById(R.id.tvNextStep).getParent() == bar);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(rowTexts(rv).get(0).contains("湘味人家"));
        // select all, then cancel it: nobody is chosen
        tap(rows(rv).get(0));
        a.findViewById(R.id.tvSelectAll).performClick();
        a.findViewById(R.id.tvSelectAll).performClick();
        // With nobody chosen, next step only shows the select-target-customer toast and starts
        // nothing.
        a.findViewById(R.id.tvNextStep).performClick();
        assertEquals(String.format(a.getString(R.string.selectPlease), a.getString(R.string.targetCustomer)), lastToast());
        // The second page adds two rows, for 12 in all; a further pull finds nothing and shows the
        // no-more-data toast.
        loadMore(a.findViewById(R.id.srLayout));
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
        loadMore(a.findViewById(R.id.srLayout));
        assertEquals(a.getString(R.string.noMoreData), lastToast());
        // the first without a phone, the next two with one
        for (int i = 0; i < 3; i++) {
            tap(rows(rv).get(i));
        }
        // Moves to the template page with the three chosen customers.
        a.findViewById(R.id.tvNextStep).performClick();
        MarketingSchemeForNewActivity s = launch(MarketingSchemeForNewActivity.class, waitForStart(MarketingSchemeForNewActivity.class));
        RecyclerView templates = s.findViewById(R.id.rvScheme);
        // Three SMS templates load; row 1 carries template id 302.
        waitFor(() -> templates.getAdapter() != null && rows(templates).size() == 3);
        tap(rows(templates).get(1));
        s.findViewById(R.id.btnSend).performClick();
        // Only the two chosen customers with a phone get a message, so the quota drops from 50 to
        // 48 and the log gets two entries in row order.
        waitFor(() -> num(state().get("smsBalance")) == 48);
        List<Map<String, Object>> log = rowsOf("smsLog");
        assertEquals("0571-88000001", log.get(0).get("phone"));
        assertEquals("0571-88000002", log.get(1).get("phone"));
        assertEquals(302L, num(log.get(0).get("templateId")));
        // The success dialog's OK button closes the dialog but leaves the template page open.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(s.getString(R.string.success)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(s.isFinishing());
    }

    @Test
    public void sendCouponSmsToOldCustomers() {
        signIn();
        PrecisionMarketingActivity m = openMarketing();
        m.findViewById(R.id.rlOldCustomer).performClick();
        MarketingOldCustomerActivity f = launch(MarketingOldCustomerActivity.class, waitForStart(MarketingOldCustomerActivity.class));
        RecyclerView types = f.findViewById(R.id.rvMemberType);
        tap(rows(types).get(0));
        // After the first tap, search is refused for lack of a member type; after the next two
        // taps, types 0 and 1 are both passed on in the members extra.
        f.findViewById(R.id.btnSearch).performClick();
        assertEquals(f.getString(R.string.selectMemberType), lastToast());
        tap(rows(types).get(0));
        tap(rows(types).get(1));
        f.findViewById(R.id.btnSearch).performClick();
        Intent pick = waitForStart(SelectOldCustomerActivity.class);
        assertEquals(List.of(0, 1), pick.getIntegerArrayListExtra("members"));
        SelectOldCustomerActivity s = launch(SelectOldCustomerActivity.class, pick);
        RecyclerView rv = s.findViewById(R.id.rvCustomer);
        // ungrouped or normal members without an order for 7 days
        waitFor(() -> rv.getAdapter() != null && CustomerJobsTest.names(rv, R.id.tvName).equals(List.of("快乐食堂")));
        // Next step with nobody selected is refused, the same check as on the new-customer list.
        s.findViewById(R.id.tvNextStep).performClick();
        assertEquals(String.format(s.getString(R.string.selectPlease), s.getString(R.string.targetCustomer)), lastToast());
        // Select all picks the single listed customer.
        s.findViewById(R.id.tvSelectAll).performClick();
        s.findViewById(R.id.tvNextStep).performClick();
        MarketingSchemeForOldActivity c = launch(MarketingSchemeForOldActivity.class, waitForStart(MarketingSchemeForOldActivity.class));
        RecyclerView coupons = c.findViewById(R.id.rvScheme);
        waitFor(() -> coupons.getAdapter() != null && rows(coupons).size() == 2);
        // Tapping a coupon goes straight to the send page, whose text is built from that coupon's
        // rule.
        tap(rows(coupons).get(0));
        SendSchemeForOldActivity send = launch(SendSchemeForOldActivity.class, waitForStart(SendSchemeForOldActivity.class));
        assertEquals("【店铺福利】老顾客专享：满100元减10元，快来店里看看吧", ((TextView) send.findViewById(R.id.tvScheme)).getText().toString());
        send.findViewById(R.id.btnSend).performClick();
        // couponSends is absent until the first send, hence the null check.
        waitFor(() -> rowsOf("couponSends") != null && !rowsOf("couponSends").isEmpty());
        Map<String, Object> sent = rowsOf("couponSends").get(0);
        // The send names coupon 6001 and lists customer 3004, the one shown in the list.
        assertEquals(6001L, num(sent.get("couponId")));
        Map<String, Object> user = ((List<Map<String, Object>>) sent.get("userList")).get(0);
        assertEquals(3004L, num(user.get("userId")));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The back button of the result dialog also finishes the send page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvBack).performClick();
        assertTrue(send.isFinishing());
    }

    @Test
    public void sendCouponFromCustomerDetails() {
        signIn();
        // Customer 3002 with customerType 1; the marketing button on this page skips the search
        // pages and passes that single customer on as the customers extra.
        Intent intent = new Intent(app, CustomerDetailActivity.class).putExtra("customerId", 3002L).putExtra("customerType", 1);
        CustomerDetailActivity d = launch(CustomerDetailActivity.class, intent);
        waitFor(() -> shows(d, "川味小馆"));
        d.findViewById(R.id.btnMarketing).performClick();
        Intent next = waitForStart(MarketingSchemeForOldActivity.class);
        assertEquals(3002L, (long) ((List<CustomerRes>) next.getSerializableExtra("customers")).get(0).getUserId());
        MarketingSchemeForOldActivity c = launch(MarketingSchemeForOldActivity.class, next);
        RecyclerView coupons = c.findViewById(R.id.rvScheme);
        waitFor(() -> coupons.getAdapter() != null && rows(coupons).size() == 2);
        // Row 1 is the gift coupon, so the send records coupon 6002.
        tap(rows(coupons).get(1));
        SendSchemeForOldActivity send = launch(SendSchemeForOldActivity.class, waitForStart(SendSchemeForOldActivity.class));
        assertTrue(((TextView) send.findViewById(R.id.tvScheme)).getText().toString().contains("满200元赠上海青1斤"));
        send.findViewById(R.id.btnSend).performClick();
        waitFor(() -> rowsOf("couponSends") != null && !rowsOf("couponSends").isEmpty());
        assertEquals(6002L, num(rowsOf("couponSends").get(0).get("couponId")));
    }
}
