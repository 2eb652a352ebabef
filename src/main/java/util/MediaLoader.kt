/*
 * Queries the media store's files table on a worker thread for the chosen media types, newest
 * added first, and posts the list to the callback on the main thread. group splits such a list
 * into per-day sections with one header entry per day, using day for both.
 */
package util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import model.MediaResult

/**
 * The device's pictures and videos from the media store, newest first, off the main thread; grouped
 * by the day they were added, one header entry per day.
 */
object MediaLoader {

    fun interface LoadCallback {
        fun onLoaded(mediaResults: List<MediaResult>)
    }

    class GroupedMedia(val sections: List<List<MediaResult>>, val items: List<MediaResult>)

    /** mediaType: MediaResult.TYPE_VIDEO, TYPE_IMAGE, or 0 for both. */
    @JvmStatic
    fun load(context: Context, mediaType: Int, callback: LoadCallback) {
        val resolver = context.applicationContext.contentResolver
        /**
         * A new thread for each call; the cursor is closed by use once read.
         */
        Thread {
            // Pairs each store type with the app's type; mediaType 0 keeps both pairs, TYPE_VIDEO
            // only the video one.
            val types = listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO to MediaResult.TYPE_VIDEO, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE to MediaResult.TYPE_IMAGE)
                .filter { mediaType == 0 || it.second == mediaType }
            val results = ArrayList<MediaResult>()
            // One ? per kept type, so both types give IN (?, ?); a null cursor leaves the list
            // empty.
            resolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.DATE_ADDED),
                "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${types.joinToString { "?" }})",
                types.map { it.first.toString() }.toTypedArray(),
                "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val type = types.first { it.first == cursor.getInt(2) }.second
                    results.add(MediaResult(cursor.getString(0), cursor.getString(1), type, cursor.getLong(3)))
                }
            }
            Handler(Looper.getMainLooper()).post { callback.onLoaded(results) }
        }.start()
    }

    /** The day (yyyy-MM-dd) an entry was added. */
    @JvmStatic
    fun day(media: MediaResult): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(media.dateAdded * 1000))

    @JvmStatic
    fun group(mediaResults: List<MediaResult>): GroupedMedia {
        // groupBy keeps first-seen order, so with a newest-first list the sections run newest day
        // first.
        val days = mediaResults.groupBy { day(it) }
        // Headers carry the day text, no path, type 0 and their day's first added time: entries on
        // two days give two sections and two headers.
        return GroupedMedia(days.values.toList(), days.values.map { MediaResult(day(it.first()), null, 0, it.first().dateAdded) })
    }
}
