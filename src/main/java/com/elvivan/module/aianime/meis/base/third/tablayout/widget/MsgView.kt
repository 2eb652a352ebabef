package com.elvivan.module.aianime.meis.base.third.tablayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** The Meishe demo's a tab's message badge, which only the binding of third_layout_tab names: a plain TextView here. */
class MsgView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
