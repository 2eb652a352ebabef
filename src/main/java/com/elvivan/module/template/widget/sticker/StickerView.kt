/*
 * Draws a stack of bitmaps, each placed by its own Matrix, in list order so the last one is on
 * top, and handles one-finger touches on them. ACTION_DOWN decides the gesture from where the
 * finger lands: on a handle of the picked sticker, or else on whichever sticker it hits.
 * ACTION_MOVE then either drags by the finger's step or rebuilds size and angle from a saved
 * matrix, and ACTION_UP or ACTION_CANCEL ends the gesture. The picked sticker, the gesture flags
 * and the last touch point are shared between these cases and onDraw.
 */
package com.elvivan.module.template.widget.sticker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.elvivan.module.template.R
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * Pictures laid over a poster as stickers. A touch picks the top sticker under it (and brings it to
 * the front with bringToFrontCurrentSticker) and drags it. The picked sticker has a border
 * (showBorder, borderColor, borderAlpha) and three handles (showIcons): delete at its top left,
 * mirror at its top right, and at its bottom right one that sizes and turns it about its centre.
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * A bitmap with the matrix that maps its pixels onto the view; every move, mirror, size change
     * and turn is applied to this matrix only.
     */
    private class Sticker(val bitmap: Bitmap) {
        val matrix = Matrix()
    }

    /**
     * Draw order: the last entry is drawn on top and is tested first when a touch picks a sticker.
     */
    private val stickers = mutableListOf<Sticker>()
    /**
     * The picked sticker. When it is null, no border or handles are drawn and moves do nothing.
     */
    private var current: Sticker? = null
    private val showBorder: Boolean
    private val showIcons: Boolean
    private val bringToFront: Boolean
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
    }
    private val deleteIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_sticker_del)
    private val mirrorIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_sticker_mirror)
    private val scaleIcon = BitmapFactory.decodeResource(resources, R.mipmap.ic_sticker_scale)
    /**
     * Half the drawn side of a handle in pixels, and also how far from a corner a touch still
     * counts as on that handle; 12dp at density 2 is 24px.
     */
    private val iconRadius = 12 * resources.displayMetrics.density

    /** The gesture under way: dragging the sticker, or sizing and turning it about its centre. */
    private var dragging = false
    private var turning = false
    private var lastX = 0f
    private var lastY = 0f
    /**
     * centreX/centreY, startDistance, startAngle and startMatrix are saved when a press lands on
     * the size handle, so each move rebuilds from that start instead of compounding small steps.
     */
    private var centreX = 0f
    private var centreY = 0f
    private var startDistance = 0f
    private var startAngle = 0f
    private val startMatrix = Matrix()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StickerView)
        showBorder = array.getBoolean(R.styleable.StickerView_showBorder, true)
        showIcons = array.getBoolean(R.styleable.StickerView_showIcons, true)
        bringToFront = array.getBoolean(R.styleable.StickerView_bringToFrontCurrentSticker, true)
        borderPaint.color = array.getColor(R.styleable.StickerView_borderColor, Color.WHITE)
        // Setting alpha after color replaces whatever alpha borderColor carried; the expected
        // range is 0 to 255.
        borderPaint.alpha = array.getInteger(R.styleable.StickerView_borderAlpha, 255)
        array.recycle()
    }

    val stickerCount: Int
        get() = stickers.size

    /** Adds the picture at the centre, at most half the view's size, and picks it. */
    fun addSticker(bitmap: Bitmap) {
        val sticker = Sticker(bitmap)
        // Fits within half the view each way and never enlarges: on a 1000x800 view a 2000x400
        // picture gives min(1, min(0.25, 1)) = 0.25. Before layout, width and height are 0, so the
        // picture keeps its own size.
        val scale = if (width > 0 && height > 0) min(1f, min(width / 2f / bitmap.width, height / 2f / bitmap.height)) else 1f
        sticker.matrix.postScale(scale, scale)
        // Centres the scaled picture: with the numbers above, x = (1000 - 500) / 2 = 250 and y =
        // (800 - 100) / 2 = 350.
        sticker.matrix.postTranslate((width - bitmap.width * scale) / 2, (height - bitmap.height * scale) / 2)
        stickers.add(sticker)
        current = sticker
        invalidate()
    }

    /** No sticker picked: no border or handles are drawn (as when the poster is saved). */
    fun clearCurrentSticker() {
        current = null
        invalidate()
    }

    /** The sticker's corners on the view: top left, top right, bottom right, bottom left (x, y each). */
    private fun corners(sticker: Sticker): FloatArray {
        // The corners are listed in the bitmap's own order. After a mirror or a turn, the first
        // pair may not be the top left on screen, and the handles move with these points.
        val points = floatArrayOf(
            0f, 0f, sticker.bitmap.width.toFloat(), 0f,
            sticker.bitmap.width.toFloat(), sticker.bitmap.height.toFloat(), 0f, sticker.bitmap.height.toFloat()
        )
        sticker.matrix.mapPoints(points)
        return points
    }

    private fun contains(sticker: Sticker, x: Float, y: Float): Boolean {
        val inverse = Matrix()
        // A matrix that cannot be inverted, such as one scaled to zero, hits nothing.
        if (!sticker.matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        // Maps the touch back into bitmap pixels, so a turned or mirrored sticker is tested
        // against its real outline rather than a bounding box.
        return point[0] in 0f..sticker.bitmap.width.toFloat() && point[1] in 0f..sticker.bitmap.height.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        stickers.forEach { canvas.drawBitmap(it.bitmap, it.matrix, null) }
        val sticker = current ?: return
        val points = corners(sticker)
        if (showBorder) {
            for (i in 0 until 4) {
                // Joins corner i to corner i+1; % 8 wraps the fourth side back to the first
                // corner.
                canvas.drawLine(points[2 * i], points[2 * i + 1], points[(2 * i + 2) % 8], points[(2 * i + 3) % 8], borderPaint)
            }
        }
        if (showIcons) {
            // Handles sit on the first three mapped corners (delete, mirror, then size and turn),
            // and the fourth corner has none.
            drawIcon(canvas, deleteIcon, points[0], points[1])
            drawIcon(canvas, mirrorIcon, points[2], points[3])
            drawIcon(canvas, scaleIcon, points[4], points[5])
        }
    }

    private fun drawIcon(canvas: Canvas, icon: Bitmap?, x: Float, y: Float) {
        // A handle bitmap that failed to decode is skipped rather than drawn.
        icon ?: return
        canvas.drawBitmap(icon, null, RectF(x - iconRadius, y - iconRadius, x + iconRadius, y + iconRadius), null)
    }

    /**
     * With showIcons false no handle can be hit, so touches near corners fall through to picking a
     * sticker.
     */
    private fun onIcon(x: Float, y: Float, iconX: Float, iconY: Float) = showIcons && hypot(x - iconX, y - iconY) <= iconRadius

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Handles are tested only on the sticker already picked, before any new pick, in
                // the order delete, mirror, size; on a tiny sticker where handles overlap, the
                // earlier one wins.
                val picked = current
                val points = picked?.let { corners(it) }
                when {
                    picked != null && points != null && onIcon(x, y, points[0], points[1]) -> {
                        stickers.remove(picked)
                        current = null
                    }
                    picked != null && points != null && onIcon(x, y, points[2], points[3]) -> {
                        // Mirrors about the midpoint of opposite corners 0 and 2, so the sticker
                        // stays in place. No gesture flag is set, so moves after this press do
                        // nothing until the next touch.
                        picked.matrix.postScale(-1f, 1f, (points[0] + points[4]) / 2, (points[1] + points[5]) / 2)
                    }
                    picked != null && points != null && onIcon(x, y, points[4], points[5]) -> {
                        centreX = (points[0] + points[4]) / 2
                        centreY = (points[1] + points[5]) / 2
                        // A press exactly on the centre gives startDistance 0, and the move branch
                        // then skips sizing and turning.
                        startDistance = hypot(x - centreX, y - centreY)
                        startAngle = Math.toDegrees(atan2(y - centreY, x - centreX).toDouble()).toFloat()
                        startMatrix.set(picked.matrix)
                        turning = true
                    }
                    else -> {
                        // lastOrNull tests from the top sticker down, and a miss clears the pick.
                        current = stickers.lastOrNull { contains(it, x, y) }
                        current?.let {
                            if (bringToFront) {
                                stickers.remove(it)
                                stickers.add(it)
                            }
                            dragging = true
                        }
                    }
                }
                lastX = x
                lastY = y
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                val sticker = current ?: return true
                // Rebuilt from startMatrix on each move: a finger that goes from 100px to 150px
                // from the centre and 30 degrees round gives scale 1.5 and a 30-degree turn
                // applied to the start state.
                if (turning && startDistance > 0) {
                    val angle = Math.toDegrees(atan2(y - centreY, x - centreX).toDouble()).toFloat()
                    val scale = hypot(x - centreX, y - centreY) / startDistance
                    sticker.matrix.set(startMatrix)
                    sticker.matrix.postScale(scale, scale, centreX, centreY)
                    sticker.matrix.postRotate(angle - startAngle, centreX, centreY)
                } else if (dragging) {
                    // Moves by the step since the previous event, which is why lastX and lastY are
                    // updated after every move.
                    sticker.matrix.postTranslate(x - lastX, y - lastY)
                }
                lastX = x
                lastY = y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Clears both flags so the next press starts fresh; the pick stays, keeping its
                // border and handles.
                dragging = false
                turning = false
            }
        }
        // Always true, so the view receives the rest of every gesture, even one whose press hit
        // nothing.
        return true
    }
}
