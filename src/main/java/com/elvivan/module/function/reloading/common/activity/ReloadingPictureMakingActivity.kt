/*
 * Shows a waiting screen while a reloading picture task is made: it loads the source face image,
 * may request one native ad, and then either polls for the task result or simply counts down.
 * Polling runs from countTimer to presenter.queryTaskResult to showEffectResult. That callback
 * restarts polling while the status is 0 or 1, caches the image and starts countDownTimer on
 * status 2, or shows an error popup that finishes the screen. When countDownTimer finishes it
 * opens the success route and finishes this activity. Back presses always go through a cancel
 * confirmation popup rather than leaving directly.
 */
package com.elvivan.module.function.reloading.common.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.EffectPictureTaskResultBean
import com.elvivan.module.function.databinding.ActivityReloadingMakingBinding
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import app.contract2.EffectPictureContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.loadImage
import app.ext.navigateFromActivity
import app.ext.resolveColorFromView
import app.ext.setGone
import kotlin.jvm.JvmField
import presenter.EffectPicturePresenter

@AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingEffectMakingActivity")
class ReloadingPictureMakingActivity : Hilt_ReloadingPictureMakingActivity<ActivityReloadingMakingBinding, EffectPictureContract.View2, EffectPicturePresenter>(),
    EffectPictureContract.View2 {

    @Autowired(name = "orderFrom")
    @JvmField
    var mOrderFrom: String? = null

    //任务id
    @Autowired(name = "taskId")
    @JvmField
    var mTaskId: String? = null

    @Autowired(name = "changeFaceBean")
    @JvmField
    var reloadingBean: ReloadingBean? = null

    /**
     * Read only when the lazy countDownTimer is first built, so the change to 5 in initView must
     * happen before the first start to give a 5000 ms countdown; on the polling path the timer is
     * built later with the default 3 s.
     */
    private var countdownSeconds = 3

    private var mNativeAd: GMNativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window unless either
        // recording setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            //防止截屏+录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        //初始化沉浸式
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        val titleBar: TitleBar? = this.titleBar
        titleBar?.apply {
            setBackgroundColor(resolveColorFromView(R.color.c_151516))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }
        initView()
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        onBackPressed()
    }

    override fun onDestroy() {
        // Clearing the field after destroy keeps the dislike handler and this method from acting
        // on the same ad twice.
        mNativeAd?.destroy()
        mNativeAd = null
        super.onDestroy()
    }

    /**
     * Leaving is decided by the cancel popup, so the timers keep running until the user answers.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    override fun showEffectResult(bean: EffectPictureTaskResultBean?) {
        // A null bean or status -1 shows an error popup that cannot be dismissed by back or an
        // outside touch, and its dismissal finishes the activity; any status other than -1, 0, 1
        // or 2 starts no timer, so the screen then waits with nothing scheduled.
        if (bean == null || bean.status == -1) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(ChangeFaceErrorXPopup(this))
                .show()
        } else {
            when (bean.status) {
                // Each query cancels countTimer after one tick, so polling continues only because
                // this branch starts it again.
                0, 1 -> {
                    //任务仍在制作中，继续轮询
                    countTimer.start()
                }

                2 -> {
                    //制作完成，缓存结果图片
                    AppSettings.cachedAppValue = bean.image
                    countDownTimer.start()
                }
            }
        }
    }

    private fun initView() {
        // Requires the route to have supplied changeFaceBean, since a null value throws here.
        mBinding.faceImage.loadImage(reloadingBean!!.w_file)
        if (AppSettings.isAlriTiaEnable) {
            val nativeADManager = GMNativeADManager(this)
            nativeADManager.setLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: MutableList<out GMNativeAd>) {
                    // Only the first loaded ad is shown; an empty list or a failed load leaves the
                    // ad container untouched.
                    if (ads.isEmpty()) return
                    showNativeAd(ads[0])
                }

                override fun onAdLoadedFail(adError: AdError) {}
            })
            val isMember = AppSettings.groMoreHorizontalFeedSpace
            nativeADManager.requestAd(isMember, me.charity.core.R.dimen.dp_339)
        }
        // With no task id there is nothing to query, so a 5-second countdown leads straight to the
        // success screen; otherwise the first query runs after one 5-second tick.
        if (mTaskId.isNullOrEmpty()) {
            countdownSeconds = 5
            countDownTimer.start()
        } else {
            countTimer.start()
        }
    }

    /**
     * 取消制作确认框
     */
    private fun showCancelDialog() {
        // The popup is built once lazily and reused, so this check stops it from being shown a
        // second time while already open.
        if (messagePopup.isShow) return
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(messagePopup)
            .show()
    }

    /**
     * 取消制作确认框
     */
    private val messagePopup: MessageXPopup by lazy {
        MessageXPopup(this).apply {
            setMessage(
                "要取消制作吗",
                "当前图片正在制作中,请稍做等待",
                "停止制作",
                "继续等待"
            )
            setFocusButton(false)
            // Only a false answer finishes the activity; a true answer leaves the pending timers
            // and queries running.
            setOnMessageClickListener { isConfirm ->
                if (!isConfirm) {
                    finish()
                }
            }
        }
    }

    private val countDownTimer by lazy {
        // Counts down countdownSeconds * 1000 ms in 1000 ms steps, for example 3000 ms by default
        // or 5000 ms when there is no task id, and is tied to the activity lifecycle.
        CountDownTimer(lifecycle, countdownSeconds * 1000L, 1000).apply {
            setListener(object : CountDownTimer.CountDownListener {
                override fun onFinish() {
                    navigateFromActivity(
                        routePath = "/function/reloading/ReloadingPictureMakeSuccessActivity",
                        bundle = bundleOf("orderFrom" to mOrderFrom),
                        finish = true
                    )
                }
            })
        }
    }

    //定时查询任务结果
    private val countTimer: CountTimer by lazy {
        // Fires every 5000 ms, but onTick cancels the timer after one query, so each start()
        // produces a single presenter call. mTaskId is non-empty here because the timer starts
        // only when a task id exists.
        CountTimer(lifecycle, 5 * 1000).apply {
            setListener(object : CountTimer.CountTimerListener {
                override fun onTick(millis: Long) {
                    presenter.queryTaskResult(mTaskId!!)
                    countTimer.cancel()
                }
            })
        }
    }

    private fun showNativeAd(nativeAd: GMNativeAd) {
        mNativeAd = nativeAd
        nativeAd.setDislikeCallback(this, object : GMDislikeCallback {
            override fun onShow() {}
            override fun onSelected(position: Int, value: String?) {
                // After a dislike the container is cleared and hidden, and the ad is destroyed and
                // dropped so that onDestroy skips it.
                mBinding.adContainer.apply {
                    removeAllViews()
                    setGone(true)
                }
                nativeAd.destroy()
                mNativeAd = null
            }

            override fun onCancel() {}
            override fun onRefuse() {}
        })
        nativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {}
            override fun onAdClick() {}
            // The container is shown only after a successful render, so a render failure keeps it
            // in its earlier state.
            override fun onRenderSuccess(width: Float, height: Float) {
                mBinding.adContainer.apply {
                    setGone(false)
                    removeAllViews()
                    addView(nativeAd.expressView)
                }
            }

            override fun onRenderFail(view: View, s: String, i: Int) {}
        })
        // Rendering is started only after both listeners are set, so no render or dislike callback
        // can be missed.
        nativeAd.render()
    }
}
