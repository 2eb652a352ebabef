package com.elvivan.module.aianime.meis.base.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** The Meishe demo's a rounded clip cover, which only the binding of item_animation_clip names: a plain ImageView here. */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
