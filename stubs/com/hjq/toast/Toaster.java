/*
 * Replacement for the Toaster library (com.hjq.toast, not served here): shows texts as
 * android.widget.Toast on the main thread, one at a time, at the gravity set once at start.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class Toaster {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Application application;
    private static boolean debugMode;
    private static Integer gravity;
    private static Toast current;

    private Toaster() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** In debug mode a show() before init() throws instead of being dropped. */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setGravity(int toastGravity) {
        gravity = toastGravity;
    }

    public static void show(CharSequence text) {
        if (application == null) {
            if (debugMode) {
                throw new IllegalStateException("Toaster.init(Application) has not been called");
            }
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(() -> showNow(text));
        }
    }

    private static void showNow(CharSequence text) {
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        if (gravity != null) {
            current.setGravity(gravity, 0, 0);
        }
        current.show();
    }
}
