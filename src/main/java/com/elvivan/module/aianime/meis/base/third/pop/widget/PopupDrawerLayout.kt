package com.elvivan.module.aianime.meis.base.third.pop.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The Meishe demo's a drawer popup's container, which only the binding of x_pop_drawer_popup_view names: a plain FrameLayout here. */
class PopupDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
