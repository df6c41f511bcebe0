/*
 * A thin wrapper over one private SharedPreferences file. Each getter falls back to a fixed
 * default ("", 0, false), so a missing key reads the same as a stored default. Writes use apply,
 * which updates memory at once and saves to disk in the background. The bound printer is kept as
 * Gson JSON under the "printer" key.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.caldavia.manniu_store.response.PrinterRes;
import com.google.gson.Gson;

/**
 * The app's stored settings (token, phone number, verify status, the bound printer ...).
 */
public class PrefsHelper {
    private static final String NAME = "manniu_store";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Returns "" when the key is missing.
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The saved printer, or null when none was saved.
     */
    public static PrinterRes getPrinter(Context context) {
        String json = getString(context, "printer");
        // An empty string gives null whether nothing was ever saved or savePrinter(null) cleared
        // it.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, PrinterRes.class);
    }

    public static void savePrinter(Context context, PrinterRes printer) {
        // Null stores "" instead of removing the key, and getPrinter reads that back as null.
        putString(context, "printer", printer == null ? "" : new Gson().toJson(printer));
    }
}
