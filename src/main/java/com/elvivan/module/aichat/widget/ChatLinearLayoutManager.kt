/*
 * Lets one switch turn off scrolling in both directions; when scrolling is on, the base layout's
 * own orientation checks decide.
 */
package com.elvivan.module.aichat.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 聊天LinearLayoutManager，用于控制是否能滚动
 */
internal class ChatLinearLayoutManager(context: Context) :
    LinearLayoutManager(context) {
    /**
     * When false, both directions report no scrolling whatever the orientation.
     */
    var scrollEnabled = true
    override fun canScrollHorizontally(): Boolean {
        return scrollEnabled && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return scrollEnabled && super.canScrollVertically()
    }
}
