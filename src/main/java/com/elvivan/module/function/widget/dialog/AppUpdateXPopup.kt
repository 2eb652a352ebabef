package com.elvivan.module.function.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.IIilllilIiliiili_2
import com.blankj.utilcode.util.li1il11I1lIII1_2
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.databinding.PopupAppUpdateBinding
import com.lxj.xpopup.core.CenterPopupView
import net.DownloadRequest
import toast.ToastUtil
import transfer.DownloadProgress
import java.io.File

/**
 * Description: APP更新弹窗
 */
class AppUpdateXPopup(context: Context) : CenterPopupView(context) {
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

    private fun onDownloadProgressUpdate(progress: DownloadProgress) {
        binding?.progressBar?.progress = progress.progress
    }

    private fun onDownloadErrorCallback(error: Throwable) {
        showDownloadErrorAndDismiss()
    }

    private fun onDownloadClick(binding: PopupAppUpdateBinding, view: View) {
        if (mUpdateInfoBean.download.isNullOrEmpty()) {
            showDownloadErrorAndDismiss()
            return
        }
        binding.actionLayout.visibility = INVISIBLE
        binding.progressBar.visibility = VISIBLE
        binding.cancelButton.visibility = GONE
        downloadOrInstall()
    }

    override fun getImplLayoutId() = R.layout.popup_app_update

    override fun getMaxHeight() = 0

    override fun getMaxWidth() = 0

    @SuppressLint("CheckResult")
    private fun downloadOrInstall() {
        // 指定更新包保存路径
        li1il11I1lIII1_2.i11I1lli1l1(FaceFileUtils.AIAnimeRecordActivityJoinPoint())
        val apkVersionSavePath =
            FaceFileUtils.AIAnimeRecordActivityJoinPoint() + File.separator + FaceFileUtils.getFileName(
                mUpdateInfoBean.download!!,
            )
        if (li1il11I1lIII1_2.i1lI1iiiiilI1l1(apkVersionSavePath)) {
            val installedAppInfo = IIilllilIiliiili_2.iIlllillil1Iiii(apkVersionSavePath)
            if (installedAppInfo != null) {
                // 本地已有可解析的安装包，直接安装
                IIilllilIiliiili_2.Iiil1iliII(apkVersionSavePath)
                IIilllilIiliiili_2.il1ll1l1ll()
                return
            }
        }
        // 执行下载操作
        // apkVersionSavePath: 安装包保存路径
        DownloadRequest.get(mUpdateInfoBean.download)
            .downloadTo(apkVersionSavePath)
            .onProgress { onDownloadProgressUpdate(it) }
            .subscribe({ onDownloadSuccess(it) }, { onDownloadErrorCallback(it) })

    }

    /**
     * 下载成功，安装Apk
     */
    private fun onDownloadSuccess(apkPath: String) {
        val file = File(apkPath)
        if (isApkFileValid(file)) {
            IIilllilIiliiili_2.Iiil1iliII(apkPath)
            IIilllilIiliiili_2.il1ll1l1ll()
            return
        }
        showDownloadErrorAndDismiss()
    }

    /**
     * @param file 需要校验的Apk文件
     * @return Apk是否有效
     */
    private fun isApkFileValid(file: File?): Boolean {
        val info = IIilllilIiliiili_2.iIll1I1li1Ii(file)
        return file != null && info != null
    }

    /**
     * 下载固定地址的示例Apk并安装
     */
    @SuppressLint("CheckResult")
    private fun downloadDefaultApk() {
        // 指定apk的保存路径
        li1il11I1lIII1_2.i11I1lli1l1(FaceFileUtils.AIAnimeRecordActivityJoinPoint())
        val saveDefaultApkPath = FaceFileUtils.AIAnimeRecordActivityJoinPoint() + File.separator + "ayh_v3.4.93_ayhapppc.apk"
        DownloadRequest.get("https://dl.msxf.com/static/msupdate/apk/com.msxf.ayh/3049300/ayh_v3.4.93_ayhapppc.apk")
            .downloadTo(saveDefaultApkPath)
            .onProgress { onDownloadProgressUpdate(it) }
            .subscribe({ onDownloadSuccess(it) }, { onDownloadErrorCallback(it) })
    }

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
            cancelButton.visibility = if (mUpdateInfoBean.is_force() == 0) VISIBLE else GONE
            titleText.text = "是否更新到${mUpdateInfoBean.version}版本"
            contentText.text = mUpdateInfoBean.content
            progressBar.progress = 0
            progressBar.max = 100
        }
    }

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
