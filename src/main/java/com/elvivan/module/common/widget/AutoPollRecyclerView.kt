package com.elvivan.module.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls on by itself (the VIP centre's endless image strip): start() begins,
 * release() stops it for good.
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val poll = object : Runnable {
        override fun run() {
            scrollBy(STEP_PX, 0)
            postDelayed(this, FRAME_MS)
        }
    }

    fun start() {
        removeCallbacks(poll)
        postDelayed(poll, FRAME_MS)
    }

    fun release() {
        removeCallbacks(poll)
    }

    private companion object {
        const val STEP_PX = 2
        const val FRAME_MS = 16L
    }
}
