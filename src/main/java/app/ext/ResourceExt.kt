/*
 * Resolves fonts, colors, strings, dimensions and drawables from resource ids for Context, View,
 * Fragment and BaseQuickAdapter receivers. Most receiver-specific functions pass the receiver's
 * context to the matching Context function, so the actual lookups live in the Context versions
 * near the end. The View and Fragment string helpers are the exception and read resources
 * directly. The Fragment variants call requireContext() or resources, so they throw
 * IllegalStateException when the fragment is not attached. An unknown id surfaces as the
 * framework's Resources.NotFoundException.
 */
package app.ext

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Font lookup goes through ResourcesCompat so that font resources also load on API levels without
 * native font support, and the nullable result is passed on unchanged.
 */
fun Context.resolveFontFromContext(@FontRes fontRes: Int): Typeface? =
    ResourcesCompat.getFont(this, fontRes)
fun Fragment.resolveFont(@FontRes fontRes: Int): Typeface? =
    requireContext().resolveFontFromContext(fontRes)

fun View.resolveFontFromView(@FontRes fontRes: Int): Typeface? =
    context.resolveFontFromContext(fontRes)

fun BaseQuickAdapter<*, *>.resolveFontFromAdapter(@FontRes fontRes: Int): Typeface? =
    context.resolveFontFromContext(fontRes)

/**
 * 解析颜色资源
 */
@ColorInt
fun Context.resolveColorFromContext(@ColorRes id: Int): Int {
    // A null theme means theme attribute references inside a color state list are not resolved
    // against any theme by this call.
    return ResourcesCompat.getColor(resources, id, null)
}
fun View.resolveStringFromView(@StringRes id: Int): String =
    resources.getString(id)

/** [resolveColorFromView] with the view as its first argument, the form the user agreement popup calls. */
@ColorInt
@JvmName("resolveColorOfView")
fun resolveColorFromView(view: View, @ColorRes id: Int): Int = view.resolveColorFromView(id)

/**
 * This sits next to the two-argument wrapper above, and both would compile to a static method
 * taking a View and an int, which is why the wrapper carries a different JVM name.
 */
@ColorInt
fun View.resolveColorFromView(@ColorRes id: Int): Int =
    context.resolveColorFromContext(id)

@ColorInt
fun Fragment.resolveColorFromFragment(@ColorRes id: Int): Int =
    requireContext().resolveColorFromContext(id)
@ColorInt
fun BaseQuickAdapter<*, *>.resolveColorFromAdapter(@ColorRes id: Int): Int {
    return context.resolveColorFromContext(id)
}

fun Context.resolveStringFromContext(@StringRes id: Int): String =
    resources.getString(id)

/**
 * The pixel form rounds the scaled value, while the float form keeps it exact. For example, 1.25dp
 * at density 3 gives 3.75, so this returns 4 and getDimenFloatFromView returns 3.75.
 */
fun View.getDimenPixelFromView(@DimenRes id: Int): Int =
    context.getDimenPixelFromContext(id)

fun View.getDimenFloatFromView(@DimenRes id: Int): Float =
    context.getDimenFloatFromContext(id)

fun View.resolveDrawableFromView(@DrawableRes id: Int): Drawable? =
    context.resolveDrawableFromContext(id)

fun BaseQuickAdapter<*, *>.resolveStringFromAdapter(@StringRes id: Int): String =
    context.resolveStringFromContext(id)

fun BaseQuickAdapter<*, *>.resolveDrawableFromAdapter(@DrawableRes id: Int): Drawable? =
    context.resolveDrawableFromContext(id)

fun BaseQuickAdapter<*, *>.getDimenPixelFromAdapter(@DimenRes id: Int): Int =
    context.getDimenPixelFromContext(id)

fun BaseQuickAdapter<*, *>.getDimenFloatFromAdapter(@DimenRes id: Int): Float =
    context.getDimenFloatFromContext(id)

fun Fragment.resolveDrawableFromFragment(@DrawableRes id: Int): Drawable? =
    requireContext().resolveDrawableFromContext(id)
fun Fragment.resolveStringFromFragment(@StringRes id: Int): String =
    resources.getString(id)

fun Fragment.getDimenPixelFromFragment(@DimenRes id: Int): Int =
    requireContext().getDimenPixelFromContext(id)

fun Fragment.getDimenFloatFromFragment(@DimenRes id: Int): Float =
    requireContext().getDimenFloatFromContext(id)

/**
 * 字符串颜色解析（如 "#FF0000"）
 */
@ColorInt
fun parseColorString(colorString: String): Int = Color.parseColor(colorString)

/**
 * 获取 dimen 资源，单位为 px
 */
fun Context.getDimenPixelFromContext(@DimenRes id: Int): Int =
    resources.getDimensionPixelSize(id)

/**
 * 获取 dimen 资源，单位为 float
 */
fun Context.getDimenFloatFromContext(@DimenRes id: Int): Float =
    resources.getDimension(id)

/**
 * 解析 Drawable 资源
 */
fun Context.resolveDrawableFromContext(@DrawableRes id: Int): Drawable? {
    // The theme is null here too, so theme attribute references in the drawable are not resolved
    // by this call. The nullable result follows what ResourcesCompat declares.
    return ResourcesCompat.getDrawable(resources, id, null)
}
