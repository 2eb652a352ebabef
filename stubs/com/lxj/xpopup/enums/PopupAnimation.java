// Replacement for the XPopup library (not served here): the animations the app names. Popups here
// show and dismiss at once; the value is only kept.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    ScrollAlphaFromTop
}
