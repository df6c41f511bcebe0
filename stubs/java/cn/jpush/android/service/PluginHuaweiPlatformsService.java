// Stand-in for JPush's Huawei plugin entry (the JPush SDK is not on Maven Central).
// Receives what the HMS service forwards and keeps the latest token and message locally.
package cn.jpush.android.service;

import android.content.Intent;

import com.huawei.hms.push.RemoteMessage;

public class PluginHuaweiPlatformsService {
    private String token;
    private RemoteMessage lastMessage;
    private Intent lastIntent;

    public void handleIntentMessage(Intent intent) {
        lastIntent = intent;
    }

    public void onMessageReceived(RemoteMessage message) {
        lastMessage = message;
    }

    public void onNewToken(String token) {
        this.token = token;
    }
}
