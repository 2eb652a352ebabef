/*
 * Shows an image with a close button that the user can drag around the screen and that slides to
 * the nearest edge when released. Touch handling and the edge-snapping animation share the raw
 * press point and the animator field. A press cancels any snap still running. Moves shift the view
 * by the distance since the previous event and clamp it to the margins. Release calls snapToEdge,
 * which picks the top, bottom or a side and animates only x or only y there.
 */
package com.elvivan.module.function.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import app.ext.ImageLoader
import app.ext.getDimenPixelFromView
import app.ext.removeFromParent
import com.blankj.utilcode.util.ScreenUtils
import com.elvivan.module.function.databinding.LayoutFloatImageViewBinding
import me.charity.core.R
import kotlin.math.abs

// 可以拖动并贴边的图片View，点击关闭按钮移除自身
class FloatImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutFloatImageViewBinding

    init {
        // Inflating with attach set to true makes the image and the close button children of this
        // FrameLayout.
        binding = LayoutFloatImageViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.closeImage.setOnClickListener {
            // The close button detaches the whole floating view from its parent, not just the
            // image.
            removeFromParent()
        }
    }

    /**
     * isDragging and downX/downY are read across events, so they hold the raw screen point of the
     * last handled event.
     */
    private var isDragging = false
    private var downX = 0
    private var downY = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Cancelling stops the update listener from writing x or y while the finger is
                // moving the view.
                animator?.run {
                    if (isRunning) {
                        cancel()
                    }
                }
                isPressed = true
                isDragging = false
                downX = event.rawX.toInt()
                downY = event.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = event.rawX
                val moveY = event.rawY
                // 是否是拖动还是点击
                if (isDragging || abs(downX - moveX) > touchSlop || abs(downY - moveY) > touchSlop) {
                    isDragging = true
                    if (moveX - downX > 0) {
                        x += moveX - downX
                        // For example, with screen width 1080, width 200 and edgeMargin 30, x is
                        // capped at 850.
                        if (x > screenWidth - width - edgeMargin) { // x坐标超界
                            x = (screenWidth - width - edgeMargin).toFloat()
                        }
                    } else {
                        x -= downX - moveX
                        if (x < edgeMargin) { // x坐标超界
                            x = edgeMargin.toFloat()
                        }
                    }
                    if (moveY - downY > 0) {
                        y += moveY - downY
                        // The vertical limits use verticalMargin at both the top and the bottom,
                        // so the view never enters those bands.
                        if (y > screenHeight - height - verticalMargin) { // y坐标超界
                            y = (screenHeight - height - verticalMargin).toFloat()
                        }
                    } else {
                        y -= downY - moveY
                        if (y < verticalMargin) { // y坐标超界
                            y = verticalMargin.toFloat()
                        }
                    }
                }
                // Once dragging, reset the baseline on every move so each event applies only the delta
                // since the previous event, not since the press.
                if (isDragging) {
                    downX = moveX.toInt()
                    downY = moveY.toInt()
                }
            }

            MotionEvent.ACTION_UP -> {
                // 拖动结束后取消按下状态
                if (isDragging) {
                    isPressed = false
                }
                // 开启贴边动画
                snapToEdge()
            }
        }
        // A drag consumes the event. Otherwise FrameLayout's default handling decides the result,
        // including click handling.
        return isDragging || super.onTouchEvent(event)
    }

    private var isHorizontal = false
    private var animator: ValueAnimator? = null
    /**
     * touchSlop is in raw pixels. It is also the side tolerance in snapToEdge.
     */
    private val touchSlop = 3
    private val edgeMargin = getDimenPixelFromView(R.dimen.dp_11) // 贴边距离
    private val verticalMargin = getDimenPixelFromView(R.dimen.dp_100) // 垂直距离
    private val screenWidth = ScreenUtils.getScreenWidth()
    private val screenHeight = ScreenUtils.getScreenHeight()

    // 计算该贴靠哪边并播放贴边动画
    private fun snapToEdge() {
        var destX = x.toInt()
        var destY = y.toInt()
        isHorizontal = false
        // The view snaps to the top if its y is under its own height and it is not pressed against
        // either side. It then lands at verticalMargin.
        if (y < height && x >= touchSlop && x <= screenWidth - width - touchSlop - edgeMargin) { // 说明上边贴边了
            destY = verticalMargin
        } else if (y > screenHeight - 2 * height && x >= touchSlop && x <= screenWidth - width - touchSlop - edgeMargin) { // 说明下边贴边了
            destY = screenHeight - height - verticalMargin
        } else {
            isHorizontal = true
            // The side is chosen from the view's left edge. With width 1080 and view width 200, an
            // x below 440 goes left and anything else goes right.
            destX = if (x < screenWidth / 2 - width / 2) {
                edgeMargin
            } else {
                screenWidth - width - edgeMargin
            }
        }
        if (isHorizontal) {
            animator = ValueAnimator.ofInt(x.toInt(), destX)
        } else {
            animator = ValueAnimator.ofInt(y.toInt(), destY)
        }
        // 动画时长与移动距离成正比
        val distance = if (isHorizontal) destX - x else destY - y
        // The duration in milliseconds equals the pixel distance. For example, 300 px gives 300
        // ms, and zero distance gives a zero-length animation.
        animator?.duration = abs(distance).toLong()
        animator?.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Int
            if (isHorizontal) {
                x = value.toFloat()
            } else {
                y = value.toFloat()
            }
        }
        animator?.interpolator = AccelerateInterpolator()
        animator?.start()
    }

    fun setFloatImage(imageData: Any) {
        // Any image source accepted by ImageLoader can be passed.
        ImageLoader.load(binding.floatImage, imageData)
    }
}
