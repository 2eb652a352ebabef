/*
 * Shows a full-screen membership reminder for a wallpaper: a looping preview video, the remind
 * text and the current time and date. It offers a close button and a button that starts
 * membership. ARouter autowiring fills the @JvmField fields, and initView reads whatever they hold
 * when onCreate runs. The video view follows the activity lifecycle: it pauses in onPause, resumes
 * in onResume and is released in onDestroy. startVIPCenterActivity picks one of three membership
 * routes, and each success opens SetWallPagerPayActivity with the same videoId, videoCover,
 * videoUrl and videoPrice bundle.
 */
package com.elvivan.module.function.reloading.common.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.analytics.AnalyticsEvents
import app.aspect2.SingleClick
import app.ext.navigateFromActivity
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetWallPagerVipRemindBinding
import me.charity.core.base.activity.BaseBindingActivity
import java.math.BigDecimal

@Route(path = "/function/reloading/SetWallPagerVIPRemindActivity")
class SetWallPagerVIPRemindActivity : BaseBindingActivity<ActivitySetWallPagerVipRemindBinding>() {

    @JvmField
    @Autowired(name = "remindContent")
    var mRemindContent = ""

    /**
     * Nullable. It is forwarded to the pay page as it stands, including null.
     */
    @JvmField
    @Autowired(name = "videoPrice")
    var mVideoPrice: BigDecimal? = null

    /**
     * Stays 0L when the intent carries no videoId.
     */
    @JvmField
    @Autowired(name = "videoId")
    var mVideoId: Long = 0L

    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover = ""

    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl = ""

    /**
     * Forwarded as the orderFrom extra to VIPCenterActivity. A null value is put as a null extra.
     */
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null

    /**
     * Returns the opposite of whatever the base class answers.
     */
    override fun hasTitleBar() = !super.hasTitleBar()

    @SuppressLint("SetTextI18n")
    fun initView() {
        setClickListeners(mBinding.pageFinish, mBinding.startVipCenter)
        mBinding.remindText.text = mRemindContent
        // The player reports to a listener bound to this activity and loops. It shows mVideoCover
        // as its thumb and plays mVideoUrl.
        mBinding.videoView.apply {
            setTXVodPlayer(VodPlayerListener(this@SetWallPagerVIPRemindActivity))
            setRenderMode(true)
            setLoop(true)
            setThumb(mVideoCover)
            play(mVideoUrl)
        }
        // The clock is read once, so the time and date lines come from the same instant. For
        // example, 9:05 in the morning shows as "09:05". The date line is month and day, then two
        // spaces, then the Chinese weekday.
        TimeUtils.getNowMills().let {
            mBinding.timeText.text = TimeUtils.millis2String(it, "HH:mm")
            mBinding.dateText.text = "${TimeUtils.millis2String(it, "MM月dd日")}  ${TimeUtils.getChineseWeek(it)}"
        }
    }

    /**
     * Only the two views registered in initView lead anywhere; any other id falls through the
     * when.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.start_vip_center -> startVIPCenterActivity()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings. It is skipped if
        // either recording setting is on, so isKolScreenRecordingOn alone being true leaves the
        // window capturable.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        Tracker.setPageTrackNode(this, PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to "facechange_wallpaper"))
        // Pads the close button below the status bar. statusBarDarkFont(false) keeps the status
        // bar icons light.
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        // Runs after the window flag and bar setup, reading the autowired fields.
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // super.onDestroy runs first, and the binding is still used afterwards to free the player.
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

    /**
     * The branches are checked in order, and only the first match runs. These are tourist login,
     * then the AlriTia subscription flow, then the plain VIP center. Every successful path ends on
     * SetWallPagerPayActivity.
     */
    fun startVIPCenterActivity() {
        if (AppSettings.isAlriTiaEnable && AppSettings.isTourist) {
            // After a RESULT_OK login, the method re-enters only if the user is still not a member
            // and isAlriTia is 0. Re-entry re-runs the whole branch selection with the updated
            // settings.
            mStartActivityLauncher.launch(BindMobileLoginActivity::class.java, bundleOf()) { resultCode, _ ->
                if (resultCode == RESULT_OK && !AppSettings.isMember && AppSettings.isAlriTia == 0) {
                    startVIPCenterActivity() // 登录成功且非ringMember开通,点击开通跳转开通界面
                }
            }
            return
        }
        // Opens the AlriTia subscription prompt and returns, so the plain VIP center route below
        // is not reached.
        if (AppSettings.isAlriTiaAvailable()) {
            AlriTiaNavigator(this)
                .withAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .withUserMobile(AppSettings.userMobile.toString())
                .withLoginType(AppSettings.userLoginType)
                .withPopStyle(3)
                .withPageName("壁纸开通会员页")
                .withUseFunction("设置壁纸")
                .openSubscribe(object : AlriTiaSubscribeStatusListener {
                    // Only statuses 0 and -2 are handled; any other status leaves the user on this
                    // page.
                    override fun onSubscribeStatusChanged(status: Int) {
                        when (status) {
                            0 -> {
                                // The settings are updated before navigating. After this, isMember
                                // is true and isAlriTia is 1, so the login retry condition above
                                // would be false.
                                AppSettings.isAlriTia = 1
                                AppSettings.isMember = true
                                navigateFromActivity(
                                    "/function/reloading/SetWallPagerPayActivity",
                                    bundleOf(
                                        "videoId" to mVideoId,
                                        "videoCover" to mVideoCover,
                                        "videoUrl" to mVideoUrl,
                                        "videoPrice" to mVideoPrice
                                    ),
                                    true
                                )
                            }
                            -2 -> mStartActivityLauncher.launch(Intent(this@SetWallPagerVIPRemindActivity, VIPCenterActivity::class.java).apply {
                                // Status -2 falls back to VIPCenterActivity with orderFrom, the
                                // same as the default route at the end of the method.
                                putExtra("orderFrom", mOrderFrom)
                            }.let {
                                // The value returned by putReferrerTrackNode is what the launcher
                                // starts.
                                Tracker.putReferrerTrackNode(it, this@SetWallPagerVIPRemindActivity)
                            }) { resultCode, _ ->
                                if (resultCode == RESULT_OK) {
                                    // Only RESULT_OK continues to the pay page; any other result
                                    // stays here.
                                    navigateFromActivity(
                                        "/function/reloading/SetWallPagerPayActivity",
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
                })
            return
        }
        // Default route when AlriTia is neither forced for tourists nor available.
        mStartActivityLauncher.launch(Intent(this, VIPCenterActivity::class.java).apply {
            putExtra("orderFrom", mOrderFrom)
        }.let {
            Tracker.putReferrerTrackNode(it, this)
        }) { resultCode, _ ->
            if (resultCode == RESULT_OK) {
                // Opens the pay page only when VIPCenterActivity finishes with RESULT_OK, passing
                // the same four video fields.
                navigateFromActivity(
                    "/function/reloading/SetWallPagerPayActivity",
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
