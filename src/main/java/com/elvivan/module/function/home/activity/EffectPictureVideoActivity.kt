/*
 * Hosts one of four photo-effect features, picked by the routePath parameter, over a looping
 * preview video, and takes the user from a start tap to a finished image. A tap asks the presenter
 * for member status, and the answer leads to the effect directly, to a rewarded video first, or to
 * a subscription or VIP page. The effect path may open an age or gender picker, then the gallery,
 * then an optional photo check, and finally a presenter call chosen by route. Presenter callbacks
 * either poll a created task on a timer or wait three seconds and open the result page, with the
 * making dialog shown until then.
 */
package com.elvivan.module.function.home.activity

import app.aspect2.weaveSingleClick
import app.navigation.pulse
import app.aspect2.SingleClick
import app.httpheader.HttpHeaderStore
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.lxj.xpopup.interfaces.SimpleCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.ImageFileUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.util.RewardAdUtil
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.dialog.MakeFailedXPopup
import com.elvivan.module.common.widget.dialog.MakingXPopup
import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.elvivan.module.function.bean.PhotoStyleResultBean
import com.elvivan.module.function.databinding.ActivityEffectPictureVideoBinding
import com.elvivan.module.function.widget.dialog.AgeSelectXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.GenderSelectXPopup
import com.elvivan.module.function.widget.dialog.IAAVIPOpenRemindXPopup
import com.lxj.xpopup.core.BasePopupView
import contract.effect.EffectPictureVideoView
import dagger.hilt.android.AndroidEntryPoint
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener
import com.lxj.xpopup.XPopup
import presenter.EffectPictureVideoPresenter
import app.ext.navigateFromActivity
import app.util.ToastUtil
import app.analytics.AnalyticsEvents
import com.dylanc.tracker.PageTrackNode

/**
 * Screen behind the effect route, acting as its own presenter view; every branch keys on
 * mRoutePath, so a route outside the four known paths leaves labels empty and makes startEffect
 * and startMaking do nothing.
 */
@AndroidEntryPoint
@Route(path = "/function/home/EffectPictureVideoActivity")
class EffectPictureVideoActivity : Hilt_EffectPictureVideoActivity<ActivityEffectPictureVideoBinding, EffectPictureVideoView, EffectPictureVideoPresenter>(),
    EffectPictureVideoView {
    /**
     * Route parameter videoCover, shown as the player thumbnail before playback starts.
     */
    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String? = null

    /**
     * Route parameter videoUrl, played on loop in initView.
     */
    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String? = null

    /**
     * Route parameter routePath; decides title, order source, function type, picker, presenter
     * call and tracking page name.
     */
    @JvmField
    @Autowired(name = "routePath")
    var mRoutePath: String? = null

    /**
     * Pulse animation on the start button, kept so onDestroy can cancel it.
     */
    private var mAnimatorSet: AnimatorSet? = null

    /**
     * Lazy and reused; its start click stores the chosen age in mChangeValue before opening the
     * gallery, so the value is ready when startMaking calls timeCamera.
     */
    private val mAgeSelectDialog: AgeSelectXPopup by lazy {
        AgeSelectXPopup(this).apply {
            setOnStartChangeClickListener {
                mChangeValue = it.toString()
                selectPhoto()
            }
        }
    }

    /**
     * Same as the age picker, for transgender; the chosen value later goes to
     * presenter.transgender.
     */
    private val mGenderSelectDialog: GenderSelectXPopup by lazy {
        GenderSelectXPopup(this).apply {
            setOnStartChangeClickListener {
                mChangeValue = it.toString()
                selectPhoto()
            }
        }
    }

    /**
     * Shown after the VIP page returns without RESULT_OK; its two buttons lead back into
     * startVIPCenterActivity or the rewarded-ad flow.
     */
    private val mVIPDialog: IAAVIPOpenRemindXPopup by lazy {
        IAAVIPOpenRemindXPopup(this).apply {
            setForcedPayment(true)
            setOnVIPRemindClickListener(object : IAAVIPOpenRemindXPopup.VIPRemindClickListener {
                override fun onVipCenterClick(): Boolean {
                    startVIPCenterActivity()
                    return false
                }

                override fun onWatchAdClick(): Boolean {
                    loadRewardAd()
                    return false
                }
            })
        }
    }
    /**
     * One instance for the whole making run: shown on onMakeStart and dismissed on failure, error,
     * or just before navigating to the result.
     */
    private val mMakingDialog: MakingXPopup by lazy { MakingXPopup(this) }

    // age or gender chosen in the select dialog
    private var mChangeValue = ""

    // compressed path of the picked photo
    private var mImagePath: String = ""

    /**
     * Set only in initView from the route: mTitle goes to the result page, mOrderFrom to the VIP
     * page as orderFrom, mFunctionType to checkMember.
     */
    private var mTitle: String = ""
    private var mOrderFrom: String = ""
    private var mFunctionType: String = ""

    fun initView() {
        // E.g. for the transgender route the button reads its own label, orderFrom becomes
        // gender_change and the member check uses opposite_sex.
        val this_ = mBinding

        setClickListeners(this_.pageFinish, this_.startChange)
        when (mRoutePath) {
            "/function/home/TimeCameraActivity" -> {
                this_.startChange.text = "开始变换"
                mTitle = "时光相机"
                mOrderFrom = "age_change"
                mFunctionType = "change"
            }

            "/function/home/TransgenderActivity" -> {
                this_.startChange.text = "开始变换"
                mTitle = "异性的你"
                mOrderFrom = "gender_change"
                mFunctionType = "opposite_sex"
            }

            "/function/home/PhotoColoringActivity" -> {
                this_.startChange.text = "开始上色"
                mTitle = "照片上色"
                mOrderFrom = "photo_colouration"
                mFunctionType = "photo_coloring"
            }

            "/function/home/PhotoRepairActivity" -> {
                this_.startChange.text = "开始修复"
                mTitle = "照片清晰"
                mOrderFrom = "photo_restoration"
                mFunctionType = "clear"
            }
        }
        // The player gets a listener, loops, shows the cover first and starts the URL at once;
        // onPause, onResume and onDestroy drive it afterwards.
        this_.videoView.let {
            it.setTXVodPlayer(VodPlayerListener(this))
            it.setLoop(true)
            it.setThumb(mVideoCover)
            it.play(mVideoUrl)
        }
        // Posted to the button so the pulse starts from the button's queue rather than inside
        // onCreate; the returned set is kept for cancelling.
        this_.startChange.post { mAnimatorSet = this_.startChange.pulse() }
    }

    fun onEvent(eventId: String, value: String) {}

    /**
     * Clicks go through weaveSingleClick with the method name, parameter types and arguments; the
     * real handling is clickBody.
     */
    @SingleClick
    override fun onClick(v: View) = weaveSingleClick(this, "onClick", arrayOf(View::class.java), arrayOf(v)) {
        // requireNoNulls throws if any forwarded argument is null.
        EffectPictureVideoClickDispatcher(it.requireNoNulls())
    }

    companion object {
        /** The click's own body, which the aspect runs through [EffectPictureVideoClickDispatcher]. */
        @JvmStatic
        fun handleClick(activity: EffectPictureVideoActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.clickBody(v)
    }

    /**
     * Back button finishes; start button runs the member check unless a photo check is still
     * pending.
     */
    private fun clickBody(v: View) {
        when (v.id) {
            com.elvivan.module.function.R.id.page_finish -> finish()

            com.elvivan.module.function.R.id.start_change -> {
                // Blocks a second run while checkPhoto has not yet answered; the flag is cleared
                // by verify success, verify failure or upload success.
                if (mIsCheckingPhoto) {
                    ToastUtil.show("正在验证上传照片的合规性")
                    return
                }
                // Result arrives in onCheckMemberResult.
                presenter.checkMember(mFunctionType)
            }
        }
    }

    /**
     * True only between presenter.checkPhoto and its verify or upload callback.
     */
    private var mIsCheckingPhoto = false

    private fun selectPhoto() {
        PictureSelectorUtil.startGallery(this) { uri ->
            val path = if (AppSettings.isPictureSecurity || AppSettings.isLiveDetection) {
                ImageFileUtils.compressImage(
                    this@EffectPictureVideoActivity, uri, Bitmap.CompressFormat.JPEG
                )
            } else {
                ImageFileUtils.compressFile(
                    this@EffectPictureVideoActivity, uri
                ) ?: ""
            }
            mImagePath = path
            // Checked photos wait for onPhotoVerifySuccess or onPhotoUploadSuccess before making;
            // unchecked ones start making right away.
            if (AppSettings.isPictureSecurity || AppSettings.isLiveDetection) {
                mIsCheckingPhoto = true
                presenter.checkPhoto(mImagePath, mRoutePath)
            } else {
                startMaking()
            }

        }
    }

    private fun loadRewardAd() {
        // The loading popup stays until the ad is cached, fails to load, or its show callbacks
        // hide it.
        showLoadingPopup("正在加载", false)
        mRewardADManager.requestAd(
            this,
            AppSettings.groMoreRewardSpace
        )
    }

    /**
     * Created lazily on the first ad request and tied to the activity lifecycle; the user id and
     * device number are set before any load.
     */
    private val mRewardADManager: GMRewardADManager by lazy {
        GMRewardADManager(lifecycle).apply {
            setUserInfo(AppSettings.userId, HttpHeaderStore.deviceNO)
            setLoadCallback(object : GMRewardedAdLoadCallback {
                override fun onRewardVideoLoadFail(adError: AdError) {
                    hideLoading()
                    ToastUtil.show("视频加载失败，请稍后重试！")
                }

                // Nothing happens on load; showing waits for onRewardVideoCached.
                override fun onRewardVideoAdLoad() {}

                override fun onRewardVideoCached() {
                    hideLoading()
                    showRewardAd()
                }
            })
        }
    }

    /**
     * Set from the reward callback during a video and read when it closes; reset to false only in
     * the photo-process and photo-style success paths.
     */
    private var mRewardVerified = false

    private fun showRewardAd() {
        // If the cached ad is not ready nothing is shown and the loading popup has already been
        // hidden by the cache callback.
        if (mRewardADManager.rewardAd?.isReady == true) {
            // The listener must be attached before showRewardAd so the verify and close callbacks
            // reach this screen.
            mRewardADManager.rewardAd!!.setRewardAdListener(object :
                    GMRewardedAdListener {
                override fun onRewardVerify(rewardItem: RewardItem) {
                    mRewardVerified = rewardItem.rewardVerify()
                }

                override fun onRewardedAdShow() {
                    hideLoading()

                }

                override fun onRewardedAdShowFail(
                    adError: AdError
                ) {
                    hideLoading()
                    ToastUtil.show("视频加载失败，请稍后重试！")
                }

                override fun onRewardClick() {}

                // Only a verified reward counts the reward and continues to startEffect; closing
                // early just shows a toast.
                override fun onRewardedAdClosed() {
                    if (mRewardVerified) {
                        RewardAdUtil.onRewardComplete(this@EffectPictureVideoActivity)
                        startEffect()
                    } else {
                        ToastUtil.show("亲~完整观看视频才能制作哦！")
                    }
                }

                override fun onVideoComplete() {
                }

                override fun onVideoError() {
                    hideLoading()
                    ToastUtil.show("视频加载失败，请稍后重试！")
                }

                override fun onSkippedVideo() {
                }
            })
            mRewardADManager.rewardAd!!
                .showRewardAd(this)
        }


    }

    /**
     * Time camera and transgender first need a picker value; colouring and repair go straight to
     * the gallery.
     */
    private fun startEffect() {
        when (mRoutePath) {
            "/function/home/TimeCameraActivity" -> {
                showAgeSelectDialog()
            }

            "/function/home/TransgenderActivity" -> {
                showGenderSelectDialog()
            }

            "/function/home/PhotoColoringActivity" -> {
                selectPhoto()
            }

            "/function/home/PhotoRepairActivity" -> {
                selectPhoto()
            }
        }
    }

    private fun showAgeSelectDialog() {
        XPopup.Builder(this)
            .asCustom(mAgeSelectDialog)
            .show()
    }

    private fun showGenderSelectDialog() {
        XPopup.Builder(this)
            .asCustom(mGenderSelectDialog)
            .show()
    }

    /**
     * Each route maps to one presenter call; only the age and gender routes also pass
     * mChangeValue, and a route outside the four does nothing.
     */
    private fun startMaking() {
        when (mRoutePath) {
            "/function/home/TimeCameraActivity" -> {
                presenter.timeCamera(mImagePath, mChangeValue)
            }

            "/function/home/TransgenderActivity" -> {
                presenter.transgender(mImagePath, mChangeValue)
            }

            "/function/home/PhotoColoringActivity" -> {
                presenter.photoColoring(mImagePath)
            }

            "/function/home/PhotoRepairActivity" -> {
                presenter.photoRepair(mImagePath)
            }
        }
    }

    /**
     * The message and returned path are ignored; making uses the path stored in selectPhoto.
     */
    override fun onPhotoVerifySuccess(message: String?, imageDesPath: String) {
        mIsCheckingPhoto = false
        startMaking()
    }

    override fun onMakeStart() {
        showMakingDialog()
    }

    /**
     * Same popup as onMakeError, told by the state flag true that making failed rather than
     * errored.
     */
    override fun onMakeFailed() {
        mMakingDialog.dismiss()
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(MakeFailedXPopup(this).apply {
                setMakeFailedState(true)
            })
            .show()
    }

    override fun onMakeError() {
        mMakingDialog.dismiss()
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(MakeFailedXPopup(this).apply {
                setMakeFailedState(false)
            })
            .show()
    }

    /**
     * Status -1 shows a face error popup whose dismissal finishes the screen; 0 or 1 means still
     * running and arms the poll timer; 2 means done and opens the result page 3000 ms later.
     */
    override fun onTaskResult(effectPictureTaskResultBean: EffectPictureTaskResultBean) {
        when (effectPictureTaskResultBean.status) {
            -1 -> {
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(object :
                        SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            finish()
                        }
                    })
                    .asCustom(ChangeFaceErrorXPopup(this))
                    .show()
            }

            0, 1 -> {
                // The timer stops itself after one query, so each 0 or 1 answer arms exactly one
                // more poll.
                mCountTimer.start()
            }

            2 -> {
                // The 3 * 1000L delay keeps the making dialog up for 3000 ms before it closes and
                // the result page opens.
                Handler(Looper.getMainLooper()).postDelayed({
                    mMakingDialog.dismiss()
                    navigateFromActivity(
                        "/function/home/EffectPictureMakeSuccessActivity",
                        bundleOf(
                            "title" to mTitle,
                            "imageUrl" to effectPictureTaskResultBean.image_path
                        ),
                        true
                    )
                }, 3 * 1000L)
            }
        }
    }

    /**
     * Direct-result path without a task id; after 3000 ms clears the reward flag, closes the
     * dialog and opens the result page with the returned URL.
     */
    override fun onPhotoProcessSuccess(imageUrl: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            mRewardVerified = false
            mMakingDialog.dismiss()
            navigateFromActivity(
                "/function/home/EffectPictureMakeSuccessActivity",
                bundleOf(
                    "title" to mTitle,
                    "imageUrl" to imageUrl
                ), true
            )
        }, 3 * 1000L)
    }

    override fun onPhotoStyleSuccess(photoStyleResultBean: PhotoStyleResultBean) {
        Handler(Looper.getMainLooper()).postDelayed({
            mRewardVerified = false
            mMakingDialog.dismiss()
            navigateFromActivity(
                "/function/home/EffectPictureMakeSuccessActivity",
                bundleOf(
                    "title" to mTitle,
                    "imageUrl" to photoStyleResultBean.resultUrl
                ), true
            )
        }, 3 * 1000L)
    }

    /**
     * The id is kept for the poll timer, and the first query is sent at once.
     */
    override fun onTaskCreated(taskId: String) {
        mTaskId = taskId
        presenter.queryTaskResult(taskId)
    }

    /**
     * Inverts the base class answer.
     */
    override fun hasTitleBar(): Boolean {
        return !super.hasTitleBar()
    }

    private var mTaskId: String? = null

    /**
     * Treated like a passed check: clears the pending flag and starts making.
     */
    override fun onPhotoUploadSuccess(imageDesPath: String) {
        mIsCheckingPhoto = false
        startMaking()
    }

    /**
     * Only releases the start button; no making happens and the user may tap start again.
     */
    override fun onPhotoVerifyFailed() {
        mIsCheckingPhoto = false
    }

    /**
     * Normal VIP goes straight to the effect, an experience member must watch a rewarded video,
     * anyone else is sent to subscribe; a null bean stops with a toast.
     */
    override fun onCheckMemberResult(bean: CheckMemberBean?) {
        if (bean == null) {
            ToastUtil.show("会员状态异常，请稍后再试")
            return
        }
        if (bean.isNormalVIP) {
            startEffect()
        } else if (bean.isExperienceMember) {
            loadRewardAd()
        } else {
            startVIPCenterActivity()
        }
    }

    /**
     * Three paths: a tourist with the feature enabled binds a mobile number first, an available
     * subscription flow opens AlriTiaNavigator, otherwise the VIP center opens directly.
     */
    private fun startVIPCenterActivity() {
        if (AppSettings.isTourist && AppSettings.isAlriTiaEnable) {
            // After binding with RESULT_OK, re-enters this method only if the user is still not a
            // member and isAlriTia is 0.
            mStartActivityLauncher
                .launch<BindMobileLoginActivity> { resultCode: Int, _: Intent? ->
                    if (resultCode == Activity.RESULT_OK && !AppSettings.isMember && AppSettings.isAlriTia == 0) {
                        startVIPCenterActivity()
                    }
                }
        } else if (AppSettings.isAlriTiaAvailable()) {
            // The function label sent comes from the same route table as elsewhere, empty for
            // unknown routes.
            AlriTiaNavigator(this@EffectPictureVideoActivity)
                .withAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .withUserMobile(AppSettings.userMobile.toString())
                .withLoginType(AppSettings.userLoginType)
                .withPageName("照片特效页")
                .withUseFunction(
                    when (mRoutePath) {
                        "/function/home/TimeCameraActivity" -> "时光相机"
                        "/function/home/TransgenderActivity" -> "性别转换"
                        "/function/home/PhotoColoringActivity" -> "照片上色"
                        "/function/home/PhotoRepairActivity" -> "照片清晰"
                        else -> ""
                    }
                )
                .openSubscribe(object :
                    AlriTiaSubscribeStatusListener {
                    // Type -2 falls back to the VIP center page; type 0 marks the user as member
                    // locally through both settings.
                    override fun onSubscribeStatusChanged(type: Int) {
                        when (type) {
                            -2 -> {
                                mStartActivityLauncher
                                    .launch(
                                        Tracker.putReferrerTrackNode(
                                            Intent(
                                                this@EffectPictureVideoActivity,
                                                VIPCenterActivity::class.java
                                            ).apply {
                                                putExtra("isCustomAnim", true)
                                                putExtra("orderFrom", mOrderFrom)
                                            },
                                            this@EffectPictureVideoActivity
                                        )
                                    ) { resultCode: Int, _: Intent? ->
                                        if (resultCode == Activity.RESULT_OK) {
                                            mVIPDialog.dismiss()
                                        } else {
                                            showVIPRemindDialog()
                                        }
                                    }
                                // Called right after launching so the VIP page opens with the
                                // slide-up animation, matching the isCustomAnim extra.
                                overridePendingTransition(
                                    com.elvivan.module.common.R.anim.activity_anim_up_in,
                                    com.elvivan.module.common.R.anim.activity_anim_silent
                                )
                            }

                            0 -> {
                                AppSettings.isAlriTia = 1
                                AppSettings.isMember = true
                            }
                        }
                    }
                })
        } else {
            mStartActivityLauncher
                .launch(Tracker.putReferrerTrackNode(Intent(this, VIPCenterActivity::class.java).apply {
                    putExtra("isCustomAnim", true)
                    putExtra("orderFrom", mOrderFrom)
                }, this)) { resultCode: Int, _: Intent? ->
                    if (resultCode == Activity.RESULT_OK) {
                        mVIPDialog.dismiss()
                    } else {
                        showVIPRemindDialog()
                    }
                }
            overridePendingTransition(
                com.elvivan.module.common.R.anim.activity_anim_up_in,
                com.elvivan.module.common.R.anim.activity_anim_silent
            )
        }
    }

    private fun showVIPRemindDialog() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mVIPDialog)
            .show()
    }

    private fun showMakingDialog() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object :
                SimpleCallback() {
                // The native ad inside the making dialog is loaded only once the popup is on
                // screen.
                override fun onShow(popupView: BasePopupView) {
                    mMakingDialog.loadNativeAd(this@EffectPictureVideoActivity)
                }
            })
            .asCustom(mMakingDialog)
            .show()
    }

    // polls the task result every 5 seconds
    private val mCountTimer: CountTimer by lazy {
        CountTimer(lifecycle, 5 * 1000L).apply {
            setListener(object :
                CountTimer.CountTimerListener {
                override fun onTick(elapsedMillis: Long) {
                    // Sends one query with the current task id, then stops the timer so polling
                    // continues only if onTaskResult starts it again.
                    presenter.queryTaskResult(mTaskId)
                    mCountTimer.stop()
                }
            })
        }
    }

    /**
     * Releases the player and cancels the pulse so neither outlives the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoView.release()
        mAnimatorSet?.cancel()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.resume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording unless one of the two recording
        // settings is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Registers the page for tracking, with page_name from the route, e.g. effect_gender for
        // the transgender route and an empty name for unknown routes.
        Tracker.setPageTrackNode(
            this, PageTrackNode(
                this,
                AnalyticsEvents.pageParams,
                *arrayOf(
                    "page_name" to when (mRoutePath) {
                        "/function/home/TimeCameraActivity" -> "effect_age"
                        "/function/home/TransgenderActivity" -> "effect_gender"
                        "/function/home/PhotoColoringActivity" -> "effect_colouring"
                        "/function/home/PhotoRepairActivity" -> "effect_restoration"
                        else -> ""
                    }
                )
            )
        )
        mBinding.run {
            // The back button acts as the title bar for the immersive status bar, with light
            // status bar text.
            ImmersionBar.setTitleBar(
                this@EffectPictureVideoActivity,
                pageFinish
            )
            ImmersionBar.with(
                this@EffectPictureVideoActivity,
                false
            )
                .statusBarDarkFont(false)
                .init()
        }
        // Runs last so the window flag, tracking node and status bar are set before the view is
        // wired up.
        initView()
    }

}
