package image

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide

/**
 * 图片工具
 */
object ImageUtil {
    /**
     * Loads [url] as a bitmap of at most [width] x [height] px with Glide, blocking: call it off the
     * main thread. Null when there is no url or the load fails.
     */
    @JvmStatic
    fun getBitmap(context: Context, url: String?, width: Int, height: Int): Bitmap? {
        if (url.isNullOrEmpty()) return null
        return try {
            Glide.with(context.applicationContext).asBitmap().load(url).submit(width, height).get()
        } catch (e: Exception) {
            null
        }
    }
}
