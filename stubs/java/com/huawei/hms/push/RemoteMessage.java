// Stand-in for HMS Push's RemoteMessage (HMS Core is not on Maven Central).
// A push message; the app only hands it on.
package com.huawei.hms.push;

public class RemoteMessage {
}
