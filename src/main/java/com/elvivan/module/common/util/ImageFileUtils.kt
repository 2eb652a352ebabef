package com.elvivan.module.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import java.io.File

/**
 * Saving a picked or taken picture for use as a face; each returns the saved file's path, empty when
 * the picture could not be saved.
 */
object ImageFileUtils {

    /** The picture copied among the user's face pictures. */
    @JvmStatic
    fun saveImageFile(context: Context, path: String): String {
        val source = File(path)
        val saved = File(FaceFileUtils.getFaceDir(), "face_${System.currentTimeMillis()}_${source.name}")
        return if (FileUtils.copy(source, saved)) saved.absolutePath else ""
    }

    /** The picture re-encoded in format among the pictures being prepared, for the picture check. */
    @JvmStatic
    fun saveCompressedImageFile(context: Context, path: String, format: Bitmap.CompressFormat): String {
        val bitmap = ImageUtils.getBitmap(path) ?: return ""
        val saved = File(FaceFileUtils.getTempDir(), "face_${System.currentTimeMillis()}.jpg")
        return if (ImageUtils.save(bitmap, saved, format, 80, true)) saved.absolutePath else ""
    }

    /** saveImageFile, or saveCompressedImageFile in format, under the name the remake pages call. */
    @JvmStatic
    fun getImageFile(context: Context, path: String): String = saveImageFile(context, path)

    @JvmStatic
    fun getImageFile(context: Context, path: String, format: Bitmap.CompressFormat): String =
        saveCompressedImageFile(context, path, format)

    /** The picture scaled to at most 1080 px on its longer side, re-encoded as JPEG among the pictures being prepared. */
    @JvmStatic
    fun compressFile(context: Context, path: String): String? = compressFileAs(context, path, Bitmap.CompressFormat.JPEG)

    /** The picture scaled to at most 1080 px on its longer side, re-encoded in format; null when it is no picture. */
    @JvmStatic
    fun compressFileAs(context: Context, path: String, format: Bitmap.CompressFormat): String? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        File(path).inputStream().use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = File(path).inputStream().use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        val saved = File(FaceFileUtils.getTempDir(), "face_${System.currentTimeMillis()}.jpg")
        saved.outputStream().use { if (!bitmap.compress(format, 90, it)) return null }
        return saved.absolutePath
    }

    /** The picture re-encoded in format at its own size, for the picture check; empty when it is no picture. */
    @JvmStatic
    fun compressImage(context: Context, path: String, format: Bitmap.CompressFormat): String =
        saveCompressedImageFile(context, path, format)

    /**
     * The picture scaled down to fit within widthPixels x heightPixels, re-encoded in format in the
     * folder desPath; empty when it is no picture.
     */
    @JvmStatic
    fun compressImage(
        context: Context, imagePath: String, widthPixels: Float, heightPixels: Float, desPath: File,
        format: Bitmap.CompressFormat,
    ): String {
        val bitmap = ImageUtils.getBitmap(imagePath) ?: return ""
        val scale = minOf(1f, widthPixels / bitmap.width, heightPixels / bitmap.height)
        val scaled = ImageUtils.scale(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        val saved = File(desPath, "image_${System.currentTimeMillis()}.jpg")
        return if (ImageUtils.save(scaled, saved, format, 90, true)) saved.absolutePath else ""
    }

    /** The picture copied among the pictures being prepared; empty when the copy failed. */
    @JvmStatic
    fun copyImage(context: Context, path: String): String {
        val source = File(path)
        val saved = File(FaceFileUtils.getTempDir(), "copy_${System.currentTimeMillis()}_${source.name}")
        return if (FileUtils.copy(source, saved)) saved.absolutePath else ""
    }

    private const val MAX_SIDE = 1080
}
