/*
 * Shows two drawables in one view, split by a vertical line that the user can drag or that can be
 * animated across the width. The line's place is kept twice: as a percent of the width and as a
 * pixel x. The setter, onMeasure, touch handling and the animators each update both values, and
 * onDraw reads only the pixel value. A drag that starts near the line moves it, and the drag
 * direction decides which of the two captions is shown. Only the percent is saved and restored
 * with the view state.
 */
package com.elvivan.module.function.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.annotation.DrawableRes

import app.ext.getDimenPixelFromView
import app.ext.resolveDrawableFromView

import me.charity.core.R

class DoubleSidedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Holds only the sweep that is currently running. Each start method replaces it, and
     * cancelDelimiterAnimation and onDetachedFromWindow clear it to null.
     */
    private var animator: ValueAnimator? = null
    private var viewHeight = 0
    private var viewWidth = 0
    /**
     * Stays at -1 until the first measure or setter call. onDraw skips the left drawable while
     * this is not above 0.
     */
    private var delimiterPosition = -1
    private var moveBarBitmap: Bitmap? = null

    private var delimiterPercent: Int = 50

    /**
     * delimiterPosition is computed from the percentage here, and again in onMeasure or by the
     * animation updates.
     */
    fun setDelimiterPosition(percent: Int) {
        delimiterPercent = percent
        delimiterPosition = delimiterPercent * viewWidth / 100
        invalidate()
    }

    /**
     * Set on each ACTION_DOWN and kept for the rest of that gesture. ACTION_UP does not clear it;
     * the next down sets it again.
     */
    private var dragging: Boolean = false

    /**
     * The previous event's x. ACTION_MOVE compares the new x with it to tell which way the finger
     * is moving.
     */
    private var lastTouchX: Float = 0f

    private var drawableLeft: Drawable? = null

    fun setDrawableLeft(drawableLeft: Drawable) {
        // Bounds can only be set once the view has a size. Before the first measure the drawable
        // is stored as it is, and onMeasure sets its bounds later.
        this.drawableLeft = if (viewWidth > 0 && viewHeight > 0) drawableLeft.resizeDrawable(
            viewWidth,
            viewHeight
        ) else drawableLeft
        invalidate()
    }

    private var drawableRight: Drawable? = null

    fun setDrawableRight(drawableRight: Drawable) {
        this.drawableRight = if (viewWidth > 0 && viewHeight > 0) drawableRight.resizeDrawable(
            viewWidth,
            viewHeight
        ) else drawableRight
        invalidate()
    }

    private var delimiterColor: Int = 0
    private var delimiterWidth: Int = 0
    private var delimiterPadding: Int = 0

    private var leftText: String? = null

    fun setLeftText(leftText: String?) {
        this.leftText = leftText
        leftText?.let {
            // Measures with the same text size that onDraw uses, so the caption-fit test in onDraw
            // matches what is drawn. A null text leaves the old width in place, but onDraw checks
            // for null before drawing.
            paint!!.textSize = textSize
            paint!!.getTextBounds(it, 0, it.length, textBounds)
            leftTextWidth = textBounds.width()
        }
        invalidate()
    }

    private var rightText: String? = null

    fun setRightText(rightText: String?) {
        this.rightText = rightText
        rightText?.let {
            paint!!.textSize = textSize
            paint!!.getTextBounds(it, 0, it.length, textBounds)
            rightTextWidth = textBounds.width()
        }
        invalidate()
    }

    private var rightTextWidth: Int = 0
    private var leftTextWidth: Int = 0
    private var textColor: Int = 0
    private var textSize: Float = 0.toFloat()
    private var textPadding: Int = 0

    /**
     * One scratch Rect, reused for every text measurement.
     */
    private var textBounds = Rect()
    private var paint: Paint? = null

    /**
     * Starts as RIGHT, so the left caption can show before any drag has happened.
     */
    private var side = Side.RIGHT

    init {
        setSaveEnabled(true)
        paint = Paint()
        textPadding = getDimenPixelFromView(R.dimen.dp_8)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            com.elvivan.module.function.R.styleable.DoubleSidedImageView
        )

        drawableLeft =
            typedArray.getDrawable(com.elvivan.module.function.R.styleable.DoubleSidedImageView_drawableLeft)
        drawableRight =
            typedArray.getDrawable(com.elvivan.module.function.R.styleable.DoubleSidedImageView_drawableRight)

        delimiterColor = typedArray.getColor(
            com.elvivan.module.function.R.styleable.DoubleSidedImageView_delimiterColor,
            Color.WHITE
        )
        delimiterWidth = typedArray.getDimensionPixelSize(
            com.elvivan.module.function.R.styleable.DoubleSidedImageView_delimiterWidth,
            getDimenPixelFromView(R.dimen.dp_2)
        )
        delimiterPadding = typedArray.getDimensionPixelSize(
            com.elvivan.module.function.R.styleable.DoubleSidedImageView_delimiterPadding,
            getDimenPixelFromView(R.dimen.dp_20)
        )

        leftText = typedArray.getString(com.elvivan.module.function.R.styleable.DoubleSidedImageView_leftText)
        rightText =
            typedArray.getString(com.elvivan.module.function.R.styleable.DoubleSidedImageView_rightText)

        textColor = typedArray.getColor(
            com.elvivan.module.function.R.styleable.DoubleSidedImageView_textColor,
            Color.WHITE
        )
        textSize = typedArray.getDimensionPixelSize(
            com.elvivan.module.function.R.styleable.DoubleSidedImageView_textSize,
            getDimenPixelFromView(R.dimen.sp_14)
        ).toFloat()
        typedArray.recycle()
        // Renders the move-bar image at its intrinsic size, then scales it to the dp_38 by dp_20
        // dimensions. For example, a 57px-wide image with dp_38 resolving to 114px gets scaleWidth
        // = 2.
        val drawableToBitmap =
            drawableToBitmap(com.elvivan.module.function.R.mipmap.ic_move_bar)

        if (drawableToBitmap != null) {
            val width = drawableToBitmap.width
            val height = drawableToBitmap.height
            val scaleWidth = resources.getDimension(R.dimen.dp_38) / width
            val scaleHeight = resources.getDimension(R.dimen.dp_20) / height
            val matrix = Matrix()
            matrix.postScale(scaleWidth, scaleHeight)
            moveBarBitmap = Bitmap.createBitmap(
                drawableToBitmap, 0, 0, width, height, matrix, true
            )
        }

    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        // The percent is stored under "value" next to the parent state. onRestoreInstanceState
        // reads both back under the same keys.
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt("value", delimiterPercent)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Only the percent comes back. The pixel position is derived from it again on the next
            // onMeasure.
            delimiterPercent = state.getInt("value", delimiterPercent)
            super.onRestoreInstanceState(state.getParcelable("superState"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Takes the spec sizes as they are, whatever the spec mode. A wrap_content parent
        // therefore gives the view its full available size.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        this.delimiterPosition = this.delimiterPercent * this.viewWidth / 100

        if (viewWidth > 0 && viewHeight > 0) {
            // Sets both drawables' bounds to the whole view, so each one fills the entire area
            // before clipping.
            drawableLeft?.resizeDrawable(viewWidth, viewHeight)
            drawableRight?.resizeDrawable(viewWidth, viewHeight)
        }

        paint!!.textSize = textSize
        rightText?.let {
            paint!!.getTextBounds(it, 0, it.length, textBounds)
            rightTextWidth = textBounds.width()
        }
        leftText?.let {
            paint!!.getTextBounds(it, 0, it.length, textBounds)
            leftTextWidth = textBounds.width()
        }

        setMeasuredDimension(viewWidth, viewHeight)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        //当前x轴位置
        val currentX: Float = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.lastTouchX = event.x
                // A drag starts only when the touch lands within delimiterPadding of the line on
                // either side. With the line at 300 and a padding of 60, that is x from 240 to
                // 360.
                this.dragging = currentX <= this.delimiterPosition + this.delimiterPadding && currentX >= this.delimiterPosition - this.delimiterPadding
            }

            MotionEvent.ACTION_MOVE -> {
                if (this.dragging) {
                    // Stops scrolling parents from taking over the gesture while the line is being
                    // dragged. ACTION_UP and ACTION_CANCEL release this again.
                    this.parent.requestDisallowInterceptTouchEvent(true)
                    // A move to the right sets RIGHT, which shows the left caption. Any other move
                    // sets LEFT, which shows the right caption.
                    side =
                        if (lastTouchX < event.x) Side.RIGHT else Side.LEFT
                    lastTouchX = event.x
                    // The touch x is clamped here, so it stays within 0..viewWidth.
                    this.delimiterPosition = currentX.toInt().coerceIn(0, viewWidth)
                    // The percent is kept in step with the clamped pixel value. On a 1000px view,
                    // x = 437 gives 43 after integer division.
                    delimiterPercent = (this.delimiterPosition) * 100 / this.viewWidth
                    this.invalidate()
                } else {
                    return super.onTouchEvent(event)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                this.parent.requestDisallowInterceptTouchEvent(false)

            }

            else -> {}
        }
        // Returns true for every action, including ACTION_DOWN. This keeps the later events of the
        // gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //left drawable
        if (delimiterPosition > 0) {
            drawableLeft?.let {
                if (viewWidth - this.delimiterPosition < 0) {
                    this.delimiterPosition = viewWidth
                }
                it.draw(canvas)

            }
        }

        //画条
        paint!!.color = delimiterColor
        paint!!.strokeWidth = delimiterWidth.toFloat()
        paint!!.style = Paint.Style.STROKE

        canvas.drawLine(
            delimiterPosition.toFloat(),
            0f,
            delimiterPosition.toFloat(),
            viewHeight.toFloat(),
            paint!!
        )

        // The left caption is drawn only if it fits between the left edge and the line with
        // padding on both sides, and the last drag went right. With padding 16 and text width 100,
        // the line must be past 132; the text then starts at position - 116 and sits 16px above
        // the bottom.
        if (this.textPadding * 2 + leftTextWidth < this.delimiterPosition && leftText != null && side == Side.RIGHT) {
            paint!!.color = textColor
            paint!!.style = Paint.Style.FILL
            canvas.drawText(
                leftText!!,
                (this.delimiterPosition - this.textPadding - leftTextWidth).toFloat(),
                (viewHeight - this.textPadding).toFloat(),
                paint!!
            )
        }

        // Save and restore wrap the clip, so the right caption and the move bar drawn later are
        // not clipped.
        canvas.save()

        //right drawable
        if (viewWidth - this.delimiterPosition > 0 && drawableRight != null) {
            if (this.delimiterPosition < 0)
                this.delimiterPosition = 0
            // The clip starts half a line-width past the line, so the right image does not cover
            // the line's right half. With the line at 300 and width 2, the right image shows from
            // x = 301.
            canvas.clipRect(
                this.delimiterPosition + delimiterWidth / 2,
                0,
                viewWidth,
                viewHeight
            )
            drawableRight!!.draw(canvas)
        }
        canvas.restore()

        // Mirrors the left-caption test, using the space between the line and the right edge. It
        // applies when the last drag went left.
        if (this.textPadding * 2 + rightTextWidth < viewWidth - this.delimiterPosition && rightText != null && side == Side.LEFT) {
            paint!!.color = textColor
            paint!!.style = Paint.Style.FILL
            canvas.drawText(
                rightText!!,
                (this.delimiterPosition + this.textPadding).toFloat(),
                (viewHeight - this.textPadding).toFloat(),
                paint!!
            )
        }

        moveBarBitmap?.let {
            // Centres the bar horizontally on the line. Its top edge sits at two thirds of the
            // view height.
            canvas.drawBitmap(
                it,
                (this.delimiterPosition.toFloat()) - (it.width / 2f),
                (this.viewHeight / 3f) * 2,
                paint
            )
        }
    }

    /**
     * Sets the receiver's bounds to the given size and returns the same instance. The setters
     * therefore keep the very object they were passed.
     */
    private fun Drawable.resizeDrawable(newWidth: Int, newHeight: Int): Drawable {
        val bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        this.setBounds(0, 0, bitmap.width, bitmap.height)
        this.draw(canvas)
        return this
    }

    /**
     * Sweeps the line linearly from 0% to 100% over 2 seconds.
     */
    fun startForwardAnimation() {
        cancelDelimiterAnimation()
        val animator = ValueAnimator.ofInt(0, 100)
        animator.interpolator = LinearInterpolator()
        animator.duration = 2000

        animator.addUpdateListener {
            // When the sweep reaches 100, updateDelimiterForward starts the backward sweep from
            // inside this update callback. That cancels this animator and replaces it.
            updateDelimiterForward(this, it)
        }
        this.animator = animator
        startDelimiterAnimation()
    }

    fun startBackwardAnimation() {
        cancelDelimiterAnimation()
        // The backward sweep goes from 100 to 50, so the chained animation ends with the line at
        // the centre.
        val animator = ValueAnimator.ofInt(100, 50)
        animator.interpolator = LinearInterpolator()
        animator.duration = 2000
        animator.addUpdateListener {
            updateDelimiterBackward(this, it)
        }
        this.animator =
            animator
        startDelimiterAnimation()
    }

    private fun updateDelimiterForward(
        view: DoubleSidedImageView,
        animation: ValueAnimator
    ) {
        // The animated value is an Int percent. The pixel position is derived from the width
        // measured at that moment.
        view.delimiterPercent = animation.animatedValue as Int
        view.delimiterPosition =
            view.delimiterPercent * view.viewWidth / 100
        view.invalidate()
        if (view.delimiterPercent == 100) {
            startBackwardAnimation()
        }
    }

    private fun updateDelimiterBackward(
        view: DoubleSidedImageView,
        animation: ValueAnimator
    ) {
        view.delimiterPercent = animation.animatedValue as Int
        view.delimiterPosition =
            view.delimiterPercent * view.viewWidth / 100
        view.invalidate()
    }

    fun startDelimiterAnimation() {
        // Starts whatever animator is stored. Nothing happens if none is set or it was cancelled,
        // because cancelling clears the field.
        this.animator?.start()
    }

    fun cancelDelimiterAnimation() {
        this.animator?.cancel()
        this.animator = null
    }

    private fun drawableToBitmap(@DrawableRes drawableId: Int): Bitmap? {
        // Returns null when the resource cannot be resolved. Otherwise it returns a new ARGB_8888
        // bitmap at the drawable's intrinsic size, with the drawable painted into it.
        val drawable = resolveDrawableFromView(drawableId) ?: return null

        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth, drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        drawable.setBounds(
            0, 0, drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        drawable.draw(canvas)
        return bitmap
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the sweep on detach, so update callbacks no longer change the line or invalidate
        // the detached view.
        this.animator?.cancel()
        this.animator = null
    }

    enum class Side {
        LEFT,
        RIGHT
    }

}
