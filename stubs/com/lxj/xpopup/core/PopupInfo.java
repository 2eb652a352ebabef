// Replacement for the XPopup library (not served here): the options of one popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** Filled by XPopup.Builder; the app also flips the two dismiss flags on a shown popup's info. */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss;
    public boolean hasShadowBg = true;
    public int shadowBgColor = 0x7F000000;
    public boolean isLightStatusBar;
    /** The view an attached popup (part-shadow, bubble) opens below. */
    public View atView;
    public XPopupCallback xPopupCallback;
    /** Attached popups always open below their view, the one position the app asks for. */
    public PopupPosition popupPosition;
    /** Kept as given: popups here show and dismiss at once, without animation. */
    public PopupAnimation popupAnimation;
    /** Kept as given: bottom popups here cannot be dragged. */
    public boolean enableDrag = true;
    /** Kept as given (XPopup.Builder.isDarkTheme). */
    public boolean isDarkTheme;

    // Window settings read by the app's own dialog host (app.popup.PopupDialog). The popups here are
    // layers in the activity's window, not dialogs, and do not read them.
    public boolean useSystemAlertWindow;
    public boolean keepScreenOn;
    public boolean fullStatusBar = true;
    public int statusBarFlags;
    public int statusBarColor;
    public boolean fullNavigationBar = true;
    public boolean navigationBarDark = true;
    public boolean navigationBarLight;
    public int navigationBarVisibility;
    public int navigationBarColor;
}
