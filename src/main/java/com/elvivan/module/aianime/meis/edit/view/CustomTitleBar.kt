package com.elvivan.module.aianime.meis.edit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The Meishe demo's the editors' title bar, which only the binding of activity_compound_caption and activity_select_music names: a plain RelativeLayout here. */
class CustomTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
