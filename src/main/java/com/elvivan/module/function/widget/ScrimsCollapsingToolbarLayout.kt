package com.elvivan.module.function.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * A collapsing header that tells when its scrim shows (the header is collapsed far enough for the
 * pinned bar to need a background) and when it hides again.
 */
class ScrimsCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CollapsingToolbarLayout(context, attrs) {

    private var scrimsListener: ((CollapsingToolbarLayout, Boolean) -> Unit)? = null
    private var scrimsShown = false

    fun setOnScrimsListener(listener: (layout: CollapsingToolbarLayout, shown: Boolean) -> Unit) {
        scrimsListener = listener
    }

    override fun setScrimsShown(shown: Boolean, animate: Boolean) {
        super.setScrimsShown(shown, animate)
        if (scrimsShown != shown) {
            scrimsShown = shown
            scrimsListener?.invoke(this, shown)
        }
    }
}
