/*
 * Gives the same rounded clip as VideoRoundedOutline: a rectangle the size of the view with
 * corners of radius dp_6.
 */
package com.elvivan.module.function.reloading.common.activity

import app.ext.getDimenFloatFromView
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.elvivan.module.common.widget.VideoView
import me.charity.core.R

class VideoRoundedOutlineAlt(private val videoView: VideoView) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // The corner radius comes from videoView's dimension lookup, and the bounds come from the
        // outlined view's current size.
        outline.setRoundRect(0, 0, view.width, view.height, videoView.getDimenFloatFromView(R.dimen.dp_6))
    }
}
