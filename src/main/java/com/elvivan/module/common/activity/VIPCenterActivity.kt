/*
 * Runs the membership purchase screen: it shows the packages the presenter returns, lets the user
 * pick a package and a payment method, steps through the agreement, high-price guidance and
 * retention popups, and then starts payment. initData sends the first presenter requests, and the
 * replies arrive through the overridden VipListener methods, which update mSelectedPackage,
 * mPayType and the views. Taps pass through the single-click aspect into clickBody, which routes
 * the pay button through goPay, then the presenter's high-price check in onHighPriceGuidance, then
 * startPay. After Alipay returns, a timer polls the sign status until onAliPaySignStatus settles
 * it. A first visit (AppSettings.isFirstStartVIPCenterActivity) shows one shielded subscription
 * package with a countdown, hides the close button for 3 seconds and skips the high-price check.
 */
package com.elvivan.module.common.activity

import app.aspect2.weaveSingleClick
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ResourceUtils
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.R
import com.elvivan.module.common.adapter.CarouselTextBannerAdapter
import com.elvivan.module.common.adapter.ThreeMemberPackageStyleAdapter
import com.elvivan.module.common.adapter.TwoMemberPackageStyleAdapter
import com.elvivan.module.common.adapter.VIPRotationImageAdapter
import com.elvivan.module.common.bean.AliPayAppSignStatusBean
import com.elvivan.module.common.bean.CarouselOpeningRecordBean
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.databinding.ActivityVipCenterBinding
import com.elvivan.module.common.util.CarouselDataUtil
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.PayEventReporter
import com.elvivan.module.common.util.timer.CountDownTimer
import com.elvivan.module.common.util.timer.CountTimer
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.dialog.HighPriceGuidanceBottomXPopup
import com.elvivan.module.common.widget.dialog.HighPriceGuidanceCenterXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.dialog.PaymentAgreementDescXPopup
import com.elvivan.module.common.widget.dialog.PaymentAgreementXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterDiscountRetainXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterMemberUpgradeXPopup
import com.elvivan.module.common.widget.dialog.VIPCenterRetainXPopup
import com.lxj.xpopup.XPopup
import com.zhpan.bannerview.BannerViewPager
import app.analytics.AnalyticsEvents
import app.ext.getDimenFloatFromContext
import app.ext.getDimenPixelFromContext
import app.ext.getDimenPixelFromView
import app.ext.navigateFromActivity
import app.ext.resolveColorFromContext
import app.navigation.pulse
import app.util.ToastUtil
import app.vip.VipCallbacks
import androidx.core.view.isGone
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.frame.decoration.SpacesItemDecoration
import presenter.VIPCenterPresenter
import java.util.Random
import javax.inject.Inject

/**
 * 会员中心
 */
@AndroidEntryPoint
@Route(path = "/common/VIPCenterActivity")
class VIPCenterActivity : Hilt_VIPCenterActivity<ActivityVipCenterBinding, VipCallbacks.VipListener, VIPCenterPresenter>(),
    VipCallbacks.VipListener {

    /**
     * Holds the names of the Autowired extras, the three agreement-checkbox modes and the source
     * tags for mOrderFrom. The mode and tag values are plain constants; updatePaymentAgreement and
     * clickBody compare against the literals 1, 2 and 3 directly.
     */
    companion object {
        /** The click's own body, which the aspect runs through [VipViewClickInvoker]. */
        @JvmStatic
        fun onClickImpl(activity: VIPCenterActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.clickBody(v)

        /**
         * Extra name injected into mOrderFrom, which both presenter pay calls in startPay receive.
         */
        const val ORDER_FROM = "orderFrom"
        const val IS_CUSTOM_ANIM = "isCustomAnim"

        /**
         * Mode 1 hides the checkbox, 2 shows it ticked and 3 shows it unticked, matching the when
         * branches in updatePaymentAgreement.
         */
        const val AGREEMENT_POPUP_HIDDEN = 1
        const val AGREEMENT_POPUP_CHECKED = 2
        const val AGREEMENT_POPUP_UNCHECKED = 3

        /**
         * Source tags for the orderFrom extra; onVipCenter overwrites mOrderFrom with
         * NEW_USER_ENJOY when it shows the new-user package.
         */
        const val CHAT_GPT = "chat_gpt"
        const val CALL_SHOW = "call_show"
        const val SUBSCRIBE_MANAGER = "subscribe_manager"
        const val PHOTO_COLOURATION = "photo_colouration"
        const val GUIDE_PAGE = "guide_page"
        const val PHOTO_MOVE = "photo_move"
        const val PICTURE_SEGMENTATION = "picture_segmentation"
        const val HOME = "home"
        const val FACE_CARTOON = "face_cartoon"
        const val HAIR_PAINT = "hair_paint"
        const val CUSTOM_FACE_SWAP = "custom_face_swap"
        const val SPLASH_PAGE = "splash_page"
        const val STYLE_TRANS = "style_trans"
        const val GENDER_CHANGE = "gender_change"
        const val FACE_VIDEO = "face_video"
        const val AI_PHOTO = "ai_photo"
        const val AGE_CHANGE = "age_change"
        const val EQUITY_CODE_CENTER = "equity_code_center"
        const val FACE_EFFECT = "face_effect"
        const val MINE = "mine"
        const val VIDEO_TEMPLATE = "video_template"
        const val NEW_USER_ENJOY = "new_user_enjoy"
        const val PHOTO_RESTORATION = "photo_restoration"
        const val AI_DM = "ai_dm"
    }

    /**
     * Found by id in initView and filled by onCarouselTexts; as a lateinit it must be set before
     * that callback arrives, which the onCreate order (initView before initData) ensures.
     */
    private lateinit var mCarouselBanner: BannerViewPager<CarouselTextBean>

    /**
     * Only one of the two injected adapters is attached, chosen by
     * AppSettings.vipCenterPackageShowStyle (1 gives the three-style adapter, any other value the
     * two-style one), yet onDestroy cancels the timers on both.
     */
    @Inject
    lateinit var mThreeMemberPackageStyleAdapter: ThreeMemberPackageStyleAdapter

    @Inject
    lateinit var mTwoMemberPackageStyleAdapter: TwoMemberPackageStyleAdapter

    /**
     * 支付方式
     * 1 微信支付
     * 2 支付宝支付
     */
    private var mPayType: Int = AppSettings.vipCenterDefaultPaymentMethod

    /**
     * 订阅协议勾选框的展示方式
     */
    private var mSubscribeAgreementPopup: Int = 1

    /**
     * 当前选中的套餐
     */
    private var mSelectedPackage: VIPPackageBean? = null

    /**
     * 高价引导弹窗（居中）
     */
    private var mHighPriceGuidanceCenterPopup: HighPriceGuidanceCenterXPopup? = null

    /**
     * 高价引导弹窗（底部）
     */
    private var mHighPriceGuidanceBottomPopup: HighPriceGuidanceBottomXPopup? = null

    /**
     * 会员升级弹窗
     */
    private var mMemberUpgradePopup: VIPCenterMemberUpgradeXPopup? = null

    /**
     * Filled from the ORDER_FROM extra through the Autowired annotation and empty when the extra
     * is absent; onVipCenter replaces it with NEW_USER_ENJOY for the new-user package.
     */
    @JvmField
    @Autowired(name = ORDER_FROM)
    var mOrderFrom: String = ""

    /**
     * When true, the close button gets the x-close icon and finish() plays the silent-in, down-out
     * transition.
     */
    @JvmField
    @Autowired(name = IS_CUSTOM_ANIM)
    var mIsCustomAnim: Boolean = false

    /**
     * 订阅规则说明的展示方式
     */
    private var mSubscribeRuleExplain: Int = 1

    /**
     * Upgrade step sent to getMemberUpgradeInfo: reset to 1 after a successful purchase below
     * grade 3, then raised by one on each tap of the upgrade popup's button, giving 1, 2, 3 and so
     * on.
     */
    private var mUpgradeType: Int = 1

    /**
     * 当前下单套餐的等级
     */
    private var mPackageGrade: Int = 1

    /**
     * 是否已付费订阅
     */
    private var mIsPaySubscribe: Boolean = false

    /**
     * 是否可以选择支付方式，否则只展示微信支付
     */
    private var mIsPayTypeSelectable: Boolean = true

    /** 滚动播放的开通记录 */
    private lateinit var mMemberOpeningRecordList: List<CarouselOpeningRecordBean>

    /**
     * Pulse on the pay button, created after layout in initView and cancelled in onDestroy; stays
     * null if the activity is destroyed before that post runs.
     */
    private var mStartPayAnimator: AnimatorSet? = null

    /** 开通记录的当前索引 */
    private var mCarouselIndex: Int = 0

    /**
     * Carries the opening-record show/hide loop; onDestroy removes all its callbacks, so a pending
     * step never runs after destroy.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Built on first use by showRetainPopup and reused afterwards. Leaving it asks for discount
     * info, and onDiscountInfo then either shows the discount popup or closes the page.
     */
    private val mRetainPopup: VIPCenterRetainXPopup by lazy {
        VIPCenterRetainXPopup(this@VIPCenterActivity).apply {
            setOnLeaveClickListener { presenter.getDiscountInfo() }
        }
    }
    /**
     * Closing this popup finishes with RESULT_CANCELED. Its pay button starts a purchase at once,
     * with no high-price check, using the pay type and member chosen inside the popup; a null
     * member does nothing. onPaySuccess also calls dismiss on it, which creates the lazy instance
     * if it was never shown.
     */
    private val mDiscountRetainPopup: VIPCenterDiscountRetainXPopup by lazy {
        VIPCenterDiscountRetainXPopup(this@VIPCenterActivity).apply {
            setOnCloseXPopupClickListener { finishWithResult(false) }
            setOnStartPayClickListener { payType, member ->
                member ?: return@setOnStartPayClickListener
                startPay(payType, member.id, member.grade, member.extended_text?.equity_code_id, member.package_payment_method)
            }
        }
    }
    /**
     * Shown when the checkbox is visible but unticked. Continuing ticks the box for the user, then
     * follows the same branch clickBody uses for a ticked box: the rule popup when
     * mSubscribeRuleExplain is 2, otherwise goPay.
     */
    private val mPaymentAgreementPopup by lazy {
        PaymentAgreementXPopup(this).apply {
            // 继续支付
            setOnStartNextStepClickListener {
                mBinding.paymentAgreementCheckbox.isSelected = true
                if (mSubscribeRuleExplain == 2) {
                    showPaymentAgreementDescPopup()
                } else {
                    goPay()
                }
            }
        }
    }
    /**
     * Reused for each showing; continuing always leads to goPay, the last step before the
     * high-price check.
     */
    private val mPaymentAgreementDescPopup by lazy {
        PaymentAgreementDescXPopup(this).apply {
            // 继续支付
            setOnStartNextStepClickListener { goPay() }
        }
    }
    /**
     * Countdown for the new-user layout only, started in onVipCenter. The duration argument works
     * out to 1000 × 60 × 10 = 600,000 ms, so the label starts near ten minutes.
     */
    private val mCountDownTimer by lazy {
        CountDownTimer(lifecycle, 1000L * 60 * 10, 10L).apply {
            setListener(object : CountDownTimer.CountDownListener {
                @SuppressLint("SetTextI18n")
                override fun onTick(hour: String, minute: String, second: String, millis: String) {
                    // Only minutes and seconds are shown and the hour is dropped, which holds
                    // because the total stays under one hour.
                    mBinding.newUserEnjoyCountdown.text = "${minute}:${second}"
                }

                override fun onFinish() {
                    // Pins the label at zero once the countdown ends, whatever the last tick
                    // showed.
                    mBinding.newUserEnjoyCountdown.text = "00:00"
                }

            })
        }
    }
    /**
     * Polls the Alipay sign status once the Alipay screen returns (started in onAliPayOrder) and
     * is created with 3000L. Each tick stops the timer before querying, so at most one query is
     * pending at a time; onAliPaySignStatus restarts the timer only while the status is 0.
     */
    private val mOrderQueryTimer: CountTimer by lazy {
        CountTimer(lifecycle, 3000L).apply {
            setListener(object : CountTimer.CountTimerListener {
                /**
                 * 定时查询签约结果
                 */
                override fun onTick(elapsedMillis: Long) {
                    // One query per round: the answer restarts the timer while the sign is waiting.
                    mOrderQueryTimer.stop()
                    presenter.getAliPayAppSignStatus()
                }
            })
        }
    }

    /**
     * Sets up security, tracking and the title bar before initView and initData. initView must
     * come first because the banner and the adapter posts it sets up are used by the presenter
     * callbacks that initData triggers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen capture of this window unless either recording
        // setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Registers the page as page_name=subscribe. The CustomTrackNode added next is the node
        // that later updateThreadTrackNode calls fill with event parameters.
        Tracker.setPageTrackNode(
            this,
            PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to "subscribe")
        )
        Tracker.putThreadTrackNode(this, CustomTrackNode())
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        initView()
        initData()
    }

    fun initView() {
        // 支持自定义动画进入退出
        val resId =
            if (mIsCustomAnim || AppSettings.isFirstStartVIPCenterActivity)
                // The x-close icon is used when the page was opened with the custom animation or
                // on a first visit; otherwise the left-close icon is used.
                R.mipmap.ic_black_x_close else R.mipmap.ic_black_left_close

        mBinding.pageFinish.setImageResource(resId)
        // On a first visit the close button stays invisible and disabled for 3000 ms.
        // onBackPressed checks for INVISIBLE, so the back key is blocked for the same window.
        if (AppSettings.isFirstStartVIPCenterActivity) {
            mBinding.pageFinish.let {
                // 新用户专享时 3 秒后才允许关闭
                it.visibility = View.INVISIBLE
                it.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    it.visibility = View.VISIBLE
                    it.isEnabled = true
                }, 3000L)
            }
        }

        mBinding.apply {
            // All six views report to onClick, which the single-click aspect forwards to
            // clickBody.
            setClickListeners(
                pageFinish,
                wxPayLayout,
                aliPayLayout,
                startPay,
                paymentAgreementCheckbox,
                paymentAgreementDesc
            )
        }

        // Looked up through the root view rather than a binding field; the !! throws if the layout
        // has no carousel_text_banner.
        mCarouselBanner = mBinding.root.findViewById<BannerViewPager<CarouselTextBean>>(R.id.carousel_text_banner)!!
        mCarouselBanner.apply {
            // 1 is ViewPager2's vertical orientation. With user input off, the banner only moves
            // by auto-play every vipCenterTipBannerInterval, and indicator visibility 8 is
            // View.GONE.
            setOrientation(1)
            setAutoPlay(true)
            setScrollDuration(1000)
            setInterval(AppSettings.vipCenterTipBannerInterval)
            setUserInputEnabled(false)
            setIndicatorVisibility(8)
            setRevealWidth(0, getDimenPixelFromView(me.charity.core.R.dimen.dp_25))
            setLifecycleRegistry(lifecycle)
            setAdapter(CarouselTextBannerAdapter())
            create()
        }

        /**
         * 调整高度
         */
        mBinding.packageRecyclerView.post {
            // Runs after layout. Style 1 gives a 135dp horizontal list with the three-style
            // adapter and 17dp gaps; any other style gives a 120dp list with the two-style adapter
            // and 22dp gaps.
            val packageRecyclerView = mBinding.packageRecyclerView
            if (AppSettings.vipCenterPackageShowStyle == 1) {
                (packageRecyclerView.layoutParams).apply {
                    height = packageRecyclerView.getDimenPixelFromView(me.charity.core.R.dimen.dp_135)
                    packageRecyclerView.layoutParams = this
                }
                // Orientation 0 is LinearLayoutManager's horizontal mode, without reversed layout.
                packageRecyclerView.layoutManager = LinearLayoutManager(this@VIPCenterActivity, 0, false)
                mThreeMemberPackageStyleAdapter.apply {
                    setOnItemChildClickListener { _, _, position ->
                        mThreeMemberPackageStyleAdapter.selectPackage(position)
                        // A tap copies the adapter's new selection into mSelectedPackage, then
                        // refreshes the button text and the agreement row, since both read that
                        // field.
                        mSelectedPackage = mThreeMemberPackageStyleAdapter.getSelectedPackage()
                        updateStartPayText()
                        updatePaymentAgreement()
                    }
                }.also {
                    packageRecyclerView.adapter = it
                }
                packageRecyclerView.addItemDecoration(
                    SpacesItemDecoration(
                        this@VIPCenterActivity,
                        0
                    ).apply {
                        setSpace(
                            R.color.transparent,
                            me.charity.core.R.dimen.dp_17,
                            me.charity.core.R.dimen.dp_17,
                            me.charity.core.R.dimen.dp_17
                        )
                    })
            } else {
                (packageRecyclerView.layoutParams).apply {
                    height = packageRecyclerView.getDimenPixelFromView(me.charity.core.R.dimen.dp_120)
                    packageRecyclerView.layoutParams = this
                }
                packageRecyclerView.layoutManager = LinearLayoutManager(this@VIPCenterActivity, 0, false)
                mTwoMemberPackageStyleAdapter.apply {
                    setOnItemChildClickListener { _, _, position ->
                        mTwoMemberPackageStyleAdapter.selectPackage(position)
                        // Same selection sync as the three-style branch, applied to the two-style
                        // adapter.
                        mSelectedPackage = mTwoMemberPackageStyleAdapter.getSelectedPackage()
                        updateStartPayText()
                        updatePaymentAgreement()
                    }
                }.also {
                    packageRecyclerView.adapter = it
                }
                packageRecyclerView.addItemDecoration(
                    SpacesItemDecoration(
                        this@VIPCenterActivity,
                        0
                    ).apply {
                        setSpace(
                            R.color.transparent,
                            me.charity.core.R.dimen.dp_22,
                            me.charity.core.R.dimen.dp_22,
                            me.charity.core.R.dimen.dp_22
                        )
                    })
            }
        }
        // Shows the default mPayType from AppSettings until onVipCenter reports the real one.
        updatePayTypeSelected()
        // The checkboxes don't take taps themselves, so a tap on them reaches the enclosing pay
        // layout, whose click switches the pay type.
        mBinding.wxPayCheckbox.isClickable = false
        mBinding.aliPayCheckbox.isClickable = false
        // pulse() is deferred until the layout has been measured; its AnimatorSet is kept so
        // onDestroy can cancel it.
        mBinding.startPayLayout.post {
            mStartPayAnimator = mBinding.startPayLayout.pulse()
        }
    }

    /**
     * Rebuilds the agreement row from mSelectedPackage and hides the whole row when there is none.
     * is_strong_display 0 gives 11sp text in c_cccccc with a white link; any other value gives
     * 14sp theme-coloured text with a c_df3b3c link. It also copies the package's popup and rule
     * modes into the fields clickBody reads, so it must run after every selection change.
     */
    private fun updatePaymentAgreement() {
        if (mSelectedPackage == null) {
            mBinding.paymentAgreementCheckbox.visibility = View.GONE
            mBinding.paymentAgreementText.visibility = View.GONE
            mBinding.paymentAgreementDesc.visibility = View.GONE
            return
        }
        mBinding.paymentAgreementText.visibility = View.VISIBLE
        SpanUtils.with(mBinding.paymentAgreementText)
            .append("开通即同意")
            .setForegroundColor(resolveColorFromContext(if (mSelectedPackage!!.is_strong_display == 0) R.color.c_cccccc else com.elvivan.module.res.R.color.theme_color))
            .setFontSize(if (mSelectedPackage!!.is_strong_display == 0) 11 else 14, true)
            .append(mSelectedPackage!!.agreement_text.toString())
            .setClickSpan(
                resolveColorFromContext(if (mSelectedPackage!!.is_strong_display == 0) R.color.white else R.color.c_df3b3c),
                true
            ) {
                // The link opens the user agreement page with the package's agreement_type and its
                // id as businessId.
                this@VIPCenterActivity.navigateFromActivity(
                    "/common/UserAgreementActivity",
                    bundleOf(
                        "type" to mSelectedPackage!!.agreement_type,
                        "businessId" to mSelectedPackage!!.id.toString()
                    )
                )
            }
            .setFontSize(if (mSelectedPackage!!.is_strong_display == 0) 11 else 14, true)
            .append("，${mSelectedPackage!!.description}")
            .setForegroundColor(resolveColorFromContext(if (mSelectedPackage!!.is_strong_display == 0) R.color.c_cccccc else com.elvivan.module.res.R.color.theme_color))
            .setFontSize(if (mSelectedPackage!!.is_strong_display == 0) 11 else 14, true)
            .create()
        // These two fields decide which popups the pay button shows before paying.
        mSubscribeAgreementPopup = mSelectedPackage!!.subscribe_agreement_popup
        mSubscribeRuleExplain = mSelectedPackage!!.subscribe_rule_explain
        // Mode 1 hides and unticks the box, 2 shows it ticked and 3 shows it unticked; any other
        // value leaves the box as it was.
        mBinding.paymentAgreementCheckbox.let { view ->
            when (mSubscribeAgreementPopup) {
                1 -> {
                    view.visibility = View.GONE
                    view.isSelected = false
                }

                2 -> {
                    view.visibility = View.VISIBLE
                    view.isSelected = true
                }

                3 -> {
                    view.visibility = View.VISIBLE
                    view.isSelected = false
                }
            }
        }
        // A rule-explain value of 1 hides the description link; any other value shows it.
        mBinding.paymentAgreementDesc.visibility =
            if (mSubscribeRuleExplain == 1) View.GONE else View.VISIBLE
    }

    private fun initData() {
        // The cover thumbnail always shows; the video player is set up, looped and started only
        // when a video URL is configured.
        mBinding.videoView.apply {
            setThumb(AppSettings.vipCenterCoverUrl)
            if (!AppSettings.vipCenterVideoUrl.isNullOrEmpty()) {
                setTXVodPlayer(VodPlayerListener(this@VIPCenterActivity))
                setLoop(true)
                setRenderMode(true)
                play(AppSettings.vipCenterVideoUrl)
            }
        }
        // Must come before showOpeningRecord, because updateOpeningRecord reads this lateinit
        // list.
        mMemberOpeningRecordList = createOpeningRecordList()
        showOpeningRecord()
        // Presenter requests whose replies come back through the overridden VipListener callbacks.
        presenter.switchPayType(mPayType)
        presenter.memberLevelInfo()
        presenter.alipayContractStatus()
    }

    /**
     * 1 selects the WeChat row and 2 the Alipay row; any other value leaves both unselected.
     */
    private fun updatePayTypeSelected() {
        /**
         * 微信选中
         */
        mBinding.wxPayLayout.isSelected = mPayType == 1
        /**
         * 支付宝选中
         */
        mBinding.aliPayLayout.isSelected = mPayType == 2
    }

    /**
     * Builds 30 opening records locally for the scrolling notice. Avatars cycle through
     * vip_header_image_0 to vip_header_image_36 from a random start: a start of 35 gives 35, 36,
     * 0, 1 and so on. getUserMobiles must return at least 30 entries, or titles[index] throws.
     */
    private fun createOpeningRecordList(): MutableList<CarouselOpeningRecordBean> {
        val carousels: MutableList<CarouselOpeningRecordBean> = mutableListOf()
        val titles = CarouselDataUtil.getUserMobiles()
        val random = Random()
        // nextInt(36) gives a start between 0 and 35.
        val randomNumber: Int = random.nextInt(36)
        var number: Int = randomNumber
        for (index in 0 until 30) {
            // Resetting at 37 keeps the avatar numbers within 0 to 36.
            if (number >= 37) {
                number = 0
            }
            // Indices 0–17 get the first label, 18–23 the second and 24–29 the third, so the
            // counts are 18, 6 and 6.
            val memberName =
                if (index < 18) {
                    "终身会员"
                } else if (index in 18..23) {
                    "季卡会员"
                } else {
                    "年卡会员"
                }
            carousels.add(
                CarouselOpeningRecordBean(
                    userAvatar = ResourceUtils.getMipmapIdByName("vip_header_image_$number"),
                    userMobile = titles[index],
                    memberName = memberName,
                    recordTime = "${index / 3 + 1}分钟前"
                )
            )
            number++
        }
        return carousels
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the light status-bar font on every resume, then resumes the video that onPause
        // paused.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        mBinding.videoView.resume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the first-visit flag only when the page is destroyed, so every check during this
        // visit still sees it as true and later visits get the normal flow.
        AppSettings.isFirstStartVIPCenterActivity = false
        mThreeMemberPackageStyleAdapter.cancelAllTimers()
        mTwoMemberPackageStyleAdapter.cancelAllTimers()
        // Stops the opening-record loop; its pending show or hide step would otherwise still run.
        mHandler.removeCallbacksAndMessages(null)
        mBinding.rotationImageRecyclerView.release()
        mBinding.videoView.release()
        mStartPayAnimator?.cancel()
    }

    override fun finish() {
        super.finish()
        // The transition override follows super.finish() and applies only when the page was
        // entered with the custom animation.
        if (mIsCustomAnim) {
            overridePendingTransition(com.elvivan.module.common.R.anim.activity_anim_silent,
                com.elvivan.module.common.R.anim.activity_anim_down_out)
        }
    }

    /**
     * The close button and the back key share this path. While the close button is still hidden,
     * back is ignored.
     */
    override fun onBackPressed() {
        // 关闭按钮未显示前不允许返回
        if (mBinding.pageFinish.visibility == View.INVISIBLE) {
            return
        }
        // A first visit closes at once with RESULT_CANCELED. It saves the selected package to
        // guideVIPPackageBean only if that package is a shielded subscription, and leaves null
        // otherwise. Later visits ask for retention info instead, which continues in onRetain.
        if (AppSettings.isFirstStartVIPCenterActivity) {
            AppSettings.guideVIPPackageBean = null
            val selectedPackage = mSelectedPackage
            if (selectedPackage != null && selectedPackage.isSubscribePackage && selectedPackage.is_subscribe_shield == 1) {
                AppSettings.guideVIPPackageBean = mSelectedPackage
            }
            finishWithResult(false)
        } else {
            presenter.getRetainInfo()
        }
    }

    /**
     * The SingleClick aspect wraps this call; the actual handling is clickBody, reached through
     * the companion's onClickImpl.
     */
    @SingleClick
    override fun onClick(v: View) =
        weaveSingleClick(this, "onClick", arrayOf(View::class.java), arrayOf(v)) { VipViewClickInvoker(it) }

    private fun clickBody(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                onBackPressed()
            }

            // Tapping the method already chosen does nothing. mPayType itself is not changed here;
            // onVipCenter sets it from isCertificationOrder.
            R.id.wx_pay_layout -> {
                if (this.mPayType == 1) {
                    // 已经选中了微信
                    return
                }
                presenter.switchPayType(1)
            }

            R.id.ali_pay_layout -> {
                if (this.mPayType == 2) {
                    // 已经选中了支付宝
                    return
                }
                presenter.switchPayType(2)
            }

            // Without a package the pay button only shows a toast. A subscription package bought
            // by a user who already holds a paid subscription gets a confirmation popup first;
            // non-subscription packages go straight to goPay.
            R.id.start_pay -> {
                if (mSelectedPackage == null) {
                    ToastUtil.showToast("请选择套餐")
                    return
                }
                /**
                 * 已付费订阅的用户再次购买订阅套餐
                 */
                if (mSelectedPackage!!.isSubscribePackage && this.mIsPaySubscribe) {
                    showContinueBuyPopup()
                    return
                }
                /**
                 * 订阅套餐
                 */
                if (mSelectedPackage!!.isSubscribePackage) {
                    // With the checkbox visible (modes 2 and 3), an unticked box opens the
                    // agreement popup and a ticked box opens the rule popup when rule-explain is
                    // 2, otherwise goPay. With the box hidden, only the rule-explain value
                    // decides.
                    when {
                        (mSubscribeAgreementPopup == 2 || mSubscribeAgreementPopup == 3) -> {
                            if (mBinding.paymentAgreementCheckbox.isSelected) {
                                if (this.mSubscribeRuleExplain == 2) {
                                    showPaymentAgreementDescPopup()
                                } else {
                                    goPay()
                                }
                            } else {
                                showPaymentAgreementPopup()
                            }
                        }

                        this.mSubscribeRuleExplain == 2 -> {
                            showPaymentAgreementDescPopup()
                        }

                        else -> {
                            goPay()
                        }
                    }
                } else {
                    goPay()
                }
            }

            R.id.payment_agreement_checkbox -> {
                // Manual toggle; the pay button reads this state in modes 2 and 3.
                mBinding.paymentAgreementCheckbox.isSelected =
                    !mBinding.paymentAgreementCheckbox.isSelected
            }

            R.id.payment_agreement_desc -> {
                showPaymentAgreementDescPopup()
            }
        }
    }

    /**
     * Posts subscribe_pay_click. On a first visit it pays at once; otherwise the presenter's
     * high-price check runs, and onHighPriceGuidance either pays or shows a guidance popup. A
     * selected package is required (the !! throws without one).
     */
    private fun goPay() {
        trackPayClick(true)
        if (AppSettings.isFirstStartVIPCenterActivity) {
            startPay(
                mPayType,
                mSelectedPackage!!.id,
                mSelectedPackage!!.grade,
                mSelectedPackage!!.extended_text?.equity_code_id,
                mSelectedPackage!!.package_payment_method
            )
        } else {
            presenter.checkHighPriceGuidance(mSelectedPackage!!.id)
        }
    }

    private fun showPaymentAgreementDescPopup() {
        /**
         * 展示协议内容弹窗
         */
        mPaymentAgreementDescPopup.apply {
            // The description popup is reused, so its package info is replaced before each
            // showing.
            this.setVIPPackageInfo(mSelectedPackage!!)
        }.also {
            XPopup.Builder(this)
                .asCustom(mPaymentAgreementDescPopup)
                .show()
        }
    }

    /**
     * 支付协议弹窗
     */
    private fun showPaymentAgreementPopup() {
        XPopup.Builder(this)
            .asCustom(mPaymentAgreementPopup)
            .show()
    }

    /**
     * Stores the grade so onPaySuccess can decide whether an upgrade offer follows. Pay type 1
     * calls payGoodsSimple; any other type calls payGoods with the package's payment method. The
     * guidance popups pass only type, id and grade, so they get a null equity code and payment
     * method 1.
     */
    private fun startPay(
        payType: Int,
        packageId: Long,
        packageGrade: Int,
        equityCodeId: Long? = null,
        packagePaymentMethod: Int = 1
    ) {
        mPackageGrade = packageGrade
        if (payType == 1) {
            presenter.payGoodsSimple(packageId, equityCodeId, mOrderFrom)
        } else {
            presenter.payGoods(packageId, equityCodeId, mOrderFrom, packagePaymentMethod)
        }
    }

    override fun onCarouselImages(carouselTextImageBeanList: List<CarouselTextImageBean>) {
        // Lays the images out horizontally with 8dp gaps and starts the rotation; onDestroy
        // releases it.
        mBinding.rotationImageRecyclerView.let {
            it.layoutManager = LinearLayoutManager(this, 0, false)
            it.addItemDecoration(
                SpacesItemDecoration(
                    this,
                    0
                ).apply {
                    setSpace(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_8,
                        me.charity.core.R.dimen.dp_8,
                        me.charity.core.R.dimen.dp_8
                    )
                })
            it.adapter = VIPRotationImageAdapter(carouselTextImageBeanList.toMutableList())
            it.start()
        }
    }

    override fun onCarouselTexts(carouselTextBeanList: List<CarouselTextBean>) {
        // Replaces the banner's items; the banner keeps auto-playing them at the interval set in
        // initView.
        mCarouselBanner.refreshData(carouselTextBeanList)
    }

    /**
     * 支付成功
     */
    override fun onPaySuccess() {
        // Closes any purchase popups still open, whichever path led to the payment.
        mHighPriceGuidanceCenterPopup?.dismiss()
        mHighPriceGuidanceBottomPopup?.dismiss()
        mDiscountRetainPopup.dismiss()
        // Reports the payment and marks the user as a member before choosing the next step.
        PayEventReporter.onPaySuccess(this)
        AppSettings.isMember = true
        ToastUtil.showToast("开通成功")
        // Grade 3 ends the flow here: no upgrade offer, and the page moves to mobile binding for
        // tourists or finishes with RESULT_OK. Lower grades set needMemberUpgrade and request the
        // step-1 upgrade offer, which arrives in onUpgradePopup.
        if (mPackageGrade == 3) {
            AppSettings.needMemberUpgrade = false
            if (AppSettings.isTourist) {
                toBindMobile()
            } else {
                this.finishWithResult(true)
            }
        } else {
            AppSettings.needMemberUpgrade = true
            this.mUpgradeType = 1
            presenter.getMemberUpgradeInfo(this.mUpgradeType)
        }
    }

    /**
     * A null offer ends the flow the same way a grade-3 purchase does; otherwise the upgrade popup
     * is shown with the new offer.
     */
    override fun onUpgradePopup(bean: MemberUpgradePopupBean?) {
        if (null == bean) {
            if (AppSettings.isTourist) {
                // 引导跳转绑定手机号界面
                toBindMobile()
            } else {
                this.finishWithResult(true)
            }
            return
        }
        showMemberUpgradePopup(bean)
    }

    /**
     * Handles the package list. A null or empty list only posts the show event; if Alipay was
     * selected, the page also locks to WeChat-only and sends type 1 again. Otherwise it tracks
     * whether any subscription exists, takes the pay type, then chooses between the new-user
     * layout and the normal list.
     */
    override fun onVipCenter(isCertificationOrder: Int, vipCenterBean: VipCenterBean) {
        this.mIsPaySubscribe = vipCenterBean.is_pay_subscribe == 1
        val vipPackage = vipCenterBean.taocan
        if (null == vipPackage || vipPackage.isEmpty()) {
            Tracker.postTrack(this, "subscribe_show")
            // mIsPayTypeSelectable stays false for the rest of the visit, so later lists also show
            // only the single WeChat row.
            if (this.mPayType == 2) {
                mIsPayTypeSelectable = false
                mBinding.apply {
                    payTypeGroup.isGone = true
                    singleWxPay.isGone = false
                }
                this.mPayType = 1
                presenter.switchPayType(this.mPayType)
            }
            return
        }
        Tracker.updateThreadTrackNode(this, CustomTrackNode::class.java) {
            val paramsMap = mutableMapOf<String, String>()
            // The value is "1" when at least one package is a subscription and "0" otherwise.
            paramsMap["subscribe_price_show"] =
                if (vipCenterBean.taocan!!.find { it.isSubscribePackage } == null) "0" else "1"
            this.paramsMap = paramsMap
        }
        Tracker.postTrack(this, "subscribe_show", CustomTrackNode::class.java)
        // isCertificationOrder is used directly as the pay type, with 1 for WeChat and 2 for
        // Alipay.
        this.mPayType = isCertificationOrder
        updatePayTypeSelected()
        trackPayClick(false)
        /**
         * 新用户专享的订阅套餐
         */
        val subscribePackage = vipCenterBean.taocan!!.find { it.isSubscribePackage && it.is_subscribe_shield == 1 }
        // A first visit with a shielded subscription package selects that package directly, tags
        // orders as NEW_USER_ENJOY, hides the list and the method group, and starts the countdown.
        // The label falls back to the default text when the package tag is empty.
        if (AppSettings.isFirstStartVIPCenterActivity && subscribePackage != null) {
            mSelectedPackage = subscribePackage
            mOrderFrom = NEW_USER_ENJOY
            mBinding.apply {
                this@VIPCenterActivity.updateStartPayText()
                newUserEnjoyLabel.text =
                    if (mSelectedPackage?.tag.isNullOrEmpty()) {
                        "新用户专享"
                    } else {
                        mSelectedPackage?.tag
                    }
                payTypeGroup.isGone = true
                packageRecyclerView.isGone = true
                newUserEnjoyLayoutGroup.isGone = false
                newUserEnjoyLabel.isGone = false
            }
            mCountDownTimer.start()
            updatePaymentAgreement()
        } else {
            mBinding.let {
                // The single WeChat row shows exactly when method choice is locked; the method
                // group shows otherwise.
                it.singleWxPay.isGone = mIsPayTypeSelectable
                it.payTypeGroup.isGone = !mIsPayTypeSelectable
                it.packageRecyclerView.isGone = false
                it.newUserEnjoyLayoutGroup.isGone = true
                it.newUserEnjoyLabel.isGone = true
                (if (AppSettings.vipCenterPackageShowStyle == 1) mThreeMemberPackageStyleAdapter else mTwoMemberPackageStyleAdapter)
                    .setList(vipCenterBean.taocan)
                // Deferred until the list has laid out its new data. It falls back from the
                // current selection to the default package, then to the first; if all are null,
                // mSelectedPackage stays null and the agreement row hides. The adapter tested here
                // matches the one initView attached, since both read the same style setting.
                it.packageRecyclerView.post {
                    // 未选中套餐时依次尝试默认套餐和第一个套餐
                    if (AppSettings.vipCenterPackageShowStyle == 1) {
                        mSelectedPackage = mThreeMemberPackageStyleAdapter.getSelectedPackage()
                        if (mSelectedPackage == null) {
                            mThreeMemberPackageStyleAdapter.selectDefaultPackage()
                            mSelectedPackage = mThreeMemberPackageStyleAdapter.getSelectedPackage()
                            if (mSelectedPackage == null) {
                                mThreeMemberPackageStyleAdapter.selectFirstPackage()
                                mSelectedPackage = mThreeMemberPackageStyleAdapter.getSelectedPackage()
                            }
                        }
                    } else {
                        mSelectedPackage = mTwoMemberPackageStyleAdapter.getSelectedPackage()
                        if (mSelectedPackage == null) {
                            mTwoMemberPackageStyleAdapter.selectDefaultGradeTwo()
                            mSelectedPackage = mTwoMemberPackageStyleAdapter.getSelectedPackage()
                            if (mSelectedPackage == null) {
                                mTwoMemberPackageStyleAdapter.selectFirstGradeTwo()
                                mSelectedPackage = mTwoMemberPackageStyleAdapter.getSelectedPackage()
                            }
                        }
                    }
                    updateStartPayText()
                    updatePaymentAgreement()
                }
            }
        }
    }

    /**
     * With no retention offer the page moves straight to the discount offer, the same as leaving
     * the retention popup.
     */
    override fun onRetain(bean: VIPRetainBean?) {
        if (null == bean) {
            presenter.getDiscountInfo()
            return
        }
        showRetainPopup(bean)
    }

    override fun onDiscountInfo(bean: VIPDiscountInfoBean?) {
        // With no discount or no member in it, the page closes with RESULT_CANCELED, ending the
        // back-press chain.
        if (bean == null || bean.member == null) {
            this.finishWithResult(false)
            return
        }
        showDiscountRetainPopup(bean)
    }

    override fun onHighPriceGuidance(bean: HighPriceGuidanceBean?) {
        // A null bean means no guidance, so payment starts right away with the selected package.
        // If the package has meanwhile become null, the loading is hidden and a toast asks the
        // user to pick one.
        if (null == bean) {
            val selectedPackage = mSelectedPackage
            if (selectedPackage == null) {
                hideLoading()
                ToastUtil.showToast("请选择套餐")
                return
            }
            /**
             * 跳转支付
             */
            startPay(
                mPayType,
                selectedPackage.id,
                selectedPackage.grade,
                selectedPackage.extended_text?.equity_code_id,
                selectedPackage.package_payment_method
            )
            return
        }
        // Before the popup appears, the loading is hidden and the pay type is sent to the
        // presenter again. Style 1 gets the centred popup; any other style gets the bottom one.
        hideLoading()
        presenter.switchPayType(mPayType)
        /**
         * 显示高价引导弹窗
         */
        if (bean.style == 1) {
            showHighPriceGuidanceCenterPopup(bean)
        } else {
            showHighPriceGuidanceBottomPopup(bean)
        }
    }

    override fun onMemberUpgraded() {
        // Clears the upgrade flag and closes the popup, then moves to mobile binding for tourists
        // or finishes with RESULT_OK.
        AppSettings.needMemberUpgrade = false
        mMemberUpgradePopup?.dismiss()
        if (AppSettings.isTourist) {
            toBindMobile()
        } else {
            this.finishWithResult(true)
        }
    }

    override fun onAliPaySignStatus(aliPayAppSignStatusBean: AliPayAppSignStatusBean) {
        // 1 counts as paid and runs onPaySuccess, 0 is still pending and restarts the poll, and -1
        // hides the loading and reports failure. Any other value does nothing, leaving the timer
        // stopped.
        when (aliPayAppSignStatusBean.status) {
            1 -> {
                onPaySuccess()
            }

            0 -> {
                mOrderQueryTimer.restart()
            }

            -1 -> {
                this.hideLoading()
                ToastUtil.showToast("签约失败，请稍后再试")
            }
        }
    }

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun hasTitleBar(): Boolean = !super.hasTitleBar()

    /**
     * 开通记录滑入
     */
    private fun showOpeningRecord() {
        // Loads the next record, then slides the notice up from 30dp below while it fades in over
        // 1000 ms; 500 ms after the end, hideOpeningRecord runs.
        updateOpeningRecord()
        val translateYAnimator =
            ObjectAnimator.ofFloat(mBinding.focusLayout, "translationY", getDimenFloatFromContext(me.charity.core.R.dimen.dp_30), 0f)
        val alphaAnimator =
            ObjectAnimator.ofFloat(mBinding.focusLayout, "alpha", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.play(translateYAnimator).with(alphaAnimator)
        animatorSet.duration = 1000
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The isDestroyed check stops the two methods from posting to each other once the
                // activity is gone.
                if (!isDestroyed) mHandler.postDelayed({ hideOpeningRecord() }, 500)
            }
        })
        animatorSet.start()
    }

    /**
     * 开通记录滑出
     */
    private fun hideOpeningRecord() {
        // Slides the notice from 0 to 30dp above while it fades out. One full cycle is 1000 + 500
        // + 1000 + 500 = 3000 ms per record.
        val translateYAnimator =
            ObjectAnimator.ofFloat(mBinding.focusLayout, "translationY", 0f, -getDimenFloatFromContext(me.charity.core.R.dimen.dp_30))
        val alphaAnimator =
            ObjectAnimator.ofFloat(mBinding.focusLayout, "alpha", 1f, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.play(translateYAnimator).with(alphaAnimator)
        animatorSet.duration = 1000
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!isDestroyed) mHandler.postDelayed({ showOpeningRecord() }, 500)
            }
        })
        animatorSet.start()
    }

    /**
     * 展示下一条开通记录
     */
    @SuppressLint("SetTextI18n")
    private fun updateOpeningRecord() {
        // Skipped while finishing, so the last pending show step doesn't touch views that are
        // going away.
        if (isFinishing || isDestroyed)
            return
        // Wraps past the end: with 30 records, index 30 goes back to 0.
        if (mCarouselIndex >= mMemberOpeningRecordList.size) {
            mCarouselIndex = 0
        }
        val bean = mMemberOpeningRecordList[mCarouselIndex]
        mBinding.apply {
            /**
             * 开通会员的用户头像
             */
            focusUserAvatar.setImageResource(bean.userAvatar)
            /**
             * 开通滚动公告内容
             */
            focusContent.text = "${bean.userMobile} 开通了 ${bean.memberName}"
            focusTime.text = bean.recordTime
            focusLayout.visibility = View.VISIBLE
            // Alpha is reset to 0 so the fade-in in showOpeningRecord starts from invisible.
            focusLayout.alpha = 0f
        }
        mCarouselIndex++
    }

    private fun updateStartPayText() {
        // With no copy the default button label is used.
        val copywriter = mSelectedPackage?.subscribe_button_copywriter
        if (copywriter.isNullOrEmpty()) {
            mBinding.startPay.text = "立即开通"
            return
        }
        // 文案中以字面量 \n 分隔主副标题
        val texts = mSelectedPackage!!.subscribe_button_copywriter!!.split("\\n")
        if (texts.size == 1) {
            SpanUtils.with(mBinding.startPay)
                .append(texts[0])
                .setFontSize(getDimenPixelFromContext(me.charity.core.R.dimen.sp_16))
                .setBold()
                .create()
        } else {
            SpanUtils.with(mBinding.startPay)
                .append(texts[0])
                .setFontSize(getDimenPixelFromContext(me.charity.core.R.dimen.sp_16))
                .setBold()
                .append("\n${texts[1]}")
                .setFontSize(getDimenPixelFromContext(me.charity.core.R.dimen.sp_10))
                .create()
        }
    }

    /**
     * 高价引导弹窗（居中）
     */
    private fun showHighPriceGuidanceCenterPopup(
        bean: HighPriceGuidanceBean
    ) {
        // A new centred popup is built for each showing. Its pay button calls startPay with only
        // type, id and grade.
        mHighPriceGuidanceCenterPopup = HighPriceGuidanceCenterXPopup(this).apply {
            this.setData(bean, mSelectedPackage!!, mPayType)
            this.setOnStartPayClickListener { packageID, grade, type ->
                this@VIPCenterActivity.startPay(type, packageID, grade)
            }
        }
        // It is destroyed on dismiss, and back and outside taps don't close it.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .shadowBgColor(resolveColorFromContext(R.color.black_80))
            .asCustom(mHighPriceGuidanceCenterPopup)
            .show()
    }

    /**
     * 已是会员时的二次确认弹窗
     */
    private fun showContinueBuyPopup() {
        // Confirming repeats the normal route: on a first visit payment starts directly, otherwise
        // goPay, which also runs the high-price check. Cancelling does nothing.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                MessageXPopup(this).apply {
                    this.setMessage(
                        "提示",
                        "您已经是会员了，是否继续购买？",
                        "取消",
                        "继续购买"
                    )
                    setFocusButton(false)
                    setOnMessageClickListener { isConfirm ->
                        if (!isConfirm)
                            return@setOnMessageClickListener
                        /**
                         * 跳转支付
                         */
                        if (AppSettings.isFirstStartVIPCenterActivity) {
                            startPay(
                                mPayType,
                                mSelectedPackage!!.id,
                                mSelectedPackage!!.grade,
                                mSelectedPackage!!.extended_text?.equity_code_id,
                                mSelectedPackage!!.package_payment_method
                            )
                        } else {
                            goPay()
                        }
                    }
                }
            )
            .show()
    }

    override fun onAliPayOrder(aliPayParams: String?) {
        // Requires the Alipay app, checked by package name, and non-empty order params, which are
        // opened as a URI with ACTION_VIEW.
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtil.showToast("请先安装支付宝")
            return
        }
        if (aliPayParams.isNullOrEmpty()) {
            ToastUtil.showToast("订单信息异常，请稍后再试")
            return
        }
        try {
            // When the launched screen returns, whatever its result, the loading shows and the
            // sign-status poll starts. A launch failure only shows a toast.
            mStartActivityLauncher
                .launch(Intent(Intent.ACTION_VIEW, Uri.parse(aliPayParams))) { _, _ ->
                    // 从支付宝返回后轮询签约结果
                    showLoadingPopup("正在校验订单，请稍后", false)
                    mOrderQueryTimer.start()
                }
        } catch (e: Exception) {
            ToastUtil.showToast("拉起支付宝失败，请稍后再试")
            e.printStackTrace()
        }
    }

    private fun toBindMobile() {
        // mIsCanGoBack=false is passed to the bind screen. Only RESULT_OK closes this page, with
        // RESULT_OK; any other result leaves the user here.
        mStartActivityLauncher
            .launch(
                BindMobileLoginActivity::class.java,
                bundleOf(Pair("mIsCanGoBack", false))
            ) { result, _ ->
                if (result == RESULT_OK) {
                    this.finishWithResult(true)
                }
            }
    }

    private fun trackPayClick(
        isPayClick: Boolean
    ) {
        // Does nothing without a package. Otherwise it tags the package id, and wechat_pay for
        // type 1 or ali_pay for any other type.
        if (mSelectedPackage == null)
            return
        Tracker.updateThreadTrackNode(this, CustomTrackNode::class.java) {
            val paramsMap = mutableMapOf<String, String>()
            paramsMap["subscribe_paytype_goodsid"] = mSelectedPackage!!.id.toString()
            paramsMap["subscribe_paytype_choose"] = if (this@VIPCenterActivity.mPayType == 1) "wechat_pay" else "ali_pay"
            this.paramsMap = paramsMap
        }
        // goPay sends subscribe_pay_click, and onVipCenter sends subscribe_paytype_click.
        Tracker.postTrack(
            this,
            if (isPayClick) "subscribe_pay_click" else "subscribe_paytype_click",
            CustomTrackNode::class.java
        )
    }

    private fun showMemberUpgradePopup(
        bean: MemberUpgradePopupBean
    ) {
        // Built once and reused. Each button tap asks for the next step's offer, so after a
        // purchase (step 1) repeated taps request 2, 3 and so on.
        if (mMemberUpgradePopup == null) {
            mMemberUpgradePopup = VIPCenterMemberUpgradeXPopup(this).apply {
                /**
                 * 升级会员回调
                 */
                setOnXPopupViewClickListener {
                    mUpgradeType++
                    presenter.getMemberUpgradeInfo(mUpgradeType)
                }
            }
        }
        // Only the data changes between showings; back and outside taps don't dismiss it.
        mMemberUpgradePopup!!.setMemberUpgradeInfo(bean)
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(mMemberUpgradePopup)
            .show()
    }

    private fun finishWithResult(isRefresh: Boolean) {
        // RESULT_OK is set after payment or upgrade, and RESULT_CANCELED when the user leaves
        // without buying.
        setResult(if (isRefresh) RESULT_OK else RESULT_CANCELED)
        finish()
    }

    /**
     * 优惠挽留弹窗
     */
    private fun showDiscountRetainPopup(
        discountInfo: VIPDiscountInfoBean
    ) {
        // The lazy instance is reused, with only its discount data replaced before each showing;
        // back and outside taps don't dismiss it.
        mDiscountRetainPopup.let {
            it.setDiscountInfo(discountInfo)
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(mDiscountRetainPopup)
            .show()
    }

    /**
     * 高价引导弹窗（底部）
     */
    private fun showHighPriceGuidanceBottomPopup(
        bean: HighPriceGuidanceBean
    ) {
        // Same setup as the centred variant: a fresh instance each time, whose pay button passes
        // only type, id and grade.
        mHighPriceGuidanceBottomPopup = HighPriceGuidanceBottomXPopup(this).apply {
            setData(bean, mSelectedPackage!!, mPayType)
            setOnStartPayClickListener { packageID, grade, type ->
                this@VIPCenterActivity.startPay(type, packageID, grade)
            }
        }
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .shadowBgColor(resolveColorFromContext(R.color.black_80))
            .asCustom(mHighPriceGuidanceBottomPopup)
            .show()
    }

    fun showRetainPopup(
        bean: VIPRetainBean
    ) {
        // The lazy instance is reused with new retention data. Back and outside taps don't dismiss
        // it, and its leave button goes on to the discount step.
        mRetainPopup.apply {
            this.setRetainBean(bean)
        }.also {
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(mRetainPopup)
                .show()
        }
    }
}
