package cn.jpush.android.api;

/**
 * Stand-in for the JPush push SDK (a service that is not rebuilt here): a pass-through message.
 * The stand-in receives no push, so it never hands one out.
 */
public class CustomMessage {
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{extra='" + extra + "'}";
    }
}
