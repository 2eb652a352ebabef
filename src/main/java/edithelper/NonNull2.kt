package edithelper

import android.content.Context

/** Screen sizes for the editors. */
object NonNull2 {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
