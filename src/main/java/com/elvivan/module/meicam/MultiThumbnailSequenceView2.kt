package com.elvivan.module.meicam

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import clip.TailorClip
import com.meicam.sdk.NvsStreamingContext
import com.meicam.sdk.NvsVideoFrameRetriever

/**
 * A trim clip's thumbnail strip, scrolled sideways to choose where the cut starts. The cut's window
 * spans the view's width less a margin at each side; the strip has the same margins, so scrolling
 * to x puts the time x / pixelPerMicrosecond at the window's start. Thumbnails are the engine's
 * frames of the file, a plain cell where it has none.
 */
open class MultiThumbnailSequenceView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    interface OnScrollListener {
        /** scrollX in pixels; dx since the last call. */
        fun onScroll(scrollX: Int, scrollDx: Int)

        fun onScrollStart()

        /** The finger is up and the strip has come to rest. */
        fun onScrollEnd()
    }

    /** The margin at each side of the cut's window, in pixels. */
    val windowMargin = (30 * resources.displayMetrics.density).toInt()

    private var tailorClip: TailorClip? = null
    private var retriever: NvsVideoFrameRetriever? = null
    private val frames = HashMap<Int, Bitmap?>()
    private var onScrollListener: OnScrollListener? = null

    /** 1: the user may scroll the strip; otherwise it stays where it is. */
    private var state = 1

    private val strip = object : View(context) {
        private val cellPaint = Paint().apply { color = Color.DKGRAY }
        private val cell = RectF()

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val clipWidth = ((tailorClip?.duration ?: 0L) * pixelPerMicrosecond).toInt()
            setMeasuredDimension(clipWidth + 2 * windowMargin, MeasureSpec.getSize(heightMeasureSpec))
        }

        override fun onDraw(canvas: Canvas) {
            val cellWidth = height.coerceAtLeast(1)
            val end = width - windowMargin
            var index = 0
            var x = windowMargin
            while (x < end) {
                cell.set(x.toFloat(), 0f, minOf(x + cellWidth, end).toFloat(), height.toFloat())
                val frame = frames.getOrPut(index) {
                    retriever?.getFrameAtTime(((x - windowMargin) / pixelPerMicrosecond).toLong(), height)
                }
                if (frame != null) canvas.drawBitmap(frame, null, cell, null) else canvas.drawRect(cell, cellPaint)
                x += cellWidth
                index++
            }
        }
    }

    private val scrollEndCheck = object : Runnable {
        private var lastX = -1

        override fun run() {
            if (scrollX == lastX) {
                lastX = -1
                onScrollListener?.onScrollEnd()
            } else {
                lastX = scrollX
                postDelayed(this, 100)
            }
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        addView(strip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /** Pixels per microsecond: the cut's length fills the window; 0 before layout. */
    val pixelPerMicrosecond: Double
        get() {
            val clipDuration = tailorClip?.clipDuration ?: 0L
            val window = width - 2 * windowMargin
            return if (clipDuration > 0 && window > 0) window.toDouble() / clipDuration else 0.0
        }

    fun setTailorClip(tailorClip: TailorClip?) {
        this.tailorClip = tailorClip
        retriever?.release()
        retriever = tailorClip?.let { NvsStreamingContext.getInstance().createVideoFrameRetriever(it.filePath) }
        frames.clear()
        strip.requestLayout()
        strip.invalidate()
    }

    fun setOnScrollListener(listener: OnScrollListener?) {
        onScrollListener = listener
    }

    fun setState(state: Int) {
        this.state = state
    }

    fun scrollToPosition(x: Int) {
        scrollTo(x, 0)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        frames.clear()
        strip.requestLayout()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollListener?.onScroll(l, l - oldl)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = state == 1 && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (state != 1) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                removeCallbacks(scrollEndCheck)
                onScrollListener?.onScrollStart()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> postDelayed(scrollEndCheck, 100)
        }
        return super.onTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (retriever == null) {
            retriever = tailorClip?.let { NvsStreamingContext.getInstance().createVideoFrameRetriever(it.filePath) }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(scrollEndCheck)
        retriever?.release()
        retriever = null
    }

    private val progressPaint = Paint().apply { color = Color.WHITE }
    private var playOffset = -1L

    /** Marks the played position (microseconds, start being the clip's own start) inside the window that begins at windowStart. */
    fun updatePlayProgress(position: Long, start: Long, windowStart: Long) {
        playOffset = position - start - windowStart
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (playOffset < 0) return
        val x = scrollX + windowMargin + (playOffset * pixelPerMicrosecond).toFloat()
        canvas.drawRect(x, 0f, x + resources.displayMetrics.density * 2, height.toFloat(), progressPaint)
    }
}
