// Stand-in for JPush's NotificationMessage (the JPush SDK is not on Maven Central).
package cn.jpush.android.api;

public class NotificationMessage {
    /** The key/values the sender added to the notification, as JSON. */
    public String notificationExtras;
}
