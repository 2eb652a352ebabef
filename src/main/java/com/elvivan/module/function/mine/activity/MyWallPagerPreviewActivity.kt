/*
 * Shows a full-screen preview of a generated video wallpaper over a mock clock and date, and lets
 * the user remake it or apply it as a live wallpaper. The router injects the bean before onCreate.
 * onCreate checks it and only then calls initView, so later handlers dereference it with !!.
 * Tapping the set button opens a sound-mode popup; the choice is stored in AppSettings before
 * setWallPager saves the video path and opens the wallpaper chooser. Playback follows the
 * lifecycle: paused in onPause, resumed in onResume, released in onDestroy.
 */
package com.elvivan.module.function.mine.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.aspect2.Permissions
import app.aspect2.SingleClick
import app.ext.navigateFromActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityMyWallPagerPreviewBinding
import com.elvivan.module.function.service.LiveWallpaperLauncher
import app.util.ToastUtil
import com.lxj.xpopup.XPopup
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/function/mine/MyWallPagerPreviewActivity")
class MyWallPagerPreviewActivity : BaseBindingActivity<ActivityMyWallPagerPreviewBinding>() {

    @JvmField
    @Autowired(name = "bean")
    var mReloadingBean: ReloadingBean? = null

    /**
     * Built on the first request and reused afterwards, so the texts and listener are set only
     * once per activity.
     */
    private var soundPopup: MessageXPopup? = null

    /**
     * Negates whatever the base class returns instead of fixing a value, so it flips if the base
     * default changes.
     */
    override fun hasTitleBar(): Boolean {
        return !super.hasTitleBar()
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        setClickListeners(
            binding.pageFinish,
            binding.remake,
            binding.setWallPager
        )
        binding.videoPlayer.setTXVodPlayer(VodPlayerListener(this))
        // The cover is set as the thumbnail before playback of the file derived from
        // customBusinessId starts; setWallPager later stores this same path.
        binding.videoPlayer.setThumb(mReloadingBean!!.cover)
        binding.videoPlayer.play(
            FaceFileUtils.getFaceFilePath(mReloadingBean!!.customBusinessId)
        )
        binding.videoPlayer.setLoop(true)
        // Time and date are read from one timestamp so the two lines agree: a 24-hour "HH:mm"
        // time, then the month and day, two spaces, and the Chinese weekday.
        val now = TimeUtils.getNowMills()
        binding.mobileTime.text = TimeUtils.millis2String(now, "HH:mm")
        binding.mobileDate.text =
            TimeUtils.millis2String(now, "MM月dd日") + "  " +
                    TimeUtils.getChineseWeek(now)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }

            R.id.remake -> {
                // Forwards the same bean under the key "bean", the name this screen's own
                // injection also reads.
                navigateFromActivity(
                    "/function/mine/RemakeWallPagerActivity",
                    bundleOf("bean" to mReloadingBean)
                )
            }

            R.id.set_wall_pager -> {
                showSoundModePopup()
            }
        }
    }

    fun showSoundModePopup() {
        if (soundPopup == null) {
            soundPopup = MessageXPopup(this).apply {
                setMessageTitle("声音设置")
                setMessageContent("你可以选择声音模式，开启后在桌面浏览会播放背景音乐")
                setCancelContent("有声模式")
                setSubmitContent("无声模式")
                setFocusButton(false)
                // isSubmitClick is true for the submit button, which is labelled as silent mode,
                // so the flag becomes false. The cancel button, labelled as sound mode, sets it to
                // true. Either button then continues to setWallPager.
                setOnMessageClickListener { isSubmitClick ->
                    AppSettings.isWallPagerVoiceOn = !isSubmitClick
                    setWallPager()
                }
            }
        }
        XPopup.Builder(this).asCustom(soundPopup).show()
    }

    @Permissions(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private fun setWallPager() {
        // The path is saved before the chooser opens. The success toast comes only from the
        // chooser callback.
        AppSettings.previewWallPagerVideoDesPath =
            FaceFileUtils.getFaceFilePath(mReloadingBean!!.customBusinessId)
        LiveWallpaperLauncher.launchChooser(startActivityLauncher) {
            ToastUtil.showToast("壁纸设置成功")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots unless screen recording is allowed
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Pads the back button by the status bar height so it is not drawn under the bar in this
        // full-screen layout.
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        ImmersionBar.with(
            this, false
        ).apply {
            statusBarDarkFont(false)
            init()
        }
        // The check runs after the window and bar setup, so that styling still applies when the
        // screen closes early. The return keeps initView and its !! calls from ever seeing a null
        // bean.
        if (mReloadingBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player belongs to this screen's binding, so it is released here when the activity is
        // destroyed.
        binding.videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayer.resume()
    }

    companion object {
        /** The woven click's own body, which [MyWallPreviewClickInvoker] runs (the clicks run as written). */
        fun handleClick(activity: MyWallPagerPreviewActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.onClick(v)
    }
}
