/*
 * Application subclass that keeps a static handle to itself and copies the saved login token into
 * Constants.token at startup. It starts JPush and Bugly only when PrefsHelper holds the
 * agreeToProtocol flag. getProcessName feeds initThirdParty so that crash uploads can be limited
 * to the main process, and reset clears the in-memory token without touching the stored one.
 */
package com.caldavia.manniu_store;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.crashreport.CrashReport;

import com.caldavia.manniu_store.constant.Constants;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import app.media.PrefsHelper;

public class MyApplication extends Application {
    /**
     * Set in onCreate and null before the framework calls it.
     */
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process arguments separated by NUL bytes, and readLine returns
            // them as one string.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // String.trim strips every char at or below U+0020, which includes the trailing
                // NUL bytes, so "com.x\0" becomes "com.x".
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            // Any failure, such as a missing /proc entry, falls through to return null.
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Drops the in-memory token that onCreate loaded, so requests go out without a session.
     */
    public static void reset() {
        Constants.token = "";
    }

    public void initThirdParty() {
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads are on when the name matches the package or could not be read (null); a name
        // like packageName + ":remote" turns them off in that process.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so that getInstance works for code that runs later in
        // onCreate.
        instance = this;

        String token = PrefsHelper.getString(this, "token");
        // An empty stored token leaves Constants.token at whatever value it already has.
        if (!TextUtils.isEmpty(token)) {
            Constants.token = token;
        }
        // Without the flag, push and crash reporting stay off until something calls
        // initThirdParty.
        if (PrefsHelper.getBoolean(this, "agreeToProtocol")) {
            initThirdParty();
        }
    }
}
