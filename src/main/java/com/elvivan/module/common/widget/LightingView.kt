/*
 * Draws a diagonal light band whose position comes from a repeating animator running from -1 to 2
 * view widths every 1.5 s. play starts the animator only when it is not already started, stop and
 * detaching cancel it, and nothing is drawn unless it is started.
 */
package com.elvivan.module.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * A band of light that sweeps across the view again and again while playing (the selected VIP
 * package's shine); stop() takes it away.
 */
class LightingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var offset = -1f

    /**
     * The range lets the band, a third of the width wide, begin wholly off the left edge and end
     * past the right before each repeat.
     */
    private val animator = ValueAnimator.ofFloat(-1f, 2f).apply {
        duration = 1500L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            offset = it.animatedValue as Float
            invalidate()
        }
    }

    fun play() {
        if (!animator.isStarted) {
            animator.start()
        }
    }

    fun stop() {
        animator.cancel()
        offset = -1f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Skipped before layout gives a width, and after stop, since a cancelled animator is not
        // started.
        if (!animator.isStarted || width == 0) return
        val band = width / 3f
        // Width 300 and offset 0.5 put the band from x 150 to 250; CLAMP spreads the transparent
        // end colours beyond it, so only the band lights.
        val start = offset * width
        paint.shader = LinearGradient(
            start, 0f, start + band, height.toFloat(),
            intArrayOf(Color.TRANSPARENT, 0x66FFFFFF, Color.TRANSPARENT), null, Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator.cancel()
    }
}
