package cn.jpush.android.api;

/**
 * Stand-in for the JPush push SDK (a service that is not rebuilt here): a notification. The
 * stand-in receives no push, so it never hands one out.
 */
public class NotificationMessage {
}
