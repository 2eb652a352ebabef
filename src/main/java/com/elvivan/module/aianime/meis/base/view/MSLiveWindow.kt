package com.elvivan.module.aianime.meis.base.view

import android.content.Context
import android.util.AttributeSet
import com.meicam.sdk.NvsLiveWindowExt

/** The Meishe demo's the engine's live window, which only the binding of fragment_video and fragment_video_caption names: a plain NvsLiveWindowExt here. */
class MSLiveWindow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NvsLiveWindowExt(context, attrs)
