// Stand-in for HMS Push's HmsMessageService (HMS Core is not on Maven Central).
// Each start intent is handed to handleIntentMessage; no HMS server sends tokens or messages here.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntentMessage(intent);
        }
        return START_NOT_STICKY;
    }

    public void handleIntentMessage(Intent intent) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
