package com.elvivan.module.aianime.meis.edit.entrance.background.view

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

/** The Meishe demo's background panel's the blur row, which only the binding of layout_background_bottom_view names (BackgroundBottomView builds its rows itself): a plain SeekBar here. */
class BackgroundBlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SeekBar(context, attrs)
