package com.elvivan.module.aianime.meis.edit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The Meishe demo's the transform overlay, which only the binding of fragment_video and fragment_video_caption names: a plain View here. */
class TransformView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
