package image

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Saves pictures to files. */
object BitmapUtil {

    /** Saves the bitmap as a JPEG named fileName in dir and gives its path; "" when there is none or it can't be written. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, dir: String, fileName: String): String {
        bitmap ?: return ""
        val file = File(dir, fileName)
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file.absolutePath
        } catch (e: IOException) {
            ""
        }
    }
}
