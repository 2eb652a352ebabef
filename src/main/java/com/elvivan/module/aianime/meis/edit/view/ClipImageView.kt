package com.elvivan.module.aianime.meis.edit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** The Meishe demo's the clip image, which only the binding of fragment_video and fragment_video_caption names: a plain ImageView here. */
class ClipImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
