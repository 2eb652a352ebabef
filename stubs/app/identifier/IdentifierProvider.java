package app.identifier;

import android.content.Context;

/**
 * Stand-in for the phone maker's identifier service client (a device service, not rebuilt here),
 * which IdentifierHelper and IdentifierObserver call. This device has no such service: it is not
 * supported, it knows no identifier (null), and a key it reports changed has nothing to read again.
 */
public class IdentifierProvider {
    private static IdentifierProvider instance;

    protected IdentifierProvider() {
    }

    public static synchronized IdentifierProvider getInstance(Context context) {
        if (instance == null) {
            instance = new IdentifierProvider();
        }
        return instance;
    }

    public boolean isSupported() {
        return false;
    }

    public String getStringById(String id) {
        return null;
    }

    public String getStringByKey(String key) {
        return null;
    }

    public String getAnonymousId() {
        return null;
    }

    public String getIdentifier() {
        return null;
    }

    /** The service reported that the identifier under this key and name changed. */
    public void onKeyChanged(int key, String name) {
    }
}
