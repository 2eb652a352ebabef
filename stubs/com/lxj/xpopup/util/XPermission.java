// Replacement for the XPopup library (not served here): the permission check the app calls.
package com.lxj.xpopup.util;

import android.content.Context;
import android.provider.Settings;

public final class XPermission {
    private final Context context;

    private XPermission(Context context) {
        this.context = context;
    }

    public static XPermission create(Context context) {
        return new XPermission(context);
    }

    /** Whether the app may draw over other apps (the system-alert-window permission). */
    public boolean isGrantedDrawOverlays() {
        return Settings.canDrawOverlays(context);
    }
}
