package com.elvivan.module.function.home.activity

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.aspect2.SingleClick
import app.aspect2.SingleClickAspect
import app.navigation.pulse
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.UnlockExtraServiceBean
import com.elvivan.module.function.databinding.ActivityUnlockAllWallPagerPayBinding
import com.lxj.xpopup.XPopup
import app.util.ToastUtil
import contract.UnlockAllWallPagerPayContract
import dagger.hilt.android.AndroidEntryPoint
import org.aspectj.runtime.reflect.Factory
import presenter.UnlockAllWallPagerPayPresenter
import org.aspectj.lang.JoinPoint

@AndroidEntryPoint
@Route(path = "/function/home/UnlockAllWallPagerPayActivity")
class UnlockAllWallPagerPayActivity :
    Hilt_UnlockAllWallPagerPayActivity<ActivityUnlockAllWallPagerPayBinding, UnlockAllWallPagerPayContract.View, UnlockAllWallPagerPayPresenter>(),
    UnlockAllWallPagerPayContract.View {
    private var startPayAnimator: AnimatorSet? = null

    private var extraServiceBean: UnlockExtraServiceBean? = null

    private var payType: Int = AppSettings.otherServiceDefaultPaymentMethod

    @JvmField
    @Autowired(name = "videoCover")
    var mVideoCover: String? = null

    @JvmField
    @Autowired(name = "videoUrl")
    var mVideoUrl: String? = null

    /**
     * Inverts the base class's answer, so swipe-back is enabled exactly when the base would
     * disable it.
     */
    override fun isSwipeBackDisabled(): Boolean = !super.isSwipeBackDisabled()

    @SuppressLint("SetTextI18n")
    override fun bindServiceBean(serviceBean: UnlockExtraServiceBean?) {
        // Without a bean there is no price to show or pay, so the page shows a toast and closes.
        if (serviceBean == null) {
            ToastUtil.show("状态异常，请稍后再试")
            finish()
            return
        }
        // The start_pay click checks this field; until a non-null bean is stored there, tapping
        // pay only shows a toast.
        this.extraServiceBean = serviceBean
        val price = serviceBean.salesprice
        mBinding.startPay.text = "支付" + price + "元，解锁全部动态壁纸"

    }

    /**
     * Both flags are written before the dialog appears, so closing it by any route leaves them
     * set.
     */
    override fun onPermissionsPrepared() {
        AppSettings.adGuardFlag = true
        AppSettings.isUnlockWallPagerBubbleShow = true
        showWallpaperPermissionDialog()
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        mBinding.apply {
            setClickListeners(pageFinish, wxPayLayout, aliPayLayout, startPay)
            videoView.setTXVodPlayer(VodPlayerListener(this@UnlockAllWallPagerPayActivity))
            videoView.setRenderMode(true)
            videoView.setLoop(true)
            videoView.setThumb(mVideoCover)
            videoView.play(mVideoUrl)
        }
        updatePayTypeSelection()

        // Posted so the pulse starts after the button is laid out. The animator is kept so
        // onDestroy can cancel it.
        mBinding.startPay.post {
            startPayAnimator = mBinding.startPay.pulse()
        }
        presenter.loadServiceInfo()
    }

    /** 经单击切面转发，实际处理见 [handleClick] */
    @SingleClick
    override fun onClick(v: View) {
        // The state array must stay in the order activity, view, join point, because
        // UnlockAllWallClickDispatcher casts by position.
        val joinPoint = Factory.makeJP(clickStaticPart, this, this, v)
        val aspect = SingleClickAspect.aspectOf()
        val proceedingJoinPoint =
            UnlockAllWallClickDispatcher(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648)
        // The reflective annotation lookup runs once; later clicks reuse the copy cached in the
        // companion object.
        var annotation = clickAnnotation
        if (annotation == null) {
            annotation = UnlockAllWallPagerPayActivity::class.java.getDeclaredMethod("onClick", View::class.java)
                .getAnnotation(SingleClick::class.java)
            clickAnnotation = annotation
        }
        aspect.aroundSingleClick(proceedingJoinPoint, annotation as SingleClick)
    }

    /**
     * 1 selects the WeChat layout and 2 the Alipay layout. Any other stored value leaves both
     * unselected.
     */
    fun updatePayTypeSelection() {
        mBinding.wxPayLayout.isSelected = payType == 1
        mBinding.aliPayLayout.isSelected = payType == 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots and recording are blocked unless either recording flag is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released and the pulse stopped so neither outlives the page.
        mBinding.videoView.release()
        startPayAnimator?.cancel()
        startPayAnimator = null
    }

    /**
     * Video pauses while the page is hidden and resumes in onResume.
     */
    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.resume()
    }

    fun showWallpaperPermissionDialog() {
        // Back press and outside taps are ignored, so the message button is the only way out. It
        // returns RESULT_OK and closes the page.
        val dialog =
            XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnBackPressed(false).dismissOnTouchOutside(false)
        val popup = MessageXPopup(this)
        popup.setMessage(
            "您已解锁动态壁纸设置权限",
            "千款精美换脸素材均可一键制作动态壁纸，点击立即前往开始制作",
            "",
            "立即前往"
        )
        popup.setFocusButton(false)
        popup.setCancelGone(true)
        popup.setOnMessageClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
        dialog.asCustom(popup).show()
    }

    companion object {
        @JvmField
        var clickAnnotation: Annotation? = null

        @JvmField
        var clickStaticPart: JoinPoint.StaticPart? = null

        /**
         * Builds clickStaticPart before any onClick can read it.
         */
        init {
            initStaticParts()
        }

        @JvmStatic
        fun handleClick(activity: UnlockAllWallPagerPayActivity, v: View, joinPoint: JoinPoint) {
            when (v.id) {
                R.id.page_finish -> activity.finish()
                R.id.wx_pay_layout -> {
                    activity.payType = 1
                    activity.updatePayTypeSelection()
                }

                R.id.ali_pay_layout -> {
                    activity.payType = 2
                    activity.updatePayTypeSelection()
                }

                // Any payType other than 1 goes to Alipay, even if neither option shows as
                // selected.
                R.id.start_pay -> {
                    if (activity.extraServiceBean == null) {
                        ToastUtil.show("状态异常，请稍后再试")
                        return
                    }
                    val payType = activity.payType
                    val presenter = activity.presenter
                    if (payType == 1) {
                        presenter.wechatPay()
                    } else {
                        presenter.aliPay()
                    }
                }
            }
        }

        @JvmStatic
        fun initStaticParts() {
            // These signature strings describe onClick(View) and must be updated if that method
            // changes.
            val factory = Factory("UnlockAllWallPagerPayActivity.kt", UnlockAllWallPagerPayActivity::class.java)
            clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onClick",
                    "com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity", "android.view.View", "v", "",
                    "void"
                ),
                0
            )
        }
    }
}
