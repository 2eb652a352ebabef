/*
 * Reads screen metrics from a context's resources and toggles an activity window's not-touchable
 * flag, set by lockWindow and cleared by unlockWindow.
 */
package util

import android.app.Activity
import android.content.Context
import android.view.WindowManager

/** Screen sizes, and a window locked against touches while a popup covers it. */
object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Adds 0.5 before truncating to round: 10dp at density 2.75 gives 27.5 + 0.5, so 28.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun lockWindow(activity: Activity?) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    @JvmStatic
    fun unlockWindow(activity: Activity?) {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }
}
