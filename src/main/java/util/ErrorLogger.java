package util;

import android.util.Log;

/**
 * Logs the errors of the Meishe demo's network layer.
 */
public final class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    private ErrorLogger() {
    }

    public static void printStackTrace(Throwable t) {
        Log.w(TAG, t);
    }
}
