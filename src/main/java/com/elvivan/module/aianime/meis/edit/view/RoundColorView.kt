package com.elvivan.module.aianime.meis.edit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The Meishe demo's a caption colour swatch, which only the binding of item_asset_caption_color and item_asset_caption_outline names: a plain View here. */
class RoundColorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
