/*
 * Robolectric tests of the start and login flows. They cover the consent dialog on SplashActivity,
 * both agreeing and cancelling, a start with a stored token, SMS-code login, and the input checks
 * that run before any login. Each test uses JobTestBase helpers to launch screens, poll for
 * started intents and read the last toast, against servers started afresh for the test.
 */
package com.caldavia.manniu_store.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.EditText;

import com.caldavia.manniu_store.JobTestBase;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.constant.Constants;
import com.caldavia.manniu_store.ui.LoginActivity;
import com.caldavia.manniu_store.ui.MainActivity;
import com.caldavia.manniu_store.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.media.PrefsHelper;

/** Start and login. */
public class AccountJobsTest extends JobTestBase {

    /**
     * Grants the five runtime permissions before launch, in the tests that need them.
     */
    private void grantAll() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void firstStartAsksConsentThenOpensLogin() {
        grantAll();
        launch(SplashActivity.class);
        // The dialog appears because this test's fresh preferences hold no agreeToProtocol flag.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tvOk).performClick();
        assertTrue(PrefsHelper.getBoolean(app, "agreeToProtocol"));
        assertNotNull(waitForStart(LoginActivity.class));
    }

    @Test
    public void cancellingConsentClosesTheApp() {
        // No permissions are granted here; cancelling alone must finish the splash screen and
        // leave the agreement unset.
        SplashActivity splash = launch(SplashActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(PrefsHelper.getBoolean(app, "agreeToProtocol"));
    }

    @Test
    public void startWithStoredTokenOfVerifiedShopOpensMain() {
        grantAll();
        // signIn stores a token and verifyStatus 2, and with these the start goes straight to
        // MainActivity.
        signIn();
        launch(SplashActivity.class);
        assertNotNull(waitForStart(MainActivity.class));
    }

    @Test
    public void loginWithSmsCodeStoresTokenAndOpensMain() {
        PrefsHelper.putBoolean(app, "agreeToProtocol", true);
        LoginActivity login = launch(LoginActivity.class);
        String phone = shop.ownerPhone();
        // Checks the layout order: the phone field sits above the captcha field.
        assertTrue(login.findViewById(R.id.etPhone).getTop() < login.findViewById(R.id.etCaptcha).getTop());
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        login.findViewById(R.id.tvGetCaptcha).performClick();
        // Waits both for the server to have issued a code and for the get-code button to become
        // disabled.
        waitFor(() -> shop.lastSmsCode(phone) != null && !login.findViewById(R.id.tvGetCaptcha).isEnabled());
        ((EditText) login.findViewById(R.id.etCaptcha)).setText(shop.lastSmsCode(phone));
        // Ticks the agreement; without it the login button is refused, as
        // loginChecksPhoneAndAgreement shows.
        login.findViewById(R.id.llProtocol).performClick();
        login.findViewById(R.id.btnLogin).performClick();
        assertNotNull(waitForStart(MainActivity.class));
        assertFalse(PrefsHelper.getString(app, "token").isEmpty());
        assertEquals(PrefsHelper.getString(app, "token"), Constants.token);
    }

    @Test
    public void loginChecksPhoneAndAgreement() {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etPhone)).setText("1380013");
        login.findViewById(R.id.tvGetCaptcha).performClick();
        assertEquals(login.getString(R.string.wrongPhoneHint), lastToast());
        ((EditText) login.findViewById(R.id.etPhone)).setText(shop.ownerPhone());
        ((EditText) login.findViewById(R.id.etCaptcha)).setText("123456");
        // The phone and code are valid but the agreement is left unticked, so only the agreement
        // toast can appear.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals(login.getString(R.string.needToAgreeProtocols), lastToast());
    }
}
