/*
 * Saves pictures and videos to the shared album through MediaStore. Each method inserts a row into
 * the external collection, streams the bytes to the returned Uri, and deletes the row unless
 * writing succeeded, so a failed save leaves no empty entry. saveFileToAlbum decodes the file and
 * reuses saveBitmapToAlbum.
 */
package com.elvivan.module.common.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Saving a made picture (MediaStore, Pictures) or a video (Movies) to the system album; each returns
 * whether it was saved.
 */
object MediaSaveUtils {

    @JvmStatic
    fun saveBitmapToAlbum(context: Context, bitmap: Bitmap?): Boolean {
        // A null bitmap returns false before any row is inserted, for example when decodeFile in
        // saveFileToAlbum cannot read the file.
        bitmap ?: return false
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "face_${System.currentTimeMillis()}.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        var saved = false
        try {
            // saved is true only when the stream opened and compress reported success. If either
            // throws, finally still removes the row and the exception propagates.
            saved = context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } ?: false
        } finally {
            if (!saved) context.contentResolver.delete(uri, null, null)
        }
        return saved
    }

    @JvmStatic
    fun saveFileToAlbum(context: Context, path: String): Boolean =
        saveBitmapToAlbum(context, BitmapFactory.decodeFile(path))

    /** The video file is copied into the album under its own name. */
    @JvmStatic
    fun saveVideoToAlbum(context: Context, path: String): Boolean {
        val video = File(path)
        if (!video.isFile) return false
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, video.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
        }
        val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        var saved = false
        try {
            // saved becomes true whenever the stream opened and the copy returned without
            // throwing, whatever the byte count.
            saved = context.contentResolver.openOutputStream(uri)?.use { out -> video.inputStream().use { it.copyTo(out) } } != null
        } finally {
            if (!saved) context.contentResolver.delete(uri, null, null)
        }
        return saved
    }
}
