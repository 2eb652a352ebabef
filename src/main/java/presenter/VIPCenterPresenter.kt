/*
 * Serves the VIP centre view through the VipCallbacks.VipPresenter calls, and each request is
 * bound to the view's lifecycle owner. WeChat orders are paid here through PayHelper, then
 * loadPaidState re-reads the user info and saves it. Alipay orders are only handed to the view as
 * the order string. The optional offers pass null on failure, the ticker requests ignore failures,
 * and the remaining flows hide the loading and show the server's error message.
 */
package presenter

import android.app.Activity
import app.analytics.ApiPaths
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.vip.VipCallbacks
import callback.PayCallback
import com.elvivan.module.common.bean.AliPayAppSignStatusBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.CarouselTextBean
import com.elvivan.module.common.bean.CarouselTextImageBean
import com.elvivan.module.common.bean.HighPriceGuidanceBean
import com.elvivan.module.common.bean.MemberUpgradePopupBean
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.bean.VIPDiscountInfoBean
import com.elvivan.module.common.bean.VIPRetainBean
import com.elvivan.module.common.bean.VipCenterBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.common.bean.WechatPayBean
import com.elvivan.module.common.util.AppSettings
import com.rxjava.rxlife.life
import pay.PayHelper
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wxpay.WechatPay
import wxpay.WechatPayInfo
import javax.inject.Inject

/**
 * The VIP centre's presenter: the packages for a pay type, the ticker texts and images, the retain,
 * discount and high-price offers, orders (WeChat Pay through the SDK; Alipay orders the page opens in
 * the Alipay app, then polls the sign state), and the upgrades offered after a purchase. The
 * server's "nothing to offer" (no data) reaches the view as null.
 */
class VIPCenterPresenter @Inject constructor() : BasePresenter<VipCallbacks.VipListener>(),
    VipCallbacks.VipPresenter {

    /**
     * payType is handed back along with the packages, so the view knows which pay type the result
     * belongs to.
     */
    override fun switchPayType(payType: Int) {
        RxHttp.get(ApiPaths.svipPackagePeriodPath)
            .add("pay_type", payType)
            .toObservableResponse<VipCenterBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onVipCenter(payType, it) }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }

    /**
     * The texts and the images are two independent requests that may finish in either order. Their
     * failures are dropped, so the view keeps what it already had.
     */
    override fun memberLevelInfo() {
        RxHttp.get(ApiPaths.memberTextPath)
            .toObservableResponse<List<CarouselTextBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onCarouselTexts(it) }, {})
        // This request starts without waiting for the text request above.
        RxHttp.get(ApiPaths.memberImagePath)
            .toObservableResponse<List<CarouselTextImageBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onCarouselImages(it) }, {})
    }

    /**
     * On opening the page: an Alipay sign the user left unfinished is picked up again.
     */
    override fun alipayContractStatus() = getAliPayAppSignStatus()

    /**
     * The error path hides loading because this check can run while a payment dialog is up.
     */
    override fun getAliPayAppSignStatus() {
        RxHttp.get(ApiPaths.checkAgreementPath)
            .toObservableResponse<AliPayAppSignStatusBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onAliPaySignStatus(it) }, {
                // Loading is hidden here only on failure; on success, hiding it is left to
                // onAliPaySignStatus.
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    /**
     * A failure reaches the view as null, just like the server having no retain offer.
     */
    override fun getRetainInfo() {
        RxHttp.get(ApiPaths.memberRetentionReminderPath)
            .toObservableResponse<VIPRetainBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onRetain(it) }, { view.onRetain(null) })
    }

    /**
     * As with the retain offer, a failure passes null instead of a toast.
     */
    override fun getDiscountInfo() {
        RxHttp.get(ApiPaths.discountRetentionPopupPath)
            .toObservableResponse<VIPDiscountInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onDiscountInfo(it) }, { view.onDiscountInfo(null) })
    }

    /**
     * The loading shown here stays up through the order when no guidance comes back.
     */
    override fun checkHighPriceGuidance(packageId: Long) {
        // Neither result path hides this dialog; onHighPriceGuidance receives either the bean or
        // null and decides what follows.
        view.showDialog("请稍后", false)
        RxHttp.get(ApiPaths.guideHighChannelPricingPath)
            .add("goodsId", packageId)
            .toObservableResponse<HighPriceGuidanceBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onHighPriceGuidance(it) }, { view.onHighPriceGuidance(null) })
    }

    /**
     * An Alipay order: the page opens it in the Alipay app and then polls the sign state.
     */
    override fun payGoods(goodsId: Long, equityCodeId: Long?, type: String, packagePaymentMethod: Int) {
        // The dialog is hidden on both paths below before the view acts on the result.
        view.showDialog("支付中", false)
        RxHttp.postForm(ApiPaths.alipayPath)
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .add("package_payment_method", packagePaymentMethod)
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                // The order string may be null; the view, not this presenter, decides how to
                // handle that.
                view.onAliPayOrder(it.alipay)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    /**
     * A WeChat Pay order, paid through the WeChat SDK.
     */
    override fun payGoodsSimple(goodsId: Long, equityCodeId: Long?, type: String) {
        // The dialog is hidden only on the error path below or inside startWechatPay's own paths.
        view.showDialog("支付中", false)
        RxHttp.postForm(ApiPaths.wxpayPath)
            .add("goodsId", goodsId)
            .add("equity_code_id", equityCodeId)
            .add("type", type)
            .toObservableResponse<WechatOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ startWechatPay(it.wxpay) }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    /**
     * upgradeType is sent as type, and a failure passes null, the same as no upgrade to offer.
     */
    override fun getMemberUpgradeInfo(upgradeType: Int) {
        RxHttp.get(ApiPaths.userCouponPath)
            .add("type", upgradeType)
            .toObservableResponse<MemberUpgradePopupBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onUpgradePopup(it) }, { view.onUpgradePopup(null) })
    }

    /**
     * A null bean means the order response had no payment block, so the dialog is hidden and no
     * payment starts.
     */
    private fun startWechatPay(bean: WechatPayBean?) {
        if (bean == null) {
            view.hideLoading()
            view.showToast("订单信息异常，请稍后再试")
            return
        }
        // These are the same one-to-one field copies used for WechatPayInfo elsewhere, with
        // wxPackage going into packageValue.
        val info = WechatPayInfo().apply {
            appId = bean.appid
            partnerId = bean.partnerid
            prepayId = bean.prepayid
            packageValue = bean.wxPackage
            nonceStr = bean.noncestr
            timeStamp = bean.timestamp
            sign = bean.sign
        }
        // This needs the view context to be an Activity; a fresh callback is made for each
        // payment.
        PayHelper.pay(WechatPay, view.getViewContext() as Activity, info, object : PayCallback {
            override fun onSuccess() {
                // The dialog stays up until the membership check in loadPaidState ends.
                loadPaidState()
            }

            override fun onFailed(code: Int, message: String?) {
                view.hideLoading()
                view.showToast(message ?: "支付失败")
            }

            override fun onCancel() {
                view.hideLoading()
            }
        })
    }

    /**
     * WeChat says paid: the membership is what the server now says it is.
     */
    private fun loadPaidState() {
        RxHttp.get("/index/member/getUserInfo")
            .toObservableResponse<UserInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                // The user info is saved before the membership test, so AppSettings follows the
                // server even when the payment is not yet reflected.
                AppSettings.saveUserInfo(it)
                view.hideLoading()
                // Only isMember equal to 1 counts as paid; any other value shows a toast, and the
                // view is not told of success.
                if (it.isMember == 1) {
                    view.onPaySuccess()
                } else {
                    view.showToast("支付结果确认中，请稍后查看")
                }
            }, {
                view.hideLoading()
                // If the check itself fails, the payment's outcome stays unconfirmed on the
                // client, and only the error message is shown.
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }
}
