/*
 * Shows a finished call-show video on a loop, with either a payment panel or a direct "set"
 * button. Payment and setting are handed to the presenter. The CallShowGuideContract.View2
 * callbacks then drive the export progress popup, the app guide popup and the move to the success
 * page. If onGuideDismissed finds CallShowManager available, it sets pendingSuccessNavigation, and
 * the activity navigates on a later onResume that follows a pause. The guide bean and the guide
 * popup are cached between calls.
 */
package com.elvivan.module.function.reloading.extra.activity

import android.Manifest
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.aspect2.Permissions
import app.aspect2.SingleClick
import app.callshow.recommend.CallShowRecommendPresenter
import app.ext.navigateFromActivity
import app.feature.contract.CallShowGuideContract
import app.httpheader.HttpHeaderStore
import app.navigation.pulse
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.util.CallShowManager
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.dialog.CallShowAppGuideXPopup
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetCallShowPayBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
@Route(path = "/function/reloading/CallShowMakeSuccessActivity")
class CallShowMakeSuccessActivity :
    Hilt_CallShowMakeSuccessActivity<ActivitySetCallShowPayBinding, CallShowGuideContract.View2, CallShowRecommendPresenter>(),
    CallShowGuideContract.View2 {

    @Autowired(name = "videoId")
    @JvmField
    var mVideoId = 0L

    @Autowired(name = "videoCover")
    @JvmField
    var mVideoCover = ""

    @Autowired(name = "videoUrl")
    @JvmField
    var mVideoUrl = ""

    @Autowired(name = "videoPrice")
    @JvmField
    var mVideoPrice: BigDecimal? = null

    @Autowired(name = "isCallShowBuy")
    @JvmField
    var mIsCallShowBuy = false

    /**
     * A value of 1 selects WeChat in the UI and in onClick. Any other value pays by Alipay, but
     * only 2 highlights the Alipay row.
     */
    private var paymentMethod = AppSettings.otherServiceDefaultPaymentMethod

    private var guidePopup: CallShowAppGuideXPopup? = null
    private var guideBean: CallShowAppGuideBean? = null
    /**
     * Set only in onGuideDismissed and never cleared, so every later resume that follows a pause
     * navigates again.
     */
    private var pendingSuccessNavigation = false
    private var pulseAnimator: AnimatorSet? = null
    /**
     * Becomes true on the first onPause and stays true. This keeps the first onResume after
     * onCreate from navigating.
     */
    private var wasPaused = false

    /**
     * Lazy, so one waiting popup per activity is built on first use and reused for every later
     * showing.
     */
    private val exportPopup by lazy { ExportWaitingXPopup(this) }

    override fun showLoadingState() {
        showExportPopup()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen capture unless either recording setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        initView()
    }

    override fun isSwipeBackDisabled(): Boolean {
        // Returns the opposite of the base class's answer, so swipe-back is disabled exactly when
        // the base would allow it.
        return !super.isSwipeBackDisabled()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        setClickListeners(
            mBinding.pageFinish,
            mBinding.wxPayLayout,
            mBinding.aliPayLayout,
            mBinding.startPay,
            mBinding.setCallShow
        )

        val videoView = mBinding.videoView
        videoView.setTXVodPlayer(VodPlayerListener(this))
        videoView.setLoop(true)
        videoView.setThumb(mVideoCover)
        videoView.play(mVideoUrl)

        // && binds tighter than ||, so this reads "bought, or price known and at most zero".
        // BigDecimal's <= uses compareTo, so 0.00 counts as zero whatever its scale.
        if (mIsCallShowBuy || mVideoPrice != null && mVideoPrice!! <= BigDecimal.ZERO) {
            mBinding.payLayout.visibility = View.GONE
            mBinding.setCallShow.visibility = View.VISIBLE
        } else {
            mBinding.payLayout.visibility = View.VISIBLE
            mBinding.setCallShow.visibility = View.GONE

            mBinding.startPay.text = "支付${mVideoPrice}元，使用您专属定制来电秀"

            // post defers the pulse until after layout, so the animation starts on a measured
            // button. The returned AnimatorSet is kept so onDestroy can cancel it.
            mBinding.startPay.post {
                pulseAnimator = mBinding.startPay.pulse()
            }

            updatePayMethodSelection()
        }
    }

    private fun updatePayMethodSelection() {
        mBinding.wxPayLayout.isSelected = paymentMethod == 1
        mBinding.aliPayLayout.isSelected = paymentMethod == 2
    }

    private fun showExportPopup() {
        // Repeated loading callbacks do not stack popups. Each new showing restarts the progress
        // at 0.
        if (exportPopup.isShow) return
        exportPopup.setProgress(0)
        exportPopup.setMessageContent("正在为您设置来电秀，请稍后")
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                // The ad is loaded only once the popup view has been created.
                override fun onCreated(popupView: BasePopupView) {
                    exportPopup.loadAd(this@CallShowMakeSuccessActivity)
                }
            })
            .asCustom(exportPopup)
            .show()
    }

    override fun onStepChanged(step: Int) {
        // The step number is passed through unchanged as the progress value.
        exportPopup.setProgress(step)
    }

    override fun onGuideFinished() {
        exportPopup.dismiss()
        ToastUtil.showToast("来电秀设置失败")
    }

    override fun onGuideSkipped() {
        mBinding.payLayout.visibility = View.GONE
        mBinding.setCallShow.visibility = View.VISIBLE
        requestDownloadPermission()
    }

    override fun onGuideDismissed() {
        exportPopup.dismiss()
        // There are three outcomes: set the show directly and wait for the resume, reuse an
        // already fetched guide, or fetch a guide, which then arrives through showGuide.
        if (CallShowManager.isAvailable()) {
            pendingSuccessNavigation = true
            CallShowManager.setCallShow(mVideoUrl, mVideoCover, mVideoId)
        } else if (guideBean != null) {
            showGuidePopup()
        } else {
            presenter.fetchAppGuide()
        }
    }

    override fun showGuide(callShowAppGuideBean: CallShowAppGuideBean) {
        guideBean = callShowAppGuideBean
        showGuidePopup()
    }

    private fun showGuidePopup() {
        // The popup is built once, from guideBean, which must already be non-null. Later calls
        // reuse that same instance even if showGuide has stored a newer bean.
        val popupView = guidePopup ?: CallShowAppGuideXPopup(this).apply {
            setCallShowAppGuideInfo(guideBean!!)
            guidePopup = this
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popupView)
            .show()
    }

    private fun navigateToSetSuccess() {
        navigateFromActivity(
            "/function/reloading/SetCallShowSuccessActivity",
            bundleOf(
                "videoId" to mVideoId,
                "videoCover" to mVideoCover,
                "pageFrom" to 2
            ),
            true
        )
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.page_finish -> {
                finish()
            }

            R.id.wx_pay_layout -> {
                paymentMethod = 1
                updatePayMethodSelection()
            }

            R.id.ali_pay_layout -> {
                paymentMethod = 2
                updatePayMethodSelection()
            }

            R.id.start_pay -> {
                // Purchase is refused when the app's channel is Huawei but the device maker is
                // not.
                if (!Build.MANUFACTURER.equals(
                        "Huawei",
                        ignoreCase = true
                    ) && HttpHeaderStore.packageChannel.equals("Huawei", ignoreCase = true)
                ) {
                    ToastUtil.showToast("抱歉，您的手机暂时不支持设置来电秀")
                    return
                }

                // Tourists are sent to bind a mobile number before any purchase.
                if (AppSettings.isTourist) {
                    navigateFromActivity("/common/BindMobileLoginActivity")
                    return
                }

                // Any paymentMethod other than 1 goes to Alipay.
                if (paymentMethod == 1) {
                    presenter.buyByWechat(mVideoId)
                } else {
                    presenter.buyByAlipay(mVideoId)
                }
            }

            R.id.set_call_show -> {
                // This is the same path onGuideSkipped takes once the pay panel is hidden.
                requestDownloadPermission()
            }
        }
    }

    @Permissions(value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    private fun requestDownloadPermission() {
        presenter.setCallShowWithDownload(mVideoId, mVideoUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and cancels the pulse so neither outlives the activity.
        mBinding.videoView.release()
        pulseAnimator?.cancel()
        pulseAnimator = null
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
        mBinding.videoView.pause()
        // The guide popup is paused and resumed together with the video.
        guidePopup?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Both flags are needed, so navigation happens only when returning after a pause that
        // followed setCallShow.
        if (pendingSuccessNavigation && wasPaused) {
            navigateToSetSuccess()
        }
        mBinding.videoView.resume()
        guidePopup?.resume()
    }

}
