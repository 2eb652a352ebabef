package com.elvivan.module.common.util

import android.content.Context
import android.view.View

/**
 * Moves a full-screen popup's content below the status bar and [extraTop] pixels more: the view's
 * top padding becomes the status bar's height plus [extraTop].
 */
fun adjustViewInsets(context: Context, view: View, extraTop: Int) {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    view.setPadding(view.paddingLeft, statusBarHeight + extraTop, view.paddingRight, view.paddingBottom)
}
