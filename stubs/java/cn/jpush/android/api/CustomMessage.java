// Stand-in for JPush's CustomMessage (the JPush SDK is not on Maven Central): a data message, not shown to the user.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
