/*
 * Previews the user's own call-show video on a loop and lets them either remake it or set it as
 * their call show. The ReloadingBean arrives as the "bean" route extra, and onCreate finishes the
 * page when it is missing, so later code reads it with !!. Setting the call show goes through
 * CallShowManager when it reports availability. Otherwise a guide popup is shown, and its data is
 * fetched from the presenter and returned through showGuide. The player follows the activity
 * lifecycle: it pauses in onPause, resumes in onResume and is released in onDestroy.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.CallShowManager
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.dialog.CallShowAppGuideXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityMyCallShowPreviewBinding
import app.mvp.contract.CallShowAppGuideContract
import dagger.hilt.android.AndroidEntryPoint
import com.lxj.xpopup.XPopup
import app.ext.navigateFromActivity
import presenters.MyCallShowPresenter
import app.util.ToastUtil

/**
 * 我的来电秀预览页面
 */
@Route(path = "/function/mine/MyCallShowPreviewActivity")
@AndroidEntryPoint
class MyCallShowPreviewActivity :
    Hilt_MyCallShowPreviewActivity<ActivityMyCallShowPreviewBinding, CallShowAppGuideContract.View2, MyCallShowPresenter>(),
    CallShowAppGuideContract.View2 {

    /**
     * Filled by ARouter autowiring from the launching intent, and null when that extra is absent.
     */
    @Autowired(name = "bean")
    @JvmField
    var mReloadingBean: ReloadingBean? = null

    /**
     * Inverts the base class's answer, so swipe-back is disabled here exactly when the base would
     * allow it.
     */
    override fun isSwipeBackDisabled(): Boolean {
        return !super.isSwipeBackDisabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //两项设置都未开启时禁止截屏
        if (!AppSettings.isScreenRecordingOn &&
            !AppSettings.isKolScreenRecordingOn
        ) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Pads pageFinish below the status bar and switches the status bar to light icons.
        ImmersionBar.setTitleBar(this, binding.pageFinish)
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.init()

        // Window and status bar setup have already run, but returning here means initView never
        // runs with a null bean.
        if (mReloadingBean == null) {
            ToastUtil.show("数据异常，请稍后再试")
            finish()
            return
        }

        initView()
    }

    private fun initView() {
        setClickListeners(binding.pageFinish, binding.remake, binding.setCallShow)

        binding.videoView.run {
            setTXVodPlayer(VodPlayerListener(this@MyCallShowPreviewActivity))
            setThumb(mReloadingBean!!.cover)
            play(FaceFileUtils.getVideoPath(mReloadingBean!!.customBusinessId))
            setLoop(true)
        }
    }

    private var guidePopup: CallShowAppGuideXPopup? = null
    private var appGuideBean: CallShowAppGuideBean? = null

    /**
     * The popup is built on first use with the guide info available at that moment and reused
     * afterwards, so appGuideBean must be set before the first call.
     */
    private fun showGuidePopup() {
        if (guidePopup == null) {
            guidePopup = CallShowAppGuideXPopup(this).also { popup ->
                popup.setCallShowAppGuideInfo(appGuideBean!!)
            }
        }
        XPopup.Builder(this)
            .hasShadowBg(true)
            .asCustom(guidePopup)
            .show()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }
            R.id.remake -> {
                navigateFromActivity(
                    "/function/mine/RemakeCallShowActivity",
                    bundleOf("bean" to mReloadingBean)
                )
            }
            R.id.set_call_show -> {
                if (CallShowManager.isAvailable()) {
                    CallShowManager.setCallShow(
                        mReloadingBean!!.video,
                        mReloadingBean!!.cover,
                        mReloadingBean!!.customBusinessId
                    )
                    return
                }
                // A cached guide is shown at once; otherwise the presenter fetches it, and
                // showGuide caches it and displays it.
                if (appGuideBean != null) {
                    showGuidePopup()
                } else {
                    presenter.getAppGuide()
                }
            }
        }
    }

    /**
     * Answer to presenter.getAppGuide; caching the bean lets later taps skip the request.
     */
    override fun showGuide(callShowAppGuideBean: CallShowAppGuideBean) {
        appGuideBean = callShowAppGuideBean
        showGuidePopup()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.release()
    }
}
