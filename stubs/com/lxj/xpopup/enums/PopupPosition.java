// Replacement for the XPopup library (not served here): the position the app asks attached popups for.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
