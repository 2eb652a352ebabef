/*
 * Downloads a file from a URL into the app's download directory through the system download
 * service, then installs it as an APK once that download completes. Constructing the class starts
 * the work at once. startDownload builds the target path, stops early if an APK already sits
 * there, and otherwise enqueues a request and registers the inner receiver. The receiver reads the
 * outer instance's downloadId and filePath, so a later startDownload call replaces the values it
 * matches against.
 */
package com.elvivan.module.function.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.elvivan.module.common.util.FaceFileUtils

import java.io.File

class DownloadManager(url: String?) {

    private val receiver: DownloadManagerReceiver = DownloadManagerReceiver()
    private var downloadManager: android.app.DownloadManager? = null
    /**
     * Holds the id returned by enqueue; completion broadcasts carrying any other id are ignored.
     */
    private var downloadId: Long = 0
    private var filePath: String? = null

    init {
        startDownload(url)
    }

    fun startDownload(url: String?) {
        // A null or empty URL does nothing: no path is set, no request is made and no receiver is
        // registered.
        if (url.isNullOrEmpty()) {
            return
        }
        filePath =
            FaceFileUtils.getDownloadDir() + File.separator + FaceFileUtils.getFileName(url)
        // An already downloaded APK is launched if installed, otherwise installed
        if (FileUtils.isFileExists(filePath)) {
            val appInfo = AppUtils.getApkInfo(filePath)
            if (appInfo != null) {
                if (AppUtils.isAppInstalled(appInfo.packageName)) {
                    AppUtils.launchApp(appInfo.packageName)
                } else {
                    AppUtils.installApp(filePath)
                }
                return
            }
        }
        // Reached when no file exists at the path or the file yields no APK info; such a file is
        // deleted before it is downloaded again.
        FileUtils.delete(filePath)
        val uri = Uri.parse(url)
        val request = android.app.DownloadManager.Request(uri)
        request.apply {
            setAllowedOverRoaming(false)
            setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE)
            setTitle("")
            setDescription("正在下载安装包")
            setVisibleInDownloadsUi(true)
            setDestinationUri(
                Uri.fromFile(File(filePath!!))
            )
        }
        // The system service is fetched once and reused by later calls on the same instance.
        if (downloadManager == null) {
            downloadManager =
                Utils.getApp().getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
        }
        downloadManager?.let {
            downloadId = it.enqueue(request)
        }
        // The system's download service sends the completion broadcast, so the receiver is exported
        // (Android 13+ asks); it is unregistered once its download has completed.
        val filter = IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Utils.getApp().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            Utils.getApp().registerReceiver(receiver, filter)
        }
    }

    inner class DownloadManagerReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let { intent ->
                if (android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                    val longExtra =
                        intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                    // Broadcasts for other downloads leave the receiver registered.
                    if (this@DownloadManager.downloadId == longExtra) {
                        Utils.getApp().unregisterReceiver(this)
                        // Installation runs only if a file exists at filePath after completion.
                        if (FileUtils.isFileExists(filePath)
                        ) {
                            AppUtils.installApp(filePath)
                        }
                    }
                }
            }
        }
    }
}
