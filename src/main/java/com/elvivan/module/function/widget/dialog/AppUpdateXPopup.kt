/*
 * A centred popup offers an app update described by an AppVersionBean. On confirm it swaps the
 * buttons for a progress bar. If a parseable APK already sits at the target path, it installs that
 * file; otherwise it downloads the APK with RxHttp and installs it. After installing it exits the
 * app. An empty URL, a download error or an unparseable file all take one shared failure path.
 * That path notifies DownloadListener, shows a toast and dismisses. setUpdateInfo must run before
 * the popup is created, because onCreate reads the bean.
 */
package com.elvivan.module.function.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.databinding.PopupAppUpdateBinding
import com.lxj.xpopup.core.CenterPopupView
import app.util.ToastUtil
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp
import java.io.File

/**
 * Description: APP更新弹窗
 */
class AppUpdateXPopup(context: Context) : CenterPopupView(context) {
    /**
     * lateinit: reading it before setUpdateInfo throws UninitializedPropertyAccessException, and
     * both onCreate and the download path read it.
     */
    private lateinit var mUpdateInfoBean: AppVersionBean
    fun setUpdateInfo(appVersionBean: AppVersionBean) {
        this.mUpdateInfoBean = appVersionBean
    }

    private var binding: PopupAppUpdateBinding? = null
    private var downloadListener: DownloadListener? = null
    fun setOnDownloadListener(listener: DownloadListener?) {
        this.downloadListener = listener
    }

    private fun onCancelClick(view: View) = dismiss()

    private fun onDownloadProgressUpdate(progress: Progress) {
        binding?.progressBar?.progress = progress.progress
    }

    private fun onDownloadErrorCallback(error: Throwable) {
        showDownloadErrorAndDismiss()
    }

    private fun onDownloadClick(binding: PopupAppUpdateBinding, view: View) {
        // A null or empty URL fails at once, which also keeps the `!!` in downloadOrInstall from
        // throwing.
        if (mUpdateInfoBean.download.isNullOrEmpty()) {
            showDownloadErrorAndDismiss()
            return
        }
        // INVISIBLE keeps the action area's space so the layout does not jump, and hiding cancel
        // stops the user closing the popup mid-download.
        binding.actionLayout.visibility = INVISIBLE
        binding.progressBar.visibility = VISIBLE
        binding.cancelButton.visibility = GONE
        downloadOrInstall()
    }

    override fun getImplLayoutId() = R.layout.popup_app_update

    override fun getMaxHeight() = 0

    override fun getMaxWidth() = 0

    /**
     * Progress is delivered on the main thread to the bar. Success goes through onDownloadSuccess
     * for validation, and any error goes to the shared failure path.
     */
    @SuppressLint("CheckResult")
    private fun downloadOrInstall() {
        // 指定更新包保存路径
        FileUtils.createOrExistsDir(FaceFileUtils.getDownloadDir())
        // The file name comes from the URL, so the same URL always maps to the same path, which is
        // what makes the reuse check below work.
        val apkVersionSavePath =
            FaceFileUtils.getDownloadDir() + File.separator + FaceFileUtils.getFileName(
                mUpdateInfoBean.download!!,
            )
        // A file that exists but does not parse, such as a partial download, falls through and is
        // downloaded again to the same path.
        if (FileUtils.isFileExists(apkVersionSavePath)) {
            val installedAppInfo = AppUtils.getApkInfo(apkVersionSavePath)
            if (installedAppInfo != null) {
                // 本地已有可解析的安装包，直接安装
                AppUtils.installApp(apkVersionSavePath)
                // The app exits right after the install is started.
                AppUtils.exitApp()
                return
            }
        }
        // 执行下载操作
        // apkVersionSavePath: 安装包保存路径
        RxHttp.get(mUpdateInfoBean.download)
            .toDownloadObservable(apkVersionSavePath)
            .onMainProgress { onDownloadProgressUpdate(it) }
            .subscribe({ onDownloadSuccess(it) }, { onDownloadErrorCallback(it) })

    }

    /**
     * 下载成功，安装Apk
     */
    private fun onDownloadSuccess(apkPath: String) {
        val file = File(apkPath)
        // A completed download is installed only if its package info parses; otherwise it is
        // treated as a download failure.
        if (isApkFileValid(file)) {
            AppUtils.installApp(apkPath)
            AppUtils.exitApp()
            return
        }
        showDownloadErrorAndDismiss()
    }

    /**
     * @param file 需要校验的Apk文件
     * @return Apk是否有效
     */
    private fun isApkFileValid(file: File?): Boolean {
        val info = AppUtils.getApkInfo(file)
        return file != null && info != null
    }

    /**
     * 下载固定地址的示例Apk并安装
     */
    @SuppressLint("CheckResult")
    private fun downloadDefaultApk() {
        // 指定apk的保存路径
        FileUtils.createOrExistsDir(FaceFileUtils.getDownloadDir())
        val saveDefaultApkPath = FaceFileUtils.getDownloadDir() + File.separator + "ayh_v3.4.93_ayhapppc.apk"
        RxHttp.get("https://dl.msxf.com/static/msupdate/apk/com.msxf.ayh/3049300/ayh_v3.4.93_ayhapppc.apk")
            .toDownloadObservable(saveDefaultApkPath)
            .onMainProgress { onDownloadProgressUpdate(it) }
            .subscribe({ onDownloadSuccess(it) }, { onDownloadErrorCallback(it) })
    }

    /**
     * Single failure path: the listener first, then the toast, then dismiss.
     */
    private fun showDownloadErrorAndDismiss() {
        downloadListener?.onDownloadFailed()
        ToastUtil.show("下载安装包出错，请稍后重试")
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = PopupAppUpdateBinding.bind(popupImplView)
        binding?.apply {
            updateButton.setOnClickListener { onDownloadClick(this, it) }
            cancelButton.setOnClickListener { onCancelClick(it) }
            // Only is_force == 0 offers cancel; any other value hides it and forces the update.
            cancelButton.visibility = if (mUpdateInfoBean.is_force == 0) VISIBLE else GONE
            titleText.text = "是否更新到${mUpdateInfoBean.version}版本"
            contentText.text = mUpdateInfoBean.content
            // Max 100 makes the bar read Progress.progress as a percentage, so 45 fills it a
            // little under halfway.
            progressBar.progress = 0
            progressBar.max = 100
        }
    }

    /**
     * Clearing the listener stops a download that finishes later from reporting failure to a
     * released caller.
     */
    override fun onDestroy() {
        super.onDestroy()
        downloadListener = null
    }

    interface DownloadListener {
        /**
         * 下载失败
         */
        fun onDownloadFailed()
    }
}
