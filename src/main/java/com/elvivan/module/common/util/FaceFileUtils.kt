package com.elvivan.module.common.util

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * 文件目录工具：where the app keeps the files it fetches.
 */
object FaceFileUtils {
    /** 下载目录：the app's external files dir (internal when there is none) + /download. */
    @JvmStatic
    fun getDownloadDir(): String {
        val app = Utils.getApp()
        return File(app.getExternalFilesDir(null) ?: app.filesDir, "download").absolutePath
    }

    /** The last path segment of a URL, without its query. */
    @JvmStatic
    fun getFileName(url: String): String = url.substringBefore('?').substringAfterLast('/')
}
