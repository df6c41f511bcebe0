/*
 * Checks that input fields the app parses are set up for the input they need. Empty login and
 * recharge fields each show their hint as a toast, and several fields on the wallet, coupon,
 * marketing, store and commodity screens must use the number input class. Each screen is reached
 * by the same taps a user makes. A started intent is captured and then launched explicitly, so
 * each screen gets its real extras.
 */
package com.caldavia.manniu_store.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.InputType;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.JobTestBase;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.ui.LoginActivity;
import com.caldavia.manniu_store.ui.MainActivity;
import com.caldavia.manniu_store.ui.commodity.PostCommodityActivity;
import com.caldavia.manniu_store.ui.me.coupon.CouponActivity;
import com.caldavia.manniu_store.ui.me.coupon.NewCouponActivity;
import com.caldavia.manniu_store.ui.me.marketing.PrecisionMarketingActivity;
import com.caldavia.manniu_store.ui.me.store.StoreSettingActivity;
import com.caldavia.manniu_store.ui.me.wallet.WalletActivity;
import com.caldavia.manniu_store.ui.me.wallet.WithdrawActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Fields that the code reads back: their hints and the input their parsing needs. */
public class FieldsJobsTest extends JobTestBase {

    /**
     * Masking with TYPE_MASK_CLASS keeps only the class bits, so numeric fields that also set the
     * decimal or signed flags still pass. Decimal number input (CLASS_NUMBER | FLAG_DECIMAL) masks
     * to TYPE_CLASS_NUMBER.
     */
    private static void assertNumeric(EditText field) {
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType() & InputType.TYPE_MASK_CLASS);
    }

    private Dialog openRecharge() {
        PrecisionMarketingActivity marketing = launch(PrecisionMarketingActivity.class);
        // The recharge button is clicked only after the presenter reports a positive amount, so
        // the dialog opens on loaded data.
        waitFor(() -> marketing.presenter.getAmount() > 0);
        marketing.findViewById(R.id.tvRecharge).performClick();
        // The recharge popup is a Dialog, read as the latest one the dialog shadow recorded.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void loginWithEmptyPhoneToastsItsHint() {
        LoginActivity login = launch(LoginActivity.class);
        // The captcha request is tried with the phone field still empty.
        login.findViewById(R.id.tvGetCaptcha).performClick();
        assertEquals(login.getString(R.string.phoneHint), lastToast());
    }

    @Test
    public void rechargeWithEmptyQuantityToastsItsHint() {
        signIn();
        Dialog popup = openRecharge();
        // Paying with the SMS quantity empty must leave the dialog open and show the quantity hint
        // as a toast.
        popup.findViewById(R.id.btnPay).performClick();
        assertTrue(popup.isShowing());
        assertEquals(app.getString(R.string.inputSmsQuantity), lastToast());
    }

    /** A tall screen, so that the post screen lays out all its rows. */
    @Test
    @Config(qualifiers = "h9000dp")
    public void fieldsParsedAsNumbersTakeNumbers() {
        // A single test covers every screen, so each screen is launched one after another in one
        // signed-in session.
        signIn();
        WalletActivity wallet = launch(WalletActivity.class);
        wallet.findViewById(R.id.tvWithdraw).performClick();
        // The withdraw screen is launched from the intent the wallet button started.
        WithdrawActivity withdraw = launch(WithdrawActivity.class, waitForStart(WithdrawActivity.class));
        assertNumeric(withdraw.findViewById(R.id.etAmount));

        CouponActivity coupons = launch(CouponActivity.class);
        coupons.findViewById(R.id.btnNewCoupon).performClick();
        NewCouponActivity coupon = launch(NewCouponActivity.class, waitForStart(NewCouponActivity.class));
        // Every listed coupon field, including the two name fields, must use the number input
        // class.
        for (int id : new int[]{R.id.etScheme1Limit, R.id.etScheme1Amount, R.id.etScheme1Name,
                R.id.etScheme2Limit, R.id.etScheme2Name}) {
            assertNumeric(coupon.findViewById(id));
        }

        assertNumeric(openRecharge().findViewById(R.id.etSMSQuantity));
        // The store setting screen needs no intent extras, so it is launched directly.
        assertNumeric(launch(StoreSettingActivity.class).findViewById(R.id.etPriceCanBeDelivery));

        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.llCommodity).performClick();
        // The commodity tab builds its view after the click, so the post button is looked up only
        // once it exists.
        waitFor(() -> main.findViewById(R.id.btnPost) != null);
        main.findViewById(R.id.btnPost).performClick();
        PostCommodityActivity post = launch(PostCommodityActivity.class, waitForStart(PostCommodityActivity.class));
        assertNumeric(post.findViewById(R.id.etVisitorPrice));
        assertNumeric(post.findViewById(R.id.etCommoditySort));
        RecyclerView basic = post.findViewById(R.id.rvBasicInfo);
        RecyclerView prices = post.findViewById(R.id.rvPrice);
        // Waits until the basic-info list has bound position 3 and the price list position 2; the
        // tall screen makes room for them.
        waitFor(() -> basic.findViewHolderForAdapterPosition(3) != null && prices.findViewHolderForAdapterPosition(2) != null);
        // Position 3 of the basic-info list is the row whose value field must be numeric.
        assertNumeric(basic.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.etValue));
        // Positions 0 to 2 of the price list are three price tiers, each with a price field and a
        // discount field.
        for (int tier = 0; tier < 3; tier++) {
            assertNumeric(prices.findViewHolderForAdapterPosition(tier).itemView.findViewById(R.id.etPrice));
            assertNumeric(prices.findViewHolderForAdapterPosition(tier).itemView.findViewById(R.id.etDiscount));
        }
    }
}
