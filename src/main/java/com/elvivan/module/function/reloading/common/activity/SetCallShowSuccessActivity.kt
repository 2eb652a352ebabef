/*
 * Shows the confirmation screen after a call-show video is set. It plays the chosen video on a
 * loop over its cover image and shows a toast saying where to manage it. The video id, cover and
 * source page come in through fields marked with ARouter's @Autowired, and the source page picks
 * the section named in the toast. Back and the two action buttons unwind the task stack to the
 * nearest known details screen, or open the main entrance route when none is found. The player is
 * paused, resumed and released along with the activity lifecycle.
 */
package com.elvivan.module.function.reloading.common.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetCallShowSuccessBinding
import com.elvivan.module.function.mine.activity.CallShowManageActivity
import com.elvivan.module.function.mine.activity.MyCollectionActivity
import com.elvivan.module.function.reloading.extra.activity.CallShowSpecialDetailsActivity

import app.aspect2.SingleClick

import app.ext.navigateFromActivity

import me.charity.core.base.activity.BaseBindingActivity

import app.util.ToastUtil

/**
 * 来电秀设置成功
 */
@Route(path = "/function/reloading/SetCallShowSuccessActivity")
class SetCallShowSuccessActivity : BaseBindingActivity<ActivitySetCallShowSuccessBinding>() {

    /**
     * Stays 0 when no "videoId" extra is given, and is passed to FaceFileUtils.getVideoDesPath to
     * build the local path that is played.
     */
    @JvmField
    @Autowired(name = "videoId")
    var mVideoId = 0L
    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String? = null
    /**
     * Any value other than PAGE_FROM_FACE_VIDEO, including PAGE_FROM_MY_PURCHASE, makes the toast
     * name the purchase section.
     */
    @JvmField
    @Autowired(name = "pageFrom")
    var mPageFrom = PAGE_FROM_FACE_VIDEO

    /**
     * Returns the opposite of the base class's answer, so this screen flips whatever title bar
     * choice the base makes.
     */
    override fun hasTitleBar(): Boolean {
        return !super.hasTitleBar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Block screen capture unless one of the two switches is on
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Pads the finish button below the status bar so it is not covered, and keeps light status
        // bar icons.
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        immersionBar {
            statusBarDarkFont(false)
        }
        initView()
    }

    fun initView() {
        setClickListeners(mBinding.pageFinish, mBinding.backHome, mBinding.startCallShowManage)

        // Looping and the cover thumbnail are set before play starts, so the video repeats until
        // the screen pauses or is destroyed.
        mBinding.videoView.apply {
            setTXVodPlayer(VodPlayerListener(this@SetCallShowSuccessActivity))
            setLoop(true)
            setThumb(mVideoCover)
            play(FaceFileUtils.getVideoDesPath(mVideoId))
        }

        ToastUtil.showToast(
            "来电秀设置成功\n可以在【我的】-【来电秀】-【${if (mPageFrom == PAGE_FROM_FACE_VIDEO) "换脸视频" else "我的购买"}】中管理你的来电秀"
        )
    }

    /**
     * The stack is checked in a fixed order and only the first match is used. For example, with
     * Main, then CallShowSpecialDetails, then this screen, back returns to the details screen and
     * keeps it open. super.onBackPressed is never called, so back always goes through one of these
     * branches.
     */
    override fun onBackPressed() {
        if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
            ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
        } else if (ActivityUtils.isActivityExistsInStack(CallShowSpecialDetailsActivity::class.java)) {
            ActivityUtils.finishToActivity(CallShowSpecialDetailsActivity::class.java, false, true)
        } else if (ActivityUtils.isActivityExistsInStack(MyCollectionActivity::class.java)) {
            ActivityUtils.finishToActivity(MyCollectionActivity::class.java, false, true)
        } else if (ActivityUtils.isActivityExistsInStack(CallShowManageActivity::class.java)) {
            ActivityUtils.finishToActivity(CallShowManageActivity::class.java, false, true)
        } else {
            navigateFromActivity("/app/entrance/MainActivity")
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            // Uses the same unwinding as back but skips the collection and manage-screen checks.
            R.id.back_home -> {
                if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
                } else if (ActivityUtils.isActivityExistsInStack(CallShowSpecialDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(CallShowSpecialDetailsActivity::class.java, false, true)
                } else {
                    navigateFromActivity("/app/entrance/MainActivity")
                }
            }
            R.id.start_call_show_manage -> {
                if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
                } else if (ActivityUtils.isActivityExistsInStack(CallShowSpecialDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(CallShowSpecialDetailsActivity::class.java, false, true)
                } else {
                    navigateFromActivity("/app/entrance/MainActivity")
                }
                // Runs after the unwinding or navigation above, so the manage screen opens on top
                // of whichever screen is left.
                navigateFromActivity("/function/mine/CallShowManageActivity")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the player when the activity is destroyed, after the pause in onPause.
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

    companion object {
        /**
         * The values 1 and 2 are compared only against mPageFrom.
         */
        const val PAGE_FROM_FACE_VIDEO = 0x01
        const val PAGE_FROM_MY_PURCHASE = 0x02
    }

}
