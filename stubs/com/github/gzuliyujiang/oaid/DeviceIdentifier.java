package com.github.gzuliyujiang.oaid;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

/**
 * Replacement for the Android_CN_OAID library's device identifiers (not served here): the Android
 * ID from the system settings; the IMEI, which apps may no longer read, is empty; the OAID comes
 * from the device's OAID provider, of which there is none here, so it is empty too.
 */
public final class DeviceIdentifier {
    private static volatile String oaid = "";

    private DeviceIdentifier() {
    }

    /** Asks the device's OAID provider once; its answer is kept for {@link #getOAID}. */
    public static void register(Application application) {
        DeviceID.getOAID(application, new IGetter() {
            @Override
            public void onOAIDGetComplete(String result) {
                oaid = result;
            }

            @Override
            public void onOAIDGetError(Exception error) {
                oaid = "";
            }
        });
    }

    public static String getOAID(Context context) {
        return oaid;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getIMEI(Context context) {
        return "";
    }
}
