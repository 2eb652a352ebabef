package cn.jiguang.verifysdk.api;

/**
 * Stand-in for the JVerification one-key login SDK (a service that is not rebuilt here): events of
 * the carrier's auth page. The stand-in opens no auth page, so it never calls it.
 */
public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
