package com.github.gzuliyujiang.oaid;

import android.content.Context;

/**
 * Replacement for the Android_CN_OAID library's OAID query (not served here): a device answers
 * through its maker's OAID provider service; this one has none, so the query reports an error.
 */
public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("no OAID provider on this device"));
    }
}
