package com.caldavia.manniu_store;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.caldavia.manniu_store.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient;
import app.manager.CacheManager;
import stubs.server.PrinterServer;
import stubs.server.ShopServer;

/**
 * The host's part of a start: brings up the server stand-ins, grants the permissions the app asks for,
 * launches the launcher activity through the real MyApplication under Robolectric, follows the screens
 * the app opens, and prints each screen with its visible texts. With the argument "agree" it taps the
 * privacy dialog's agree button on a first start, as the person at the device would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    public static void main(String[] args) {
        // The test runs in Robolectric's own class loader, so the choice travels as a property.
        System.setProperty("apphost.agree", String.valueOf(args.length > 0 && args[0].equals("agree")));
        org.junit.runner.Result result = new JUnitCore().run(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ShopServer shop = new ShopServer().start(0);
        PrinterServer printer = new PrinterServer().start(0);
        ApiClient.baseUrl = shop.baseUrl();
        CacheManager.baseUrl = printer.baseUrl();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + JobTestBase.texts(dialog.getWindow().getDecorView()));
            if (Boolean.getBoolean("apphost.agree")) {
                dialog.findViewById(com.caldavia.manniu_store.R.id.tvOk).performClick();
            }
        }
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                print(screen);
                break;
            }
            Thread.sleep(25);
        }
        shop.stop();
        printer.stop();
    }

    private static void print(Activity screen) {
        System.out.println("screen: " + screen.getClass().getSimpleName());
        System.out.println("texts: " + JobTestBase.texts(screen.getWindow().getDecorView()));
    }
}
