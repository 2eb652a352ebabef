package com.elvivan.module.aianime.meis.edit.entrance.background.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The Meishe demo's background panel's the colour row, which only the binding of layout_background_bottom_view names (BackgroundBottomView builds its rows itself): a plain LinearLayout here. */
class MultiColorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
