package com.elvivan.module.aianime.meis.edit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The Meishe demo's a font download's progress circle, which only the binding of item_asset_caption_font names: a plain View here. */
class CircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
