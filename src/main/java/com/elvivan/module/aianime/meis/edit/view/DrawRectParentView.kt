package com.elvivan.module.aianime.meis.edit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The Meishe demo's the drawn frame's container, which only the binding of fragment_video and fragment_video_caption names: a plain RelativeLayout here. */
class DrawRectParentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
