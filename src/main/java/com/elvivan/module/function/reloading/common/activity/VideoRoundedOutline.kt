/*
 * Clips the video view to a rectangle the size of the view, with corners rounded by the dp_6
 * dimension.
 */
package com.elvivan.module.function.reloading.common.activity

import app.ext.getDimenFloatFromView
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.elvivan.module.common.widget.VideoView
import me.charity.core.R

class VideoRoundedOutline(private val videoView: VideoView) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        // The radius is read through videoView, while the width and height come from whichever
        // view is being outlined.
        outline.setRoundRect(0, 0, view.width, view.height, videoView.getDimenFloatFromView(R.dimen.dp_6))
    }
}
