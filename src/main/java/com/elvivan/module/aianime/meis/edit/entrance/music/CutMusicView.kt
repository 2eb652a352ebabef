package com.elvivan.module.aianime.meis.edit.entrance.music

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The Meishe demo's the music cut bar, which only the binding of activity_select_music names: a plain RelativeLayout here. */
class CutMusicView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs)
