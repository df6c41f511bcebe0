package com.caldavia.manniu_store;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.caldavia.manniu_store.constant.Constants;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import app.manager.CacheManager;
import app.media.MediaUtils;
import app.media.PrefsHelper;
import stubs.server.PrinterServer;
import stubs.server.ShopServer;

/** Runs each job against the server stand-ins on this machine, started afresh for every test. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected ShopServer shop;
    protected PrinterServer printer;
    protected Application app;

    @Before
    public void startServers() {
        shop = new ShopServer().start(0);
        printer = new PrinterServer().start(0);
        ApiClient.baseUrl = shop.baseUrl();
        CacheManager.baseUrl = printer.baseUrl();
        app = RuntimeEnvironment.getApplication();
        // A process starts without tokens; these statics would otherwise carry over between tests.
        Constants.token = "";
        Constants.accessToken = "";
        MediaUtils.resetClickTime();
    }

    /** Each test has its own storage folders, but FileProvider keeps the roots it first saw for the whole run. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Screens of a test are never destroyed here; a fresh bus keeps them from taking the next test's events. */
    @After
    public void dropEventBus() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void stopServers() {
        shop.stop();
        printer.stop();
    }

    /** Logs the seeded owner in through the server, as an earlier session of the app left it. */
    protected String signIn() {
        String phone = shop.ownerPhone();
        String smsToken = ApiClient.getService().sendVerificationCode(phone).blockingFirst().getData().get("smsToken");
        Map<String, String> body = new java.util.HashMap<>();
        body.put("phone", phone);
        body.put("code", shop.lastSmsCode(phone));
        body.put("smsToken", smsToken);
        String token = ApiClient.getService().loginByApp(body).blockingFirst().getData().get("loginToken");
        PrefsHelper.putBoolean(app, "agreeToProtocol", true);
        PrefsHelper.putString(app, "token", token);
        PrefsHelper.putString(app, "phoneNumber", phone);
        PrefsHelper.putInt(app, "verifyStatus", 2);
        Constants.token = token;
        return token;
    }

    /** Idles the main looper until the condition holds, while network threads answer. */
    protected void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app, type));
    }

    /** The next screen the app started, or null. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Waits for a started screen of this type and returns its intent. */
    protected Intent waitForStart(Class<?> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = nextStarted()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Every visible text of the view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    protected boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }
}
