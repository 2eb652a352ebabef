/*
 * Shows the screen reached after a video has been saved. A header plays two recommended clips in
 * turn, a two-column staggered grid pages through more videos with native ads mixed in, and two
 * buttons start setting the video as a call show or as a wallpaper. A button click stores
 * `purpose` (2 or 3) and asks the presenter, which answers through the View2 callbacks (buy state,
 * prompt popups, download progress, `showMessage`); these lead to permission-guarded downloads, a
 * timed progress popup and navigation to the set or success screens. `purpose`, `callShowSelected`
 * and `scrollOffset` are shared by these paths and decide which progress text is shown and which
 * header player is paused or resumed. `initView` must inflate the header binding in `onCreate`
 * before any pause or resume logic runs.
 */
package com.elvivan.module.function.reloading.common.activity

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.aspect2.Permissions
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.gromore.LoadGMInterstitialFullAdListener
import com.elvivan.gromore.LoadGMNativeAdListener
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.CallShowManager
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.util.timer.CountTimer.CountTimerListener
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.dialog.CallShowAppGuideXPopup
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.RecommendVideoBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ActivityReloadingVideoSaveSuccessBinding
import com.elvivan.module.function.databinding.ItemFaceVideoSaveSuccessHeadBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.elvivan.module.function.service.LiveWallpaperLauncher
import com.elvivan.module.function.widget.dialog.SetCallShowXPopup
import com.elvivan.module.function.widget.dialog.SetWallPagerXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.scwang.smart.refresh.footer.ClassicsFooter
import app.contract2.MultitypeListContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromActivity
import app.ext.resolveColorFromView
import java.math.BigDecimal
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.ReloadingVideoSaveSuccessPresenter
import app.util.ToastUtil
import me.charity.core.R as CoreR

/**
 * 视频保存成功界面
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingVideoSaveSuccessActivity")
class ReloadingVideoSaveSuccessActivity :
    Hilt_ReloadingVideoSaveSuccessActivity<ActivityReloadingVideoSaveSuccessBinding, MultitypeListContract.View2, ReloadingVideoSaveSuccessPresenter>(),
    MultitypeListContract.View2 {

    @Autowired(name = "videoDuration")
    @JvmField
    var mVideoDuration: Float = 0F

    /**
     * Source video URL, passed to the presenter's download and to both set-screen navigations.
     */
    @Autowired(name = "videoUrl")
    @JvmField
    var mVideoUrl: String? = null

    /**
     * Supplies videoId and videoCover in initView, and the video, cover and id used to set the
     * call show in showMessage.
     */
    @Autowired(name = "changeFaceBean")
    @JvmField
    var mReloadingBean: ReloadingBean? = null

    /**
     * Injected by Hilt; it holds both the header view and the paged list, including the ad items.
     */
    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    /**
     * 是否是来电秀
     */
    private var callShowSelected = true

    /**
     * 视频id
     */
    private var videoId: Long = 0L

    /**
     * 视频封面
     */
    private var videoCover: String? = null

    /**
     * 价格
     */
    var salesPrice: BigDecimal? = null

    /**
     * 来电秀引导弹窗
     */
    private var callShowAppGuidePopup: CallShowAppGuideXPopup? = null
    /**
     * Set by showCallShowGuide; showMessage checks it to decide between showing the guide popup
     * again and asking the presenter for it.
     */
    private var callShowAppGuideBean: CallShowAppGuideBean? = null

    /**
     * 来电秀url
     */
    private var callShowVideoUrl = ""

    /**
     * 来电秀封面
     */
    private var callShowCover = ""

    /**
     * 壁纸url
     */
    private var wallpaperVideoUrl = ""

    /**
     * 壁纸封面
     */
    private var wallpaperCover = ""

    // 记录滑动的距离
    private var scrollOffset = 0

    private var downloading = false

    /**
     * 当前操作：1 下载视频，2 设置来电秀，3 设置壁纸
     */
    private var purpose = 1

    /**
     * The default of 1 is replaced in initView with the last reviewed face id from AppSettings;
     * together with businessType it scopes every page request and the buy request.
     */
    private var businessId: Long = 1L

    private var businessType = 1

    private var memberPrompt: String? = null

    /**
     * Inflated in initView, which onCreate calls, so onPause, onResume, onDestroy and the scroll
     * listener find it already set.
     */
    private lateinit var mFaceVideoHeadBinding: ItemFaceVideoSaveSuccessHeadBinding

    /**
     * One popup instance serves the download, call show and wallpaper progress; only its message
     * text changes with purpose.
     */
    private val exportWaitingPopup by lazy { ExportWaitingXPopup(this) }

    /**
     * Asks whether the wallpaper plays sound; whichever button is tapped, the choice is saved to
     * AppSettings and the download request follows.
     */
    private val messagePopup by lazy {
        MessageXPopup(this).apply {
            setMessage("声音设置",
            "你可以选择声音模式，开启后在桌面浏览会播放背景音乐",
            "有声模式",
            "无声模式")
            setFocusButton(false)
            setOnMessageClickListener { isSubmit ->
                // 取消按钮为有声模式
                AppSettings.isWallPagerVoiceOn = !isSubmit
                requestDownloadVideoPermission()
            }
        }
    }

    /**
     * 设置来电秀弹窗
     */
    val setCallShowPopup by lazy {
        // The confirm button goes to the call-show set flow; cancel only restarts the header
        // video.
        SetCallShowXPopup(this).apply {
            setOnSetCallShowListener(object : SetCallShowXPopup.CallShowListener {
                override fun onConfirm() {
                    goSetCallShow()
                }

                fun onPause() {
                    if (callShowSelected) {
                        mFaceVideoHeadBinding.callShowVideo.pause()
                    } else {
                        mFaceVideoHeadBinding.wallpaperVideo.pause()
                    }
                }

                override fun onCancel() {
                    resumeVideo()
                }

            })
        }
    }

    /**
     * 设置壁纸弹窗
     */
    val setWallPagerPopup by lazy {
        // Set now goes to the wallpaper pay flow; set later only restarts the header video.
        SetWallPagerXPopup(this).apply {
            setOnSetWallPagerListener(object : SetWallPagerXPopup.OnSetWallPagerListener {

                override fun onSetNow() {
                    goSetWallPager()
                }

                fun onPause() {
                    if (callShowSelected) {
                        mFaceVideoHeadBinding.callShowVideo.pause()
                    } else {
                        mFaceVideoHeadBinding.wallpaperVideo.pause()
                    }
                }

                override fun onSetLater() {
                    resumeVideo()
                }
            })
        }
    }

    /**
     * Bound to the activity lifecycle; an interstitial is shown as soon as it loads, and load
     * failures are ignored.
     */
    private val interstitialAdManager by lazy {
        GMInterstitialFullADManager(lifecycle).apply {
            setLoadCallback(object : LoadGMInterstitialFullAdListener {
                override fun onInterstitialFullLoaded(gmInterstitialFullAd: GMInterstitialFullAd) {
                    showInterstitialAd()
                }

                override fun onAdLoadFail(error: AdError?) {

                }

                override fun onAdLoadSuccess() {

                }
            })
        }
    }

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun hasTitleBar(): Boolean {
        return !super.hasTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen capture of this window unless one of the two
        // screen-recording settings is on.
        if (!(AppSettings.isScreenRecordingOn || AppSettings.isKolScreenRecordingOn)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Pads the custom title bar under the status bar; light status-bar icons are used because
        // statusBarDarkFont is false.
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        immersionBar {
            statusBarDarkFont(false)
        }
        AppSettings.hotSplashFlag = true
        initView()
    }

    /**
     * Releases both header players, destroys any native ads held by list items and clears the face
     * file cache.
     */
    override fun onDestroy() {
        super.onDestroy()
        mFaceVideoHeadBinding.callShowVideo.release()
        mFaceVideoHeadBinding.wallpaperVideo.release()

        destroyAds()
        FaceFileUtils.clearCache()
    }

    override fun onPause() {
        super.onPause()

        // hideLoading runs before pausing so that no loading indicator is left showing while the
        // screen is in the background.
        hideLoading()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        // While a prompt popup is open, only its preview is handled and the header stays paused;
        // the guide popup instead resumes its own playback.
        if (setCallShowPopup.isShow) {
            setCallShowPopup.pauseVideo()
            return
        } else if (setWallPagerPopup.isShow) {
            setWallPagerPopup.pauseVideo()
            return
        } else if (callShowAppGuidePopup != null && callShowAppGuidePopup!!.isShow) {
            callShowAppGuidePopup!!.resume()
            return
        }
        resumeVideo()
    }

    /**
     * 头部未滑出一半时继续播放当前视频
     */
    fun resumeVideo() {
        // Skips resuming once the header is more than half scrolled out; e.g. with a header height
        // of 800, an offset of 401 returns here.
        if (scrollOffset > mFaceVideoHeadBinding.root.height / 2) {
            return
        }
        if (callShowSelected) {
            mFaceVideoHeadBinding.callShowVideo.resume()
        } else {
            mFaceVideoHeadBinding.wallpaperVideo.resume()
        }
    }

    /**
     * Releases the open set popup's video instead of pausing it, and pauses the guide popup's
     * video; the header video is paused only when no popup is showing.
     */
    fun pauseVideo() {
        if (setCallShowPopup.isShow) {
            setCallShowPopup.releaseVideo()
        } else if (setWallPagerPopup.isShow) {
            setWallPagerPopup.releaseVideo()
        } else if (callShowAppGuidePopup != null && callShowAppGuidePopup!!.isShow) {
            callShowAppGuidePopup!!.pause()
        } else {
            if (callShowSelected) {
                mFaceVideoHeadBinding.callShowVideo.pause()
            } else {
                mFaceVideoHeadBinding.wallpaperVideo.pause()
            }
        }
    }

    /**
     * Inflates the header and adds it to the adapter before the adapter is attached, then loads
     * the interstitial, the initial data and page 1.
     */
    fun initView() {
        businessId = AppSettings.lastReviewFaceId
        businessType = AppSettings.lastReviewFaceWeigh
        mReloadingBean?.let {
            videoId = it.customBusinessId
            videoCover = it.cover
        }
        mBinding.apply {
            smartRefreshLayout.setRefreshFooter(
                ClassicsFooter(this@ReloadingVideoSaveSuccessActivity).apply {
                    setAccentColor(resolveColorFromView(R.color.black))
                    setPrimaryColorId(CoreR.color.white)
                }
            )

            recyclerView.let {
                // Two vertical columns; the staggered layout lets items of different heights, such
                // as ads, sit side by side.
                it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                mReloadingAdapter.apply {
                    // Inflated with no parent and not attached, because addHeaderView takes the
                    // root view itself.
                    mFaceVideoHeadBinding = ItemFaceVideoSaveSuccessHeadBinding.inflate(
                        LayoutInflater.from(this@ReloadingVideoSaveSuccessActivity),
                        null,
                        false,
                    )
                    mFaceVideoHeadBinding.callShowVideo.apply {
                        // Clipping to the outline makes each player draw inside the rounded
                        // rectangle its provider returns.
                        clipToOutline = true
                        outlineProvider = VideoRoundedOutline(this)
                    }
                    mFaceVideoHeadBinding.wallpaperVideo.apply {
                        clipToOutline = true
                        outlineProvider = VideoRoundedOutlineAlt(this)
                    }
                    addHeaderView(mFaceVideoHeadBinding.root)
                    // Taps on items whose dataType is -2 (the items that carry a native ad) are
                    // ignored; other items start the buy check for their bean.
                    setOnItemClickListener { _, _, position ->
                        if (mReloadingAdapter.getItem(position).dataType == -2) {
                            return@setOnItemClickListener
                        }

                        startFacePreviewActivity(mReloadingAdapter.getItem(position).reloadingBean)
                    }
                }
                it.adapter = mReloadingAdapter
                it.addItemDecoration(
                    GridSpaceItemDecoration(
                        this@ReloadingVideoSaveSuccessActivity,
                        CoreR.dimen.dp_11
                    )
                )
                // scrollOffset is a running sum of dy, so it tracks the total vertical scroll from
                // the top without querying the layout.
                it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        scrollOffset += dy
                        // Posting defers the check until the header's height is available and
                        // layout for this scroll has finished.
                        mFaceVideoHeadBinding.root.post {
                            // 头部滑出一半以上时暂停播放
                            if (scrollOffset > mFaceVideoHeadBinding.root.height / 2) {
                                // Only the video is paused or resumed here, not the activity
                                // lifecycle.
                                pauseVideo()
                            } else {
                                resumeVideo()
                            }
                        }
                    }
                })
            }

            // Routes all four views to onClick below.
            setClickListeners(
                pageFinish,
                backHome,
                mFaceVideoHeadBinding.startMakeCallShow,
                mFaceVideoHeadBinding.startMakeWallPager
            )
            // The refresh layout supplies later page numbers; page 1 is requested directly at the
            // end of initView.
            smartRefreshLayout.setupRefresh { page ->
                presenter.loadVideoList(businessId, businessType, page)
            }
        }
        // The interstitial request starts before the presenter calls so that the ad and the data
        // load at the same time.
        loadInterstitialAd()
        presenter.apply {
            loadInitialData()
            loadVideoList(businessId, businessType, 1)
        }
    }

    /**
     * 插屏广告
     */
    private fun loadInterstitialAd() {
        // Interstitials are requested only when the default-ad setting is on.
        if (!AppSettings.isDefaultADShow) {
            return
        }
        interstitialAdManager.requestAd(
            this,
            AppSettings.groMoreInterstitialFullSpace
        )
    }

    /**
     * 插屏广告
     */
    fun showInterstitialAd() {
        // The ad is shown only when the SDK reports it ready; the listener is set just before
        // showAd and all of its events are ignored.
        interstitialAdManager.ad?.let {
            if (it.isReady) {
                interstitialAdManager.ad?.setAdInterstitialFullListener(object :
                    GMInterstitialFullAdListener {
                    override fun onInterstitialFullShowFail(adError: AdError) {}
                    override fun onInterstitialFullShow() {}
                    override fun onInterstitialFullClick() {}
                    override fun onInterstitialFullClosed() {}
                    override fun onVideoComplete() {}
                    override fun onVideoError() {}
                    override fun onSkippedVideo() {}
                    override fun onAdOpened() {}
                    override fun onRewardVerify(rewardItem: RewardItem) {}
                    override fun onAdLeftApplication() {}
                })
                interstitialAdManager.ad?.showAd(this)
            }
        }
    }

    /**
     * The presenter's empty-state callback opens the download progress popup.
     */
    override fun showEmptyState() {
        showDownloadProgressPopup()
    }

    /**
     * The page-index callback carries the download progress percentage into the popup.
     */
    override fun showPageIndex(progress: Int) {
        exportWaitingPopup.setProgress(progress)
    }

    /**
     * A failure closes the progress popup and shows a short error toast.
     */
    override fun showRetry() {
        exportWaitingPopup.dismiss()
        ToastUtil.showToast("设置失败，请稍后再试")
    }

    /**
     * Runs when the download finishes: purpose 2 sets the call show directly when CallShowManager
     * is available, otherwise shows or fetches the guide; any other purpose goes to the wallpaper
     * flow.
     */
    override fun showMessage(videoDesPath: String) {
        downloading = false
        if (purpose == 2) {
            exportWaitingPopup.dismiss()
            if (CallShowManager.isAvailable()) {
                CallShowManager.setCallShow(
                    mReloadingBean!!.video,
                    mReloadingBean!!.cover,
                    mReloadingBean!!.customBusinessId
                )
            } else if (callShowAppGuideBean != null) {
                showCallShowAppGuidePopup()
            } else {
                presenter.requestCallShowDetail()
            }
        } else {
            setWallPager()
        }
    }

    /**
     * Only ad items (dataType -2) hold a native ad, and each one has to be destroyed so it does
     * not outlive the screen.
     */
    private fun destroyAds() {
        for (reloadingMultitypeBean in mReloadingAdapter.data) {
            if (reloadingMultitypeBean.dataType == -2) {
                reloadingMultitypeBean.gmNativeAd?.destroy()
            }
        }
    }

    /**
     * 展示预览
     */
    override fun showMultitypeList(
        position: Int,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        isHasPrePage: Boolean,
        isHasNextPage: Boolean
    ) {
        // Passes the page's businessId and businessType so the preview screen can keep paging the
        // same list.
        ReloadingPreviewActivity.startPreviewActivity(this,
            position,
            reloadingMultitypeBeanList,
            isHasPrePage,
            isHasNextPage,
            businessId,
            businessType)
    }

    /**
     * Stores the bean first because showCallShowAppGuidePopup reads it with !! when it creates the
     * popup.
     */
    override fun showCallShowGuide(callShowAppGuideBean: CallShowAppGuideBean) {
        this.callShowAppGuideBean = callShowAppGuideBean
        showCallShowAppGuidePopup()
    }

    /**
     * The popup is built once from callShowAppGuideBean and reused; onResume and pauseVideo use
     * the same reference to control its playback.
     */
    private fun showCallShowAppGuidePopup() {
        if (callShowAppGuidePopup == null) {
            callShowAppGuidePopup = CallShowAppGuideXPopup(this).apply {
                setCallShowAppGuideInfo(callShowAppGuideBean!!)
            }
        }

        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(callShowAppGuidePopup)
            .show()
    }

    /**
     * 来电秀开通会员提示
     */
    override fun showChangeFacePopup(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        // Stores the member prompt text, then shows the prompt popup only when AppSettings allows
        // it; otherwise it goes straight to the set flow.
        memberPrompt = changeFaceVideoExtraServicePopupVideoBean.callshow_prompt_openmembers
        if (AppSettings.isCanShowCallShowPopup()) {
            showCallShowPromptPopup(changeFaceVideoExtraServicePopupVideoBean)
        } else {
            goSetCallShow()
        }
    }

    /**
     * The guard stops the same popup instance from being shown twice; back press and outside taps
     * are disabled so only its buttons close it.
     */
    private fun showCallShowPromptPopup(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        if (setCallShowPopup.isShow) {
            return
        }
        setCallShowPopup.setVideo(
            changeFaceVideoExtraServicePopupVideoBean.cover,
            changeFaceVideoExtraServicePopupVideoBean.video
        )
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .apply {
                setPopupCallback(object : SimpleCallback() {
                    // When the popup opens, the header video and the popup's own preview are both
                    // paused.
                    override fun onShow(popupView: BasePopupView) {
                        if (callShowSelected) {
                            mFaceVideoHeadBinding.callShowVideo.pause()
                        } else {
                            mFaceVideoHeadBinding.wallpaperVideo.pause()
                        }
                        setCallShowPopup.pauseVideo()
                    }
                })
            }
            .asCustom(setCallShowPopup)
            .show()
    }

    fun goSetCallShow() {
        // Guests must bind a mobile number first; after a RESULT_OK the method calls itself again
        // and then passes this check, and any other result ends the flow.
        if (AppSettings.isTourist) {
            mStartActivityLauncher.launch<BindMobileLoginActivity> {
                    resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    goSetCallShow()
                }
            }
            return
        }
        pauseVideo()

        // salesPrice is null until a buy-state callback has set it, and is passed on in that
        // state.
        navigateFromActivity(
            "/function/reloading/SetCallShowPreviewActivity",
            bundleOf(
                "videoId" to videoId,
                "videoCover" to videoCover,
                "videoUrl" to mVideoUrl,
                "videoPrice" to salesPrice
            )
        )
    }

    /**
     * Follows the same guest check and re-entry as goSetCallShow, but opens the wallpaper pay
     * screen.
     */
    private fun goSetWallPager() {
        if (AppSettings.isTourist) {
            mStartActivityLauncher.launch<BindMobileLoginActivity> {
                    resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    goSetWallPager()
                }
            }
            return
        }
        pauseVideo()

        navigateFromActivity(
            "/function/reloading/SetWallPagerPayActivity",
            bundleOf(
                "videoId" to videoId,
                "videoCover" to videoCover,
                "videoUrl" to mVideoUrl,
                "videoPrice" to salesPrice
            )
        )
    }

    /**
     * 设置来电秀成功
     */
    private fun goSetCallShowSuccess() {
        // The header video is paused before leaving so it does not keep playing under the success
        // screen.
        pauseVideo()

        navigateFromActivity(
            "/function/reloading/SetCallShowSuccessActivity",
            bundleOf(
                "videoId" to videoId,
                "videoCover" to videoCover
            ), true
        )
    }

    /**
     * Called from the live wallpaper chooser callback in showSaveProgress once the wallpaper is
     * set.
     */
    fun openSetWallPagerSuccess() {
        pauseVideo()

        navigateFromActivity(
            "/function/reloading/SetWallPagerSuccessActivity",
            bundleOf(
                "videoId" to videoId,
                "videoCover" to videoCover
            ), true
        )
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()

            // If the special details screen is in the back stack, the activities above it are
            // finished and that screen is kept; otherwise the main screen is opened.
            R.id.back_home -> if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
                ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
            } else {
                navigateFromActivity("/app/entrance/MainActivity")
            }

            R.id.start_make_call_show -> {
                purpose = 2
                presenter.makeCallShow(videoId)
            }

            R.id.start_make_wall_pager -> {
                purpose = 3
                presenter.makeWallPager(videoId)
            }

            else -> {}
        }
    }

    /**
     * Opens the sound-mode question; its answer starts the download through messagePopup's
     * listener.
     */
    private fun showMessagePopup() {
        XPopup.Builder(this@ReloadingVideoSaveSuccessActivity)
            .asCustom(messagePopup)
            .show()
    }

    /**
     * Shows simulated progress using a 100 ms timer, with a message chosen by purpose, then
     * dismisses the popup and continues with the success screen (purpose 2) or the wallpaper
     * chooser (purpose 3).
     */
    private fun showSaveProgress() {
        exportWaitingPopup.setProgress(0)
        when (purpose) {
            2 -> exportWaitingPopup.setMessageContent("正在为您设置来电秀，请稍后")
            3 -> exportWaitingPopup.setMessageContent("正在为您设置壁纸秀，请稍后")
            else -> exportWaitingPopup.setMessageContent("正在下载视频，请稍后")
        }

        val countTimer = CountTimer(lifecycle, 100)
        countTimer.setListener(object : CountTimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // Progress is the value in whole 100 ms steps times 3: 1500 gives 15*3=45 and 3000
                // gives 90; values under 100 give 0 through integer division.
                if (millisUntilFinished <= 3000) {
                    exportWaitingPopup.setProgress((millisUntilFinished / 100 * 3).toInt())
                } else {
                    // Once the value passes 3000, the timer is cancelled so that this branch runs
                    // only once, and the bar jumps to 100.
                    countTimer.cancel()
                    exportWaitingPopup.setProgress(100)
                    exportWaitingPopup.dismiss()
                    when (purpose) {
                        2 -> {
                            goSetCallShowSuccess()
                        }

                        3 -> {
                            LiveWallpaperLauncher.launchChooser(mStartActivityLauncher) {
                                openSetWallPagerSuccess()
                            }
                        }
                    }
                }
            }
        })
        countTimer.start()
    }

    /**
     * The isShow guard keeps repeated empty-state callbacks from stacking popups; the popup cannot
     * be dismissed by the user, so it closes only through showRetry or showSaveProgress.
     */
    private fun showDownloadProgressPopup() {
        if (exportWaitingPopup.isShow) {
            return
        }
        exportWaitingPopup.setProgress(0)
        when (purpose) {
            2 -> exportWaitingPopup.setMessageContent("正在为您设置来电秀，请稍后")
            3 -> exportWaitingPopup.setMessageContent("正在为您设置壁纸秀，请稍后")
            else -> exportWaitingPopup.setMessageContent("正在下载视频，请稍后")
        }

        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .apply {
                setPopupCallback(object : SimpleCallback() {
                    // onCreated runs once, when the popup view is first built, so the popup's ad
                    // is loaded a single time and not on every show.
                    override fun onCreated(popupView: BasePopupView) {
                        exportWaitingPopup.loadAd(this@ReloadingVideoSaveSuccessActivity)
                    }
                })
            }
            .asCustom(exportWaitingPopup)
            .show()
    }

    /**
     * 展示视频列表
     */
    override fun showPagingList(reloadingMultitypeBeanList: BasePagingBean<ReloadingMultitypeBean>?) {
        // bindPagingData fills the adapter and updates the refresh layout's paging state for the
        // given page.
        bindPagingData(mBinding.smartRefreshLayout, mReloadingAdapter, reloadingMultitypeBeanList)
        // Posted so the scan runs after the new data has been bound; only ad items without an ad
        // yet are loaded, so reloading a page never requests ads for the same item twice.
        mBinding.recyclerView.post {
            for (reloadingMultitypeBean in mReloadingAdapter.data) {
                if (reloadingMultitypeBean.dataType == -2 && reloadingMultitypeBean.gmNativeAd == null) {
                    loadAdForItem(reloadingMultitypeBean)
                }
            }
        }
    }

    /**
     * 展示推荐视频
     */
    override fun showRecommendVideo(recommendVideoBean: RecommendVideoBean) {
        // All four URLs are stored because the two start methods reuse them every time playback
        // switches between the clips.
        callShowVideoUrl = recommendVideoBean.saveface_callshow_video
        callShowCover = recommendVideoBean.saveface_callshow_cover
        wallpaperVideoUrl = recommendVideoBean.saveface_wallpaper_video
        wallpaperCover = recommendVideoBean.saveface_wallpaper_cover

        mFaceVideoHeadBinding.apply {
            callShowVideo.setThumb(callShowCover)
            wallpaperVideo.setThumb(wallpaperCover)
        }
        // Playback always starts with the call-show clip and then alternates.
        startPlayCallShowVideo()
    }

    /**
     * 播放来电秀
     */
    fun startPlayCallShowVideo() {
        // The flag is set first so that pause and resume calls made during playback act on the
        // call-show player.
        callShowSelected = true

        mFaceVideoHeadBinding.apply {
            callShowVideo.apply {
                setPlayStateChangedListener { state ->
                    if (state == 2006) {
                        // 来电秀播放结束后播放壁纸
                        startPlayWallPagerVideo()
                    }
                }
                // A new player listener is attached on each switch, and looping is off so the clip
                // ends and the state listener can start the other one.
                setTXVodPlayer(VodPlayerListener(this@ReloadingVideoSaveSuccessActivity))
                setLoop(false)
                setThumb(callShowCover)
                play(callShowVideoUrl)
            }

            // Stops and rewinds the wallpaper button's animation so that only the button for the
            // playing clip is animated.
            startMakeWallPager.apply {
                cancelAnimation()
                progress = 0f
            }
            startMakeCallShow.playAnimation()
        }
    }

    /**
     * 播放壁纸
     */
    fun startPlayWallPagerVideo() {
        // Mirrors startPlayCallShowVideo for the wallpaper player; together they switch back and
        // forth without end.
        callShowSelected = false

        mFaceVideoHeadBinding.apply {
            wallpaperVideo.apply {
                setPlayStateChangedListener { state ->
                    if (state == 2006) {
                        // 壁纸播放结束后播放来电秀
                        startPlayCallShowVideo()
                    }
                }
                setTXVodPlayer(VodPlayerListener(this@ReloadingVideoSaveSuccessActivity))
                setLoop(false)
                setThumb(wallpaperCover)
                play(wallpaperVideoUrl)
            }

            startMakeCallShow.apply {
                cancelAnimation()
                progress = 0f
            }
            startMakeWallPager.playAnimation()
        }
    }

    /**
     * Storage permissions are declared on the method; the body hands videoId, mVideoUrl and the
     * current purpose to the presenter.
     */
    @Permissions(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    fun requestDownloadVideoPermission() {
        presenter.downloadVideo(videoId, mVideoUrl, purpose)
    }

    @Permissions(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )
    /**
     * Records where the downloaded video is stored in AppSettings before the progress popup
     * starts, because the flow that follows reads it from there.
     */
    fun setWallPager() {
        AppSettings.previewWallPagerVideoDesPath = FaceFileUtils.getVideoDesPath(videoId)
        showSaveProgress()
    }

    /**
     * 查看大图
     */
    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        // A list item without a bean shows an error toast instead of starting a request.
        if (reloadingBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        //购买
        presenter.requestBuyVideo(
            reloadingBean.customBusinessId,
            reloadingBean.weigh,
            businessId,
            businessType
        )
    }

    /**
     * A purchased video (ispurchased == 1) downloads right away; otherwise the presenter is asked
     * for the buy state again.
     */
    override fun showExtraServiceBuyState(reloadingExtraServiceBuyStateBean: ReloadingExtraServiceBuyStateBean) {
        salesPrice = reloadingExtraServiceBuyStateBean.salesprice

        if (reloadingExtraServiceBuyStateBean.ispurchased == 1) {
            requestDownloadVideoPermission()
        } else {
            presenter.requestBuyVideoState()
        }
    }

    /**
     * On this second check a purchased video first asks for the sound mode; otherwise the
     * presenter loads the call-show state.
     */
    override fun updateExtraServiceBuyState(reloadingExtraServiceBuyStateBean: ReloadingExtraServiceBuyStateBean) {
        salesPrice = reloadingExtraServiceBuyStateBean.salesprice

        if (reloadingExtraServiceBuyStateBean.ispurchased == 1) {
            showMessagePopup()
        } else {
            presenter.loadCallShowState()
        }
    }

    /**
     * The wallpaper version of showChangeFacePopup: it stores the wallpaper member prompt and
     * either shows the prompt popup or goes to the pay screen.
     */
    override fun showChangeFaceVideoTip(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        memberPrompt = changeFaceVideoExtraServicePopupVideoBean.wallpaper_prompt_openmembers
        if (AppSettings.isCanShowWallPagerPopup()) {
            showWallPagerPromptPopup(changeFaceVideoExtraServicePopupVideoBean)
        } else {
            goSetWallPager()
        }
    }

    /**
     * Same guard and non-dismissable setup as the call-show prompt, using the wallpaper popup.
     */
    private fun showWallPagerPromptPopup(changeFaceVideoExtraServicePopupVideoBean: ChangeFaceVideoExtraServicePopupVideoBean) {
        if (setWallPagerPopup.isShow) {
            return
        }
        setWallPagerPopup.setVideo(
            changeFaceVideoExtraServicePopupVideoBean.cover,
            changeFaceVideoExtraServicePopupVideoBean.video
        )
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .apply {
                setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView) {
                        if (callShowSelected) {
                            mFaceVideoHeadBinding.callShowVideo.pause()
                        } else {
                            mFaceVideoHeadBinding.wallpaperVideo.pause()
                        }
                        setWallPagerPopup.pauseVideo()
                    }
                })
            }
            .asCustom(setWallPagerPopup)
            .show()
    }

    /**
     * 加载信息流广告
     */
    private fun loadAdForItem(reloadingMultitypeBean: ReloadingMultitypeBean) = GMNativeADManager(this).run {
        // Each item gets its own manager, so each load callback keeps its own item.
        setLoadCallback(NativeAdLoadListener(reloadingMultitypeBean))
        // Requests a feed ad for the vertical feed space, with the ad height given by the dp_170
        // dimension.
        requestAd(
            AppSettings.groMoreVerticalFeedSpace,
            CoreR.dimen.dp_170
        )
    }

    /**
     * 信息流广告请求回调
     */
    inner class NativeAdLoadListener(var reloadingMultitypeBean: ReloadingMultitypeBean) : LoadGMNativeAdListener {
        /**
         * The item is found by indexOf, so an item that is no longer in the adapter's data only
         * keeps the ad reference and no row is refreshed.
         */
        override fun onAdLoaded(gmNativeAd: GMNativeAd) {
            reloadingMultitypeBean.gmNativeAd = gmNativeAd
            val index = mReloadingAdapter.data.indexOf(reloadingMultitypeBean)
            if (index >= 0) mReloadingAdapter.setData(index, reloadingMultitypeBean)
        }

        override fun onAdLoadFail(error: AdError?) {
        }
    }

    /**
     * 视频圆角裁剪
     */
    class VideoRoundedOutline(view: VideoView) : ViewOutlineProvider() {
        /**
         * The radius is read once, when the provider is created; the outline spans the whole view,
         * so it follows size changes.
         */
        private var cornerRadius: Int = view.resources.getDimensionPixelSize(CoreR.dimen.dp_12)

        override fun getOutline(view: View, outline: Outline) {
            // 设置圆角矩形
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height,
                cornerRadius.toFloat()
            )
        }
    }

    /**
     * 视频圆角裁剪
     */
    class VideoRoundedOutlineAlt(view: VideoView) : ViewOutlineProvider() {
        /**
         * Same rounded outline as VideoRoundedOutline; it is attached to the wallpaper player.
         */
        private var cornerRadius = view.resources.getDimensionPixelSize(CoreR.dimen.dp_12)

        override fun getOutline(view: View, outline: Outline) {
            // 设置圆角矩形
            outline.setRoundRect(
                0,
                0,
                view.width,
                view.height,
                cornerRadius.toFloat()
            )
        }
    }

    /**
     * The helper takes the activity and a join point, ignores the join point and forwards the call
     * to requestDownloadVideoPermission.
     */
    companion object {
        /** The storage download's own body (@Permissions), which [ReloadingVideoSaveSuccessInvoker] runs (it runs as written). */
        fun saveVideoAdvice(activity: ReloadingVideoSaveSuccessActivity, joinPoint: org.aspectj.lang.JoinPoint) =
            activity.requestDownloadVideoPermission()
    }
}
