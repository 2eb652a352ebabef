package com.elvivan.module.meicam

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import clip.TailorClip

/**
 * The trim screen's strip: a [MultiThumbnailSequenceView2] with the cut's window framed over it and
 * a cursor at the playing position inside the window.
 */
class TailorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val sequence = MultiThumbnailSequenceView2(context)
    private val density = resources.displayMetrics.density
    private val framePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
    }
    private val cursorPaint = Paint().apply { color = Color.WHITE }

    /** The cursor's offset into the window, in pixels. */
    private var cursorOffset = 0f

    init {
        addView(sequence, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setWillNotDraw(false)
    }

    val pixelPerMicrosecond: Double
        get() = sequence.pixelPerMicrosecond

    fun setOnScrollListener(listener: MultiThumbnailSequenceView2.OnScrollListener?) = sequence.setOnScrollListener(listener)

    fun setTailorClip(tailorClip: TailorClip?) = sequence.setTailorClip(tailorClip)

    fun setState(state: Int) = sequence.setState(state)

    fun scrollToPosition(x: Int) = sequence.scrollToPosition(x)

    /** scrollToPosition under the name the custom face swap's crop page calls it. */
    fun setTailorPosition(x: Int) = scrollToPosition(x)

    /** position: the playing time; inPoint: the time at the window's start (microseconds). */
    fun updatePlayPosition(position: Long, index: Int, inPoint: Long) {
        val window = (width - 2 * sequence.windowMargin).toFloat()
        cursorOffset = ((position - inPoint) * pixelPerMicrosecond).toFloat().coerceIn(0f, window.coerceAtLeast(0f))
        invalidate()
    }

    /** updatePlayPosition under the name the custom face swap's crop page calls it. */
    fun updatePosition(position: Long, index: Int, inPoint: Long) = updatePlayPosition(position, index, inPoint)

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val left = sequence.windowMargin.toFloat()
        val right = (width - sequence.windowMargin).toFloat()
        val inset = framePaint.strokeWidth / 2
        canvas.drawRect(left, inset, right, height - inset, framePaint)
        val x = left + cursorOffset
        canvas.drawRect(x, 0f, x + 2 * density, height.toFloat(), cursorPaint)
    }
}
