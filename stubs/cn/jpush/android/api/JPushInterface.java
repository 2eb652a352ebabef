package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push SDK (a service that is not rebuilt here): no push server is reached,
 * so nothing is stored remotely and no push arrives. The registration id is empty, alias calls
 * never complete (no onAliasOperatorResult follows, as with no network), and the badge is left
 * alone.
 */
public final class JPushInterface {
    private JPushInterface() {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void setBadgeNumber(Context context, int number) {
    }
}
