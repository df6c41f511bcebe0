/*
 * UI tests for agreements, merchant certification, logout, rejected tokens and push notifications,
 * driven through real activities under Robolectric. The tall screen qualifier lets the form
 * RecyclerViews lay out many rows at once, so row() can fetch their view holders directly. Native
 * graphics mode makes bitmaps hold real pixels, so image() writes decodable PNGs. Helpers log a
 * phone in over the API, fill form rows, and answer gallery, camera and video requests as those
 * apps would. The tests then check both the screens and what the shop server stored.
 */
package com.caldavia.manniu_store.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.caldavia.manniu_store.JobTestBase;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.constant.Constants;
import com.caldavia.manniu_store.ui.LoginActivity;
import com.caldavia.manniu_store.ui.MainActivity;
import com.caldavia.manniu_store.ui.SplashActivity;
import com.caldavia.manniu_store.ui.VerifyActivity;
import com.caldavia.manniu_store.ui.VerifyStatusActivity;
import com.caldavia.manniu_store.ui.me.AboutUsActivity;
import com.caldavia.manniu_store.ui.me.EditVerifyInfoActivity;
import com.caldavia.manniu_store.ui.me.SettingActivity;
import com.caldavia.manniu_store.ui.me.VerifyInfoActivity;
import com.caldavia.manniu_store.ui.other.WebActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;
import app.media.PrefsHelper;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

/** Agreements, merchant certification, logout, forced re-login, push. */
@Config(qualifiers = "w400dp-h3000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CertificationJobsTest extends JobTestBase {

    // ---- helpers ----

    /** Logs this phone in through the server, as an earlier session of the app left it. */
    private void signInAs(String phone) {
        // Same API steps as signIn, but for any phone, so a new phone creates a shop that has no
        // certification yet.
        String smsToken = ApiClient.getService().sendVerificationCode(phone).blockingFirst().getData().get("smsToken");
        Map<String, String> body = new HashMap<>();
        body.put("phone", phone);
        body.put("code", shop.lastSmsCode(phone));
        body.put("smsToken", smsToken);
        // Assigned before the checkCertification call below.
        Constants.token = ApiClient.getService().loginByApp(body).blockingFirst().getData().get("loginToken");
        PrefsHelper.putBoolean(app, "agreeToProtocol", true);
        PrefsHelper.putString(app, "token", Constants.token);
        PrefsHelper.putString(app, "phoneNumber", phone);
        // verifyStatus is copied from the server's authentication value instead of being fixed; a
        // new phone gets 0, as certificationFormChecksRequiredRowsAndPhone confirms on the server.
        PrefsHelper.putInt(app, "verifyStatus",
                ApiClient.getService().checkCertification().blockingFirst().getData().get("authentication"));
    }

    /**
     * Idles first so pending adapter updates are laid out; findViewHolderForAdapterPosition gives
     * null for a row that is not laid out, and this line would then throw.
     */
    private View row(Activity activity, int listId, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void type(Activity activity, int listId, int position, String text) {
        ((EditText) row(activity, listId, position).findViewById(R.id.etValue)).setText(text);
    }

    /** A small real PNG, as the gallery or camera leaves it. */
    private File image(String name, int color) throws IOException {
        // A 40x30 image filled with one colour, in the app cache dir; the quality 100 has no
        // effect on lossless PNG.
        File file = new File(app.getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps a media row, picks "gallery" and hands back the file as the gallery would. */
    private void pickFromGallery(Activity activity, int listId, int position, File file) {
        // The row tap opens a source chooser dialog, and its gallery entry must start an
        // ACTION_PICK for result.
        row(activity, listId, position).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked image comes back as a file: Uri in the result data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Taps a media row, picks "camera" and leaves a photo in the file the camera was offered. */
    private void takePhoto(Activity activity, int listId, int position, String name) throws IOException {
        // Mounted external storage is set up before the tap; the camera output file lives under
        // the external storage root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        row(activity, listId, position).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTakePhoto).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is offered a FileProvider Uri under the app's "<package>.fileprovider"
        // authority.
        assertEquals(app.getPackageName() + ".fileprovider", output.getAuthority());
        // The test writes the photo where it expects the provider Uri to map: the Uri's last path
        // segment, under the external storage directory.
        Files.copy(image(name, 0xff00cc00).toPath(), new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment()).toPath());
        // No result data, as with a real camera given EXTRA_OUTPUT, so the screen must read the
        // file it offered.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given string;
     * contentEquals also compares styled CharSequence text.
     */
    private TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Launches WebActivity with the given intent and returns the last URL its WebView loaded.
     */
    private String openWebPage(Intent web) {
        WebActivity page = launch(WebActivity.class, web);
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** MainActivity with the "me" tab shown. */
    private MainActivity openMeTab() {
        MainActivity main = launch(MainActivity.class);
        // Switches to the "me" tab; its views appear later, so the helper waits for
        // ivVerifyStatus.
        main.findViewById(R.id.llMe).performClick();
        waitFor(() -> main.findViewById(R.id.ivVerifyStatus) != null);
        return main;
    }

    /** Taps the view (again, while the screen still loads its state) until it starts a screen of this type. */
    private Intent tapUntilStarts(Activity activity, int id, Class<?> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Taps on every poll, because early taps may start nothing or another screen before
            // the verification state has loaded.
            activity.findViewById(id).performClick();
            Intent next;
            // Drains every started intent on each poll, so stale ones from earlier taps cannot be
            // mistaken for the wanted start.
            while ((next = nextStarted()) != null) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private void grantAll() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void loginAgreementLinkOpensServerPage() {
        LoginActivity login = launch(LoginActivity.class);
        TextView protocol = login.findViewById(R.id.tvProtocol);
        // The agreement text holds three ClickableSpans; each test calls them directly instead of
        // tapping on text positions.
        ClickableSpan[] links = ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class);
        assertEquals(3, links.length);
        waitFor(() -> {
            // Re-taps the second link on each poll until it starts a page under the server's base
            // URL; nextStarted reads only one intent per poll.
            links[1].onClick(protocol);
            Intent next = nextStarted();
            return next != null && next.getStringExtra("url").startsWith(shop.baseUrl());
        });
        links[0].onClick(protocol);
        Intent web = waitForStart(WebActivity.class);
        // The first link must end up loading the agreement page served by the shop server.
        assertEquals(shop.baseUrl() + "pages/agreement.html", openWebPage(web));
    }

    @Test
    public void aboutUsAndConsentDialogLinksOpenTheirPages() {
        signIn();
        AboutUsActivity about = launch(AboutUsActivity.class);
        // The service phone shows only once the about screen has loaded its data from the server.
        waitFor(() -> shows(about, "400-800-1234"));
        int[] ids = {R.id.tvServiceProtocol, R.id.tvPrivacyPolicy, R.id.tvABCBankProtocol};
        String[] pages = {"agreement.html", "privacy.html", "trade.html"};
        // ids[i] and pages[i] are paired by index: service, privacy and trade pages in that order.
        for (int i = 0; i < ids.length; i++) {
            about.findViewById(ids[i]).performClick();
            assertEquals(shop.baseUrl() + "pages/" + pages[i], openWebPage(waitForStart(WebActivity.class)));
        }
        // First start: the consent dialog links open the built-in addresses.
        PrefsHelper.putBoolean(app, "agreeToProtocol", false);
        // Clearing the agreement flag makes the splash screen show the consent dialog again.
        launch(SplashActivity.class);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // In the consent dialog the links open fixed addresses from Constants, not server pages.
        String[] urls = {Constants.agreementUrl, Constants.privacyUrl, Constants.thirdPartyUrl};
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(content);
            assertEquals(urls[i], waitForStart(WebActivity.class).getStringExtra("url"));
        }
        // Checked after the loop, because the loop passes vacuously when no spans are found.
        assertEquals(3, links.length);
    }

    @Test
    public void newShopSubmitsCertificationWithPhotosAndVideo() throws IOException {
        // A phone with no shop yet, so after login the app opens VerifyActivity instead of
        // MainActivity.
        String phone = "13912345678";
        PrefsHelper.putBoolean(app, "agreeToProtocol", true);
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        login.findViewById(R.id.tvGetCaptcha).performClick();
        waitFor(() -> shop.lastSmsCode(phone) != null);
        ((EditText) login.findViewById(R.id.etCaptcha)).setText(shop.lastSmsCode(phone));
        login.findViewById(R.id.llProtocol).performClick();
        login.findViewById(R.id.btnLogin).performClick();
        // VerifyActivity is launched with the intent the app itself started, so any extras it
        // carries are kept.
        VerifyActivity verify = launch(VerifyActivity.class, waitForStart(VerifyActivity.class));
        int list = R.id.rvContent;

        type(verify, list, 0, "老街粮油店");
        // Row 1 opens a region picker; its OK button accepts the default selection, which is later
        // checked as the region text and the server's province, city and district fields.
        row(verify, list, 1).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        findText(picker.getWindow().getDecorView(), verify.getString(R.string.ok)).performClick();
        type(verify, list, 2, "东四北大街8号");
        type(verify, list, 3, "王芳");
        type(verify, list, 4, "13700001111");
        pickFromGallery(verify, list, 5, image("front.png", 0xffcc0000));
        // Row 5 takes the shop photo from the gallery and row 6 takes the licence from the camera,
        // so both paths are tested.
        takePhoto(verify, list, 6, "licence.png");
        // Store video: the camera records into the offered file and hands back its Uri.
        row(verify, list, 7).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTakePhoto).performClick();
        Intent record = shadowOf(verify).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.getAction());
        Uri output = record.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File video = new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Twelve fixed bytes; the upload is later checked for exactly 12 bytes, which shows
            // the file went up unchanged.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        }
        // Registers a frame for this path, so the screen's thumbnail read of the video can
        // succeed.
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        // Unlike the photo case, the video result carries the output Uri as its data.
        shadowOf(verify).receiveResult(record, Activity.RESULT_OK, new Intent().setData(output));
        // The video preview becomes visible only after the thumbnail is made, so the test waits
        // for it.
        waitFor(() -> row(verify, list, 7).findViewById(R.id.rlVideo).getVisibility() == View.VISIBLE);
        assertTrue(shows(verify, "北京市-东城区"));

        ((RecyclerView) verify.findViewById(list)).scrollToPosition(10);
        row(verify, list, 10).performClick();
        Intent status = waitForStart(VerifyStatusActivity.class);
        // After submitting, the status screen is opened without a back button, the form finishes,
        // and the stored verifyStatus becomes 1.
        assertFalse(status.getBooleanExtra("showBack", true));
        assertTrue(verify.isFinishing());
        assertEquals(1, PrefsHelper.getInt(app, "verifyStatus"));

        Map<String, Object> saved = shop.shop(phone);
        Map<String, Object> profile = (Map<String, Object>) saved.get("profile");
        assertEquals(1L, ((Number) saved.get("authentication")).longValue());
        assertEquals("老街粮油店", profile.get("shopName"));
        // The picked region is split into separate province, city and district fields in the saved
        // profile.
        assertEquals("北京市", profile.get("provinceName"));
        assertEquals("北京市", profile.get("cityName"));
        assertEquals("东城区", profile.get("region"));
        assertEquals("东四北大街8号", profile.get("detailAddress"));
        assertEquals("王芳", profile.get("contacts"));
        assertEquals("13700001111", profile.get("contactsPhone"));
        assertNotNull(profile.get("shopLatitude"));
        assertNotNull(shop.uploadedFile((String) profile.get("shopPhoto")));
        assertNotNull(shop.uploadedFile((String) profile.get("license")));
        assertEquals(12, shop.uploadedFile((String) profile.get("video")).length);
        // No qualification image was chosen, so the profile has no value for it.
        assertNull(profile.get("qualifications"));
    }

    @Test
    public void certificationFormChecksRequiredRowsAndPhone() throws IOException {
        signInAs("13912340000");
        VerifyActivity verify = launch(VerifyActivity.class);
        int list = R.id.rvContent;
        // The submit row's view is kept and tapped again after each change.
        View submit = row(verify, list, 10);
        submit.performClick();
        // An empty form is refused before any check of the phone.
        assertEquals(verify.getString(R.string.fillRequiredInfo), lastToast());
        type(verify, list, 0, "老街粮油店");
        row(verify, list, 1).performClick();
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), verify.getString(R.string.ok)).performClick();
        type(verify, list, 2, "东四北大街8号");
        type(verify, list, 3, "王芳");
        // Ten digits: all required text rows are now filled, so the phone check is the one that
        // fails.
        type(verify, list, 4, "1370000111");
        submit.performClick();
        assertEquals(verify.getString(R.string.wrongPhoneHint), lastToast());
        type(verify, list, 4, "13700001111");
        pickFromGallery(verify, list, 5, image("front.png", 0xffcc0000));
        // The licence row is still empty, so the required-fields toast comes back.
        submit.performClick();
        assertEquals(verify.getString(R.string.fillRequiredInfo), lastToast());
        // None of the refused submits reached the server: authentication stays 0.
        assertEquals(0L, ((Number) shop.shop("13912340000").get("authentication")).longValue());
    }

    @Test
    public void shopUnderReviewShowsStatusWithServicePhone() {
        signInAs("13912349999");
        Map<String, Object> data = new HashMap<>();
        data.put("shopName", "老街粮油店");
        // Fills the shop data over the API directly, skipping the form, before the screens are
        // opened.
        ApiClient.getService().fillShopData(data).blockingFirst();
        MainActivity main = openMeTab();
        Intent open = tapUntilStarts(main, R.id.ivVerifyStatus, VerifyStatusActivity.class);
        // Opened from the "me" tab, the status screen gets showBack true.
        assertTrue(open.getBooleanExtra("showBack", false));
        VerifyStatusActivity status = launch(VerifyStatusActivity.class, open);
        waitFor(() -> shows(status, "400-800-1234"));
        TextView action = status.findViewById(R.id.btnAction);
        // With a back option the action button reads "back" and closes the screen.
        assertEquals(status.getString(R.string.back), action.getText().toString());
        action.performClick();
        assertTrue(status.isFinishing());
        // Right after submitting (no back button): the button enters the home screen.
        VerifyStatusActivity afterSubmit = launch(VerifyStatusActivity.class,
                new Intent(app, VerifyStatusActivity.class).putExtra("showBack", false));
        // With showBack false, the back icon is hidden and the action button opens MainActivity
        // while the status screen stays open.
        assertEquals(View.GONE, afterSubmit.findViewById(R.id.ivBack).getVisibility());
        afterSubmit.findViewById(R.id.btnAction).performClick();
        assertNotNull(waitForStart(MainActivity.class));
        assertFalse(afterSubmit.isFinishing());
    }

    @Test
    public void verifiedShopShowsCertificationDetailsAndPlaysVideo() {
        signIn();
        // The seeded owner is verified, so the verify icon leads to VerifyInfoActivity; a video
        // URL is stored first so the video section shows.
        String videoUrl = shop.baseUrl() + "files/seed/store.mp4";
        Map<String, Object> data = new HashMap<>();
        data.put("video", videoUrl);
        ApiClient.getService().updateStoreData(data).blockingFirst();
        // A frame keyed by the URL with empty headers, so the screen can build a thumbnail for the
        // remote video.
        ShadowMediaMetadataRetriever.addFrame(videoUrl, new HashMap<>(), 1, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        MainActivity main = openMeTab();
        VerifyInfoActivity info = launch(VerifyInfoActivity.class, tapUntilStarts(main, R.id.ivVerifyStatus, VerifyInfoActivity.class));
        waitFor(() -> shows(info, "鲜丰蔬菜批发"));
        assertTrue(shows(info, "周老板"));
        assertTrue(shows(info, "13800138000"));
        assertTrue(shows(info, "专注餐饮食材配送十年"));
        assertEquals(View.VISIBLE, info.findViewById(R.id.rlVideoView).getVisibility());
        assertEquals(View.VISIBLE, info.findViewById(R.id.ivOtherQualification).getVisibility());
        android.widget.VideoView video = info.findViewById(R.id.videoView);
        assertEquals(videoUrl, shadowOf(video).getVideoPath());
        // The thumbnail is set as the VideoView background once it has been loaded.
        waitFor(() -> video.getBackground() instanceof android.graphics.drawable.BitmapDrawable);
        // Play starts the video and hides the play overlay; the pause control then stops it and is
        // left selected.
        info.findViewById(R.id.ivPlay).performClick();
        assertTrue(video.isPlaying());
        assertEquals(View.GONE, info.findViewById(R.id.ivPlay).getVisibility());
        info.findViewById(R.id.ivPlayPause).performClick();
        assertFalse(video.isPlaying());
        assertTrue(info.findViewById(R.id.ivPlayPause).isSelected());
    }

    @Test
    public void editCertificationSendsOnlyChangedFields() throws IOException {
        signIn();
        String phone = shop.ownerPhone();
        // A snapshot of the profile, compared after the edit to show which fields changed.
        Map<String, Object> before = (Map<String, Object>) shop.shop(phone).get("profile");
        VerifyInfoActivity info = launch(VerifyInfoActivity.class);
        waitFor(() -> shows(info, "鲜丰蔬菜批发"));
        info.findViewById(R.id.tvEditInfo).performClick();
        // The edit form is started for result, and its result intent is handed back to the details
        // screen at the end.
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        EditVerifyInfoActivity form = launch(EditVerifyInfoActivity.class, edit);
        int list = R.id.rvContent;
        // In the edit form, row 1 is the licence, row 4 the contact person and row 6 submit.
        takePhoto(form, list, 1, "licence2.png");
        type(form, list, 4, "周经理");
        row(form, list, 6).performClick();
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.submit) + form.getString(R.string.success), lastToast());

        Map<String, Object> saved = shop.shop(phone);
        Map<String, Object> profile = (Map<String, Object>) saved.get("profile");
        assertEquals("周经理", profile.get("contacts"));
        // Only the changed licence and contact are sent; the shop photo and contact phone keep
        // their earlier values.
        assertNotEquals(before.get("license"), profile.get("license"));
        assertNotNull(shop.uploadedFile((String) profile.get("license")));
        assertEquals(before.get("shopPhoto"), profile.get("shopPhoto"));
        assertEquals(before.get("contactsPhone"), profile.get("contactsPhone"));
        // A new licence sets authentication back to 1, the submitted state.
        assertEquals(1L, ((Number) saved.get("authentication")).longValue());
        // A new licence goes back to review: the details screen closes too.
        Intent result = shadowOf(form).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // modifyLicense true in the result makes the details screen finish as well.
        assertTrue(result.getBooleanExtra("modifyLicense", false));
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, result);
        assertTrue(info.isFinishing());
    }

    @Test
    public void editCertificationWithoutChangesSendsNothing() {
        signIn();
        String phone = shop.ownerPhone();
        Map<String, Object> before = shop.shop(phone);
        VerifyInfoActivity info = launch(VerifyInfoActivity.class);
        waitFor(() -> shows(info, "鲜丰蔬菜批发"));
        info.findViewById(R.id.tvEditInfo).performClick();
        EditVerifyInfoActivity form = launch(EditVerifyInfoActivity.class, shadowOf(info).getNextStartedActivityForResult().intent);
        int list = R.id.rvContent;
        View submit = row(form, list, 6);
        submit.performClick();
        // With nothing changed the form refuses to submit.
        assertEquals(form.getString(R.string.noNewContentToSubmit), lastToast());
        type(form, list, 4, "");
        submit.performClick();
        // A cleared required field is reported by name through the inputPlease pattern.
        assertEquals(String.format(form.getString(R.string.inputPlease), form.getString(R.string.contactPerson)), lastToast());
        assertFalse(form.isFinishing());
        // Neither refused submit changed the stored profile.
        assertEquals(before.get("profile"), shop.shop(phone).get("profile"));
    }

    @Test
    public void logoutClearsPushDeviceAndSessionThenOpensLogin() {
        signIn();
        String registrationId = JPushInterface.getRegistrationID(app);
        PrefsHelper.putString(app, "registrationId", registrationId);
        // Registers the push device on the server, so logout can be seen clearing it.
        ApiClient.getService().setPushDevice(registrationId).blockingFirst();
        assertEquals(registrationId, shop.shop(shop.ownerPhone()).get("pushDevice"));
        MainActivity main = openMeTab();
        main.findViewById(R.id.ivSetting).performClick();
        // Settings is started for result; its RESULT_OK after logout is what makes the main screen
        // open login.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
        SettingActivity setting = launch(SettingActivity.class, open);
        setting.findViewById(R.id.tvLogout).performClick();
        waitFor(setting::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        assertNull(shop.shop(shop.ownerPhone()).get("pushDevice"));
        assertEquals("", PrefsHelper.getString(app, "token"));
        assertEquals("", PrefsHelper.getString(app, "phoneNumber"));
        // Logout resets the token and phone to empty strings and verifyStatus to 0, not just the
        // server's push device.
        assertEquals(0, PrefsHelper.getInt(app, "verifyStatus"));
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        assertNotNull(waitForStart(LoginActivity.class));
        assertTrue(main.isFinishing());
    }

    @Test
    public void rejectedTokenForcesLoginAgain() {
        signIn();
        // Replaces the session token with one the server does not recognize, both in memory and in
        // preferences.
        Constants.token = "expired-token";
        PrefsHelper.putString(app, "token", Constants.token);
        VerifyInfoActivity info = launch(VerifyInfoActivity.class);
        // The first request from VerifyInfoActivity is rejected, which must open login, finish the
        // screen and clear the session values.
        assertNotNull(waitForStart(LoginActivity.class));
        assertTrue(info.isFinishing());
        assertEquals("", Constants.token);
        assertEquals("", PrefsHelper.getString(app, "token"));
        assertEquals("", PrefsHelper.getString(app, "phoneNumber"));
        assertEquals(0, PrefsHelper.getInt(app, "verifyStatus"));
    }

    /** Delivers a notification broadcast as the push service does when one arrives or is tapped. */
    private void pushNotification(String action, String type) {
        // An explicit-package broadcast with a JSON extras string whose type field picks the
        // target tab; the idle delivers it to the receiver.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_EXTRAS, "{\"type\":\"" + type + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushStartsOnlyAfterConsent() {
        grantAll();
        launch(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Before consent, no push registration id is stored.
        assertEquals("", PrefsHelper.getString(app, "registrationId"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Agreeing stores the push library's registration id.
        assertEquals(JPushInterface.getRegistrationID(app), PrefsHelper.getString(app, "registrationId"));
    }

    @Test
    public void notificationRaisesBadgeAndOpeningItSwitchesMainTab() {
        grantAll();
        signIn();
        MainActivity main = launch(MainActivity.class);
        pushNotification(JPushMessageReceiver.ACTION_NOTIFICATION_ARRIVED, "order");
        pushNotification(JPushMessageReceiver.ACTION_NOTIFICATION_ARRIVED, "message");
        // Each arrived notification adds 1 to the badge in the app's preferences and in the
        // "jpush_standin" preferences file.
        assertEquals(2, PrefsHelper.getInt(app, "badge"));
        assertEquals(2, app.getSharedPreferences("jpush_standin", 0).getInt("badgeNumber", -1));
        pushNotification(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, "order");
        ViewPager2 pager = main.findViewById(R.id.viewPager2);
        // An opened "order" notification switches the pager to item 2; "message" switches it to
        // item 3.
        assertEquals(2, pager.getCurrentItem());
        // Opening a notification starts SplashActivity; once it is launched the badge counts drop
        // to 1, and it goes on to MainActivity.
        launch(SplashActivity.class, waitForStart(SplashActivity.class));
        assertEquals(1, PrefsHelper.getInt(app, "badge"));
        assertEquals(1, app.getSharedPreferences("jpush_standin", 0).getInt("badgeNumber", -1));
        assertNotNull(waitForStart(MainActivity.class));
        pushNotification(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED, "message");
        assertEquals(3, pager.getCurrentItem());
        // A launch link is handed on to MainActivity as its message.
        Uri message = Uri.parse("manniu://open/order?orderId=5001");
        // A launch link in the intent data is passed to MainActivity unchanged as its "message"
        // extra.
        launch(SplashActivity.class, new Intent(app, SplashActivity.class).setData(message));
        assertEquals(message.toString(), waitForStart(MainActivity.class).getStringExtra("message"));
        // the badge stops at zero once every notification was opened
        assertEquals(0, PrefsHelper.getInt(app, "badge"));
        launch(SplashActivity.class);
        // A further plain start leaves the badge at 0 in both places instead of going below zero.
        assertEquals(0, PrefsHelper.getInt(app, "badge"));
        assertEquals(0, app.getSharedPreferences("jpush_standin", 0).getInt("badgeNumber", -1));
    }
}
