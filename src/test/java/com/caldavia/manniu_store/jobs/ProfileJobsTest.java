/*
 * Drives the shop owner's profile area under Robolectric: the Me tab header and function grid,
 * scanning from that tab, the basic-info editors for photo, name, address and bound phone, the
 * storefront form with its banners and commodity picker, sharing, cache clearing and the about
 * page. Tests act through real views and dialogs, then check both the screens and the shop stub's
 * profile and settings maps. Screens started for a result are chained by hand: follow launches the
 * next such start after checking its class, and handBack returns a finished screen's result to its
 * caller. Gallery and camera picks are answered with a small PNG written to app storage.
 */
package com.caldavia.manniu_store.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavia.manniu_store.JobTestBase;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.response.PrinterRes;
import com.caldavia.manniu_store.ui.LoginActivity;
import com.caldavia.manniu_store.ui.MainActivity;
import com.caldavia.manniu_store.ui.me.AboutUsActivity;
import com.caldavia.manniu_store.ui.me.BasicInfoActivity;
import com.caldavia.manniu_store.ui.me.BoundPhoneActivity;
import com.caldavia.manniu_store.ui.me.ChangeNameAddressActivity;
import com.caldavia.manniu_store.ui.me.ChangePhoneActivity;
import com.caldavia.manniu_store.ui.me.SettingActivity;
import com.caldavia.manniu_store.ui.me.ShareStoreActivity;
import com.caldavia.manniu_store.ui.me.printer.BindPrinterActivity;
import com.caldavia.manniu_store.ui.me.printer.MyPrinterActivity;
import com.caldavia.manniu_store.ui.me.store.BannerSettingActivity;
import com.caldavia.manniu_store.ui.me.store.SelectCommodityActivity;
import com.caldavia.manniu_store.ui.me.store.StoreSettingActivity;
import com.king.zxing.CaptureActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.media.PrefsHelper;
import app.ui.me.MeFragment;

/** The "Me" tab, shop profile, storefront settings, share, cache and about. */
public class ProfileJobsTest extends JobTestBase {
    /**
     * Name the owner's shop starts with in the stub; header and basic-info waits compare against
     * it.
     */
    private static final String SHOP_NAME = "鲜丰蔬菜批发";

    /**
     * Set by openMe so scan can read the scanner start off the same activity; it stays null in
     * tests that never open the Me tab.
     */
    private MainActivity main;

    /** Opens the main screen on tab 4 and waits for the shop header. */
    private MeFragment openMe() {
        main = launch(MainActivity.class);
        main.findViewById(R.id.llMe).performClick();
        // One-slot array so the lambda can store the fragment it finds.
        MeFragment[] me = new MeFragment[1];
        // Waits until a MeFragment has a view and its store-name field is filled, that is, the
        // header has loaded; if several qualify, the last in the manager's list wins.
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MeFragment && f.getView() != null) me[0] = (MeFragment) f;
            }
            return me[0] != null && text(me[0].getView(), R.id.tvStoreName).length() > 0;
        });
        return me[0];
    }

    /**
     * Casts without a check, so the id must name a TextView in that tree or the call throws.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Replaces the field's whole text in one call rather than key by key.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** Waits until the list has laid out the row, then returns its view. */
    private View row(RecyclerView list, int position) {
        // Scrolling first makes the list bind an off-screen row; findViewHolderForAdapterPosition
        // returns null until that row is laid out.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view whose text is exactly this one. */
    private static boolean clickText(View view, String text) {
        // Compares toString exactly and clicks the first match; performClick's result is returned,
        // so a match with no click listener counts as a miss and the search moves on to later
        // siblings.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Goes on with the screen started for a result by the given one. */
    private <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the start the previous screen made for a result, checks its target class, and
        // launches that same intent so the new screen sees its extras.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Hands a finished screen's result back to the screen that started it. */
    private static void handBack(Activity from, Activity to) {
        // The caller gets the finished screen's own start intent as the request plus its result
        // code and data; from must already be finishing or the assert fails.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** A small real PNG, as the gallery would give it. */
    private Intent galleryResult() throws IOException {
        // A 16 by 16 solid green PNG in the files dir, returned as a file URI in the data field,
        // the shape of an ACTION_PICK result.
        File file = new File(app.getFilesDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Intent().setData(Uri.fromFile(file));
    }

    /** Picks the gallery in the photo sheet and hands back a picture. */
    private void pickFromGallery(Activity activity) throws IOException {
        // The photo sheet is taken as the latest dialog, so this must run right after the tap that
        // opened it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tvGallery).performClick();
        // The gallery option must start ACTION_PICK for a result; the picture is then delivered
        // with RESULT_OK.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, galleryResult());
    }

    private Map<String, Object> profile() {
        // Read afresh from the stub on each call, so waits see writes the screens make later.
        return (Map<String, Object>) shop.shop(shop.ownerPhone()).get("profile");
    }

    private Map<String, Object> settings() {
        return (Map<String, Object>) shop.shop(shop.ownerPhone()).get("settings");
    }

    private BasicInfoActivity openBasicInfo(MeFragment me) {
        // Reaches basic info the way a user does, through the settings icon and the first settings
        // row, then waits for both name and verify status, which fill in after loading.
        me.getView().findViewById(R.id.ivSetting).performClick();
        SettingActivity setting = launch(SettingActivity.class, waitForStart(SettingActivity.class));
        row(setting.findViewById(R.id.recyclerView), 0).performClick();
        BasicInfoActivity basic = launch(BasicInfoActivity.class, waitForStart(BasicInfoActivity.class));
        waitFor(() -> SHOP_NAME.equals(text(basic, R.id.tvName)) && text(basic, R.id.tvVerifyStatus).length() > 0);
        return basic;
    }

    @Test
    public void meTabShowsShopHeaderAndMenu() {
        signIn();
        MeFragment me = openMe();
        assertEquals(SHOP_NAME, text(me.getView(), R.id.tvStoreName));
        // The rating bar's private star field is read by reflection and must reach 4.0.
        waitFor(() -> (float) ReflectionHelpers.getField(me.getView().findViewById(R.id.ratingBar), "star") == 4.0f);
        assertTrue(me.getView().findViewById(R.id.ivVerifyStatus).isSelected());
        // Verify status 2 is also kept in prefs under verifyStatus, and the badge is selected for
        // it.
        assertEquals(2, PrefsHelper.getInt(app, "verifyStatus"));
        RecyclerView grid = me.getView().findViewById(R.id.rvFunction);
        // The grid has ten entries: row 0 is the wallet, row 1 opens store settings, row 2 only
        // shows the in-development toast.
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.myWallet), text(row(grid, 0), R.id.tvText));
        row(grid, 1).performClick();
        assertNotNull(waitForStart(StoreSettingActivity.class));
        row(grid, 2).performClick();
        assertEquals(app.getString(R.string.inDeveloping), lastToast());
    }

    @Test
    public void pullToRefreshReloadsTheHeaderAndBadgeOpensVerifyInfo() {
        signIn();
        MeFragment me = openMe();
        Map<String, Object> name = new java.util.HashMap<>();
        name.put("shopName", "鲜丰二店");
        // The name changes on the server through the API client directly, so only the refresh can
        // bring it into the header.
        ApiClient.getService().updateStoreData(name).blockingFirst();
        ((SmartRefreshLayout) me.getView().findViewById(R.id.srLayout)).autoRefresh();
        waitFor(() -> {
            // Each poll advances the main looper by 200 ms so the refresh layout's delayed steps
            // run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return "鲜丰二店".equals(text(me.getView(), R.id.tvStoreName));
        });
        me.getView().findViewById(R.id.ivVerifyStatus).performClick();
        assertNotNull(waitForStart(com.caldavia.manniu_store.ui.me.VerifyInfoActivity.class));
    }

    private void scan(MeFragment me, String content) {
        // The scanner is started for a result from the main activity, not the fragment, so the
        // scan result is delivered to main.
        me.getView().findViewById(R.id.ivScan).performClick();
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", content));
    }

    @Test
    public void scanningAPrinterCodeOpensBindOrTheStoredPrinter() {
        signIn();
        MeFragment me = openMe();
        String code = "{\"machineCode\":\"4004123456\",\"msign\":\"abc123\"}";
        scan(me, code);
        // With no stored printer, a printer code opens the bind screen with the raw text as the
        // device extra.
        assertEquals(code, waitForStart(BindPrinterActivity.class).getStringExtra("device"));

        // Once a printer with that machine code is stored, the same code opens the printer page
        // instead, while a different machine code still goes to bind.
        PrefsHelper.savePrinter(app, new PrinterRes("4004123456", "abc123", "at", "rt", "3600"));
        scan(me, code);
        assertNotNull(waitForStart(MyPrinterActivity.class));
        scan(me, "{\"machineCode\":\"4004999999\",\"msign\":\"x\"}");
        assertNotNull(waitForStart(BindPrinterActivity.class));
        // a product's barcode is no printer code either: the bind screen gets it and refuses it
        scan(me, "6901234567890");
        assertNotNull(waitForStart(BindPrinterActivity.class));
        // An empty scan opens nothing and is refused on the spot with the invalid-content toast.
        scan(me, "");
        assertEquals(app.getString(R.string.invalidContent), lastToast());
    }

    @Test
    public void changingTheShopPhotoUploadsItAndUpdatesTheHeader() throws IOException {
        signIn();
        MeFragment me = openMe();
        BasicInfoActivity basic = openBasicInfo(me);
        assertEquals(app.getString(R.string.verified), text(basic, R.id.tvVerifyStatus));
        // The phone number is shown masked.
        assertTrue(text(basic, R.id.tvPhoneNumber).contains("****"));
        basic.findViewById(R.id.rlAvatar).performClick();
        pickFromGallery(basic);
        // The wait ends once the stored photo URL no longer contains /seed/, meaning the upload
        // replaced the starting URL.
        waitFor(() -> !String.valueOf(profile().get("shopPhoto")).contains("/seed/"));
        String url = (String) profile().get("shopPhoto");
        // The new URL must name a file the stub actually received.
        assertNotNull(shop.uploadedFile(url));
        // The Me tab's presenter picks up the same URL, so its header follows.
        waitFor(() -> url.equals(me.presenter.getStoreInfo().getShopPhoto()));
    }

    @Test
    public void shopPhotoFromTheCameraIsUploadedToo() throws IOException {
        signIn();
        // Launched directly without the Me tab, so main stays null in this test.
        BasicInfoActivity basic = launch(BasicInfoActivity.class);
        waitFor(() -> text(basic, R.id.tvName).length() > 0);
        basic.findViewById(R.id.rlAvatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTakePhoto).performClick();
        Intent camera = shadowOf(basic).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera start carries an EXTRA_OUTPUT URI; the test writes the picture into the
        // external Pictures dir under that URI's last segment, in place of the camera.
        Uri output = camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        File photo = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A camera result carries no data; the screen reads the file it asked the camera to write.
        shadowOf(basic).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(() -> !String.valueOf(profile().get("shopPhoto")).contains("/seed/"));
        assertNotNull(shop.uploadedFile((String) profile().get("shopPhoto")));
    }

    @Test
    public void changingTheShopNameSavesItAndUpdatesBothScreens() {
        signIn();
        MeFragment me = openMe();
        BasicInfoActivity basic = openBasicInfo(me);
        basic.findViewById(R.id.rlName).performClick();
        ChangeNameAddressActivity change = follow(basic, ChangeNameAddressActivity.class);
        assertEquals(SHOP_NAME, text(change, R.id.tvCurValue));
        // Submitting an empty value shows the inputPlease format filled with the store-name label.
        change.findViewById(R.id.btnSubmit).performClick();
        assertEquals(String.format(app.getString(R.string.inputPlease), app.getString(R.string.storeName)), lastToast());
        type(change, R.id.etNewValue, "鲜丰生鲜");
        change.findViewById(R.id.btnSubmit).performClick();
        // A valid name is saved to the server before the screen finishes.
        waitFor(change::isFinishing);
        assertEquals("鲜丰生鲜", profile().get("shopName"));
        // Basic info updates from the returned result, while the Me tab header updates on its own.
        handBack(change, basic);
        assertEquals("鲜丰生鲜", text(basic, R.id.tvName));
        waitFor(() -> "鲜丰生鲜".equals(text(me.getView(), R.id.tvStoreName)));
    }

    @Test
    public void changingTheAddressPicksARegionAndGeocodesIt() {
        signIn();
        BasicInfoActivity basic = launch(BasicInfoActivity.class);
        waitFor(() -> text(basic, R.id.tvAddress).contains("文三路"));
        basic.findViewById(R.id.rlAddress).performClick();
        ChangeNameAddressActivity change = follow(basic, ChangeNameAddressActivity.class);
        // The current value is the full address, province, city and district first.
        assertTrue(text(change, R.id.tvCurValue).startsWith("浙江省杭州市西湖区"));
        type(change, R.id.etNewValue, "天河路1号");
        // Detail text alone is refused: without a picked region the select-region toast appears.
        change.findViewById(R.id.btnSubmit).performClick();
        assertEquals(String.format(app.getString(R.string.selectPlease), app.getString(R.string.region)), lastToast());

        change.findViewById(R.id.tvNewAddress).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new java.util.ArrayList<>();
        // The region dialog is built from NumberPicker wheels; moving the first wheel to index 1
        // gives the region asserted below.
        collectWheels(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(1);
        // The dialog's OK button has no id to use here, so it is found by its text.
        assertTrue(clickText(picker.getWindow().getDecorView(), app.getString(R.string.ok)));
        assertEquals("广东省-广州市-天河区", text(change, R.id.tvNewAddress));
        // With a region but an empty detail field, the detailed-address prompt appears.
        type(change, R.id.etNewValue, "");
        change.findViewById(R.id.btnSubmit).performClick();
        assertEquals(String.format(app.getString(R.string.inputPlease), app.getString(R.string.detailedAddress)), lastToast());
        type(change, R.id.etNewValue, "天河路1号");
        change.findViewById(R.id.btnSubmit).performClick();
        waitFor(change::isFinishing);
        Map<String, Object> p = profile();
        assertEquals("广东省", p.get("provinceName"));
        assertEquals("广州市", p.get("cityName"));
        assertEquals("天河区", p.get("region"));
        assertEquals("天河路1号", p.get("detailAddress"));
        // A latitude is stored as well, so the address was geocoded before saving.
        assertNotNull(p.get("shopLatitude"));
        handBack(change, basic);
        // Basic info joins the parts with no separators, and reopening the editor shows that same
        // string as current.
        assertEquals("广东省广州市天河区天河路1号", text(basic, R.id.tvAddress));
        basic.findViewById(R.id.rlAddress).performClick();
        assertEquals("广东省广州市天河区天河路1号", text(follow(basic, ChangeNameAddressActivity.class), R.id.tvCurValue));
    }

    /**
     * Collects every NumberPicker under the view depth first, so index 0 is the first wheel in
     * layout order.
     */
    private static void collectWheels(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker) out.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectWheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void changingTheBoundPhoneNeedsAnSmsCodeAndSignsOut() {
        signIn();
        // Saved before the change so the old account can be checked afterwards.
        String owner = shop.ownerPhone();
        BasicInfoActivity basic = launch(BasicInfoActivity.class);
        waitFor(() -> text(basic, R.id.tvName).length() > 0);
        basic.findViewById(R.id.rlPhone).performClick();
        BoundPhoneActivity bound = launch(BoundPhoneActivity.class, waitForStart(BoundPhoneActivity.class));
        assertTrue(shows(bound, owner));
        assertTrue(clickText(bound.getWindow().getDecorView(), "更换手机号"));
        ChangePhoneActivity change = launch(ChangePhoneActivity.class, waitForStart(ChangePhoneActivity.class));
        String phone = "13900139000";
        type(change, R.id.etPhone, phone);
        change.findViewById(R.id.tvGetCaptcha).performClick();
        // Waits until the stub has recorded a code for the new number and the get-code button has
        // been disabled.
        waitFor(() -> shop.lastSmsCode(phone) != null && !change.findViewById(R.id.tvGetCaptcha).isEnabled());
        assertEquals(app.getString(R.string.sendCaptchaSuccess), lastToast());
        // Types back the code the stub sent.
        type(change, R.id.etCaptcha, shop.lastSmsCode(phone));
        change.findViewById(R.id.btnOk).performClick();
        // A successful change moves the shop to the new phone, drops the old key, clears the
        // stored token and phone, and returns to login.
        assertNotNull(waitForStart(LoginActivity.class));
        assertNotNull(shop.shop(phone));
        assertEquals(null, shop.shop(owner));
        assertEquals("", PrefsHelper.getString(app, "token"));
        assertEquals("", PrefsHelper.getString(app, "phoneNumber"));
    }

    @Test
    public void changePhoneChecksItsInputs() {
        signIn();
        ChangePhoneActivity change = launch(ChangePhoneActivity.class);
        // Checks run in order: an empty phone shows the field's hint, a seven-digit number the
        // wrong-phone toast, a missing code the captcha hint, and an empty phone on submit the
        // phone hint.
        change.findViewById(R.id.tvGetCaptcha).performClick();
        assertEquals(((EditText) change.findViewById(R.id.etPhone)).getHint().toString(), lastToast());
        type(change, R.id.etPhone, "1390013");
        change.findViewById(R.id.tvGetCaptcha).performClick();
        assertEquals(app.getString(R.string.wrongPhoneHint), lastToast());
        change.findViewById(R.id.btnOk).performClick();
        assertEquals(app.getString(R.string.captchaHint), lastToast());
        type(change, R.id.etPhone, "");
        change.findViewById(R.id.btnOk).performClick();
        assertEquals(app.getString(R.string.phoneHint), lastToast());
        // a wrong code is refused by the server and keeps the session
        type(change, R.id.etPhone, "13900139000");
        change.findViewById(R.id.tvGetCaptcha).performClick();
        waitFor(() -> shop.lastSmsCode("13900139000") != null);
        // Picks a six-digit code that differs from the one sent, whatever that was.
        type(change, R.id.etCaptcha, "000000".equals(shop.lastSmsCode("13900139000")) ? "111111" : "000000");
        change.findViewById(R.id.btnOk).performClick();
        // Waits until the server's refusal replaces the send-success toast; the token and the
        // owner's shop must still be there.
        waitFor(() -> !app.getString(R.string.sendCaptchaSuccess).equals(lastToast()));
        assertFalse(PrefsHelper.getString(app, "token").isEmpty());
        assertNotNull(shop.shop(shop.ownerPhone()));
    }

    private StoreSettingActivity openStoreSetting() {
        // Opens store settings directly and waits for the intro field, which fills once settings
        // have loaded.
        StoreSettingActivity store = launch(StoreSettingActivity.class);
        waitFor(() -> text(store, R.id.etStoreBriefIntro).length() > 0);
        return store;
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void storefrontSettingsAreSavedAndShownAgain() throws IOException {
        signIn();
        MeFragment me = openMe();
        row(me.getView().findViewById(R.id.rvFunction), 1).performClick();
        StoreSettingActivity store = launch(StoreSettingActivity.class, waitForStart(StoreSettingActivity.class));
        waitFor(() -> text(store, R.id.etStoreBriefIntro).length() > 0);
        // Starting price shows as 50.0 with two announcements and attentive service selected.
        assertEquals("50.0", text(store, R.id.etPriceCanBeDelivery));
        RecyclerView announcements = store.findViewById(R.id.rvAnnouncement);
        assertEquals(2, announcements.getAdapter().getItemCount());
        assertTrue(store.findViewById(R.id.ivAttentiveService).isSelected());
        // the form scrolls and keeps the save button on screen; each characteristic is tapped in its row
        assertTrue(store.findViewById(R.id.btnSave).getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(store.findViewById(R.id.rvBanners).getHeight() > 0);
        assertTrue(store.findViewById(R.id.llPayTenForOneFake).getHeight() > 0);
        assertTrue(store.findViewById(R.id.ivPayTenForFake).getParent() == store.findViewById(R.id.llPayTenForOneFake));

        type(store, R.id.etStoreBriefIntro, "新店简介");
        // The length counter follows the four-character intro.
        assertTrue(text(store, R.id.tvProfileLength).contains("4"));
        // ivAdd appends a third, empty announcement row, filled at position 2.
        store.findViewById(R.id.ivAdd).performClick();
        ((EditText) row(announcements, 2).findViewById(R.id.etStoreAnnouncement)).setText("周日休息");
        // Saved below as 1250, that is 12.5 in hundredths.
        type(store, R.id.etPriceCanBeDelivery, "12.5");
        type(store, R.id.etDeliveryNote, "全城配送");
        // Tapping the attentive-service row turns it off; reopening shows it unselected.
        store.findViewById(R.id.llAttentiveService).performClick();
        RecyclerView banners = store.findViewById(R.id.rvBanners);
        // Tapping banner row 0 opens the photo sheet; afterwards the adapter counts four items
        // while three banners are saved, so one item is no banner, and the new picture is saved
        // last, at index 2.
        row(banners, 0).performClick();
        pickFromGallery(store);
        assertEquals(4, banners.getAdapter().getItemCount());
        store.findViewById(R.id.btnSave).performClick();
        waitFor(store::isFinishing);

        Map<String, Object> s = settings();
        assertEquals("新店简介", s.get("shopProfile"));
        // Announcements are joined with slashes into one notice, the new one last.
        assertEquals("每日6点前下单当天送达/满200元免配送费/周日休息", s.get("notice"));
        assertEquals(1250L, ((Number) s.get("startingPrice")).longValue());
        assertEquals("全城配送", s.get("distribution"));
        assertEquals(2, ((List<?>) s.get("characteristicList")).size());
        List<Map<String, Object>> saved = (List<Map<String, Object>>) s.get("appBannerList");
        assertEquals(3, saved.size());
        assertNotNull(shop.uploadedFile((String) saved.get(2).get("bannerPicture")));

        StoreSettingActivity again = openStoreSetting();
        assertEquals("新店简介", text(again, R.id.etStoreBriefIntro));
        assertEquals("12.5", text(again, R.id.etPriceCanBeDelivery));
        assertEquals("全城配送", text(again, R.id.etDeliveryNote));
        RecyclerView shown = again.findViewById(R.id.rvAnnouncement);
        assertEquals(3, shown.getAdapter().getItemCount());
        // deleting a middle announcement renumbers the ones below it
        row(shown, 1).findViewById(R.id.ivDelete).performClick();
        // Idles the main looper so the renumbering is drawn before the row is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("公告2", text(row(shown, 1), R.id.tvAnnouncementNumber));
        assertFalse(again.findViewById(R.id.ivAttentiveService).isSelected());
        assertTrue(again.findViewById(R.id.ivWorryFreeAfterSales).isSelected());
        assertEquals(4, ((RecyclerView) again.findViewById(R.id.rvBanners)).getAdapter().getItemCount());
    }

    @Test
    public void editingABannerLinksItToACommodity() throws IOException {
        signIn();
        StoreSettingActivity store = openStoreSetting();
        // Row 1 holds the first banner; its picture opens banner settings for a result.
        row(store.findViewById(R.id.rvBanners), 1).findViewById(R.id.rivBanner).performClick();
        BannerSettingActivity banner = follow(store, BannerSettingActivity.class);
        banner.findViewById(R.id.tvModify).performClick();
        pickFromGallery(banner);
        banner.findViewById(R.id.llActionCommodity).performClick();
        // With the commodity action chosen, this starts the commodity list for a result.
        banner.findViewById(R.id.tvSelectCommodity).performClick();
        SelectCommodityActivity select = follow(banner, SelectCommodityActivity.class);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // Four commodities load asynchronously.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Row 1 comes back as the banner's name 土豆 and as commodity id 7002.
        row(list, 1).performClick();
        select.findViewById(R.id.btnOk).performClick();
        handBack(select, banner);
        assertEquals("土豆", text(banner, R.id.tvName));
        banner.findViewById(R.id.tvSave).performClick();
        // Only the store save writes the banner: id 2001 is kept, type 1 goes with the commodity
        // action, and the new picture is uploaded.
        handBack(banner, store);
        store.findViewById(R.id.btnSave).performClick();
        waitFor(store::isFinishing);
        Map<String, Object> first = ((List<Map<String, Object>>) settings().get("appBannerList")).get(0);
        assertEquals(2001L, ((Number) first.get("bannerId")).longValue());
        assertEquals(1L, ((Number) first.get("bannerType")).longValue());
        assertEquals(7002L, ((Number) first.get("commodityId")).longValue());
        assertNotNull(shop.uploadedFile((String) first.get("bannerPicture")));
    }

    @Test
    public void bannerActionsAreChecked() {
        signIn();
        StoreSettingActivity store = openStoreSetting();
        row(store.findViewById(R.id.rvBanners), 1).findViewById(R.id.rivBanner).performClick();
        BannerSettingActivity banner = follow(store, BannerSettingActivity.class);
        banner.findViewById(R.id.llNoAction).performClick();
        // Choosing no action selects its icon while the back icon stays unselected.
        assertTrue(banner.findViewById(R.id.ivNoAction).isSelected());
        assertFalse(banner.findViewById(R.id.ivBack).isSelected());
        banner.findViewById(R.id.llActionCommodity).performClick();
        // The commodity action with nothing picked is refused on save.
        banner.findViewById(R.id.tvSave).performClick();
        assertEquals(app.getString(R.string.searchActionCommodity), lastToast());
        banner.findViewById(R.id.llActionUrl).performClick();
        banner.findViewById(R.id.tvSave).performClick();
        // The URL action refuses an empty field with the field's hint and a URL without a scheme
        // with the wrong-URL toast, and the screen stays open.
        assertEquals(((EditText) banner.findViewById(R.id.etUrl)).getHint().toString(), lastToast());
        type(banner, R.id.etUrl, "shop.example/a");
        banner.findViewById(R.id.tvSave).performClick();
        assertEquals(app.getString(R.string.wrongUrlHint), lastToast());
        assertFalse(banner.isFinishing());
        type(banner, R.id.etUrl, "https://shop.example/a");
        // A full https URL is accepted and the result goes back to store settings.
        banner.findViewById(R.id.tvSave).performClick();
        handBack(banner, store);

        banner.findViewById(R.id.tvSelectCommodity).performClick();
        SelectCommodityActivity select = follow(banner, SelectCommodityActivity.class);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        select.findViewById(R.id.btnOk).performClick();
        // Confirming with no row picked is refused.
        assertEquals(app.getString(R.string.selectActionCommodity), lastToast());
        row(list, 1).performClick();
        // Row 1 is picked in the full list, then the search narrows the list to one result.
        type(select, R.id.etSearch, "猪");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // a pick in the whole list stands for no row of the results
        select.findViewById(R.id.btnOk).performClick();
        assertFalse(select.isFinishing());

        store.findViewById(R.id.btnSave).performClick();
        waitFor(store::isFinishing);
        Map<String, Object> first = ((List<Map<String, Object>>) settings().get("appBannerList")).get(0);
        // The URL banner is saved as type 2 with its URL.
        assertEquals(2L, ((Number) first.get("bannerType")).longValue());
        assertEquals("https://shop.example/a", first.get("bannerUrl"));
    }

    @Test
    public void commodityBannerShowsItsCommodityAndTheListEndsAfterOnePage() throws Exception {
        signIn();
        StoreSettingActivity store = openStoreSetting();
        // after the first banner is deleted, the commodity banner is the first row
        row(store.findViewById(R.id.rvBanners), 1).findViewById(R.id.ivDelete).performClick();
        row(store.findViewById(R.id.rvBanners), 1).findViewById(R.id.rivBanner).performClick();
        BannerSettingActivity banner = follow(store, BannerSettingActivity.class);
        // Banner settings show the linked commodity's name and select the commodity action.
        waitFor(() -> "猪五花肉".equals(text(banner, R.id.tvName)));
        assertTrue(banner.findViewById(R.id.ivActionCommodity).isSelected());
        banner.findViewById(R.id.tvSelectCommodity).performClick();
        SelectCommodityActivity select = follow(banner, SelectCommodityActivity.class);
        RecyclerView list = select.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Asking for more after the first page gives the no-more-data toast.
        pullUp(select.findViewById(R.id.srLayout));
        assertEquals(app.getString(R.string.noMoreData), lastToast());
        banner.findViewById(R.id.ivBack).performClick();
        assertTrue(banner.isFinishing());
    }

    /** The list's own load-more call, as a swipe up at its end makes it. */
    private static void pullUp(SmartRefreshLayout layout) throws ReflectiveOperationException {
        // Reads the layout's private load-more listener by reflection and calls it directly, so no
        // swipe gesture is needed; the field name must match the library's own.
        java.lang.reflect.Field listener = SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
        listener.setAccessible(true);
        ((OnLoadMoreListener) listener.get(layout)).onLoadMore(layout);
    }

    @Test
    public void shareStoreShowsTheStoreIdAndItsQrCode() {
        signIn();
        MeFragment me = openMe();
        // Grid row 8 is the share entry, which passes the store name as an extra.
        row(me.getView().findViewById(R.id.rvFunction), 8).performClick();
        Intent intent = waitForStart(ShareStoreActivity.class);
        assertEquals(SHOP_NAME, intent.getStringExtra("storeName"));
        ShareStoreActivity share = launch(ShareStoreActivity.class, intent);
        // The invite code loads asynchronously; the QR image must be a bitmap drawable with a
        // nonzero width.
        waitFor(() -> "10001".equals(text(share, R.id.tvInviteCode)));
        assertEquals(SHOP_NAME, text(share, R.id.tvStoreName));
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) share.findViewById(R.id.ivQrCode)).getDrawable();
        assertTrue(qr.getBitmap().getWidth() > 0);
    }

    @Test
    public void clearingTheImageCacheEmptiesIt() throws IOException {
        // A 4096-byte file under image_cache in the cache dir makes the clear-cache row show a
        // size in KB; no sign-in is needed for this.
        File cached = new File(app.getCacheDir(), "image_cache/picture.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = launch(SettingActivity.class);
        RecyclerView rows = setting.findViewById(R.id.recyclerView);
        assertEquals(app.getString(R.string.clearCache), text(row(rows, 3), R.id.tvContent));
        assertTrue(text(row(rows, 3), R.id.tvValue).endsWith("KB"));
        // Row 3 clears the cache; idling the looper lets that run before checking that the file is
        // gone and the size reads 0B.
        row(rows, 3).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        assertEquals("0B", text(row(rows, 3), R.id.tvValue));
    }

    @Test
    public void aboutUsFromSettingsShowsServicePhoneDescriptionAndVersion() {
        SettingActivity setting = launch(SettingActivity.class);
        // Row 4 opens about us, where contact and description fill in asynchronously and the
        // version reads V1.0.0.
        row(setting.findViewById(R.id.recyclerView), 4).performClick();
        AboutUsActivity about = launch(AboutUsActivity.class, waitForStart(AboutUsActivity.class));
        waitFor(() -> text(about, R.id.tvContact).contains("400-800-1234") && text(about, R.id.tvDesc).contains("食材"));
        assertEquals("V1.0.0", text(about, R.id.tvVersion));
        // its agreement links: CertificationJobsTest
    }
}
