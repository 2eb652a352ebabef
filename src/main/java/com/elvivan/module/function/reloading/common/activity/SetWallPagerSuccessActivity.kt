/*
 * Shows the screen that follows setting a wallpaper. It loops the video found from mVideoId, with
 * mVideoCover as its thumbnail, and offers ways back through the task stack. onCreate sets up the
 * secure window and the status bar, then calls initView last, which starts the player. Back and
 * the two navigation buttons first look for earlier screens in the stack and unwind to one of
 * them; otherwise they open the main entrance route. The player is paused, resumed and released
 * along with the activity lifecycle.
 */
package com.elvivan.module.function.reloading.common.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.aspect2.SingleClick
import app.ext.navigateFromActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.AppSettings
import app.util.ToastUtil
import com.elvivan.module.common.widget.VideoView
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetWallPagerSuccessBinding
import com.elvivan.module.function.mine.activity.MyCollectionActivity
import com.elvivan.module.function.mine.activity.WallPagerManageActivity
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/function/reloading/SetWallPagerSuccessActivity")
class SetWallPagerSuccessActivity : BaseBindingActivity<ActivitySetWallPagerSuccessBinding>() {
    @Autowired(name = "videoId")
    @JvmField
    var mVideoId: Long = 0

    @Autowired(name = "videoCover")
    @JvmField
    var mVideoCover: String? = null

    /**
     * Returns the opposite of the base class's answer, so this screen always inverts the default
     * title-bar choice.
     */
    override fun hasTitleBar(): Boolean {
        return !super.hasTitleBar()
    }

    fun initView() {
        setClickListeners(mBinding.pageFinish, mBinding.backHome, mBinding.startWallPagerManage)

        // The listener, looping and thumbnail are set before play loads the file at the path
        // derived from mVideoId. With the default mVideoId of 0, that path is still requested.
        mBinding.videoView.apply {
            setTXVodPlayer(VodPlayerListener(this@SetWallPagerSuccessActivity))
            setLoop(true)
            setThumb(mVideoCover)
            play(FaceFileUtils.getVideoDesPath(mVideoId))
        }

        ToastUtil.showToast("壁纸设置成功\n可以在我的-壁纸秀中管理你的壁纸")
    }

    /**
     * Checks three screens in a fixed order: details, then collection, then wallpaper management.
     * finishToActivity with false keeps the found screen and closes everything above it. The main
     * entrance opens only when none of the three is in the stack.
     */
    override fun onBackPressed() {
        if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
            ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
        } else
            if (ActivityUtils.isActivityExistsInStack(MyCollectionActivity::class.java)) {
                ActivityUtils.finishToActivity(MyCollectionActivity::class.java, false, true)
            } else
                if (ActivityUtils.isActivityExistsInStack(WallPagerManageActivity::class.java)) {
                    ActivityUtils.finishToActivity(WallPagerManageActivity::class.java, false, true)
                } else {
                    navigateFromActivity("/app/entrance/MainActivity")
                }
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }
            R.id.back_home -> {
                // Unlike back, this looks only for the details screen, so collection or management
                // screens are never unwound to.
                if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
                } else {
                    navigateFromActivity("/app/entrance/MainActivity")
                }
            }
            R.id.start_wall_pager_manage -> {
                if (ActivityUtils.isActivityExistsInStack(ReloadingSpecialDetailsActivity::class.java)) {
                    ActivityUtils.finishToActivity(ReloadingSpecialDetailsActivity::class.java, false, true)
                } else {
                    navigateFromActivity("/app/entrance/MainActivity")
                }
                // Runs after either branch, so wallpaper management opens on top of the details
                // screen or the main entrance.
                navigateFromActivity("/function/mine/WallPagerManageActivity")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //禁止截屏
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn
        ) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Pads the finish button below the status bar; statusBarDarkFont(false) then gives the bar
        // light icons.
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)

        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player after the base teardown, once the screen is being destroyed.
        mBinding.videoView.release()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume follow the lifecycle, so the looping video stops while the screen is
        // hidden and continues when it returns.
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.resume()
    }
}
