package com.elvivan.module.aianime.meis.base.third.pop.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The Meishe demo's a bottom popup's container, which only the binding of x_pop_bottom_popup_view names: a plain FrameLayout here. */
class SmartDragLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
