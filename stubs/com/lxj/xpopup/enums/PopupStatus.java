// Replacement for the XPopup library (not served here): whether a popup is on screen.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show,
    Dismiss
}
