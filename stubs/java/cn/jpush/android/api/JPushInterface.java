// Stand-in for JPush's JPushInterface (the JPush SDK is not on Maven Central).
// Holds this install's registration id and the badge number locally; no push server is contacted.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_standin";

    public static void setDebugMode(boolean debug) {
    }

    /** Creates the registration id of this install on first use and announces it to the app's receiver. */
    public static void init(Context context) {
        context.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_REGISTRATION).setPackage(context.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_REGISTRATION_ID, getRegistrationID(context)));
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("registrationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registrationId", id).apply();
        }
        return id;
    }

    /** Keeps the launcher badge number (there is no launcher to draw it here). */
    public static void setBadgeNumber(Context context, int number) {
        context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putInt("badgeNumber", Math.max(number, 0)).apply();
    }
}
