/*
 * Shows a diversion ad page in a WebView, adding the user token, ad id, encoded base URL and a
 * timestamp to the routed URL. The page talks back through three registered bridge handlers: one
 * opens a WeChat share popup, and two start downloads through the presenter after a storage
 * permission request. downloadMode is the state that links them: each download handler sets it
 * before calling the presenter, and the download callbacks read it to choose between saving a
 * video with copied text and installing an APK while reporting progress to the page. Share
 * thumbnails are built on a background thread, and the share itself runs on the UI thread.
 */
package com.elvivan.module.function.home.activity

import dagger.hilt.android.AndroidEntryPoint
import contract.DiversionAdContract
import app.util.ToastUtil.showToast
import app.analytics.AnalyticsEvents
import app.aspect2.Permissions
import app.aspect2.SingleClick
import app.httpheader.HttpHeaderStore
import app.httpheader.NetworkManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.DiversionUrlUtils
import com.elvivan.module.common.util.MediaSaveUtils
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.function.bean.ShareInfoBean
import com.elvivan.module.function.databinding.ActivityWebiewBinding
import com.elvivan.module.function.widget.dialog.ShareXPopup
import com.lxj.xpopup.XPopup
import share.ShareListener as ShareCallback
import viewmodel.DiversionAdViewModel
import image.ImageUtil
import wechat.WxShareInfo
import wechat.WxShareManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import java.io.IOException

/**
 * 作用：分流广告展示页，加载授权URL，提供分享与进度控制。
 * 核心逻辑：WebView加载 + XPopup分享弹窗 + 进度回调绑定 ViewModel。
 */
@AndroidEntryPoint
@Route(path = "/function/home/DiversionADActivity")
class DiversionADActivity :
    Hilt_DiversionADActivity<ActivityWebiewBinding, DiversionAdContract.View, DiversionAdViewModel>(),
    DiversionAdContract.View {
    /**
     * Sent as the id query parameter. It stays 0 when the extra is missing, and only a value above
     * 0 sets up page tracking.
     */
    @JvmField
    @Autowired(name = "diversionADId")
    var mDiversionADId: Long = 0

    /**
     * The base address of the page. If it is null or empty, onCreate shows a toast and finishes
     * before anything loads.
     */
    @JvmField
    @Autowired(name = "webUrl")
    var mWebUrl: String? = null

    @JvmField
    @Autowired(name = "webTitle")
    var mWebTitle: String? = null
    /**
     * Created on the first download and then reused, so one popup instance serves every later
     * download.
     */
    private var progressPopup: ExportWaitingXPopup? = null

    // 分享视频内容
    private var shareContent = ""

    // 下载模式 1分享2下载安装
    private var downloadMode = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 检测是否允许录屏
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            // FLAG_SECURE keeps the window out of screenshots and screen recordings. It is added
            // only when both recording settings are off.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (mWebUrl.isNullOrEmpty()) {
            showToast("数据异常，请稍后再试")
            finish()
            // Returning here keeps tracking and loadWebPage from running on an activity that is
            // already finishing.
            return;
        }
        //业务埋点
        if(mDiversionADId > 0){
            Tracker.setPageTrackNode(this, PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to "web_trans_ad"))
            Tracker.putThreadTrackNode(this, CustomTrackNode())
        }
        // A null title is shown as an empty string.
        setTitleName((mWebTitle?:""))
        loadWebPage()
    }

    fun loadWebPage() {
        // For an id of 7 the query carries id=7 next to the current token, and the millisecond
        // timestamp makes each load's URL different.
        mBinding.webView.loadUrl("${mWebUrl}?token=${HttpHeaderStore.userToken}&id=${mDiversionADId}&diversionUrl=${DiversionUrlUtils.encodeUrl(NetworkManager.baseUrl)}&timestamp=${System.currentTimeMillis()}")
        mBinding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress 40 shows the bar at 40. Reaching 100 pins the bar full and hides it.
                if (newProgress < 100) {
                    mBinding.progressBar.visibility = View.VISIBLE
                    mBinding.progressBar.progress = newProgress
                } else {
                    mBinding.progressBar.progress = 100
                    mBinding.progressBar.visibility = View.GONE
                }
            }
        })

        // 注册拉起分享弹窗
        mBinding.webView.registerHandler("pullSharePopup") { data, _ ->
            if (!data.isNullOrEmpty()) {
                // The popup opens only when the JSON parses to a non-null bean.
                val shareInfoBean = GsonUtils.fromJson(data, ShareInfoBean::class.java)
                shareInfoBean?.let {
                    showShareXPopup(it)
                }
            }
        }
        // 注册分享视频
        mBinding.webView.registerHandler("shareVideo") { data, _ ->
            LogUtils.e(data)
            if (!data.isNullOrEmpty()) {
                val shareInfoBean = GsonUtils.fromJson(data, ShareInfoBean::class.java)
                shareInfoBean?.let {
                    // Mode 1 must be set before the presenter call, because the download callbacks
                    // read it later to save a video. The bean's content is kept for the clipboard,
                    // while the video address comes from AppSettings.vipCenterVideoUrl rather than
                    // from the page data.
                    this.downloadMode = 1
                    shareContent = it.content
                    requestDownloadPermission(AppSettings.vipCenterVideoUrl)
                }
            }
        }
        // 注册下载接口
        mBinding.webView.registerHandler("startDownload") { data, _ ->
            if (!data.isNullOrEmpty()) {
                // The ad id is written into the CustomTrackNode params so that the
                // trans_ad_download event posted next carries it.
                Tracker.updateThreadTrackNode(mBinding.webView, CustomTrackNode::class.java) {
                    val paramsMap = mutableMapOf<String, String>()
                    paramsMap["trans_ad_id"] = "${mDiversionADId}"
                    this.paramsMap = paramsMap
                }
                Tracker.postTrack(mBinding.webView, "trans_ad_download", CustomTrackNode::class.java)
                this.downloadMode = 2
                // Here the bridge data itself is the file URL. Mode 2 makes the callbacks report
                // progress to the page and install the APK.
                requestDownloadPermission(data)
            }
        }
    }

    /**
     * 申请读写权限
     */
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE",
    )
    /**
     * The Permissions annotation asks for storage read and write access around this call. The
     * presenter receives whichever mode is current at call time, together with the URL.
     */
    private fun requestDownloadPermission(fileUrl:String?) {
        presenter.startDownLoad(downloadMode, fileUrl)
    }

    /**
     * 显示下载进度弹窗
     */
    fun showDownloadProgress() {
        if (progressPopup == null) {
            progressPopup = ExportWaitingXPopup(this)
        }
        progressPopup?.let {
            // Returning while the popup is shown keeps a repeated start from stacking a second
            // popup.
            if (it.isShow()) {
                return
            }
            // Resetting to 0 clears the bar left over from the previous download.
            it.setProgress(0)
            it.setMessageContent("正在下载，请稍后")
            // Back presses and outside touches cannot close it, so it stays up until
            // onDownloadFinished or onDownloadError dismisses it.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(it)
                .show()
        }
    }

    override fun onDownloadStart() {
        // 下载开始
        showDownloadProgress()
    }

    /**
     * Before onDownloadStart has created the popup, the popup update does nothing. In mode 2 the
     * same number also goes to the page as text, so 35 is sent as "35".
     */
    override fun onDownloadProgress(progress: Int) {
        // 下载中，显示进度
        progressPopup?.setProgress(progress)
        if (downloadMode == 2) {
            //下载安装包，需要通知web层更新进度条
            mBinding.webView.callHandler("handleDownloadProgress", progress.toString(), null)
        }
    }

    @Throws(IOException::class)
    override fun onDownloadFinished(fileDesPath: String) {
        // 下载完成
        progressPopup?.dismiss()
        // A successful album save copies the shared text so it can be pasted along with the video.
        // On failure nothing is copied.
        if (downloadMode == 1) {
            //下载视频
            if(MediaSaveUtils.saveVideoToAlbum(this, fileDesPath)){
                showToast("视频已保存到本地。找到你的视频并且粘贴复制的文案去发朋友圈分享赚钱吧。")
                ClipboardUtils.copyText(shareContent)
            }else{
                showToast("视频下载失败，请稍后再试")
            }
        } else if (downloadMode == 2) {
            //下载安装包
            val apkInfo = AppUtils.getApkInfo(fileDesPath)
            // Null APK info means the file could not be read as a package. In that case the page
            // receives "400" in place of a progress value and installation is skipped.
            if (apkInfo == null) {
                showToast("安装包下载失败，请稍后再试")
                //下载安装包，需要通知web层更新进度条
                mBinding.webView.callHandler("handleDownloadProgress", "400", null)
                return
            }
            //下载安装包，需要通知web层更新进度条
            mBinding.webView.callHandler("handleDownloadProgress", "100", null)
            // The page is told 100 before the system installer starts.
            AppUtils.installApp(fileDesPath)
        }
    }

    override fun onDownloadError() {
        // 下载失败
        progressPopup?.dismiss()
        // The mode picks the message. Only an APK download also notifies the page, with the same
        // "400" that a failed package check sends.
        if (downloadMode == 1) {
            //下载视频
            showToast("视频下载失败，请稍后再试")
        } else if (downloadMode == 2) {
            //下载安装包
            showToast("安装包下载失败，请稍后再试")
            //下载安装包，需要通知web层更新进度条
            mBinding.webView.callHandler("handleDownloadProgress", "400", null)
        }
    }

    /**
     * 显示分享弹窗
     */
    @SingleClick
    private fun showShareXPopup(shareInfoBean: ShareInfoBean) {
        XPopup.Builder(this)
            .isDarkTheme(true)
            .asCustom(
                ShareXPopup(this).apply {
                    setThemeMode(false)
                    // The clicked item type is passed on to shareToWechat, where a value of 2
                    // selects a non-session share.
                    setOnShareItemClickListener { type ->
                        shareToWechat(type, shareInfoBean)
                    }
                }
            )
            .show()
    }

    override fun onBackPressed() {
        // Back steps through the WebView's history first and leaves the page only when no earlier
        // entry remains.
        if (mBinding.webView.canGoBack()) {
            //后退
            mBinding.webView.goBack()
        } else {
            //结束当前页
            finishAfterTransition()
        }
    }

    private val shareListener:ShareCallback = object : ShareCallback {
        override fun onSuccess() {
            // A successful share sets isHomeScreenInsertADReady in AppSettings before the toast
            // appears.
            AppSettings.isHomeScreenInsertADReady = true
            showToast("分享成功")
        }

        override fun onFailed(errCode: Int, errMsg: String?) {
            // A null or empty error message falls back to a generic failure text.
            showToast(if (StringUtils.isEmpty(errMsg)) "分享失败" else errMsg)
        }
    }

    /**
     * 子线程分享，type为2时分享到朋友圈
     */
    fun shareToWechat(targetScene: Int, shareInfoBean: ShareInfoBean) {
        // Loading the thumbnail may fetch the image, so it runs on the cached pool. The WeChat
        // call is then posted back to the UI thread.
        ThreadUtils.getCachedPool().execute {
            // The image is requested at 50 by 50, and its bytes become the share thumbnail.
            val bitmap = ImageUtil.getBitmap(
                this,
                shareInfoBean.img,
                50,
                50
            )
            val wxShareInfo = WxShareInfo().apply {
                type = 1
                title = shareInfoBean.title
                description = shareInfoBean.content
                url = shareInfoBean.url
                thumb = ImageUtils.bitmap2Bytes(bitmap)
                // session is true for any scene other than 2, so 1 gives true and 2 gives false.
                session = targetScene != 2
            }
            ThreadUtils.runOnUiThread {
                WxShareManager.shareToWeChat(
                    this,
                    wxShareInfo,
                    shareListener
                )
            }
        }
    }
}
