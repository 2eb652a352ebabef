/*
 * Shows a waiting screen while a face-change call-show video is made, then moves to the result
 * screen or closes on failure. Two lifecycle-bound timers drive the work: a non-member with a
 * positive wait_time first runs countDownTimer, whose finish hands over to countTimer, which sends
 * the task id to the presenter every 5000. Everyone else starts countTimer directly. isPolling
 * records which timer is current, so the VIP button, login and subscribe flows reset or pause that
 * one and resume it afterwards. Presenter results arrive through showChangeFaceSuccess and
 * showProgressValue, and a native ad is loaded alongside and destroyed with the activity.
 */
package com.elvivan.module.function.reloading.extra.activity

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
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.databinding.ActivityReloadingMakingBinding
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceFailedXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import app.feature.contract.ChangeFaceContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.loadImage
import app.ext.navigateFromActivity
import app.ext.resolveColorFromView
import presenter.CallShowTaskPresenter
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener
import java.math.BigDecimal

@AndroidEntryPoint
@Route(path = "/function/reloading/CallShowMakingActivity")
class CallShowMakingActivity : Hilt_CallShowMakingActivity<ActivityReloadingMakingBinding, ChangeFaceContract.View2, CallShowTaskPresenter>(), ChangeFaceContract.View2{
    /**
     * Filled by the generated injector from the launch extras. initView dereferences
     * mReloadingBean and mChangeFaceTaskBean with !!, so starting without them throws.
     */
    @Autowired(name = "changeFaceBean")
    @JvmField
    var mReloadingBean: ReloadingBean? = null

    @Autowired(name = "videoPrice")
    @JvmField
    var mVideoPrice: BigDecimal? = null

    @Autowired(name = "isCallShowBuy")
    @JvmField
    var mIsCallShowBuy: Boolean = false

    @Autowired(name = "changeFaceTaskBean")
    @JvmField
    var mChangeFaceTaskBean: ChangeFaceTaskBean? = null

    /**
     * True once countTimer is the current timer and false while countDownTimer runs. Every reset,
     * pause and resume elsewhere picks its timer from this flag.
     */
    private var isPolling: Boolean = false

    /**
     * Created on first use with wait_time times 1000 and a step of 1000; for example, a wait_time
     * of 30 gives 30000. The !! throws if no task bean was passed.
     */
    private val countDownTimer: CountDownTimer by lazy {
        CountDownTimer(lifecycle, mChangeFaceTaskBean!!.wait_time * 1000L, 1000).apply {
            setListener(object : CountDownTimer.CountDownListener {
                // The flag flips before polling begins, so later clicks act on countTimer instead
                // of the finished countdown.
                override fun onFinish() {
                    isPolling = true
                    countDownTimer.pause()
                    countTimer.start()
                }
            })
        }
    }

    /**
     * Polling timer with a 5000 period, shared by both start paths.
     */
    private val countTimer: CountTimer by lazy {
        CountTimer(lifecycle, 5000).apply {
            setListener(object : CountTimer.CountTimerListener {
                override fun onTick(millis: Long) {
                    // Each tick sends the task id again and resets the timer, so the request
                    // repeats every period while the timer runs. showProgressValue pauses it.
                    presenter.setTaskId(mChangeFaceTaskBean!!.task_id)
                    countTimer.reset()
                }
            })
        }
    }

    /**
     * Built once and reused. The listener finishes the activity only for a false button value; a
     * true value leaves the making screen running.
     */
    private val messagePopup by lazy {
        MessageXPopup(this).apply {
            setMessage(
                "要取消制作吗",
                "当前视频正在制作中,请稍做等待",
                "停止制作",
                "继续等待"
            )
            setFocusButton(false)
            setOnMessageClickListener { button ->
                if (!button) {
                    finish()
                }
            }
        }
    }

    private fun showCancelDialog() {
        // Keeps a second copy from stacking when back is pressed again while the dialog is open.
        if (messagePopup.isShow) {
            return
        }

        // Back and outside touches cannot close it, so the user has to choose a button.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(messagePopup)
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // FLAG_SECURE blocks screenshots and screen recording of this window unless either
        // recording setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()

        titleBar?.apply {
            setBackgroundColor(
                resolveColorFromView(
                    com.elvivan.module.function.R.color.c_151516
                )
            )
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }

        initView()
    }

    private fun initView() {
        // This is the only view registered, so onClick always concerns the VIP button.
        setClickListeners(mBinding.startVipCenter)

        // Throws if changeFaceBean was missing from the extras.
        mBinding.faceImage.loadImage(mReloadingBean!!.w_file)

        //原生广告
        if (AppSettings.isDefaultADShow) {
            val langsADManager = GMNativeADManager(this)
            langsADManager.setLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: List<GMNativeAd>) {
                    //广告加载成功，如果有其它需要加载失败的处理，可以同时合并到GMNativeAdLoadCallback#onAdLoadedFail回调中
                    if (ads.isEmpty()) {
                        return
                    }
                    bindNativeAd(ads[0])
                }

                override fun onAdLoadedFail(adError: AdError) {}
            })
            // The second argument is the dimension resource id of dp_339, passed as is.
            langsADManager.requestAd(AppSettings.groMoreHorizontalFeedSpace, me.charity.core.R.dimen.dp_339)
        }

        // The countdown is used only when the user is not a member, AlriTia is unavailable and
        // wait_time is positive. For example, a wait_time of 0 or any membership goes straight to
        // polling, and the VIP button stays as laid out.
        if (!AppSettings.isAnyMember() && mChangeFaceTaskBean!!.wait_time > 0
            && !AppSettings.isAlriTiaAvailable()) {
            isPolling = false
            mBinding.startVipCenter.visibility = View.VISIBLE
            countDownTimer.start()
        } else {
            isPolling = true
            countTimer.start()
        }
    }

    /**
     * A null or empty video is treated as not done, so polling starts again. If a video is present
     * but mReloadingBean is null, nothing happens.
     */
    override fun showChangeFaceSuccess(changeFaceSuccessBean: ChangeFaceSuccessBean) {
        if (changeFaceSuccessBean.video.isNullOrEmpty()) {
            countTimer.start()
            return
        }
        val reloadingBean = mReloadingBean ?: return

        // Forwards the id and cover from the launch bean together with the new video URL, and
        // passes the price and purchase flag on unchanged.
        navigateFromActivity(
            "/function/reloading/CallShowMakeSuccessActivity",
            bundleOf(
                "videoId" to reloadingBean.customBusinessId,
                "videoCover" to reloadingBean.cover,
                "videoUrl" to changeFaceSuccessBean.video,
                "videoPrice" to mVideoPrice,
                "isCallShowBuy" to mIsCallShowBuy
            ),
            true
        )
    }

    /**
     * Held only so the dislike handler and onDestroy can release the bound ad.
     */
    private var mNativeAd: GMNativeAd? = null

    override fun onDestroy() {
        // Released before super.onDestroy. After a dislike the field is already null, so the ad is
        // not destroyed twice.
        mNativeAd?.destroy()
        mNativeAd = null
        super.onDestroy()
    }

    private fun bindNativeAd(ad: GMNativeAd) {
        mNativeAd = ad
        ad.setDislikeCallback(this, object : GMDislikeCallback{
            override fun onShow() {}

            // Choosing a dislike reason empties and hides the container, then releases the ad and
            // clears mNativeAd.
            override fun onSelected(position: Int, value: String?) {
                mBinding.adContainer.apply {
                    removeAllViews()
                    visibility = View.GONE
                }
                ad.destroy()
                mNativeAd = null
            }

            override fun onCancel() {}

            override fun onRefuse() {}
        })

        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {}

            override fun onAdClick() {}

            // The container becomes visible only after a successful render. Clearing it first
            // keeps a single ad view.
            override fun onRenderSuccess(width: Float, height: Float) {
                mBinding.adContainer.apply {
                    visibility = View.VISIBLE
                    removeAllViews()
                    addView(ad.expressView)
                }
            }

            override fun onRenderFail(view: View, s: String, code: Int) {}
        })

        // render is called last, so both listeners are attached before any callback can fire.
        ad.render()
    }


    /**
     * Any code pauses polling before a dialog appears: -2 shows the failed dialog and every other
     * code the error dialog. Both ignore back and outside taps, are destroyed on dismiss, and
     * finish the activity when dismissed.
     */
    override fun showProgressValue(code: Int) {
        countTimer.pause()

        if (code == -2) {
            val changeFaceFailedXPopup = ChangeFaceFailedXPopup(this)
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(changeFaceFailedXPopup)
                .show()
        } else {
            val changeFaceErrorXPopup = ChangeFaceErrorXPopup(this)
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(changeFaceErrorXPopup)
                .show()
        }
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        onBackPressed()
    }

    /**
     * Never calls super, so back, including the title bar's left icon through onLeftClick, only
     * opens the cancel dialog.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    /**
     * Resets the current timer before leaving for the login or VIP screens, and each return path
     * resumes the same timer.
     */
    override fun onClick(v: View) {
        if (isPolling) {
            countTimer.reset()
        } else {
            countDownTimer.reset()
        }

        // A tourist with AlriTia enabled must bind a mobile login first. The VIP center then opens
        // only on an OK result while the user is still not a member and isAlriTia is 0; otherwise
        // the timer resumes.
        if(AppSettings.isAlriTiaEnable && AppSettings.isTourist) {
            mStartActivityLauncher.launch<BindMobileLoginActivity> { resultCode, _ ->
                if (resultCode == RESULT_OK && !AppSettings.isMember && AppSettings.isAlriTia == 0) {
                    startVIPCenterActivity()
                } else if (isPolling) {
                    countTimer.resume()
                } else {
                    countDownTimer.resume()
                }
            }
        } else {
            startVIPCenterActivity()
        }
    }

    /**
     * Chooses between the AlriTia subscribe flow and the plain VIP center. Both either hide the
     * VIP button and move a running countdown over to polling on success, or resume the current
     * timer.
     */
    private fun startVIPCenterActivity() {
        if (AppSettings.isAlriTiaAvailable()) {//获取SDK接口参数
            val sdkParamsBean = AlriTiaNavigator(this)
                .withAppName(getString(com.elvivan.module.res.R.string.build_app_name))
                .withUserMobile(AppSettings.userMobile.toString())
                .withLoginType(AppSettings.userLoginType)
                .withPopStyle(2)
                .withPageName("来电秀制作中页")
                .withUseFunction("开通会员制作加速")
            sdkParamsBean.openSubscribe(object : AlriTiaSubscribeStatusListener {
                override fun onSubscribeStatusChanged(resultCode: Int) {
                    // A result of -2 falls back to the VIP center screen. A result of 0 counts as
                    // subscribed and stores isAlriTia 1 and isMember true, and any other code
                    // resumes the timer.
                    when (resultCode) {
                        -2 -> {
                            mStartActivityLauncher.launch<VIPCenterActivity>(
                                "isCustomAnim" to true,
                                "orderFrom" to "call_show"
                            ) { resultCode, _ ->
                                if (resultCode == RESULT_OK) {
                                    mBinding.startVipCenter.visibility = View.GONE
                                    if (isPolling) {
                                        countTimer.resume()
                                    } else {
                                        // The countdown is paused and polling starts at once,
                                        // skipping the rest of the wait.
                                        countDownTimer.pause()
                                        countTimer.start()
                                    }
                                } else {
                                    if (isPolling) {
                                        countTimer.resume()
                                    } else {
                                        countDownTimer.resume()
                                    }
                                }
                            }

                            // Applied right after the launch, so the VIP screen uses the slide-up
                            // enter animation.
                            overridePendingTransition(com.elvivan.module.common.R.anim.activity_anim_up_in, com.elvivan.module.common.R.anim.activity_anim_silent)
                        }
                        0 -> {
                            AppSettings.isAlriTia = 1
                            AppSettings.isMember = true
                            mBinding.startVipCenter.visibility = View.GONE
                            if (isPolling) {
                                countTimer.resume()
                            } else {
                                countDownTimer.pause()
                                countTimer.start()
                            }
                        }
                        else -> {
                            if (isPolling) {
                                countTimer.resume()
                            } else {
                                countDownTimer.resume()
                            }
                        }
                    }
                }
            })
        } else {
            // Handles the VIP center result the same way as the -2 case above.
            mStartActivityLauncher.launch<VIPCenterActivity>(
                "isCustomAnim" to true,
                "orderFrom" to "call_show"
            ) { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    mBinding.startVipCenter.visibility = View.GONE
                    if (isPolling) {
                        countTimer.resume()
                    } else {
                        countDownTimer.pause()
                        countTimer.start()
                    }
                } else {
                    if (isPolling) {
                        countTimer.resume()
                    } else {
                        countDownTimer.resume()
                    }
                }
            }

            overridePendingTransition(com.elvivan.module.common.R.anim.activity_anim_up_in, com.elvivan.module.common.R.anim.activity_anim_silent)
        }
    }
}
