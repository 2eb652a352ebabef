/*
 * Shows a looping preview of a paid video, lets the user pick a payment method and pay, then sets
 * the video as the call show through CallShowManager. Taps in onClick start payment through the
 * presenter, which then drives the screen through the View2 callbacks. showLoading swaps the
 * layout and asks the presenter to set the call show; showEmptyState and showPageIndex open and
 * advance a progress popup; onSuccess or showRetry close it. On success either the success page
 * opens on a later resume or a guide popup appears, with its data loaded first if needed.
 */
package com.elvivan.module.function.reloading.common.activity

import android.Manifest
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.navigation.pulse
import app.aspect2.Permissions
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.CallShowManager
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.dialog.CallShowAppGuideXPopup
import com.elvivan.module.common.widget.dialog.ExportWaitingXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivitySetCallShowPayBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import app.contract2.CallShowGuideContract
import dagger.hilt.android.AndroidEntryPoint
import app.httpheader.HttpHeaderStore
import app.ext.navigateFromActivity
import presenter.CallShowPayPresenter
import app.util.ToastUtil
import java.math.BigDecimal

@AndroidEntryPoint
@Route(path = "/function/reloading/SetCallShowPreviewActivity")
class SetCallShowPayActivity :
    Hilt_SetCallShowPayActivity<ActivitySetCallShowPayBinding,
            CallShowGuideContract.View2, CallShowPayPresenter>(),
    CallShowGuideContract.View2 {

    /**
     * Set on every onPause and never cleared, so after the first pause onResume always sees it as
     * true.
     */
    var isPaused = false
    var guidePopup: CallShowAppGuideXPopup? = null
    var guideBean: CallShowAppGuideBean? = null
    /**
     * Set by onSuccess when CallShowManager is available; onResume opens the success page once
     * this flag and isPaused are both true.
     */
    var pendingSuccessJump = false
    var pulseAnimator: AnimatorSet? = null

    @Autowired(name = "videoId")
    @JvmField
    var mVideoId: Long = 0L

    @Autowired(name = "videoPrice")
    @JvmField
    var mVideoPrice: BigDecimal? = null

    @Autowired(name = "videoCover")
    @JvmField
    var mVideoCover = ""

    @Autowired(name = "videoUrl")
    @JvmField
    var mVideoUrl = ""

    /**
     * A value of 1 selects the WeChat layout and WeChat payment; any other value pays with Alipay
     * in onClick, while only 2 marks the Alipay layout selected.
     */
    var paymentMethod = AppSettings.otherServiceDefaultPaymentMethod

    private val loadingPopup: ExportWaitingXPopup by lazy { ExportWaitingXPopup(this) }

    @Permissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Annotated to require the storage read and write permissions; reached from showLoading and
     * from the set_call_show button.
     */
    private fun requestDownloadPermission() {
        presenter.setCallShow(mVideoId, mVideoUrl)
    }

    override fun onSuccess() {
        loadingPopup.dismiss()
        // The jump flag is set before the call show is applied, so the success page opens the next
        // time the activity resumes.
        if (CallShowManager.isAvailable()) {
            pendingSuccessJump = true
            CallShowManager.setCallShow(mVideoUrl, mVideoCover, mVideoId)
        } else {
            // Reuses guideBean if it is already loaded; otherwise it asks the presenter, and
            // showCallShowGuide shows the popup when the data arrives.
            if (guideBean != null) {
                showGuidePopup()
            } else
                presenter.loadCallShowGuide()
        }
    }

    override fun showCallShowGuide(callShowAppGuideBean: CallShowAppGuideBean) {
        guideBean = callShowAppGuideBean
        showGuidePopup()
    }

    override fun showEmptyState() {
        showSettingPopup()
    }

    override fun hasTitleBar(): Boolean {
        // Returns the opposite of the base class answer.
        return !super.hasTitleBar()
    }

    override fun showPageIndex(pageIndex: Int) {
        loadingPopup.setProgress(pageIndex)
    }

    override fun showRetry() {
        loadingPopup.dismiss()
        ToastUtil.showToast("来电秀设置失败")
    }

    override fun showLoading() {
        mBinding.contentLayout.visibility = View.GONE
        mBinding.setCallShow.visibility = View.VISIBLE
        // Hides the purchase content and shows the set_call_show button, and tapping that button
        // repeats this same request.
        requestDownloadPermission()
    }

    fun navigateToSuccess() {
        navigateFromActivity(
            "/function/reloading/SetCallShowSuccessActivity",
            bundleOf("videoId" to mVideoId, "videoCover" to mVideoCover),
            true
        )
    }

    @SuppressLint("SetTextI18n")
    fun initView() {

        setClickListeners(
            mBinding.pageFinish,
            mBinding.wxPayLayout,
            mBinding.aliPayLayout,
            mBinding.startPay,
            mBinding.setCallShow
        )

        // Example: a price of 6.00 gives 支付6.00元，设为来电秀, while a null price prints null.
        mBinding.startPay.text = "支付${mVideoPrice}元，设为来电秀"

        val videoView = mBinding.videoView
        videoView.setTXVodPlayer(VodPlayerListener(this))
        videoView.setLoop(true)
        videoView.setThumb(mVideoCover)
        videoView.play(mVideoUrl)

        updatePaymentSelection()

        // Posted so the pulse starts after the button is laid out; the returned AnimatorSet is
        // kept so onDestroy can cancel it.
        mBinding.startPay.post {
            pulseAnimator = mBinding.startPay.pulse()
        }
    }

    fun updatePaymentSelection() {
        mBinding.wxPayLayout.isSelected = paymentMethod == 1
        mBinding.aliPayLayout.isSelected = paymentMethod == 2
    }

    fun showSettingPopup() {
        // Returns early while the popup is showing, so repeated showEmptyState calls don't stack
        // it; otherwise it restarts at progress 0, and neither touch nor back can dismiss it.
        if (loadingPopup.isShow)
            return
        loadingPopup.setProgress(0)
        loadingPopup.setMessageContent("正在为您设置来电秀，请稍后")
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                // The ad loads once the popup view has been created.
                override fun onCreated(popupView: BasePopupView) {
                    loadingPopup.loadAd(this@SetCallShowPayActivity)
                }
            })
            .asCustom(loadingPopup)
            .show()
    }

    fun showGuidePopup() {
        // Built once from guideBean, which must be non-null here; later calls reuse this popup
        // even if showCallShowGuide has stored a newer bean.
        if (guidePopup == null) {
            val popup = CallShowAppGuideXPopup(this)
            popup.setCallShowAppGuideInfo(guideBean!!)
            guidePopup = popup
        }
        XPopup.Builder(this)
            .hasShadowBg(true)
            .asCustom(guidePopup)
            .show()
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.page_finish -> {
                finish()
            }

            R.id.wx_pay_layout -> {
                paymentMethod = 1
                updatePaymentSelection()
            }

            R.id.ali_pay_layout -> {
                paymentMethod = 2
                updatePaymentSelection()
            }

            R.id.start_pay -> {
                // Blocks payment when the package channel is Huawei but the device maker is not;
                // for example, a non-Huawei phone running a Huawei-channel build only gets the
                // toast.
                if (!Build.MANUFACTURER.equals("Huawei", ignoreCase = true)
                    && HttpHeaderStore.packageChannel.equals("Huawei", true)
                ) {
                    ToastUtil.showToast("抱歉，您的手机暂时不支持设置来电秀")
                    return
                }
                //判断用户是否登陆
                if (AppSettings.isTourist) {
                    // Tourist accounts are sent to the login page instead of paying.
                    navigateFromActivity("/common/BindMobileLoginActivity")
                    return
                }
                if (paymentMethod == 1)
                    presenter.payWithWechat(mVideoId)
                else
                    presenter.payWithAlipay(mVideoId)
            }

            R.id.set_call_show -> {
                requestDownloadPermission()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏录屏
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn)
            // The secure flag is added only when both recording settings are off, which blocks
            // screenshots and recordings of this window.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and cancels the pulse animator started in initView.
        mBinding.videoView.release()
        pulseAnimator?.cancel()
        pulseAnimator = null
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        mBinding.videoView.pause()
        // The guide popup, if it has been built, pauses and resumes together with the video.
        guidePopup?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (pendingSuccessJump && isPaused) {
            navigateToSuccess()
        }
        mBinding.videoView.resume()
        guidePopup?.resume()
    }
}
