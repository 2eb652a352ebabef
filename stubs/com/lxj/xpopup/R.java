// Replacement for the XPopup library's resource class (not served here): the one id the app names,
// the library's transparent dialog theme, taken from the framework's own translucent theme.
package com.lxj.xpopup;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int _XPopup_TransparentDialog = android.R.style.Theme_Translucent_NoTitleBar;

        private style() {
        }
    }
}
