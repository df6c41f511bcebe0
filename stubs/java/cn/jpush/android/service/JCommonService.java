// Stand-in for JPush's JCommonService (the JPush SDK is not on Maven Central).
// The real one keeps the push connection alive; here there is no connection, so it only binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
