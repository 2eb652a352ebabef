package app.oaid.core;

import android.app.Application;
import android.content.Context;

import com.github.gzuliyujiang.oaid.DeviceIdentifier;

/**
 * Stand-in for the phone maker's OAID service client (a device service, not rebuilt here), which
 * app.oaid.OaidHelper passes through to. The OAID comes from the OAID library, as at the app's start
 * (SdkInitializer): initOaid has it ask once, getOaid gives its answer ("" while none). The maker's
 * other identifiers (VAID, UDID, AAID, the app's identifier) only its service knows: null here; and
 * asking whether tracking is limited fails, there being no service to ask.
 */
public class OaidManager {

    public static void initOaid(Context context) {
        DeviceIdentifier.register((Application) context.getApplicationContext());
    }

    public static String getOaid(Context context) {
        return DeviceIdentifier.getOAID(context);
    }

    public static String getVaid(Context context) {
        return null;
    }

    public static String getUdid(Context context) {
        return null;
    }

    public static String getAaid(Context context) {
        return null;
    }

    public static String getAppIdentifier(Context context) {
        return null;
    }

    public static boolean isOaidTrackLimited(Context context) throws Exception {
        throw new UnsupportedOperationException("no OAID provider on this device");
    }

    /** The OAID and VAID with the time they were read; null while there is no OAID. */
    public static OaidResult queryOaidInfo(Context context) {
        String oaid = getOaid(context);
        return oaid == null || oaid.isEmpty() ? null : new OaidResult(oaid, getVaid(context), System.currentTimeMillis());
    }

    public static OaidResult queryOaidInfoSync(Context context) {
        return queryOaidInfo(context);
    }

    public static OaidResult queryAppOaidInfo(Context context) {
        return queryOaidInfo(context);
    }
}
