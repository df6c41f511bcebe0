/*
 * Receives HMS push callbacks and forwards each one unchanged to a JPush Huawei plugin service, so
 * JPush handles Huawei-channel intents, messages and tokens. Intents and messages are logged at
 * debug level after forwarding.
 */
package com.caldavia.manniu_store.service;

import android.content.Intent;
import android.util.Log;

import cn.jpush.android.service.PluginHuaweiPlatformsService;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class MyHmsPushService extends HmsMessageService {

    /**
     * One plugin instance, created with the service and used by all three callbacks.
     */
    public final PluginHuaweiPlatformsService pushPlugin = new PluginHuaweiPlatformsService();

    @Override
    public void handleIntentMessage(Intent intent) {
        pushPlugin.handleIntentMessage(intent);
        Log.d("-------MyHmsPushService", "handleIntentMessage = " + intent.getDataString());
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        pushPlugin.onMessageReceived(message);
        Log.d("-------MyHmsPushService", "onMessageReceived = " + message.toString());
    }

    @Override
    public void onNewToken(String token) {
        pushPlugin.onNewToken(token);
    }
}
