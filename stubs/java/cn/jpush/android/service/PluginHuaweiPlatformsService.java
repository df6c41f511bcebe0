// Stand-in for JPush's Huawei plugin entry (the JPush SDK is not on Maven Central).
// Receives what the HMS service forwards; with no JPush server to pass it on to, it keeps nothing.
package cn.jpush.android.service;

import android.content.Intent;

import com.huawei.hms.push.RemoteMessage;

public class PluginHuaweiPlatformsService {
    public void handleIntentMessage(Intent intent) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
