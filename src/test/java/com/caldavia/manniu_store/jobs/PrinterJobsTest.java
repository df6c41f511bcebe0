/*
 * Drives the printer screens end to end under Robolectric: the start-up printer check on the main
 * screen, binding a scanned code on the bind screen, replacing a bound printer, and the printer
 * page's status, test print and reauthorisation. Each test signs in, launches activities through
 * the base class, then checks three places: views and toasts, the printer kept in PrefsHelper, and
 * the shop and printer stubs' records. The helpers find buttons by their visible text, build
 * scanner results and run the bind flow up to the printer page it opens.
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
import android.widget.TextView;

import com.caldavia.manniu_store.JobTestBase;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.constant.Constants;
import com.caldavia.manniu_store.response.PrinterRes;
import com.caldavia.manniu_store.ui.MainActivity;
import com.caldavia.manniu_store.ui.me.printer.BindPrinterActivity;
import com.caldavia.manniu_store.ui.me.printer.MyPrinterActivity;
import com.king.zxing.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import app.media.PrefsHelper;
import stubs.server.PrinterServer;

/** Printer check on start, bind / replace a printer, manage the printer. */
public class PrinterJobsTest extends JobTestBase {
    /**
     * Scanner payload in the JSON shape the bind screen parses, built from the printer stub's own
     * machine code and msign so that binding with it succeeds.
     */
    private static final String CODE = "{\"machineCode\":\"" + PrinterServer.MACHINE_CODE + "\",\"msign\":\"" + PrinterServer.MSIGN + "\"}";

    /**
     * Runs before each test because Constants.accessToken is static and would otherwise carry one
     * test's token into the next.
     */
    @Before
    public void freshProcess() {
        // A new app process holds no printer token in memory.
        Constants.accessToken = "";
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; returns null
     * when nothing matches. contentEquals compares the CharSequence from getText by its
     * characters, so spanned text still matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are tried in index order, so with duplicate labels the earliest view in layout
        // order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fails with the label as message when no view carries it, and again when performClick reports
     * that no click listener ran.
     */
    private void tap(Activity activity, String text) {
        View button = withText(activity.getWindow().getDecorView(), text);
        assertNotNull(text, button);
        assertTrue(text, button.performClick());
    }

    /**
     * Result data shaped like the scanner's, with the decoded text under SCAN_RESULT, where the
     * receiving screens read it.
     */
    private Intent scanned(String content) {
        return new Intent().putExtra("SCAN_RESULT", content);
    }

    /**
     * Printer record the shop stub holds for the owner; it is null until a bind has reached the
     * server.
     */
    private Map<String, Object> serverPrinter() {
        return (Map<String, Object>) shop.shop(shop.ownerPhone()).get("printer");
    }

    /** Binds the scanned printer through the bind screen and returns the printer page it opens. */
    private Intent bind(String code) {
        // Launching with the device extra skips the scanner; the returned intent is the printer
        // page started after the tap, so callers can launch that page from it.
        BindPrinterActivity bind = launch(BindPrinterActivity.class, new Intent(app, BindPrinterActivity.class).putExtra("device", code));
        tap(bind, "授权并绑定");
        return waitForStart(MyPrinterActivity.class);
    }

    @Test
    public void startWithoutPrinterOffersToScanAndBindOne() {
        signIn();
        MainActivity main = launch(MainActivity.class);
        // The offer dialog appears only after the main screen's printer check, so wait until a
        // dialog exists and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        // Confirming closes the offer and starts the scanner; the scan result is then handed to
        // the main screen as if CODE had been scanned.
        offer.findViewById(R.id.tvOk).performClick();
        assertFalse(offer.isShowing());
        Intent scan = waitForStart(CaptureActivity.class);
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, scanned(CODE));
        Intent bind = waitForStart(BindPrinterActivity.class);
        // The bind screen receives the scanned text unchanged.
        assertEquals(CODE, bind.getStringExtra("device"));
    }

    @Test
    public void startWithBoundPrinterKeepsItAndAsksNothing() {
        signIn();
        bind(CODE);
        // Binding leaves the printer on the server; clearing the local copy means the main screen
        // can only get it back from that server record.
        PrefsHelper.savePrinter(app, null);
        // Drops dialogs raised while binding, so the null check below sees only what the main
        // screen shows.
        ShadowDialog.reset();
        launch(MainActivity.class);
        waitFor(() -> PrefsHelper.getPrinter(app) != null);
        assertEquals(PrinterServer.MACHINE_CODE, PrefsHelper.getPrinter(app).getTerminalNumber());
        // The restored token must equal the one the server stored at bind time.
        assertEquals(serverPrinter().get("accessToken"), PrefsHelper.getPrinter(app).getAccessToken());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bindScannedPrinterAuthorizesAndStoresIt() {
        signIn();
        BindPrinterActivity bind = launch(BindPrinterActivity.class, new Intent(app, BindPrinterActivity.class).putExtra("device", CODE));
        // Before any tap the screen already shows the machine code parsed from the JSON.
        assertTrue(shows(bind, PrinterServer.MACHINE_CODE));
        tap(bind, "授权并绑定");
        assertNotNull(waitForStart(MyPrinterActivity.class));
        assertTrue(bind.isFinishing());
        // The server record is written asynchronously, so wait for it before comparing local and
        // remote copies.
        waitFor(() -> serverPrinter() != null);
        PrinterRes stored = PrefsHelper.getPrinter(app);
        assertEquals(PrinterServer.MACHINE_CODE, stored.getTerminalNumber());
        assertEquals(PrinterServer.MSIGN, stored.getTerminalSecretKey());
        assertEquals(PrinterServer.MACHINE_CODE, serverPrinter().get("terminalNumber"));
        assertEquals(stored.getAccessToken(), serverPrinter().get("accessToken"));
    }

    @Test
    public void bindRejectsBadCodesAndAsksBeforeReplacing() {
        signIn();
        // An empty code and a plain product barcode are both refused with the invalid-content
        // toast, and the screen closes without any tap.
        BindPrinterActivity empty = launch(BindPrinterActivity.class, new Intent(app, BindPrinterActivity.class).putExtra("device", ""));
        assertEquals(app.getString(R.string.invalidContent), lastToast());
        assertTrue(empty.isFinishing());
        BindPrinterActivity barcode = launch(BindPrinterActivity.class, new Intent(app, BindPrinterActivity.class).putExtra("device", "6901234567890"));
        assertEquals(app.getString(R.string.invalidContent), lastToast());
        assertTrue(barcode.isFinishing());

        // A well-formed code with a wrong msign does reach the server; the server's error is shown
        // as a toast and nothing is stored on either side.
        BindPrinterActivity wrong = launch(BindPrinterActivity.class, new Intent(app, BindPrinterActivity.class)
                .putExtra("device", "{\"machineCode\":\"" + PrinterServer.MACHINE_CODE + "\",\"msign\":\"nope\"}"));
        tap(wrong, "授权并绑定");
        waitFor(() -> "machine code or msign invalid".equals(lastToast()));
        assertNull(PrefsHelper.getPrinter(app));
        assertNull(serverPrinter());

        bind(CODE);
        // With CODE bound, a second printer is registered on the stub; binding it raises the
        // replace dialog, which names the machine code bound now.
        printer.addPrinter("4004600002", "m5ign0002");
        BindPrinterActivity other = launch(BindPrinterActivity.class, new Intent(app, BindPrinterActivity.class)
                .putExtra("device", "{\"machineCode\":\"4004600002\",\"msign\":\"m5ign0002\"}"));
        tap(other, "授权并绑定");
        Dialog replace = ShadowDialog.getLatestDialog();
        assertTrue(texts(replace.getWindow().getDecorView()).contains(app.getString(R.string.coverPrinter, PrinterServer.MACHINE_CODE)));
        replace.findViewById(R.id.tvOk).performClick();
        assertNotNull(waitForStart(MyPrinterActivity.class));
        // Confirming the replacement rewrites both the server record and the local copy with the
        // new machine code.
        waitFor(() -> "4004600002".equals(serverPrinter().get("terminalNumber")));
        assertEquals("4004600002", PrefsHelper.getPrinter(app).getTerminalNumber());
    }

    @Test
    public void myPrinterShowsStatusAndModelAndPrintsATestPage() {
        signIn();
        MyPrinterActivity page = launch(MyPrinterActivity.class, bind(CODE));
        // Status and model arrive from separate calls, so both are awaited together; 3.2.1 is the
        // model the page must show.
        waitFor(() -> shows(page, app.getString(R.string.deviceStatus, app.getString(R.string.online)))
                && shows(page, app.getString(R.string.printerModel, "3.2.1")));
        assertTrue(shows(page, app.getString(R.string.deviceNumber, PrinterServer.MACHINE_CODE)));
        // With a valid token the reauthorise button stays hidden.
        assertEquals(View.GONE, page.findViewById(R.id.btnAuthorizeAgain).getVisibility());
        tap(page, "打印测试页");
        // The test page lands as a single receipt in the printer stub, tagged with the bound
        // machine code.
        waitFor(() -> printer.receipts().size() == 1);
        waitFor(() -> app.getString(R.string.testPrinterSuccess).equals(lastToast()));
        assertEquals(PrinterServer.MACHINE_CODE, printer.receipts().get(0).get("machine_code"));
        tap(page, app.getString(R.string.bindPrinter));
        waitForStart(CaptureActivity.class);
    }

    @Test
    public void expiredTokenOffersReauthorizeAndPaperStateShows() {
        signIn();
        Intent open = bind(CODE);
        // Tokens are expired on the stub and this printer's state set to 2; after reauthorising,
        // state 2 appears as out of paper.
        printer.expireTokens();
        printer.setState(PrinterServer.MACHINE_CODE, 2);
        MyPrinterActivity page = launch(MyPrinterActivity.class, open);
        View again = page.findViewById(R.id.btnAuthorizeAgain);
        waitFor(() -> again.getVisibility() == View.VISIBLE);
        // The server's expiry message is shown as a toast.
        assertEquals("access_token expired", lastToast());
        // Kept to prove that reauthorising issues a different token.
        String oldToken = PrefsHelper.getPrinter(app).getAccessToken();
        again.performClick();
        waitFor(() -> shows(page, app.getString(R.string.deviceStatus, app.getString(R.string.outOfPaper))));
        String newToken = PrefsHelper.getPrinter(app).getAccessToken();
        assertFalse(oldToken.equals(newToken));
        // The new token also reaches the server record, asynchronously.
        waitFor(() -> newToken.equals(serverPrinter().get("accessToken")));
    }

    @Test
    public void myPrinterWithoutPrinterScansAndBindsInPlace() {
        signIn();
        MyPrinterActivity page = launch(MyPrinterActivity.class);
        // With no printer stored, the page shows the empty layout and hides the device panel.
        assertEquals(View.VISIBLE, page.findViewById(R.id.llNoPrinter).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.llDeviceInfo).getVisibility());
        tap(page, "扫码绑定");
        Intent scan = waitForStart(CaptureActivity.class);
        shadowOf(page).receiveResult(scan, Activity.RESULT_OK, scanned(CODE));
        Intent bindIntent = waitForStart(BindPrinterActivity.class);
        // Started from this page, the bind screen gets returnBack set, so it returns a result
        // instead of opening another printer page.
        assertTrue(bindIntent.getBooleanExtra("returnBack", false));
        BindPrinterActivity bind = launch(BindPrinterActivity.class, bindIntent);
        tap(bind, "授权并绑定");
        waitFor(bind::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // No next start confirms the bind screen opened no printer page.
        assertNull(nextStarted());
        // The OK result is handed back to the page by hand; the page then shows the device panel
        // and loads the status.
        shadowOf(page).receiveResult(bindIntent, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.llDeviceInfo).getVisibility());
        waitFor(() -> shows(page, app.getString(R.string.deviceStatus, app.getString(R.string.online))));
    }
}
