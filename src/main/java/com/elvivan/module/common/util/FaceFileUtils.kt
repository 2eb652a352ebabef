package com.elvivan.module.common.util

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Where the app keeps the files it downloads, and the file name a download URL gives.
 */
object FaceFileUtils {
    @JvmStatic
    fun getDownloadDir(): String {
        val app = Utils.getApp()
        return File(app.getExternalFilesDir(null) ?: app.filesDir, "download").absolutePath
    }

    /**
     * The last path segment, without a query: ".../app_v2.apk?t=1" gives "app_v2.apk".
     */
    @JvmStatic
    fun getFileName(url: String): String = url.substringBefore('?').substringAfterLast('/')
}
