/*
 * Toggles view visibility and detaches views from their parents.
 */
package app.ext

import android.view.View
import android.view.ViewGroup

fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * Unlike setGone, hiding here keeps the view's layout space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

fun View?.removeFromParent() {
    this ?: return
    if(parent is ViewGroup) (parent as ViewGroup).removeView(this)
}
