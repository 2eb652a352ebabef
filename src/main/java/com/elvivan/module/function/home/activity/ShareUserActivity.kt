/*
 * Shows a share page from the presenter in a WebView, and lets that page call back through two
 * bridge handlers. "pullSharePopup" opens a share popup. Picking an item builds WeChat share data
 * on a background pool and sends the share from the UI thread. "shareVideo" stores the caption in
 * shareText and starts a video download through the presenter. The download callbacks drive one
 * reused progress popup, save the file to the album and copy the caption to the clipboard.
 */
package com.elvivan.module.function.home.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.aspect2.Permissions
import app.aspect2.SingleClick
import share.ShareListener as ShareCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.MediaSaveUtils
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.function.bean.ShareInfoBean
import com.elvivan.module.function.bean.ShareUserBean
import com.elvivan.module.function.databinding.ActivityShareUserBinding
import com.elvivan.module.function.widget.dialog.ShareXPopup
import com.lxj.xpopup.XPopup
import contract.ShareUserContract
import dagger.hilt.android.AndroidEntryPoint
import app.httpheader.HttpHeaderStore
import image.ImageUtil
import java.io.IOException
import presenter.ShareUserPresenter
import app.util.ToastUtil
import wechat.WxShareInfo
import wechat.WxShareManager

@AndroidEntryPoint
@Route(path = "/function/home/ShareUserActivity")
class ShareUserActivity : Hilt_ShareUserActivity<ActivityShareUserBinding, ShareUserContract.View, ShareUserPresenter>(),
    ShareUserContract.View {

    /**
     * Created lazily on the first download and then reused; until then, progress and dismiss calls
     * on it do nothing.
     */
    private var waitingPopup: ExportWaitingXPopup? = null

    /**
     * Set by onShareVideoCallback before the download starts and read only after a successful
     * save, so the copied caption is the one from the latest shareVideo request.
     */
    private var shareText: String = ""

    /**
     * The same listener instance is handed to every WeChat share from this activity.
     */
    private val shareListener: ShareCallback = ShareListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots are blocked only when both recording settings are off; if either one is on,
        // no secure flag is added.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            // 禁止截屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        initData()
    }

    private fun initData() {

        // The loading indicator stays up until onShareUserInfo hides it.
        showLoading("加载中...")
        presenter.getShareUserInfo()
    }

    override fun onShareUserInfo(shareUserBean: ShareUserBean) {
        hideLoading()
        setTitleName(shareUserBean.title)
        setShareWeb(shareUserBean.url)
    }

    // 设置分享页面data
    fun setShareWeb(shareUrL: String) {

        val token = HttpHeaderStore.userToken
        with(mBinding.webview) {
            loadUrl("${shareUrL}?token=$token")
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    val progressBar = mBinding.progressbar
                    // Values 0–99 show and update the bar; 100 sets it full and hides it.
                    if (newProgress < 100) {
                        progressBar.visibility = View.VISIBLE
                        progressBar.progress = newProgress
                    } else {
                        progressBar.progress = 100
                        progressBar.visibility = View.GONE
                    }
                }
            }
            // Both handlers receive the page's data as a JSON string, parsed into ShareInfoBean in
            // the companion.
            registerHandler("pullSharePopup") { data, function ->
                onPullSharePopupCallback(this@ShareUserActivity, data, function)
            }
            registerHandler("shareVideo") { data, function ->
                onShareVideoCallback(this@ShareUserActivity, data, function)
            }
        }
    }

    @Throws(IOException::class)
    override fun onVideoDownloadSuccess(videoDesPath: String) {

        waitingPopup?.dismiss()
        // The caption is copied only when the album save reports true; otherwise only the failure
        // toast is shown.
        if (MediaSaveUtils.saveVideoToAlbum(this, videoDesPath)) {
            ToastUtil.show("视频已保存到本地。找到你的视频并且粘贴复制的文案去发朋友圈分享赚钱吧。")
            ClipboardUtils.copyText(shareText)
        } else {
            ToastUtil.show("视频下载失败，请稍后再试")
        }
    }

    override fun onVideoDownloadStart() {
        showDownloadPopup()
    }

    override fun onVideoDownloadProgress(progress: Int) {
        waitingPopup?.setProgress(progress)
    }

    override fun onVideoDownloadFailed() {
        waitingPopup?.dismiss()
        ToastUtil.show("视频下载失败，请稍后再试")
    }

    fun showDownloadPopup() {

        // Lazily creates the single popup instance that later progress and dismiss calls refer to.
        if (waitingPopup == null) {
            waitingPopup = ExportWaitingXPopup(this)
        }

        // If a download popup is already showing, it is left as it is, keeping its current
        // progress.
        if (waitingPopup!!.isShow) {
            return
        }

        // Resets the reused popup so a new download starts at 0.
        waitingPopup?.apply {
            setProgress(0)
            setMessageContent("正在下载视频，请稍后")
        }

        // Back and outside taps cannot close it, so only the success or failure callbacks dismiss
        // it.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(waitingPopup)
            .show()
    }

    override fun onBackPressed() {
        // Back first walks the page's own history and closes the activity only when there is none
        // left.
        if (mBinding.webview.canGoBack()) {
            mBinding.webview.goBack()
        } else {
            finish()
        }
    }

    companion object {
        /** The storage download's own body (@Permissions), which [ShareUserClickDispatcher] runs (it runs as written). */
        fun downloadVideoAdvice(activity: ShareUserActivity, joinPoint: org.aspectj.lang.JoinPoint) = activity.requestDownloadPermission()

        // 网页请求分享视频：记录文案并申请存储权限后下载
        fun onShareVideoCallback(activity: ShareUserActivity, s: String?, it: CallBackFunction) {

            LogUtils.e(s)

            // Null or empty payloads are ignored; the bridge's CallBackFunction is not called in
            // either case.
            if (s.isNullOrEmpty()) {
                return
            }
            // If the JSON cannot be turned into a bean, nothing is stored and no download is
            // requested.
            val shareInfoBean = GsonUtils.fromJson(s, ShareInfoBean::class.java)
            if (shareInfoBean != null) {
                activity.shareText = shareInfoBean.content
                activity.requestDownloadPermission()
            }
        }

        fun onShareItemClick(
            activity: ShareUserActivity,
            shareInfoBean: ShareInfoBean,
            sharePlatformIndex: Int
        ) {
            // The share work moves to a background pool because building it fetches the thumbnail
            // bitmap.
            activity.runWxShareInBackground(sharePlatformIndex, shareInfoBean)
        }

        // 打开分享弹窗
        fun onPullSharePopupCallback(activity: ShareUserActivity, s: String?, it: CallBackFunction) {

            if (s.isNullOrEmpty()) {
                return
            }
            val shareInfoBean = GsonUtils.fromJson(s, ShareInfoBean::class.java)
            if (shareInfoBean != null) {
                activity.showShareXPopup(shareInfoBean)
            }
        }

        private fun buildWxShareInfo(
            activity: ShareUserActivity,
            shareInfoBean: ShareInfoBean,
            sharePlatformIndex: Int
        ) {
            // Loads the share image as a 50×50 bitmap; this runs on the cached pool started by
            // runWxShareInBackground.
            val thumbBit =
                ImageUtil.getBitmap(activity, shareInfoBean.img, 50, 50)
            val wxShareInfo = WxShareInfo()
            wxShareInfo.type = 1
            wxShareInfo.title = shareInfoBean.title
            wxShareInfo.description = shareInfoBean.content
            wxShareInfo.url = shareInfoBean.url
            wxShareInfo.thumb = ImageUtils.bitmap2Bytes(thumbBit)
            // Index 2 gives session = false; any other index, e.g. 0 or 1, gives session = true.
            wxShareInfo.session = sharePlatformIndex != 2
            // Only the WeChat call itself goes back to the UI thread.
            ThreadUtils.runOnUiThread({ shareToWeChat(activity, wxShareInfo) })
        }

        private fun shareToWeChat(
            activity: ShareUserActivity,
            wxShareInfo: WxShareInfo
        ) {
            WxShareManager.shareToWeChat(
                activity, wxShareInfo, activity.shareListener
            )
        }
    }

    fun runWxShareInBackground(sharePlatformIndex: Int, shareInfoBean: ShareInfoBean) {
        val activity = this
        // The work runs on a shared cached pool, not on the main thread.
        ThreadUtils.getCachedPool().execute {
            buildWxShareInfo(activity, shareInfoBean, sharePlatformIndex)
        }
    }

    /**
     * On success it sets isHomeScreenInsertADReady to true; on failure it shows errorMessage, or
     * the default text when that message is null or empty.
     */
    class ShareListener : ShareCallback {
        override fun onSuccess() {
            AppSettings.isHomeScreenInsertADReady = true
            ToastUtil.show("分享成功")
        }

        override fun onFailed(errorCode: Int, errorMessage: String?) {
            ToastUtil.show(
                if (StringUtils.isEmpty(errorMessage)) "分享失败" else errorMessage
            )
        }
    }

    // 打开分享弹窗
    @SingleClick
    private fun showShareXPopup(shareInfoBean: ShareInfoBean) {
        // isDestroyOnDismiss, together with building a new ShareXPopup on each call, means no
        // popup is reused between shares.
        val builder = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
        val popup = ShareXPopup(this)
        popup.setThemeMode(false)
        // The listener captures this call's shareInfoBean, so each popup shares the page data that
        // opened it.
        popup.setOnShareItemClickListener { sharePlatformIndex ->
            onShareItemClick(
                this,
                shareInfoBean,
                sharePlatformIndex
            )
        }
        builder.asCustom(popup).show()
    }

    /**
     * Reached from onShareVideoCallback and from downloadVideoAdvice; the body only asks the
     * presenter to download.
     */
    @Permissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
    private fun requestDownloadPermission() {
        presenter.downloadVideo()
    }

}
