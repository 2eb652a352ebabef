/*
 * Plays the face-swapped video in a loop and lets the user save it, gating the save on membership.
 * On a save tap, onClick sets mMakeType and asks the presenter for member info. The answer arrives
 * in showMemberInfo, which takes one of three paths: members go on directly, otherwise the
 * ring-back subscription is opened when available, and otherwise a reward ad is loaded. The
 * subscription result comes back through mMemberStatusListener. The ad path runs through the load
 * callback, then showRewardAd, and saves on close only if rewardVerified was set. mMakeType is
 * shared by all these paths and decides whether to save or to hand the video to the call-show or
 * wallpaper screen.
 */
package com.elvivan.module.function.reloading.common.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.aspect2.SingleClick
import app.contract2.CheckMemberContract
import app.ext.navigateFromActivity
import app.httpheader.HttpHeaderStore
import app.solderen.AlriTiaNavigator
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.TrackNode
import com.elvivan.gromore.GMRewardADManager
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityReloadingVideoMakeSuccessBinding
import com.gyf.immersionbar.ImmersionBar
import com.meicam.sdk.NvsStreamingContext
import app.solderen.AlriTiaSubscribeStatusListener
import dagger.hilt.android.AndroidEntryPoint
import presenter.CheckMemberPresenter

/**
 * 视频换脸-制作成功
 *
 * The made video, saved for a VIP at once and for anyone else after a ring-back membership or a
 * reward video; it can also go on to a ringtone (call show) or a wallpaper.
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingVideoMakeSuccessActivity")
class ReloadingVideoMakeSuccessActivity :
    Hilt_ReloadingVideoMakeSuccessActivity<ActivityReloadingVideoMakeSuccessBinding, CheckMemberContract.View2, CheckMemberPresenter>(),
    CheckMemberContract.View2 {

    @JvmField
    @Autowired(name = "changeFaceBean")
    var mReloadingBean: ReloadingBean? = null

    @JvmField
    @Autowired(name = "pageStartFrom")
    var mPageStartFrom: Int = 0

    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String = ""

    /** What the made video is for: 1 saving it, 2 a ringtone (call show), 3 a wallpaper. */
    private var mMakeType = 1

    /**
     * Set by the ad's verify callback and read later by its close callback, so it is kept as a
     * field rather than a local.
     */
    private var rewardVerified = false

    private val mStreamingContext: NvsStreamingContext by lazy { NvsStreamingContext.getInstance() }

    private val mOnConfirmCallback: () -> Unit = { onConfirm() }

    // -2 时埋点并跳转会员中心，0 时记录会员状态并隐藏提示
    private val mMemberStatusListener = object : AlriTiaSubscribeStatusListener {
        override fun onSubscribeStatusChanged(code: Int) {
            // Any code other than -2 and 0 continues the chosen action: saving when mMakeType is
            // 1, applying the ringtone or wallpaper when it is 2 or 3.
            when (code) {
                -2 -> {
                    // The !! is reached only after onCreate has checked the bean, because a null
                    // bean finishes the activity. Example: mMakeType 1 with ctype 2 gives
                    // "facechange_sing_save"; any ctype other than 1 or 2 gives an empty page
                    // name.
                    val pageName = when (mMakeType) {
                        2 -> "facechange_ringtone"
                        3 -> "facechange_wallpaper"
                        else -> if (mReloadingBean!!.ctype == 1) {
                            "facechange_video_save"
                        } else if (mReloadingBean!!.ctype == 2) {
                            "facechange_sing_save"
                        } else {
                            ""
                        }
                    }
                    Tracker.putThreadTrackNode(
                        this@ReloadingVideoMakeSuccessActivity,
                        TrackNode("page_name" to pageName)
                    )
                    this@ReloadingVideoMakeSuccessActivity.navigateFromActivity(
                        "/common/VIPCenterActivity",
                        bundleOf("orderFrom" to "face_video")
                    )
                }
                0 -> {
                    // This branch records the membership and hides the tip but neither saves nor
                    // applies, so the user has to tap again.
                    AppSettings.isAlriTia = 1
                    AppSettings.isMember = true
                    mBinding.memberTip.visibility = View.GONE
                }
                else -> {
                    if (mMakeType != 2 && mMakeType != 3) {
                        saveVideo()
                    } else {
                        applyRingtoneOrWallpaper()
                    }
                }
            }
        }
    }

    /**
     * onRewardVideoAdLoad is left empty; showing waits for the cached callback. Both outcomes
     * close the loading dialog opened in showMemberInfo.
     */
    private val mRewardAdLoadCallback = object : GMRewardedAdLoadCallback {
        override fun onRewardVideoAdLoad() {}

        override fun onRewardVideoCached() {
            dismissLoadingDialog()
            showRewardAd()
        }

        override fun onRewardVideoLoadFail(adError: AdError) {
            dismissLoadingDialog()
            ToastUtil.showToast("视频加载失败，请稍后重试！")
        }
    }

    /**
     * Built lazily, so the manager exists only once the reward-ad path is first taken. The user id
     * and token are read at that moment and tied to the activity's lifecycle.
     */
    private val rewardAdManager by lazy {
        GMRewardADManager(lifecycle).apply {
            setUserInfo(AppSettings.userId, HttpHeaderStore.userToken)
            setLoadCallback(mRewardAdLoadCallback)
        }
    }

    /**
     * Returns the opposite of whatever the base class reports.
     */
    override fun hasTitleBar(): Boolean = !super.hasTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        // Covers both a null bean and an empty URL. Returning right after finish lets the later !!
        // uses of mReloadingBean rely on a non-null bean.
        if (mReloadingBean?.userReloadingVideoUrl.isNullOrEmpty()) {
            ToastUtil.showToast("数据异常，请稍后再试")
            finish()
            return
        }
        setClickListeners(mBinding.pageFinish, mBinding.saveVideo)
        // The tip is shown only to users who are no kind of member.
        mBinding.memberTip.visibility = if (AppSettings.isAnyMember()) View.GONE else View.VISIBLE
        mBinding.videoView.apply {
            setTXVodPlayer(VodPlayerListener(this@ReloadingVideoMakeSuccessActivity))
            setLoop(true)
            // The cover shows as the thumbnail until the looping playback of the made video
            // starts.
            setThumb(mReloadingBean!!.cover)
            play(mReloadingBean!!.userReloadingVideoUrl)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after super.onDestroy, so it keeps running until the activity is
        // actually torn down.
        mBinding.videoView.release()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.save_video -> {
                // Reset to 1 before confirming, so whatever value an earlier path set does not
                // turn a save into a ringtone or wallpaper action.
                mMakeType = 1
                mOnConfirmCallback()
            }
        }
    }

    /** The chosen action: a VIP goes on at once; anyone else through the ring-back membership or a reward video. */
    private fun onConfirm() {
        // Nothing happens here besides the request; the decision is made in showMemberInfo when
        // the presenter answers.
        presenter.requestMemberInfo()
    }

    override fun showMemberInfo(memberInfo: CheckMemberBean) {
        // Either the server's normal-VIP flag or a locally stored membership is enough to skip
        // both the subscription and the ad.
        if (memberInfo.isNormalVIP || AppSettings.isAnyMember()) {
            if (mMakeType == 2 || mMakeType == 3) applyRingtoneOrWallpaper() else saveVideo()
        } else if (AppSettings.isAlriTiaAvailable()) {
            AlriTiaNavigator(this)
                .withAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .withUserMobile(AppSettings.userMobile.toString())
                .withLoginType(AppSettings.userLoginType)
                .withPopStyle(1)
                .withPageName("AI换脸制作成功页")
                .withUseFunction("保存视频")
                .openSubscribe(mMemberStatusListener)
        } else {
            // The loading dialog stays up until the load callback reports a cache or a failure.
            showLoading("正在加载")
            rewardAdManager.requestAd(this, AppSettings.groMoreRewardSpace)
        }
    }

    /** Goes to the saved screen with the made video. */
    private fun saveVideo() {
        // Without a bean this returns silently.
        val bean = mReloadingBean ?: return
        navigateFromActivity(
            "/function/reloading/ReloadingVideoSaveSuccessActivity",
            bundleOf(
                "videoUrl" to bean.userReloadingVideoUrl,
                "videoDuration" to bean.duration.toFloat(),
                "changeFaceBean" to bean
            ),
            true
        )
    }

    /** Sets the made video as the call show (2) or the live wallpaper (3), on their pay screens. */
    private fun applyRingtoneOrWallpaper() {
        // Without a bean this returns silently.
        val bean = mReloadingBean ?: return
        // mMakeType 2 opens the call-show preview; any other value opens the wallpaper pay screen.
        navigateFromActivity(
            if (mMakeType == 2) "/function/reloading/SetCallShowPreviewActivity" else "/function/reloading/SetWallPagerPayActivity",
            bundleOf(
                "videoId" to bean.customBusinessId,
                "videoCover" to bean.cover,
                "videoUrl" to bean.userReloadingVideoUrl
            )
        )
    }

    private fun dismissLoadingDialog() {
        dismissLoading()
    }

    private fun showRewardAd() {
        // If the ad is missing or not ready, this returns without a message; the loading dialog
        // has already been dismissed by the cached callback.
        val ad = rewardAdManager.rewardAd ?: return
        if (!ad.isReady) return
        ad.setRewardAdListener(object : GMRewardedAdListener {
            override fun onRewardClick() {}
            override fun onRewardVerify(rewardItem: RewardItem) {
                rewardVerified = rewardItem.rewardVerify()
            }

            override fun onRewardedAdClosed() {
                // Closing the ad saves only if the reward was verified; otherwise a toast asks the
                // user to watch the whole video.
                if (rewardVerified) saveVideo() else ToastUtil.showToast("亲~完整观看视频才能保存哦！")
            }

            override fun onRewardedAdShow() {}
            override fun onRewardedAdShowFail(adError: AdError) {
                ToastUtil.showToast("视频加载失败，请稍后重试！")
            }

            override fun onSkippedVideo() {}
            override fun onVideoComplete() {}
            override fun onVideoError() {}
        })
        ad.showRewardAd(this)
    }

    /**
     * The remaining View2 callbacks are not used by this screen and are left empty.
     */
    override fun showPageIndex(pageIndex: Int) {}

    override fun showEmptyState() {}

    override fun showRetry() {}

    override fun showDialog(title: String, message: String) {}
}
