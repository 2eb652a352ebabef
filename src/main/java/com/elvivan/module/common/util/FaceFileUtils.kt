package com.elvivan.module.common.util

import androidx.annotation.RawRes
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Where the app keeps the files it downloads, the user's face pictures and the pictures being
 * prepared, and the file name a download URL gives.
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

    /** Where the video of this id is downloaded to (to be set as call show or wallpaper). */
    @JvmStatic
    fun getVideoDesPath(videoId: Long): String = File(getDownloadDir(), "video_$videoId.mp4").absolutePath

    /** getVideoDesPath under the name the user's call-show preview plays it by. */
    @JvmStatic
    fun getVideoPath(videoId: Long): String = getVideoDesPath(videoId)

    /** getVideoDesPath under the name the user's wallpaper preview plays and sets it by. */
    @JvmStatic
    fun getFaceFilePath(videoId: Long): String = getVideoDesPath(videoId)

    /** The user's saved face pictures, newest first. */
    @JvmStatic
    fun getFaceFiles(): List<File> =
        getFaceDir().listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() } ?: emptyList()

    /** A picture as a saved face: copied among the face pictures unless it is one already. */
    @JvmStatic
    fun toFaceImage(faceFile: File): File {
        val faceDir = getFaceDir()
        if (faceFile.parentFile == faceDir) {
            return faceFile
        }
        val saved = File(faceDir, "face_${System.currentTimeMillis()}_${faceFile.name}")
        FileUtils.copy(faceFile, saved)
        return saved
    }

    @JvmStatic
    fun deleteFile(file: File) {
        FileUtils.delete(file)
    }

    /** A picture added as one of the user's faces (the custom face swap's face list): the saved face. */
    @JvmStatic
    fun importFace(faceFile: File): File = toFaceImage(faceFile)

    @JvmStatic
    fun deleteFace(faceFile: File) = deleteFile(faceFile)

    /** Drops what the finished page prepared (its pictures being prepared). */
    @JvmStatic
    fun release() = clearTempFiles()

    /** Where fetched videos wait to be cut (an imported link's video), ending in a separator. */
    @JvmStatic
    fun getCacheDirPath(): String = File(Utils.getApp().cacheDir, "video").apply { mkdirs() }.absolutePath + File.separator

    /** Drops the pictures being prepared (compressed or taken) of the finished page. */
    @JvmStatic
    fun clearTempFiles() {
        FileUtils.deleteAllInDir(getTempDir())
    }

    /** clearTempFiles under the name the call-show remake calls when it closes. */
    @JvmStatic
    fun clearFaceCache() = clearTempFiles()

    @JvmStatic
    fun getFaceDir(): File = File(Utils.getApp().filesDir, "face").apply { mkdirs() }

    @JvmStatic
    fun getTempDir(): File = File(Utils.getApp().cacheDir, "face_temp").apply { mkdirs() }

    /** Drops the files downloaded for the finished pages, keeping the videos set as call show or wallpaper. */
    @JvmStatic
    fun clearCache() {
        FileUtils.deleteFilesInDirWithFilter(getDownloadDir()) { !it.name.startsWith("video_") }
        clearTempFiles()
    }

    /** A raw resource copied to a file among the pictures being prepared; its path. */
    @JvmStatic
    fun saveRawResource(@RawRes resId: Int, fileName: String): String {
        val saved = File(getTempDir(), fileName)
        Utils.getApp().resources.openRawResource(resId).use { FileIOUtils.writeFileFromIS(saved, it) }
        return saved.absolutePath
    }

    /** Where the videos the app makes are written (a trim's cuts, an exported template), ending in a separator. */
    @JvmStatic
    fun getSavePath(): String = File(Utils.getApp().filesDir, "save").apply { mkdirs() }.absolutePath + File.separator

    /** The AI anime's files (its made frames and videos). */
    @JvmStatic
    fun getBaseDir(): String = File(Utils.getApp().filesDir, "aidm").apply { mkdirs() }.absolutePath + File.separator

    /** getBaseDir under the name the anime making service calls it. */
    @JvmStatic
    fun getDirPath(): String = getBaseDir()

    @JvmStatic
    fun getImageDir(): String = File(getBaseDir(), "images").apply { mkdirs() }.absolutePath + File.separator

    /** Where the anime clip cuts its frames (a folder frames/ under it). */
    @JvmStatic
    fun getFrameRootPath(): String = File(Utils.getApp().cacheDir, "aidm").apply { mkdirs() }.absolutePath + File.separator

    /** Where the anime clip's cut is compiled. */
    @JvmStatic
    fun getVideoSavePath(): String = File(getBaseDir(), "video").apply { mkdirs() }.absolutePath + File.separator
}
