/*
 * Shows the waiting screen while a reloading video task runs in ReloadingVideoMakingService, and
 * reacts when that task ends. Route extras land in the autowired fields. onCreate styles the
 * window and title bar, then initView either shows an error popup at once or copies those fields
 * into AppSettings and starts the service if it is not already running. Results come back as event
 * code 8: handleTaskState reads AppSettings.currentReloadingMakeState, opens the success page or
 * an error popup, then resets the shared state. Events that arrive while the page is not resumed
 * wait in needsRefresh until onResume, and a native ad fills adContainer when enabled.
 */
package com.elvivan.module.function.reloading.common.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ServiceUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.bean.ChangeFaceSuccessBean
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.service.ReloadingVideoMakingService
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.databinding.ActivityReloadingMakingBinding
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceFailedXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import app.contract2.ChangeFaceSuccessContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.ImageLoader
import app.ext.getDimenPixelFromView
import app.ext.navigateFromActivity
import app.ext.postEvent
import app.ext.resolveColorFromView
import app.ext.setGone
import me.charity.core.bean.EventBusMessageEvent
import presenter.ReloadingVideoMakingPresenter
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener

/**

 *制作页
 */
@Route(path = "/function/reloading/ReloadingVideoMakingActivity")
@AndroidEntryPoint
class ReloadingVideoMakingActivity
    : Hilt_ReloadingVideoMakingActivity<ActivityReloadingMakingBinding, ChangeFaceSuccessContract.View2, ReloadingVideoMakingPresenter>(),
    ChangeFaceSuccessContract.View2 {

    // Null unless the caller passes it under "changeFaceBean"; initView dereferences it with !!,
    // so opening this page without it throws.
    @JvmField
    @Autowired(name = "changeFaceBean")
    var reloadingBean: ReloadingBean? = null

    @JvmField
    @Autowired(name = "changeFaceTaskBean")
    var changeFaceTaskBean: ChangeFaceTaskBean? = null


    // Defaults to 1 when the extra is absent; it is copied into
    // AppSettings.currentReloadingPageFrom, which handleTaskState later passes to the success
    // page.
    @JvmField
    @Autowired(name = "pageStartFrom")
    var mPageStartFrom = 1

    /**
     * 订单来源
     */
    @JvmField
    @Autowired(name = "orderFrom")
    var mOrderFrom: String? = null


    // Any nonzero value skips starting the service and shows an error popup at once: -2 picks the
    // failed popup, and every other nonzero value picks the error popup.
    @JvmField
    @Autowired(name = "reloadingErrorCode")
    var mReloadingErrorCode = 0


    // Built once on first use, so showCancelDialog checks isShow on the same instance and never
    // stacks a second copy.
    val cancelPopup by lazy {
        MessageXPopup(this@ReloadingVideoMakingActivity).apply {
            setMessage("要取消制作吗", "当前视频正在制作中,请稍做等待", "停止制作", "继续等待")
            setFocusButton(false)
            // Only the non-confirm button acts: it stops the service, clears the shared task
            // state, posts event 8 and closes the page, while the confirm button leaves the task
            // running.
            setOnMessageClickListener { isConfirm ->
                if (!isConfirm) {
                    ServiceUtils.stopService(ReloadingVideoMakingService::class.java)
                    AppSettings.resetUserState()
                    this@ReloadingVideoMakingActivity.postEvent(EventBusMessageEvent(8))
                    finish()
                }
            }
        }
    }

    override fun isEventBusEnabled() = !super.isEventBusEnabled()

    // The left title icon goes through onBackPressed, so it opens the cancel dialog instead of
    // closing the page.
    override fun onLeftClick(titleBar: TitleBar?) {
        onBackPressed()
    }

    override fun onRightClick(titleBar: TitleBar?) {
        navigateFromActivity("/app/entrance/MainActivity")
    }

    // Reads the state the service left in AppSettings. State 3 opens the success page with the
    // stored bean and page origin, state 4 shows the popup for the stored error code, and any
    // other value does nothing. Both handled cases reset the shared state and post event 8 again.
    fun handleTaskState() {
        when (AppSettings.currentReloadingMakeState) {
            3 -> {
                navigateFromActivity(
                    "/function/reloading/ReloadingVideoMakeSuccessActivity",
                    bundleOf(
                        "changeFaceBean" to AppSettings.currentReloadingBean,
                        "pageStartFrom" to AppSettings.currentReloadingPageFrom,
                    ),
                    true
                )
                // The reset comes after the bundle is built, because the bundle reads
                // currentReloadingBean and currentReloadingPageFrom.
                AppSettings.resetUserState()
                postEvent(EventBusMessageEvent(8))
            }
            4 -> {
                showSuccessIndex(AppSettings.currentReloadingErrorCode)
                AppSettings.resetUserState()
                postEvent(EventBusMessageEvent(8))
            }
            else -> {}
        }
    }

    fun initView() {
        setClickListeners(mBinding.startVipCenter)
        ImageLoader.load(mBinding.faceImage, reloadingBean!!.w_file)
        // The ad is requested only when this setting allows it. Load failures are ignored, and
        // only the first ad of a non-empty list is rendered.
        if (AppSettings.isDefaultADShow) {
            val adManager = GMNativeADManager(this)
            adManager.setLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: List<GMNativeAd>) {
                    if (ads.isEmpty()) {
                        return
                    }
                    renderNativeAd(ads[0])
                }

                override fun onAdLoadedFail(adError: AdError) {
                }
            })
            adManager.requestAd(
                AppSettings.groMoreHorizontalFeedSpace,
                me.charity.core.R.dimen.dp_339
            )
        }
        // The upgrade button is hidden for any kind of member.
        mBinding.startVipCenter.setGone(AppSettings.isAnyMember())
        if (mReloadingErrorCode != 0) {
            showSuccessIndex(mReloadingErrorCode)
        } else {
            // Reopening the page while a task runs reuses that task: the shared AppSettings fields
            // stay untouched and no second service starts. Otherwise the fields are written before
            // startService is called.
            if (!ServiceUtils.isServiceRunning(ReloadingVideoMakingService::class.java)) {
                AppSettings.currentReloadingTaskBean = changeFaceTaskBean
                AppSettings.currentReloadingBean = reloadingBean
                AppSettings.currentReloadingPageFrom = mPageStartFrom
                AppSettings.currentReloadingOrderFrom = mOrderFrom
                ReloadingVideoMakingService.startService(this)
            }
        }
    }

    // Set when event 8 arrives while the page is not resumed, so handleTaskState runs later in
    // onResume instead of opening pages or popups from the background.
    var needsRefresh = false

    fun showCancelDialog() {
        // Stops repeated back presses from stacking the same popup.
        if (cancelPopup.isShow) {
            return
        }
        XPopup.Builder(this@ReloadingVideoMakingActivity)
            .asCustom(cancelPopup).show()
    }

    /**
     * eventbus主线程异步接收
     */
    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        // Only event code 8 is handled; this page also posts that code itself after it cancels or
        // finishes a task.
        if (messageEvent.eventCode == 8) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                handleTaskState()
            } else {
                needsRefresh = true
            }

        }
    }

    /**
     * view点击事件的逻辑处理
     *
     * @param v View
     */
    override fun onClick(v: View) {
        //开通会员
        if (AppSettings.isAlriTiaEnable && AppSettings.isTourist) {
            // A tourist with this subscription feature enabled must bind a mobile first. After a
            // successful bind, the button hides only if the user is now a member, and the VIP page
            // is not opened during this click.
            mStartActivityLauncher.launch(
                BindMobileLoginActivity::class.java,
                bundleOf()
            ) { resultCode: Int, intent: Intent? ->
                if (resultCode == RESULT_OK) {
                    if (AppSettings.isMember || AppSettings.isAlriTia == 1
                    ) {
                        mBinding.startVipCenter.setGone(true)
                    }
                }
            }
            return
        }
        // Every other user goes straight to the subscription flow.
        startVIPCenterActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of the page unless either recording
        // setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        with(ImmersionBar.with(this, false)) {
            statusBarDarkFont(false)
            init()
        }
        titleBar?.apply {
            setBackgroundColor(resolveColorFromView(com.elvivan.module.function.R.color.c_151516))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
            setRightIcon(com.elvivan.module.function.R.mipmap.ic_reloading_making_back_home)
            val padding = me.charity.core.R.dimen.dp_28
            setChildPadding(getDimenPixelFromView(padding), getDimenPixelFromView(padding))
        }
        // initView runs last, after the window and title bar are set up, because it may show a
        // popup right away.
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before handling, so a later resume does not repeat the same outcome.
        if (needsRefresh) {
            needsRefresh = false
            handleTaskState()
        }
    }

    // Both popups ignore outside taps and back, so the user must dismiss them directly, and
    // dismissing either one finishes the page. Example: an error code of -2 shows
    // ChangeFaceFailedXPopup, while 5 would show ChangeFaceErrorXPopup.
    override fun showSuccessIndex(successIndex: Int) {
        if (successIndex == -2) {
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(
                    ChangeFaceFailedXPopup(this)
                ).show()
        } else {
            XPopup.Builder(this@ReloadingVideoMakingActivity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        finish()
                    }
                })
                .asCustom(
                    ChangeFaceErrorXPopup(this@ReloadingVideoMakingActivity)
                ).show()
        }
    }

    // Back never closes the page directly; leaving goes through the cancel dialog or the home
    // icon.
    override fun onBackPressed() {
        showCancelDialog()
    }


    override fun showChangeFaceSuccess(changeFaceSuccessBean: ChangeFaceSuccessBean) {
    }


    // When the subscription feature is available, status -2 falls back to the regular VIP center
    // page, status 0 marks the user as a member locally, and other codes change nothing. Without
    // the feature, the VIP center opens directly.
    fun startVIPCenterActivity() {
        if (AppSettings.isAlriTiaAvailable()) {
            AlriTiaNavigator(this)
                .withAppName(
                    getString(
                        com.elvivan.module.res.R.string.build_app_name
                    )
                )
                .withUserMobile(AppSettings.userMobile.toString())
                .withLoginType(AppSettings.userLoginType)
                .withPopStyle(1)
                .withPageName("AI换脸制作中页")
                .withUseFunction("开通会员制作加速")
                .openSubscribe(object : AlriTiaSubscribeStatusListener {
                    override fun onSubscribeStatusChanged(statusCode: Int) {
                        when (statusCode) {

                            -2 -> {
                                this@ReloadingVideoMakingActivity.navigateFromActivity(
                                    "/common/VIPCenterActivity",
                                    bundleOf(
                                        "isCustomAnim" to true,
                                        "orderFrom" to mOrderFrom
                                    )
                                )
                                // The transition override comes right after the navigation call,
                                // so the new page slides up over a still background.
                                overridePendingTransition(
                                    com.elvivan.module.common.R.anim.activity_anim_up_in,
                                    com.elvivan.module.common.R.anim.activity_anim_silent
                                )
                            }

                            0 -> {
                                AppSettings.isAlriTia = 1
                                AppSettings.isMember = true
                            }
                        }
                    }
                })
        } else {
            navigateFromActivity(
                "/common/VIPCenterActivity",
                bundleOf(
                    "isCustomAnim" to true,
                    "orderFrom" to mOrderFrom
                )
            )
            overridePendingTransition(
                com.elvivan.module.common.R.anim.activity_anim_up_in,
                com.elvivan.module.common.R.anim.activity_anim_silent
            )
        }
    }

    // Holds the ad on screen so that onDestroy and the dislike callback can release it; it is null
    // when no ad is held.
    private var mNativeAd: GMNativeAd? = null

    override fun onDestroy() {
        // Ad resources are released before the base class tears the activity down.
        mNativeAd?.destroy()
        mNativeAd = null
        super.onDestroy()
    }

    fun renderNativeAd(mTTNativeAd: GMNativeAd) {
        mNativeAd = mTTNativeAd
        mTTNativeAd.setDislikeCallback(this, object : GMDislikeCallback {
            override fun onShow() {
            }

            // Picking any dislike reason clears and hides the container and releases the ad.
            // mNativeAd is then cleared so onDestroy does not release it a second time.
            override fun onSelected(position: Int, value: String?) {
                mBinding.adContainer.removeAllViews()
                mBinding.adContainer.visibility = View.GONE
                mTTNativeAd.destroy()
                mNativeAd = null
            }

            override fun onCancel() {

            }

            override fun onRefuse() {
            }
        })

        mTTNativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
            // Rendering success makes the container visible and replaces its content with the
            // rendered express view.
            override fun onRenderSuccess(width: Float, height: Float) {
                with(mBinding.adContainer) {
                    val view = mTTNativeAd.expressView
                    visibility = View.VISIBLE
                    removeAllViews()
                    addView(view)
                }
            }

            override fun onRenderFail(view: View, s: String, code: Int) {

            }

            override fun onAdShow() {
            }

            override fun onAdClick() {
            }
        })
        //调用render开始渲染广告
        mTTNativeAd.render()
    }

}
