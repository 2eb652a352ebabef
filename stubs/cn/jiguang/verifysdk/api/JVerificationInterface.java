package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the JVerification one-key login SDK (a service that is not rebuilt here): there is
 * no carrier to ask, so one-key login is never available and the app falls back to SMS login.
 * init succeeds (8000); checkVerifyEnable is false; preLogin answers 7001, loginAuth 6001 and
 * getToken 2001, each with a message, never the success codes 7000 / 6000 / 2000. No auth page is
 * opened, so no AuthPageEventListener event comes. Results arrive on the main thread, after the
 * call has returned.
 */
public final class JVerificationInterface {
    private static final String UNAVAILABLE = "one-key login is not available on this device";

    private JVerificationInterface() {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        if (callback != null) {
            post(() -> callback.onResult(8000, "init success"));
        }
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) {
            post(() -> listener.onResult(7001, UNAVAILABLE));
        }
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener,
                                 AuthPageEventListener eventListener) {
        if (listener != null) {
            post(() -> listener.onResult(6001, UNAVAILABLE, null));
        }
    }

    public static void getToken(Context context, int timeout, VerifyListener listener) {
        if (listener != null) {
            post(() -> listener.onResult(2001, UNAVAILABLE, null));
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void dismissLoginAuthActivity() {
    }

    public static void clearPreLoginCache() {
    }

    private static void post(Runnable result) {
        new Handler(Looper.getMainLooper()).post(result);
    }
}
