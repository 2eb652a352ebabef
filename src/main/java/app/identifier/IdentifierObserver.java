/*
 * Listens for content changes and forwards each one to the provider's onKeyChanged, passing the
 * key and name given at construction.
 */
package app.identifier;

import android.database.ContentObserver;

public class IdentifierObserver extends ContentObserver {
    public static final String TAG = "VMS_IDLG_SDK_Observer";
    public IdentifierProvider helper;
    public int key;
    public String name;

    public IdentifierObserver(IdentifierProvider helper, int key, String name) {
        // With a null handler, onChange runs on whatever thread delivers the notification.
        super(null);
        this.helper = helper;
        this.key = key;
        this.name = name;
    }

    @Override
    public void onChange(boolean selfChange) {
        IdentifierProvider helper2 = this.helper;
        // Changes are ignored when no provider was supplied.
        if (helper2 != null) {
            helper2.onKeyChanged(this.key, this.name);
        }
    }
}
