package com.elvivan.module.common.util

import androidx.annotation.RawRes
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * raw 资源转文件：播放器等只认文件路径的地方用
 */
object RawFileUtil {
    /**
     * Copies the raw resource to fileName in the cache directory once (through a temporary file,
     * so a copy cut short is never taken for a whole one) and returns that file's path.
     */
    @JvmStatic
    fun getPath(@RawRes rawId: Int, fileName: String): String {
        val app = Utils.getApp()
        val file = File(app.cacheDir, fileName)
        if (!file.exists()) {
            val temp = File(app.cacheDir, "$fileName.tmp")
            app.resources.openRawResource(rawId).use { input ->
                temp.outputStream().use { input.copyTo(it) }
            }
            temp.renameTo(file)
        }
        return file.absolutePath
    }
}
