package com.elvivan.module.function.reloading.common.activity

import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.trackParamsOf
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.databinding.ActivityReloadingVideoMakeSuccessBinding
import com.meicam.sdk.NvsStreamingContext
import app.solderen.AlriTiaSubscribeStatusListener
import navigation.navigateTo
import app.util.ToastUtil

/**
 * 视频换脸-制作成功
 *
 */
class ReloadingVideoMakeSuccessActivity :
    AbstractTourAvActivity<ActivityReloadingVideoMakeSuccessBinding>() {

    @JvmField
    @Autowired(name = "changeFaceBean")
    var mReloadingBean: ReloadingBean? = null

    @JvmField
    @Autowired(name = "pageStartFrom")
    var mPageStartFrom: Int = 0

    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String = ""

    private val mStreamingContext: NvsStreamingContext by lazy { NvsStreamingContext.getInstance() }

    private val mOnConfirmCallback: () -> Unit = { onConfirm() }

    // -2 时埋点并跳转会员中心，0 时记录会员状态并隐藏提示
    private val mMemberStatusListener = object : AlriTiaSubscribeStatusListener {
        override fun onResult(code: Int) {
            when (code) {
                -2 -> {
                    // Types 2 and 3 name the page directly. Other types use ctype: 1 is video, 2
                    // is sing, and anything else gives an empty page name. This branch requires
                    // mReloadingBean to be non-null.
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
                    // The track params are set before navigating, so they are already in place
                    // when the VIP center opens.
                    Tracker.setTrackParams(
                        this@ReloadingVideoMakeSuccessActivity,
                        trackParamsOf("page_name" to pageName)
                    )
                    this@ReloadingVideoMakeSuccessActivity.navigateTo(
                        "/common/VIPCenterActivity",
                        bundleOf("orderFrom" to "face_video")
                    )
                }
                0 -> {
                    // Member type 1 and the member flag are stored before the tip is hidden.
                    AppSettings.isAlriTia = 1
                    AppSettings.isMember = true
                    binding.memberTip.visibility = View.GONE
                }
                else -> {
                    // Any other code continues the action: types 2 and 3 apply a ringtone or
                    // wallpaper, and every other type saves the video.
                    if (mMakeType != 2 && mMakeType != 3) {
                        saveVideo()
                    } else {
                        applyRingtoneOrWallpaper()
                    }
                }
            }
        }
    }

    private val mRewardAdLoadCallback = object : GMRewardedAdLoadCallback {
        override fun onRewardVideoAdLoad() {}

        // The ad is shown only once it is cached, because the load callback does nothing. The
        // loading dialog stays up until then.
        override fun onRewardVideoCached() {
            dismissLoadingDialog()
            showRewardAd()
        }

        override fun onRewardVideoLoadFail(adError: AdError) {
            // Failure also closes the loading dialog, so it is not left open.
            dismissLoadingDialog()
            ToastUtil.showToast("视频加载失败，请稍后重试！")
        }
    }
}
