/*
 * Exposes static lookups of device and app identifiers by forwarding each call to OaidManager. The
 * three info queries return OaidResult objects, which are converted to OaidInfo through
 * OaidInfo.fromSource.
 */
package app.oaid;

import android.content.Context;

import app.oaid.core.OaidManager;
import app.oaid.core.OaidResult;

public class OaidHelper extends OaidManager {
    /**
     * Synchronized on the OaidHelper class, so it is serialized with getOaidInfoSync but not with
     * the other methods.
     */
    public static synchronized String getOaid(Context context){

        return OaidManager.getOaid(context);
    }
    public static String getVaid(Context context){

        return OaidManager.getVaid(context);
    }
    
    /**
     * Declared to throw Exception, so callers must catch or propagate it.
     */
    public static boolean isOaidTrackLimited(Context context) throws Exception{

        return OaidManager.isOaidTrackLimited(context);
    }

    public static String getUdid(Context context){

        return OaidManager.getUdid(context);
    }

    public static String getAaid(Context context){

        return OaidManager.getAaid(context);
    }

    public static String getAppIdentifier(Context context){

        return OaidManager.getAppIdentifier(context);
    }

    /**
     * A null result from the query stays null after conversion.
     */
    public static OaidInfo getAppOaidInfo(Context context){
        OaidResult source = OaidManager.queryAppOaidInfo(context);

        return OaidInfo.fromSource(source);
    }

    public static synchronized OaidInfo getOaidInfoSync(Context context){
        OaidResult source = OaidManager.queryOaidInfoSync(context);

        return OaidInfo.fromSource(source);
    }

    public static OaidInfo getOaidInfo(Context context){

        return OaidInfo.fromSource(OaidManager.queryOaidInfo(context));
    }

    public static void initOaid(Context context){

        OaidManager.initOaid(context);
    }
}
