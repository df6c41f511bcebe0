/*
 * Robolectric tests for the wallet: balance, monthly bills with a month picker, withdrawal, and
 * adding or editing the bank card. The screens are driven and their text compared with the owner's
 * record from `shop.shop(shop.ownerPhone())`. That record holds the balance in cents, the bill
 * list and the bank card. Some tests seed a card through ApiClient after signIn so the withdrawal
 * screen finds one. loadMore is package-visible and is also used by ServiceJobsTest.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.JobTestBase;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.ui.MainActivity;
import com.caldavia.manniu_store.ui.VerifyActivity;
import com.caldavia.manniu_store.ui.VerifyStatusActivity;
import com.caldavia.manniu_store.ui.me.wallet.BillActivity;
import com.caldavia.manniu_store.ui.me.wallet.SetBankCardActivity;
import com.caldavia.manniu_store.ui.me.wallet.WalletActivity;
import com.caldavia.manniu_store.ui.me.wallet.WithdrawActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.media.PrefsHelper;
import app.ui.me.MeFragment;

/** Wallet balance, monthly bills, withdrawal and the withdrawal bank card. */
public class WalletJobsTest extends JobTestBase {

    /** Opens Main, the Me tab, and taps the grid entry at this position. */
    private void tapMeGrid(int position) {
        // This does the same as ServiceJobsTest's openFromMe but stops after the tap, leaving each
        // test to wait for the started intent itself.
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.llMe).performClick();
        RecyclerView[] grid = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MeFragment && f.getView() != null) grid[0] = f.getView().findViewById(R.id.rvFunction);
            }
            return grid[0] != null && grid[0].findViewHolderForAdapterPosition(position) != null;
        });
        grid[0].findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * The search is depth-first over the whole tree and clicks every TextView whose full text
     * matches, not just the first one.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
        }
    }

    /** What a pull-up on the list does. */
    static void loadMore(SmartRefreshLayout layout) {
        // The private mLoadMoreListener is read by reflection and called directly, which stands in
        // for a pull-up gesture. A missing or inaccessible field becomes an AssertionError that
        // fails the test.
        try {
            Field field = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            field.setAccessible(true);
            ((OnLoadMoreListener) field.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * blockingFirst waits for the server's reply, so the card exists before the next screen loads
     * it.
     */
    private void addCardOnServer() {
        Map<String, String> card = new HashMap<>();
        card.put("bankName", "中国农业银行");
        card.put("bankBranch", "杭州西湖支行");
        card.put("accountName", "周大福");
        card.put("cardNumber", "6228480012345678");
        ApiClient.getService().addBankCard(card).blockingFirst();
    }

    /**
     * The balance is kept in cents, so 356800 is shown as ￥3568.0.
     */
    private long balance() {
        return ((Number) shop.shop(shop.ownerPhone()).get("balance")).longValue();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> bills() {
        return (List<Map<String, Object>>) shop.shop(shop.ownerPhone()).get("bills");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> card() {
        return (Map<String, Object>) shop.shop(shop.ownerPhone()).get("bankCard");
    }

    @Test
    public void walletFromMeGridShowsBalance() {
        signIn();
        tapMeGrid(0);
        WalletActivity wallet = launch(WalletActivity.class, waitForStart(WalletActivity.class));
        waitFor(() -> text(wallet, R.id.tvBalance).equals("￥3568.0"));
        wallet.findViewById(R.id.tvBillDetail).performClick();
        assertNotNull(waitForStart(BillActivity.class));
    }

    @Test
    public void billsShowMonthTotalsRowsAndOtherMonths() {
        signIn();
        BillActivity bill = launch(BillActivity.class);
        // LocalDate.toString is ISO yyyy-MM-dd, so its first seven characters give the year-month
        // prefix that bill createTime values are matched against.
        String thisMonth = LocalDate.now().toString().substring(0, 7);
        long income = 0, expense = 0, count = 0;
        for (Map<String, Object> b : bills()) {
            if (!b.get("createTime").toString().startsWith(thisMonth)) continue;
            long money = ((Number) b.get("money")).longValue();
            // A paymentIncome of 1 counts as income, and any other value counts as expense.
            if (((Number) b.get("paymentIncome")).intValue() == 1) income += money; else expense += money;
            count++;
        }
        // Cents are divided by 100f, so 11800 prints as 118.0, matching the screen's float
        // formatting.
        String in = "收入 ￥" + income / 100f, out = "支出 ￥" + expense / 100f;
        waitFor(() -> text(bill, R.id.tvIncome).equals(in) && text(bill, R.id.tvOutcome).equals(out));
        assertEquals("余额 ￥3568.0", text(bill, R.id.tvBalance));
        RecyclerView list = bill.findViewById(R.id.rvBill);
        waitFor(() -> shows(bill, "+118.0"));
        // The list holds at least one item even when the month has no bills, so the expected count
        // is never below 1.
        assertEquals(Math.max(1, count), list.getAdapter().getItemCount());

        // Only one page: loading more says so.
        loadMore(bill.findViewById(R.id.srLayout));
        assertEquals(bill.getString(R.string.noMoreData), lastToast());

        // The month picker: the month of the bills 35 and 40 days ago.
        LocalDate then = LocalDate.now().minusDays(35);
        bill.findViewById(R.id.tvFilter).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's content view has the wheels container as its second child, with the year
        // wheel at index 0 and the month wheel at index 1.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        wheels = (ViewGroup) wheels.getChildAt(1);
        int[] values = {then.getYear(), then.getMonthValue()};
        for (int i = 0; i < 2; i++) {
            NumberPicker wheel = (NumberPicker) wheels.getChildAt(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            // NumberPicker.setValue does not notify the listener, so the test calls the registered
            // listener itself with the old and new values.
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
        }
        clickText(picker.getWindow().getDecorView(), "确定");
        String label = then.toString().substring(0, 7);
        long[] sums = new long[2];
        for (Map<String, Object> b : bills()) {
            if (b.get("createTime").toString().startsWith(label)) {
                // paymentIncome indexes the array directly: 0 adds to expense and 1 adds to
                // income.
                sums[((Number) b.get("paymentIncome")).intValue()] += ((Number) b.get("money")).longValue();
            }
        }
        assertEquals(label, text(bill, R.id.tvFilter));
        waitFor(() -> text(bill, R.id.tvIncome).equals("收入 ￥" + sums[1] / 100f)
                && text(bill, R.id.tvOutcome).equals("支出 ￥" + sums[0] / 100f));
        waitFor(() -> shows(bill, "+208.0"));
    }

    @Test
    public void withdrawDebitsBalanceAndWalletReloads() {
        signIn();
        addCardOnServer();
        WalletActivity wallet = launch(WalletActivity.class);
        waitFor(() -> text(wallet, R.id.tvBalance).equals("￥3568.0"));
        wallet.findViewById(R.id.tvWithdraw).performClick();
        Intent toWithdraw = waitForStart(WithdrawActivity.class);
        // The wallet passes the balance to the withdrawal screen in cents.
        assertEquals(356800L, toWithdraw.getLongExtra("balance", 0));
        WithdrawActivity withdraw = launch(WithdrawActivity.class, toWithdraw);
        // The card is shown by its last four digits, and the holder name is masked to its first
        // and last characters.
        waitFor(() -> text(withdraw, R.id.tvAccountInfo).equals("尾号5678的银行卡"));
        assertEquals("周*福", text(withdraw, R.id.tvAccountName));

        // 100.5 yuan is 10050 cents, the amount later checked on the server.
        type(withdraw, R.id.etAmount, "100.5");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        View decor = confirm.getWindow().getDecorView();
        assertTrue(texts(decor).stream().anyMatch(t -> t.contains("￥100.5")));
        assertTrue(texts(decor).stream().anyMatch(t -> t.contains("6228480012345678")));
        clickText(decor, withdraw.getString(android.R.string.ok));
        waitFor(withdraw::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).getResultCode());
        assertEquals(withdraw.getString(R.string.withdrawSuccess), lastToast());
        assertEquals(356800L - 10050L, balance());
        // The newest bill comes first, so index 0 is this withdrawal, recorded as an expense
        // (paymentIncome 0).
        Map<String, Object> last = bills().get(0);
        assertEquals(10050L, ((Number) last.get("money")).longValue());
        assertEquals(0L, ((Number) last.get("paymentIncome")).longValue());

        // Delivering the withdrawal result makes the wallet reload: 356800 − 10050 = 346750 cents,
        // shown as ￥3467.5.
        shadowOf(wallet).receiveResult(toWithdraw, Activity.RESULT_OK, null);
        waitFor(() -> text(wallet, R.id.tvBalance).equals("￥3467.5"));
    }

    @Test
    public void withdrawGateAndAmountChecks() {
        signIn();
        WalletActivity wallet = launch(WalletActivity.class);
        // With verifyStatus 1, the withdraw button opens the status screen with a back button.
        // With 0, it opens verification instead.
        PrefsHelper.putInt(app, "verifyStatus", 1);
        wallet.findViewById(R.id.tvWithdraw).performClick();
        assertTrue(waitForStart(VerifyStatusActivity.class).getBooleanExtra("showBack", false));
        PrefsHelper.putInt(app, "verifyStatus", 0);
        wallet.findViewById(R.id.tvWithdraw).performClick();
        assertNotNull(waitForStart(VerifyActivity.class));

        // A balance of 10000 cents (￥100.00) and no card on the server yet.
        Intent intent = new Intent(app, WithdrawActivity.class).putExtra("balance", 10000L);
        WithdrawActivity noCard = launch(WithdrawActivity.class, intent);
        waitFor(() -> noCard.findViewById(R.id.tvAddBankCard).getVisibility() == View.VISIBLE);
        type(noCard, R.id.etAmount, "10");
        noCard.findViewById(R.id.btnWithdraw).performClick();
        assertEquals(noCard.getString(R.string.setWithdrawBankCard), lastToast());

        addCardOnServer();
        WithdrawActivity withdraw = launch(WithdrawActivity.class, intent);
        waitFor(() -> text(withdraw, R.id.tvAccountInfo).equals("尾号5678的银行卡"));
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        assertEquals("请输入提现金额", lastToast());
        // 100.01 is one cent above the passed balance, so the client check refuses it and the
        // server balance stays the same.
        type(withdraw, R.id.etAmount, "100.01");
        withdraw.findViewById(R.id.btnWithdraw).performClick();
        assertEquals(withdraw.getString(R.string.withdrawAmountBiggerThanBalance), lastToast());
        assertEquals(356800L, balance());

        // The amount field keeps at most two decimals, cuts a leading zero's following digits
        // ("05" becomes "0"), and turns a bare point into "0.".
        type(withdraw, R.id.etAmount, "12.345");
        assertEquals("12.34", text(withdraw, R.id.etAmount));
        type(withdraw, R.id.etAmount, "05");
        assertEquals("0", text(withdraw, R.id.etAmount));
        type(withdraw, R.id.etAmount, ".");
        assertEquals("0.", text(withdraw, R.id.etAmount));

        // A stale balance lets the screen ask for more than the server holds: the server refuses.
        WithdrawActivity stale = launch(WithdrawActivity.class, new Intent(intent).putExtra("balance", 900000L));
        waitFor(() -> text(stale, R.id.tvAccountInfo).equals("尾号5678的银行卡"));
        type(stale, R.id.etAmount, "5000");
        stale.findViewById(R.id.btnWithdraw).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), stale.getString(android.R.string.ok));
        waitFor(() -> "withdrawal exceeds balance".equals(lastToast()));
        assertFalse(stale.isFinishing());
        assertEquals(356800L, balance());
    }

    @Test
    public void addThenChangeBankCard() {
        signIn();
        WithdrawActivity withdraw = launch(WithdrawActivity.class, new Intent(app, WithdrawActivity.class).putExtra("balance", 356800L));
        waitFor(() -> withdraw.findViewById(R.id.tvAddBankCard).getVisibility() == View.VISIBLE);
        withdraw.findViewById(R.id.tvAddBankCard).performClick();
        Intent toAdd = waitForStart(SetBankCardActivity.class);
        SetBankCardActivity add = launch(SetBankCardActivity.class, toAdd);
        add.findViewById(R.id.llSelectBank).performClick();
        // Confirming the bank picker without changing it selects the bank asserted below.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("中国农业银行", text(add, R.id.tvBank));
        type(add, R.id.etAccountBank, "杭州西湖支行");
        type(add, R.id.etAccountName, "周大福");
        type(add, R.id.etCardNumber, "6228480012345678");
        add.findViewById(R.id.btnOk).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("6228480012345678", ((TextView) confirm.findViewById(R.id.tvBankCard)).getText().toString());
        confirm.findViewById(R.id.tvOk).performClick();
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertEquals("中国农业银行", card().get("bankName"));
        assertEquals("杭州西湖支行", card().get("bankBranch"));
        // The card id is kept to show that the later edit updates the same card.
        Object id = card().get("id");

        // The returned result makes the withdrawal screen reload the card it now has.
        shadowOf(withdraw).receiveResult(toAdd, Activity.RESULT_OK, null);
        waitFor(() -> text(withdraw, R.id.tvAccountInfo).equals("尾号5678的银行卡"));
        withdraw.findViewById(R.id.llBankAccount).performClick();
        SetBankCardActivity edit = launch(SetBankCardActivity.class, waitForStart(SetBankCardActivity.class));
        assertEquals("周大福", text(edit, R.id.etAccountName));
        edit.findViewById(R.id.btnOk).performClick();
        // Cancelling the first confirmation leaves the form open, so the edit and the second
        // confirmation that follow run on the same screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        // the confirmation shows the number as edited since it was last opened
        type(edit, R.id.etCardNumber, "6228480099998888");
        edit.findViewById(R.id.btnOk).performClick();
        assertEquals("6228480099998888", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvBankCard)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        waitFor(edit::isFinishing);
        assertEquals("6228480099998888", card().get("cardNumber"));
        // The card number changes but the id does not, so the edit replaced the existing card
        // rather than adding one.
        assertEquals(id, card().get("id"));
    }

    @Test
    public void bankCardFormChecksEachField() {
        signIn();
        SetBankCardActivity form = launch(SetBankCardActivity.class);
        form.findViewById(R.id.btnOk).performClick();
        assertEquals("请输入开户银行", lastToast());
        type(form, R.id.etAccountBank, "杭州西湖支行");
        form.findViewById(R.id.btnOk).performClick();
        assertEquals("请输入开户人姓名", lastToast());
        type(form, R.id.etAccountName, "周");
        form.findViewById(R.id.btnOk).performClick();
        assertEquals("请输入银行卡号", lastToast());
        type(form, R.id.etCardNumber, "6228480012345678");
        form.findViewById(R.id.btnOk).performClick();
        assertEquals(form.getString(R.string.inputCorrectName), lastToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(form.isFinishing());
        assertNull(card());
    }
}
