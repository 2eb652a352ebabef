package com.elvivan.module.common.util

import android.content.Context
import android.view.View
import com.gyf.immersionbar.ImmersionBar

/**
 * Moves a full-screen page's title layout below the status bar, which the page draws under.
 */
fun adjustTitleLayout(context: Context, titleLayout: View) {
    titleLayout.setPadding(
        titleLayout.paddingLeft,
        ImmersionBar.getStatusBarHeight(context),
        titleLayout.paddingRight,
        titleLayout.paddingBottom
    )
}
