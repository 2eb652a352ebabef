package com.elvivan.module.aianime.meis.edit.entrance.compoundcaption.timelineEditor

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The Meishe demo's the caption timeline editor, which only the binding of activity_compound_caption and activity_tailor_free names: a plain RelativeLayout here. */
class NvsTimelineEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
