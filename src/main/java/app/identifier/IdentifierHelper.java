package app.identifier;

import android.content.Context;

/**
 * Stateless static facade. Each call fetches IdentifierProvider.getInstance(context) and returns
 * its result unchanged.
 */
public class IdentifierHelper {

    /**
     * Check SDK is support
     * @param context Context
     * @return true: support
     */
    public static boolean isSupported(Context context) {
        return IdentifierProvider.getInstance(context).isSupported();
    }

    /**
     * Get string by id
     * @param context Context
     * @param id Id
     * @return string value
     */
    public static String getStringById(Context context, String id) {
        return IdentifierProvider.getInstance(context).getStringById(id);
    }

    /**
     * Get string by Key
     * @param context Context
     * @param key key
     * @return string value
     */
    public static String getStringByKey(Context context, String key) {
        return IdentifierProvider.getInstance(context).getStringByKey(key);
    }

    /**
     * Get Anonymous ID
     * @param context Context
     * @return string value
     */
    public static String getAnonymousId(Context context) {
        return IdentifierProvider.getInstance(context).getAnonymousId();
    }

    /**
     * Delegates like the other getters and adds no checks or caching of its own.
     */
    public static String getIdentifier(Context context) {
        return IdentifierProvider.getInstance(context).getIdentifier();
    }
}
