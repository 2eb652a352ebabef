/*
 * Paints an AppCompatTextView's text with a two-color linear gradient by setting a LinearGradient
 * shader on its text paint, either top to bottom over measuredHeight or left to right over
 * measuredWidth. The apply functions build the shader from the current measured size and redraw at
 * once. The set functions post the same call to the view's queue, so it runs after pending layout
 * has given the view a size. Color-resource variants pass ids through resolveColorFromView, and
 * clearGradient removes the shader.
 */
package app.ext

import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView

@Suppress("unused")
fun AppCompatTextView.applyVerticalGradientColorInt(@ColorInt startColor: Int, @ColorInt endColor: Int) {
    // CLAMP repeats the edge colors past the gradient ends. The span covers the whole measured
    // height, padding included, so a 120 px tall view gets startColor at y=0 and endColor at
    // y=120.
    paint.shader = LinearGradient(
        0f,
        0f,
        0f,
        measuredHeight.toFloat(),
        startColor,
        endColor,
        Shader.TileMode.CLAMP
    )
    invalidate()
}

@Suppress("unused")
fun AppCompatTextView.applyLinearGradientColorInt(@ColorInt startColor: Int, @ColorInt endColor: Int) {
    paint.shader = LinearGradient(
        0f,
        0f,
        measuredWidth.toFloat(),
        0f,
        startColor,
        endColor,
        Shader.TileMode.CLAMP
    )
    invalidate()
}

@Suppress("unused")
fun AppCompatTextView.applyLinearGradientColorRes(@ColorRes startColor: Int, @ColorRes endColor: Int) {
    paint.shader = LinearGradient(
        0f,
        0f,
        measuredWidth.toFloat(),
        0f,
        resolveColorFromView(startColor),
        resolveColorFromView(endColor),
        Shader.TileMode.CLAMP
    )
    invalidate()
}

@Suppress("unused")
fun AppCompatTextView.setVerticalGradientColorInt(@ColorInt startColor: Int, @ColorInt endColor: Int) {
    post { applyVerticalGradientColorInt(startColor, endColor) }
}

@Suppress("unused")
fun AppCompatTextView.applyVerticalGradientColorRes(@ColorRes startColor: Int, @ColorRes endColor: Int) {
    paint.shader = LinearGradient(
        0f,
        0f,
        0f,
        measuredHeight.toFloat(),
        resolveColorFromView(startColor),
        resolveColorFromView(endColor),
        Shader.TileMode.CLAMP
    )
    invalidate()
}

@Suppress("unused")
fun AppCompatTextView.clearGradient() {
    paint.shader = null
    invalidate()
}

@Suppress("unused")
fun AppCompatTextView.setVerticalGradientColorRes(@ColorRes startColor: Int, @ColorRes endColor: Int) {
    post { applyVerticalGradientColorRes(startColor, endColor) }
}

@Suppress("unused")
fun AppCompatTextView.setLinearGradientColorRes(@ColorRes startColor: Int, @ColorRes endColor: Int) {
    post { applyLinearGradientColorRes(startColor, endColor) }
}

@Suppress("unused")
fun AppCompatTextView.setLinearGradientColorInt(@ColorInt startColor: Int, @ColorInt endColor: Int) {
    post { applyLinearGradientColorInt(startColor, endColor) }
}
