/*
 * Shows a centered dialog where the user picks a VIP package and a payment channel, then places an
 * order and hands it to the WeChat or Alipay SDK through PayHelper. onCreate binds the views and
 * routes every clickable to onClick, whose branching lives in clickBody. Switching channel reloads
 * packages from the server, and setVIPPackageList filters them, restores a selection, then
 * refreshes the pay button and the agreement area. Pressing pay can pass through an agreement
 * dialog and a rule description dialog before startPay posts an order and launches the matching
 * SDK. Shared state is payMethod, selectedPackage and the two agreement flags copied from the
 * selected package.
 */
package com.elvivan.module.function.widget.dialog

import app.aspect2.weaveSingleClick
import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.aspect2.SingleClick
import app.ext.ImageLoader
import app.ext.navigateFromView
import app.ext.resolveColorFromView
import app.httpheader.ErrorHandler
import app.navigation.pulse
import app.util.ToastUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.VIPPackageBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.AutoScrollCenterLayoutManager
import com.elvivan.module.common.widget.dialog.PaymentAgreementDescXPopup
import com.elvivan.module.common.widget.dialog.PaymentAgreementXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupVipOpenGuideBinding
import com.elvivan.module.function.widget.dialog.adapter.VIPOpenGuidePackageAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import callback.PayCallback
import pay.PayHelper
import alipay.AliPay
import alipay.AliPayInfo
import wxpay.WechatPay
import wxpay.WechatPayInfo
import me.charity.core.frame.decoration.SpacesItemDecoration
import java.math.BigDecimal

class VIPOpenGuideXPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    /**支付成功的回调*/
    private var paySuccessListener: (() -> Unit)? = null

    /**
     * Runs after the close button's dismissal finishes; onDestroy does not clear it, unlike
     * paySuccessListener.
     */
    private var xPopupCloseListener: (() -> Unit)? = null

    //当前的选中的套餐
    private var selectedPackage: VIPPackageBean? = null

    //开始支付按钮动画
    private var startPayAnimator: AnimatorSet? = null

    /**
     * Null until the end of onCreate; helpers that return early on null may run before that, while
     * those using !! assume onCreate has run.
     */
    private var mBinding: XpopupVipOpenGuideBinding? = null

    //套餐列表
    private var packageList = mutableListOf<VIPPackageBean>()

    /**
     * Holds the shown list and the selection index; selectedPackage is read back from it after
     * every list change or item click.
     */
    private val mVIPOpenGuidePackageAdapter: VIPOpenGuidePackageAdapter by lazy {
        VIPOpenGuidePackageAdapter()
    }

    //默认支付方式 (1：微信 2：支付宝)
    private var payMethod = AppSettings.otherServiceDefaultPaymentMethod
    //服务协议弹出类型 (1 不弹,2弹出需要勾选,3弹出不勾选)
    private var agreementPopupType = 1
    //规则说明类型 (1无规则,2有规则)
    private var ruleExplainType = 1

    //支付协议弹窗
    private val mPaymentAgreementXPopup: PaymentAgreementXPopup by lazy {
        // Created on first use against the activity on top at that moment, then reused. Its next
        // step repeats the tail of the start_pay branch: with rules (type 2) the description
        // dialog comes next, otherwise payment starts at once.
        PaymentAgreementXPopup(ActivityUtils.getTopActivity()).apply {
            setOnStartNextStepClickListener {
                if (ruleExplainType == 2) {
                    showAgreementDesc()
                } else {
                    startPay()
                }
            }
        }
    }

    //支付协议说明弹窗
    private val mPaymentAgreementDescXPopup: PaymentAgreementDescXPopup by lazy {
        // Last step before payment in every path that shows it; its next-step click always calls
        // startPay.
        PaymentAgreementDescXPopup(ActivityUtils.getTopActivity()).apply {
            setOnStartNextStepClickListener {
                startPay()
            }
        }
    }

    /**
     * Not destroyed on dismiss, so showLoading and dismissLoading reuse this one instance for the
     * package reload and for both order requests.
     */
    private val mLoadingView: LoadingPopupView by lazy {
        XPopup.Builder(context).dismissOnTouchOutside(false)
            .isDestroyOnDismiss(false)
            .asLoading(null, me.charity.core.R.layout.xpopup_custom_center_loading, null)
    }


    override fun onCreate() {
        super.onCreate()

        // The binding stays local during setup and is stored in mBinding only near the end.
        val binding = XpopupVipOpenGuideBinding.bind(popupImplView)

        binding.xpopupClose.setOnClickListener(this)
        binding.aliPayLayout.setOnClickListener(this)
        binding.wxPayLayout.setOnClickListener(this)
        binding.startPay.setOnClickListener(this)
        binding.paymentAgreementCheckbox.setOnClickListener(this)
        binding.paymentAgreementDesc.setOnClickListener(this)

        ImageLoader.load(binding.guideImage, R.mipmap.ic_vip_open_guide)

        binding.packageRecyclerView.apply {
            addItemDecoration(SpacesItemDecoration(context, 0).apply {
                setSpace(
                    R.color.transparent,
                    me.charity.core.R.dimen.dp_7,
                    me.charity.core.R.dimen.dp_12,
                    me.charity.core.R.dimen.dp_12
                )
            })

            layoutManager = AutoScrollCenterLayoutManager(context, RecyclerView.HORIZONTAL, false)

            mVIPOpenGuidePackageAdapter.apply {
                // A tap selects the item, scrolls it toward the center, and refreshes the price
                // label and the agreement area for the new package.
                setOnItemClickListener { _, _, position ->
                    setSelectedPosition(position)
                    selectedPackage = getSelectedItem()
                    binding.packageRecyclerView.smoothScrollToPosition(position)
                    updateStartPayButton(selectedPackage?.extended_text)
                    //显示协议
                    updatePackageInfo()
                }
            }
            adapter = mVIPOpenGuidePackageAdapter
        }

        //在布局绘制完毕后执行动画
        binding.startPay.post {
            // The posted block runs after onCreate returns, when mBinding has already been
            // assigned below, so the !! holds; the animator is kept in startPayAnimator.
            startPayAnimator = mBinding!!.startPay.pulse()
        }

        mBinding = binding

        // Both calls need mBinding, so they must stay after the assignment; the no-arg
        // setVIPPackageList here shows any list stored before the dialog was created.
        updatePayMethodUI()
        setVIPPackageList()
    }

    /**
     * Rebuilds the agreement line and checkbox from selectedPackage; with no selection all three
     * agreement views are hidden and the two flags keep their previous values.
     */
    private fun updatePackageInfo() {
        val binding = mBinding ?: return
        binding.run {
            val vipPackageBean = selectedPackage ?: run {
                paymentAgreementCheckbox.visibility = GONE
                paymentAgreementText.visibility = GONE
                paymentAgreementDesc.visibility = GONE
                return
            }

            paymentAgreementText.visibility = VISIBLE

            SpanUtils.with(paymentAgreementText)
                .append("开通即同意").setForegroundColor(this@VIPOpenGuideXPopup.resolveColorFromView(R.color.c_cccccc))
                .append("${vipPackageBean.agreement_text}")
                .setClickSpan(this@VIPOpenGuideXPopup.resolveColorFromView(R.color.c_cccccc),
                    true) {
                    // The click reads selectedPackage when tapped, not the vipPackageBean captured
                    // above, so it opens the agreement of whatever package is selected at that
                    // time.
                    this@VIPOpenGuideXPopup.navigateFromView(
                        "/common/UserAgreementActivity",
                        bundleOf(
                            "type" to selectedPackage!!.agreement_type,
                            "businessId" to "${selectedPackage!!.id}"
                        )
                    )
                }
                .append("，${vipPackageBean.description}")
                .setForegroundColor(this@VIPOpenGuideXPopup.resolveColorFromView(R.color.c_cccccc))
                .create()

            // These flags drive the start_pay branch and the agreement dialog's next step, so they
            // must be refreshed on every selection change.
            agreementPopupType = selectedPackage!!.subscribe_agreement_popup
            ruleExplainType = selectedPackage!!.subscribe_rule_explain

            // Type 2 shows the checkbox ticked, type 3 shows it unticked, type 1 hides it; any
            // other value leaves the checkbox as it was.
            when (agreementPopupType) {
                2 -> {
                    paymentAgreementCheckbox.visibility = VISIBLE
                    paymentAgreementCheckbox.isSelected = true
                }

                3 -> {
                    paymentAgreementCheckbox.visibility = VISIBLE
                    paymentAgreementCheckbox.isSelected = false
                }

                1 -> {
                    paymentAgreementCheckbox.visibility = GONE
                    paymentAgreementCheckbox.isSelected = false
                }
            }

            // Any value other than 1 shows the rule description entry.
            paymentAgreementDesc.visibility = if(ruleExplainType == 1) GONE else VISIBLE
        }
    }

    fun setOnPaySuccessListener(listener: (() -> Unit)? = null) {
        paySuccessListener = listener
    }

    fun setOnXPopupCloseListener(listener: (() -> Unit)? = null) {
        xPopupCloseListener = listener
    }

    /**
     * Copies the given items into packageList, so later changes to the caller's list do not reach
     * the adapter. Before onCreate the no-arg overload returns at once, and the list appears when
     * onCreate calls it.
     */
    fun setVIPPackageList(vipPackageBeanList: List<VIPPackageBean>) {
        packageList.clear()
        packageList.addAll(vipPackageBeanList)
        setVIPPackageList()
    }

    /**
     * Click handling passes through weaveSingleClick with this method's name, parameter types and
     * argument; the branching itself is in clickBody, reached through the companion's handleClick.
     */
    @SingleClick
    override fun onClick(v: View?) =
        weaveSingleClick(this, "onClick", arrayOf(View::class.java), arrayOf(v)) { VipOpenGuideHandler(it) }

    companion object {
        /** The click's own body, which the aspect runs through [VipOpenGuideHandler]. */
        @JvmStatic
        fun handleClick(popup: VIPOpenGuideXPopup, v: View, joinPoint: org.aspectj.lang.JoinPoint) = popup.clickBody(v)
    }

    /**
     * A tap on the channel already chosen does nothing; otherwise payMethod changes only after the
     * reload succeeds.
     */
    private fun clickBody(v: View?) {
        when (v?.id) {
            // dismissWith calls the close listener once the dismissal has finished.
            R.id.xpopup_close -> dismissWith { xPopupCloseListener?.invoke() }

            R.id.wx_pay_layout -> {
                if (payMethod == 1) return
                loadPackages(1)
            }

            R.id.ali_pay_layout -> {
                if (payMethod == 2) return
                loadPackages(2)
            }

            R.id.start_pay -> {
                if (selectedPackage == null) {
                    ToastUtil.showToast("请选择套餐")
                    return
                }

                // For a subscription package with agreement type 2 or 3, an unticked checkbox goes
                // through the agreement dialog first. A ticked one, or type 1, goes to the rule
                // description when ruleExplainType is 2, else straight to payment. Example: type 3
                // with rules, left unticked, opens the agreement dialog, then the description
                // dialog, then startPay. Non-subscription packages skip both dialogs.
                if (selectedPackage!!.isSubscribePackage) {
                    if (agreementPopupType == 2 || agreementPopupType == 3) {
                        //包周期标识&&弹出协议
                        if (mBinding!!.paymentAgreementCheckbox.isSelected) {
                            if (ruleExplainType == 2) showAgreementDesc() else startPay()
                        } else {
                            //弹出协议
                            showPaymentAgreement()
                        }
                    } else {
                        if (ruleExplainType == 2) showAgreementDesc() else startPay()
                    }
                } else {
                    startPay()
                }

            }

            // Only flips the selected state; that state is read on the next start_pay tap.
            R.id.payment_agreement_checkbox -> {
                mBinding!!.paymentAgreementCheckbox.isSelected =
                    !mBinding!!.paymentAgreementCheckbox.isSelected
            }

            R.id.payment_agreement_desc -> showAgreementDesc()

        }
    }

    /**
     * Fetches the package list again on a channel switch. payType is not sent; it is stored in
     * payMethod only on success, so a failed request keeps the old channel and list. A null or
     * empty taocan keeps the current list, but the channel UI still switches.
     */
    private fun loadPackages(payType: Int) {
        showLoading("请稍后")
        RxHttp.get("/index/goods/getSVipPackageAndPeriodNew")
            .toObservableResponse<VipCenterBean>()
            .life(mBinding!!.packageRecyclerView)
            .subscribe({
                dismissLoading()
                payMethod = payType
                updatePayMethodUI()
                if (!it.taocan.isNullOrEmpty()) {
                    setVIPPackageList(it.taocan!!)
                }
            }, {
                dismissLoading()
                ToastUtil.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    private fun setVIPPackageList() {
        mBinding ?: return
        //微信支付时只展示包周期套餐
        val dataList = if (payMethod == 1) {
            // WeChat shows only subscription packages. For example, of three packages with one
            // subscription, the adapter gets one under WeChat and all three under Alipay.
            packageList.filter { it.isSubscribePackage }
        } else packageList
        mVIPOpenGuidePackageAdapter.setList(dataList)

        // The selection is read in a post, after the list is applied. It falls back from the
        // adapter's current selection to its first item, then to its default item, and
        // selectedPackage stays null only if all three give none.
        mBinding!!.packageRecyclerView.post {
            selectedPackage = mVIPOpenGuidePackageAdapter.getSelectedItem()
            if (selectedPackage == null) {
                mVIPOpenGuidePackageAdapter.selectFirstItem()
                selectedPackage = mVIPOpenGuidePackageAdapter.getSelectedItem()
                if (selectedPackage == null) {
                    mVIPOpenGuidePackageAdapter.selectDefaultItem()
                    selectedPackage = mVIPOpenGuidePackageAdapter.getSelectedItem()
                }
            }

            // Scrolls only when some position is selected.
            if (mVIPOpenGuidePackageAdapter.getSelectedPosition() != RecyclerView.NO_POSITION) {
                mBinding!!.packageRecyclerView.smoothScrollToPosition(mVIPOpenGuidePackageAdapter.getSelectedPosition())
            }

            updateStartPayButton(selectedPackage?.extended_text)
            updatePackageInfo()
        }
    }

    /**
     * For payMethod 1 or 2 exactly one layout is marked selected.
     */
    private fun updatePayMethodUI() {
        mBinding!!.wxPayLayout.isSelected = payMethod == 1
        mBinding!!.aliPayLayout.isSelected = payMethod == 2
    }

    private fun updateStartPayButton(extendedBean: VIPPackageBean.ExtendedText?) {
        mBinding ?: return
        val equityCodePrice = extendedBean?.equity_code_price
        // Only a positive discount changes the label. A price of 5.00 reads 立即开通(已优惠¥5.00) with
        // the amount in the highlight colour; null, zero or negative fall back to the plain white
        // label.
        if (equityCodePrice != null && equityCodePrice > BigDecimal.ZERO) {
            mBinding!!.run {
                SpanUtils.with(startPay)
                    .append("立即开通(").setForegroundColor(this@VIPOpenGuideXPopup.resolveColorFromView(R.color.white))
                    .append("已优惠¥$equityCodePrice")
                    .setForegroundColor(this@VIPOpenGuideXPopup.resolveColorFromView(R.color.c_feff00))
                    .append(")").setForegroundColor(this@VIPOpenGuideXPopup.resolveColorFromView(R.color.white))
                    .create()
            }
        } else {
            mBinding!!.startPay.apply {
                text = "立即开通"
                setTextColor(resolveColorFromView(R.color.white))
            }
        }
    }

    /**
     * 开通
     */
    private fun startPay() {
        // payMethod 1 means WeChat; every other value goes to Alipay.
        if (payMethod == 1) {
            requestWechatPay()
        } else {
            requestAlipay()
        }
    }

    /**
     * Posts the selected package id and its discount code id. The request is tied to the pay
     * button through rxlife's life, so results stop arriving once that view is detached. On
     * success the returned wxpay block goes to startWechatPay.
     */
    private fun requestWechatPay() {
        showLoading("支付中")
        RxHttp.postForm("/index/order/wxpay")
            .add("goodsId", selectedPackage!!.id)
            .add("equity_code_id", selectedPackage!!.extended_text?.equity_code_id)
            .add("type", "")
            .toObservableResponse<WechatOrderInfoBean>()
            .life(mBinding!!.startPay)
            .subscribe({
                dismissLoading()
                startWechatPay(it.wxpay)
            }, {
                dismissLoading()
                ToastUtil.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    /**
     * Same form as the WeChat request, but at the Alipay endpoint; the returned order string goes
     * to handleAlipayOrder.
     */
    private fun requestAlipay() {
        showLoading("支付中")
        RxHttp.postForm("/index/order/alipay")
            .add("goodsId", selectedPackage!!.id)
            .add("equity_code_id", selectedPackage!!.extended_text?.equity_code_id)
            .add("type", "")
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(mBinding!!.startPay)
            .subscribe({
                dismissLoading()
                handleAlipayOrder(it.alipay)
            }, {
                dismissLoading()
                ToastUtil.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    private fun showAgreementDesc() {
        // The description dialog is reused, so it gets the current package each time before it is
        // shown.
        mPaymentAgreementDescXPopup.setVIPPackageInfo(selectedPackage!!)
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asCustom(mPaymentAgreementDescXPopup)
            .show()
    }

    private fun showPaymentAgreement() {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .asCustom(mPaymentAgreementXPopup)
            .show()
    }

    /**
     * The title is set before each show because the one loading view serves both the reload and
     * the pay requests.
     */
    private fun showLoading(title: String) {
        mLoadingView.setTitle(title)
        mLoadingView.show()
    }

    private fun dismissLoading() {
        mLoadingView.dismiss()
    }

    /**
     * 调起微信支付
     */
    private fun startWechatPay(wxpay: WechatPayBean?) {
        // A missing payment block from the server stops here with a toast and no SDK call.
        if (wxpay == null) {
            ToastUtil.showToast("订单信息异常，请稍后再试")
            return
        }

        // Copies the server's signed fields one by one into the SDK's request object.
        val wechatPayRequest = WechatPayInfo().apply {
            sign = wxpay.sign
            timeStamp = wxpay.timestamp
            partnerId = wxpay.partnerid
            packageValue = wxpay.wxPackage
            appId = wxpay.appid
            nonceStr = wxpay.noncestr
            prepayId = wxpay.prepayid
        }

        // The SDK runs against the top activity. Success dismisses this dialog and then calls
        // paySuccessListener; failure only shows a toast and leaves the dialog open for another
        // try.
        PayHelper.pay(WechatPay,
            ActivityUtils.getTopActivity(),
            wechatPayRequest,
            object : PayCallback {
                override fun onSuccess() {
                    dismissWith {
                        paySuccessListener?.invoke()
                    }
                }

                override fun onFailed(platform: Int, message: String?) {
                    ToastUtil.showToast(message ?: "支付失败")
                }
            }
        )
    }

    /**
     * 调起支付宝支付
     */
    private fun handleAlipayOrder(alipayInfo: String?) {
        // A null or empty order string stops here, before the SDK is called.
        if (alipayInfo.isNullOrEmpty()) {
            ToastUtil.showToast("订单信息异常，请稍后再试")
            return
        }

        PayHelper.pay(AliPay(),
            ActivityUtils.getTopActivity(),
            AliPayInfo(alipayInfo),
            object : PayCallback {
                override fun onSuccess() {
                    dismissWith {
                        paySuccessListener?.invoke()
                    }
                }

                override fun onFailed(platform: Int, message: String?) {
                    ToastUtil.showToast(message ?: "支付失败")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the success callback on destroy; the close listener is kept.
        setOnPaySuccessListener(null)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_vip_open_guide
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun getMaxHeight(): Int {
        return 0
    }

}
