package com.elvivan.module.common.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import java.io.File

/** Shares files with other apps through the system's chooser. */
object ShareUtils {

    /** The video is put in the media store (Movies) and its address handed to the chooser. */
    @JvmStatic
    fun shareVideo(context: Context, path: String) {
        val video = File(path)
        if (!video.isFile) return
        val values = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, video.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        }
        val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values) ?: return
        context.contentResolver.openOutputStream(uri)?.use { out -> video.inputStream().use { it.copyTo(out) } }
        val send = Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, null))
    }
}
