/*
 * Wraps an OaidResult as an OaidInfo by copying its oaid, vaid and time, and maps a null source to
 * null.
 */
package app.oaid;

import app.oaid.core.OaidResult;

public class OaidInfo extends OaidResult {
    public OaidInfo(String oaid, String vaid, long time) {
        super(oaid, vaid, time);
    }

    public static OaidInfo fromSource(OaidResult source){
        if(source==null){
            return null;
        }else {
            return new OaidInfo(source.getOaid(), source.getVaid(), source.getTime());
        }
    }
}
