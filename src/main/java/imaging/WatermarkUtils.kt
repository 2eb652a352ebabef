package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas

/**
 * The app's watermark laid over a saved picture.
 */
object WatermarkUtils {

    /**
     * The picture at imagePath with the watermark at watermarkPath drawn in its bottom right corner,
     * a quarter of the picture's width wide; null when the picture can't be read.
     */
    @JvmStatic
    fun saveWatermarkImage(imagePath: String, watermarkPath: String): Bitmap? {
        val image = BitmapFactory.decodeFile(imagePath)?.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        val mark = BitmapFactory.decodeFile(watermarkPath) ?: return image
        val width = (image.width / 4).coerceAtLeast(1)
        val height = (mark.height * width / mark.width.coerceAtLeast(1)).coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(mark, width, height, true)
        Canvas(image).drawBitmap(scaled, (image.width - width).toFloat(), (image.height - height).toFloat(), null)
        return image
    }
}
