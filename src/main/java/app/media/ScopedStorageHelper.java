/*
 * Sets a static flag once the running Android version is Q (API 29) or newer.
 */
package app.media;

import android.content.Context;
import android.os.Build;

public class ScopedStorageHelper {
    /**
     * Stays false until initScopedStorage runs, which only ever sets it to true.
     */
    public static boolean scopedStorageEnabled;

    public static void initScopedStorage(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            scopedStorageEnabled = true;
        }
    }
}
