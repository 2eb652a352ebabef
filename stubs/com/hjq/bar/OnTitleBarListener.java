/*
 * Replacement for the TitleBar library (com.hjq.bar, not served here): the clicks on a TitleBar's
 * left view, title and right view.
 */
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }

    default void onTitleClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
