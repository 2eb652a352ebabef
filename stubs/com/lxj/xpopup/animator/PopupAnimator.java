// Replacement for the XPopup library (not served here): the animator type the app's own popup config
// names. Popups here show and dismiss at once, so it animates nothing.
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
