/*
 * Displays a finished picture and saves it to the system album, with saving limited to members or
 * to users who watch a reward ad. onCreate checks AppSettings.cachedAppValue, and initView shows
 * it either as a URL or as Base64 image data, and copies the watermark resource to a file when
 * watermarking is on. Tapping save asks the presenter for member info: a normal VIP goes straight
 * to startDownloadImage, and anyone else enters the membership flow in startIAAVIPCenterActivity,
 * where a non-OK result opens the reminder popup with its reward-ad option. A decoded bitmap is
 * saved locally, while a URL image is downloaded by the presenter, which reports back through
 * showEmptyState, showPageIndex, showDialog and showRetry. A single lazily built
 * exportWaitingPopup serves both the download progress and the timed save progress.
 */
package com.elvivan.module.function.reloading.common.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.analytics.AnalyticsEvents
import app.aspect2.Permissions
import app.aspect2.SingleClick
import app.contract2.CheckMemberContract
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.ImageUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.MediaSaveUtils
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.CountTimerListener
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.function.databinding.ActivityReloadingPictureMakeSuccessBinding
import com.elvivan.module.function.widget.dialog.IAAVIPOpenRemindXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint
import app.ext.loadImage
import app.ext.navigateFromActivity
import app.httpheader.HttpHeaderStore
import imaging.WatermarkUtils
import presenter.CheckMemberPresenter
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener
import app.util.ToastUtil

/**
 * 只针对图片素材的制作完成界面，包含图片加载、保存、分享等功能
 */
@Route(path = "/function/reloading/ReloadingPictureMakeSuccessActivity")
@AndroidEntryPoint
class ReloadingPictureMakeSuccessActivity :
    Hilt_ReloadingPictureMakeSuccessActivity<ActivityReloadingPictureMakeSuccessBinding, CheckMemberContract.View2, CheckMemberPresenter>(),
    CheckMemberContract.View2 {

    //开通会员提示弹窗
    private var vipOpenRemindPopup: IAAVIPOpenRemindXPopup? = null
    /**
     * Built on first use and shared by the download phase and the save phase, so each phase resets
     * its progress and message before using it.
     */
    private val exportWaitingPopup by lazy { ExportWaitingXPopup(this) }

    //最终图片数据
    private var resultBitmap: Bitmap? = null
    /**
     * Path of the watermark copied out of the raw resources; it is assigned only in initView when
     * AppSettings.isAddWatermark is true and is read only behind that same check.
     */
    private lateinit var watermarkDesPath: String

    //看广告后保存图片的标志
    private var rewardVerified = false

    //激励视频广告管理类
    private val gmRewardAdManager by lazy {
        // The ad manager is bound to the activity lifecycle and carries the current user id and
        // token; loadRewardAd starts each request through it.
        GMRewardADManager(lifecycle).apply {
            setUserInfo(AppSettings.userId, HttpHeaderStore.userToken)
            setLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoAdLoad() {}

                // Display waits for the cached callback, not the earlier load callback, and the
                // loading popup is hidden either here or on failure.
                override fun onRewardVideoCached() {
                    hideLoading()
                    showRewardAd()
                }

                override fun onRewardVideoLoadFail(adError: AdError) {
                    hideLoading()
                    ToastUtil.showToast("视频加载失败，请稍后重试！")
                }
            })
        }
    }

    override fun showEmptyState() {
        // Opens the download waiting popup with progress reset to 0; showPageIndex and showRetry
        // then act on that same popup.
        showExportWaitingPopup()
    }

    //展示当前图片下载进度
    override fun showPageIndex(i: Int) {
        exportWaitingPopup.setProgress(i)
    }

    //图片下载失败，提示重试
    override fun showRetry() {
        ToastUtil.showToast("保存失败，请稍后再试")
        // showDialog also calls this when writing to the album fails, so download and save
        // failures both close the popup with the same toast.
        exportWaitingPopup.dismiss()
    }

    //图片下载完成后保存到相册并展示保存进度
    override fun showDialog(imageDesPath: String, imageName: String) {
        // The downloaded file is either combined with the watermark into a bitmap and saved, or
        // copied to the album unchanged; success hands over to startSaveProgress on the popup that
        // is already open.
        if (AppSettings.isAddWatermark) {
            //增加水印
            val bitmap = WatermarkUtils.saveWatermarkImage(imageDesPath, watermarkDesPath)
            if (MediaSaveUtils.saveBitmapToAlbum(this@ReloadingPictureMakeSuccessActivity, bitmap)) {
                startSaveProgress()
            }else {
                showRetry()
            }
        } else {
            //不添加水印
            if (MediaSaveUtils.saveFileToAlbum(this@ReloadingPictureMakeSuccessActivity, imageDesPath)) {
                startSaveProgress()
            }else {
                showRetry()
            }
        }
    }

    //VIP信息返回后执行下载图片或者跳转IAA会员中心页
    override fun showMemberInfo(checkMemberBean: CheckMemberBean) {
        // Only isNormalVIP is checked; every other member state goes to the membership flow
        // instead of saving.
        if (checkMemberBean.isNormalVIP) {
            startDownloadImage()
        }else {
            startIAAVIPCenterActivity()
        }
    }

    //展示开通会员提示弹窗
    private fun showVipOpenRemindPopup() {
        // The popup is built once and reused, so the listener and setUseOrSaveFree(false) are
        // applied only on first use.
        if (vipOpenRemindPopup == null) {
            vipOpenRemindPopup = IAAVIPOpenRemindXPopup(this).apply {
                setUseOrSaveFree(false)
                setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VIPRemindClickListener {
                    override fun onVipCenterClick(): Boolean {
                        startIAAVIPCenterActivity()
                        return false
                    }

                    // Watching an ad is the non-member route to saving: loadRewardAd requests the
                    // ad, and a verified reward later dismisses this popup and calls
                    // startDownloadImage.
                    override fun onWatchAdClick(): Boolean {
                        loadRewardAd()
                        return false
                    }

                    override fun onBackClick(): Boolean {
                        return true
                    }
                })
            }
        }

        // Keeps the same popup instance from being shown a second time while it is already
        // visible.
        if (vipOpenRemindPopup!!.isShow) {
            return
        }
        // Outside taps and the back key cannot close the popup, so the user must pick one of its
        // actions.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(vipOpenRemindPopup)
            .show()
    }

    //看广告才能保存
    private fun showRewardAd() {
        // Runs only when the manager holds an ad that reports ready; otherwise no ad is shown.
        if (gmRewardAdManager.rewardAd != null && gmRewardAdManager.rewardAd!!.isReady) {
            gmRewardAdManager.rewardAd!!.setRewardAdListener(object : GMRewardedAdListener {
                override fun onRewardClick() {}

                override fun onRewardVerify(rewardItem: RewardItem) {
                    // Stores the SDK's verification result so the close callback can decide
                    // whether saving goes ahead.
                    rewardVerified = rewardItem.rewardVerify()
                }

                override fun onRewardedAdClosed() {
                    // Saving starts only after the ad closes and only if the reward was verified;
                    // closing early shows a toast and leaves the reminder popup open.
                    if (rewardVerified) {
                        vipOpenRemindPopup?.dismiss()
                        startDownloadImage()
                    } else {
                        ToastUtil.showToast("亲~完整观看视频才能保存哦！")
                    }
                }

                override fun onRewardedAdShow() {
                    hideLoading()
                }

                override fun onRewardedAdShowFail(adError: AdError) {
                    hideLoading()
                    ToastUtil.showToast("视频加载失败，请稍后重试！")
                }

                override fun onSkippedVideo() {}

                override fun onVideoComplete() {}

                override fun onVideoError() {
                    hideLoading()
                    ToastUtil.showToast("视频加载失败，请稍后重试！")
                }
            })
            gmRewardAdManager.rewardAd!!.showRewardAd(this@ReloadingPictureMakeSuccessActivity)
        }
    }

    //展示保存到相册的进度
    fun startSaveProgress() {
        // Both callers have already written to the album when they call this, so the progress
        // shown here is driven by a timer and not by the write.
        exportWaitingPopup.setProgress(0)
        exportWaitingPopup.setMessageContent("正在合成图片，保存到相册")
        val countTimer = CountTimer(lifecycle, 100L)
        countTimer.setListener(object : CountTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // While the reported value is at most 3000, it becomes millis / 100 * 3 with
                // integer division, e.g. 1500 gives 15 * 3 = 45 and 3000 gives 90. The first value
                // above 3000 cancels the timer, sets progress to 100, closes the popup and
                // confirms the save.
                if (millisUntilFinished <= 3000L) {
                    exportWaitingPopup.setProgress((millisUntilFinished / 100 * 3).toInt())
                } else {
                    countTimer.cancel()
                    exportWaitingPopup.setProgress(100)
                    exportWaitingPopup.dismiss()
                    ToastUtil.showToast("已保存到系统相册")
                }
            }
        })
        countTimer.start()
    }

    //展示图片下载进度弹窗
    fun showExportWaitingPopup() {
        // Progress and message are reset before showing because the popup instance is shared with
        // the save phase.
        exportWaitingPopup.setProgress(0)
        exportWaitingPopup.setMessageContent("正在下载图片，请稍后")
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView) {
                    // The popup loads its ad only after it has been created, using this activity
                    // as context.
                    exportWaitingPopup.loadAd(this@ReloadingPictureMakeSuccessActivity)
                }
            })
            .asCustom(exportWaitingPopup).show()
    }

    fun initView() {
        mBinding.apply {
            setClickListeners(pageFinish, saveImage, shareImage)

            showToast("正在加载")

            // A value starting with http is treated as a URL, and any other value as Base64 image
            // bytes. The !! relies on onCreate returning early for null or empty values.
            if (AppSettings.cachedAppValue!!.startsWith("http")) {
                faceImage.loadImage(AppSettings.cachedAppValue) {
                    hideLoading()
                }
            } else {
                // Only this branch fills resultBitmap, and that value later decides whether
                // startDownloadImage saves locally or asks the presenter to download.
                resultBitmap = ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(AppSettings.cachedAppValue))
                faceImage.loadImage(resultBitmap) {
                    hideLoading()
                }
            }

            shareImage.visibility = View.GONE

            //是否增加水印
            if (AppSettings.isAddWatermark) {
                // Copies the raw watermark image to a file, so the overlay here and the later
                // compositing can both work from a path.
                watermarkDesPath = FaceFileUtils.saveRawResource(
                    com.elvivan.module.res.R.raw.video_watermark,
                    "video_watermark.png"
                )
                ivWatermark.apply {
                    visibility = View.VISIBLE
                    loadImage(watermarkDesPath)
                }
            }
        }
    }

    private fun loadRewardAd() {
        // The loading popup stays until the ad is cached, fails to load, or is shown.
        showLoadingPopup("正在加载", false)
        gmRewardAdManager.requestAd(this, AppSettings.groMoreRewardSpace)
    }

    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //未开启录屏时禁止截屏录屏
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            // FLAG_SECURE blocks screenshots and screen recording of this window unless either
            // recording setting is on.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        //数据异常
        if (AppSettings.cachedAppValue.isNullOrEmpty()) {
            ToastUtil.showToast("数据异常，请稍后再试")
            // Returns before tracking and initView, so the page is left with no image and no click
            // listeners.
            return
        }

        Tracker.setPageTrackNode(
            this, PageTrackNode(
                this, AnalyticsEvents.pageParams, "page_name" to "facechange_picture_save"
            )
        )
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        initView()
    }

    @SingleClick
    override fun onClick(v:View) {
        when(v.id) {
            com.elvivan.module.function.R.id.page_finish -> {
                onBackPressed()
            }
            com.elvivan.module.function.R.id.save_image -> {
                // Saving always begins with a membership check, and the answer arrives in
                // showMemberInfo.
                presenter.requestMemberInfo()
            }
            com.elvivan.module.function.R.id.share_image ->{
                // Tourists are sent to bind a mobile number instead of going to the share page.
                if (AppSettings.isTourist) {
                    navigateFromActivity("/common/BindMobileLoginActivity")
                    return
                }
                navigateFromActivity("/function/home/ShareUserActivity")
            }
        }
    }

    @Permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    private fun startDownloadImage() {
        // also returns the bitmap, so the elvis branch runs only when resultBitmap is null. In the
        // URL case the presenter downloads cachedAppValue, and the flow continues in
        // showEmptyState and showDialog.
        resultBitmap?.also {
            val saveBitmap = if (AppSettings.isAddWatermark) {
                //增加水印
                val imagePath = "${cacheDir.absolutePath}/reloading_result_image.png"
                // With a watermark, the bitmap is first written as a PNG into the cache directory,
                // because WatermarkUtils works from a file path.
                ImageUtils.save(it, imagePath, Bitmap.CompressFormat.PNG)
                WatermarkUtils.saveWatermarkImage(imagePath, watermarkDesPath)
            } else {
                it
            }
            if (MediaSaveUtils.saveBitmapToAlbum(this@ReloadingPictureMakeSuccessActivity, saveBitmap)) {
                // Opens the popup first; startSaveProgress then replaces its message with the save
                // text.
                showExportWaitingPopup()
                startSaveProgress()
            } else {
                ToastUtil.showToast("保存失败，请稍后再试")
            }
        } ?: presenter.downloadImage(AppSettings.cachedAppValue)
    }

    @SingleClick
    private fun startIAAVIPCenterActivity() {
        //小环接入逻辑
        if (AppSettings.isAlriTiaEnable && AppSettings.isTourist) {
            //未登录
            mStartActivityLauncher.launch<BindMobileLoginActivity> { resultCode, _ ->
                if (resultCode == RESULT_OK && AppSettings.isMember.not() && AppSettings.isAlriTia == 0) {
                    // After a successful login, the flow is retried only if the user is still not
                    // a member and isAlriTia is 0; otherwise nothing further happens.
                    startIAAVIPCenterActivity()
                }
            }
            // Returns so that neither the subscribe page nor the VIP center opens before login
            // finishes.
            return
        }

        // When AlriTia is available, its subscribe page is opened first, and VIPCenterActivity
        // opens only if the status comes back as -2.
        if (AppSettings.isAlriTiaAvailable()) {
            val alriTiaNavigator = AlriTiaNavigator(this@ReloadingPictureMakeSuccessActivity)
            alriTiaNavigator
                .withAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .withUserMobile(AppSettings.userMobile.toString())
                .withLoginType(AppSettings.userLoginType)
                .withPopStyle(1)
                .withPageName("图片换脸成功页")
                .withUseFunction("保存图片")
                .openSubscribe(object : AlriTiaSubscribeStatusListener {
                    override fun onSubscribeStatusChanged(subscribeStatus: Int) {
                        // Status -2 falls back to the VIP center with the same result handling as
                        // the else branch. Status 0 marks the user as a member and sets isAlriTia
                        // to 1, and other statuses change nothing.
                        if (subscribeStatus == -2) {
                            val intent = Intent(this@ReloadingPictureMakeSuccessActivity, VIPCenterActivity::class.java)
                            intent.putExtra("isCustomAnim", true)
                            intent.putExtra("orderFrom", mOrderFrom)
                            mStartActivityLauncher.launch(
                                Tracker.putReferrerTrackNode(intent, this@ReloadingPictureMakeSuccessActivity)
                            ) { resultCode, _ ->
                                if (resultCode == RESULT_OK) {
                                    vipOpenRemindPopup?.dismiss()
                                } else {
                                    // A non-OK result from the VIP center brings up the reminder
                                    // popup, which offers the reward-ad route.
                                    showVipOpenRemindPopup()
                                }
                            }
                            // Applies the up-in enter animation right after the launch.
                            overridePendingTransition(R.anim.activity_anim_up_in, R.anim.activity_anim_silent)
                        }else if (subscribeStatus == 0) {
                            AppSettings.isAlriTia = 1
                            AppSettings.isMember = true
                        }
                    }
                })
        }else {
            val intent = Intent(this@ReloadingPictureMakeSuccessActivity, VIPCenterActivity::class.java)
            intent.putExtra("isCustomAnim", true)
            intent.putExtra("orderFrom", mOrderFrom)
            mStartActivityLauncher.launch(
                Tracker.putReferrerTrackNode(intent, this@ReloadingPictureMakeSuccessActivity)
            ) { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    vipOpenRemindPopup?.dismiss()
                } else {
                    showVipOpenRemindPopup()
                }
            }
            overridePendingTransition(R.anim.activity_anim_up_in, R.anim.activity_anim_silent)
        }
    }
}
