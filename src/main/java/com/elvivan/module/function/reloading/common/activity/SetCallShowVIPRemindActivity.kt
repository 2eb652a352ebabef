/*
 * Shows a looping preview of the chosen video with a reminder text and sends the user toward VIP
 * membership. The @Autowired fields are filled from the intent extras. They feed initView and are
 * passed unchanged to SetCallShowPreviewActivity once membership succeeds. The video view is
 * resumed, paused and released along with the activity. startVIPCenterActivity picks one of three
 * membership routes from AppSettings, and each route reports its outcome through a callback.
 */
package com.elvivan.module.function.reloading.common.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetCallShowVipRemindBinding
import app.analytics.AnalyticsEvents
import app.aspect2.SingleClick
import app.ext.navigateFromActivity
import com.dylanc.tracker.PageTrackNode
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener
import me.charity.core.base.activity.BaseBindingActivity
import java.math.BigDecimal

@Route(path = "/function/reloading/SetCallShowVIPRemindActivity")
class SetCallShowVIPRemindActivity :
    BaseBindingActivity<ActivitySetCallShowVipRemindBinding>() {
    /**
     * Returns the opposite of the base class's choice, so this page flips whatever
     * BaseBindingActivity uses by default.
     */
    override fun hasTitleBar(): Boolean = !super.hasTitleBar()

    /**
     * Reads mRemindContent, mVideoCover and mVideoUrl, so it must run after those fields have been
     * filled from the intent.
     */
    fun initView() {
        setClickListeners(
            mBinding.pageFinish,
            mBinding.startVipCenter
        )
        mBinding.remindContent.text = mRemindContent
        mBinding.videoView.setTXVodPlayer(VodPlayerListener(this))
        mBinding.videoView.setRenderMode(true)
        mBinding.videoView.setLoop(true)
        mBinding.videoView.setThumb(mVideoCover)
        mBinding.videoView.play(mVideoUrl)
    }

    @SingleClick
    override fun onClick(v: View) {
        // Only the two bound buttons are handled; any other id falls to the else branch and does
        // nothing.
        return when (v.id) {
            R.id.page_finish -> {
                finish()
                Unit
            }
            R.id.start_vip_center -> {
                startVIPCenterActivity()
            }
            else -> {
                return Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings. It is added only
        // when both recording settings are off, so if either is on, capture stays allowed.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Registers this page for tracking with page_name facechange_ringtone. The page is later
        // passed to putReferrerTrackNode on each VIPCenterActivity intent.
        Tracker.setPageTrackNode(
            this,
            PageTrackNode(
                this,
                AnalyticsEvents.pageParams,
                "page_name" to "facechange_ringtone"
            )
        )
        // Pads the finish button below the status bar; light status icons are chosen before init()
        // applies the settings.
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases rather than pauses, so the player's resources go with the page.
        mBinding.videoView.release()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.resume()
    }

    @Autowired(name = "videoId")
    @JvmField
    var mVideoId: Long = 0

    /**
     * Stays null when the caller passes no videoPrice, and is forwarded as is to the preview page.
     */
    @Autowired(name = "videoPrice")
    @JvmField
    var mVideoPrice: BigDecimal? = null

    @Autowired(name = "videoCover")
    @JvmField
    var mVideoCover: String = ""

    @Autowired(name = "videoUrl")
    @JvmField
    var mVideoUrl: String = ""

    @Autowired(name = "remindContent")
    @JvmField
    var mRemindContent: String = ""

    /**
     * Used only as the orderFrom extra on VIPCenterActivity intents; it is not forwarded to the
     * preview page.
     */
    @Autowired(name = "orderFrom")
    @JvmField
    var mOrderFrom: String? = null

    /**
     * A tourist on an AlriTia-enabled app must first bind a mobile login. Otherwise, if AlriTia is
     * available, its subscribe flow opens; else VIPCenterActivity opens directly. Each successful
     * route ends on SetCallShowPreviewActivity with the video id, cover, url and price.
     */
    fun startVIPCenterActivity() {
        // 游客登录的 APP
        if (AppSettings.isAlriTiaEnable && AppSettings.isTourist) {
            // After a RESULT_OK login, the method calls itself again only while the user is still
            // no member and isAlriTia is 0, re-running all three checks.
            mStartActivityLauncher.launch<BindMobileLoginActivity> { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    // 游客登录成功后再次检查会员权限状态
                    if (!AppSettings.isMember &&
                        AppSettings.isAlriTia == 0) {
                        startVIPCenterActivity()
                    }
                }
            }
            return
        }
        if (AppSettings.isAlriTiaAvailable()) {
            AlriTiaNavigator(this)
                .withAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .withUserMobile(AppSettings.userMobile.toString())
                .withLoginType(AppSettings.userLoginType)
                .withPopStyle(2)
                .withPageName("来电秀开通会员页")
                .withUseFunction("设置来电秀")
                .openSubscribe(object : AlriTiaSubscribeStatusListener {
                    override fun onSubscribeStatusChanged(status: Int) {
                        // Status 0 sets the local membership flags before moving to the preview,
                        // and -2 falls back to VIPCenterActivity. Any other status does nothing.
                        when (status) {
                            0 -> {
                                AppSettings.isAlriTia = 1
                                AppSettings.isMember = true
                                navigateFromActivity(
                                    "/function/reloading/SetCallShowPreviewActivity",
                                    bundleOf(
                                        "videoId" to mVideoId,
                                        "videoCover" to mVideoCover,
                                        "videoUrl" to mVideoUrl,
                                        "videoPrice" to mVideoPrice
                                    ),
                                    true
                                )
                            }
                            -2 -> {
                                // Same VIPCenterActivity launch as the final fallback, opening the
                                // preview only on RESULT_OK.
                                mStartActivityLauncher.launch(
                                    Tracker.putReferrerTrackNode(
                                        Intent(this@SetCallShowVIPRemindActivity, VIPCenterActivity::class.java).also {
                                            it.putExtra("orderFrom", mOrderFrom)
                                        },
                                        this@SetCallShowVIPRemindActivity
                                    )
                                ) { resultCode, _ ->
                                    if (resultCode == RESULT_OK) {
                                        navigateFromActivity(
                                            "/function/reloading/SetCallShowPreviewActivity",
                                            bundleOf(
                                                "videoId" to mVideoId,
                                                "videoCover" to mVideoCover,
                                                "videoUrl" to mVideoUrl,
                                                "videoPrice" to mVideoPrice
                                            ),
                                            true
                                        )
                                    }
                                }
                            }
                        }
                    }
                })
            return
        }

        // Reached when neither AlriTia branch applies. Any result other than RESULT_OK leaves the
        // user on this page.
        mStartActivityLauncher.launch(
            Tracker.putReferrerTrackNode(
                Intent(this, VIPCenterActivity::class.java).also {
                    it.putExtra("orderFrom", mOrderFrom)
                },
                this
            )
        ) { resultCode, _ ->
            if (resultCode == RESULT_OK) {
                navigateFromActivity(
                    "/function/reloading/SetCallShowPreviewActivity",
                    bundleOf(
                        "videoId" to mVideoId,
                        "videoCover" to mVideoCover,
                        "videoUrl" to mVideoUrl,
                        "videoPrice" to mVideoPrice
                    ),
                    true
                )
            }
        }
    }
}
