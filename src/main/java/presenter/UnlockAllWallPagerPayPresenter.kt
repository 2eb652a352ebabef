/*
 * Loads the unlock price, asks the server for a WeChat Pay or Alipay order and passes it to
 * PayHelper. The shared paidCallback then re-reads the unlock state from the server. The paying
 * dialog stays up from the order request until failed(), a cancel, or the state check ends it.
 * Every error path goes through failed(), which hides the dialog and shows a toast.
 */
package presenter

import alipay.AliPay
import alipay.AliPayInfo
import android.app.Activity
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import callback.PayCallback
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.elvivan.module.function.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.function.bean.UnlockExtraServiceBean
import com.rxjava.rxlife.life
import contract.UnlockAllWallPagerPayContract
import pay.PayHelper
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wxpay.WechatPay
import wxpay.WechatPayInfo
import javax.inject.Inject

/**
 * Unlocking all live wallpapers: the price, then an order paid with WeChat Pay or Alipay; once the
 * platform says paid, the unlock is what the server now says it is.
 */
class UnlockAllWallPagerPayPresenter @Inject constructor() : BasePresenter<UnlockAllWallPagerPayContract.PayView>() {

    /**
     * null tells the view that the service info could not be loaded.
     */
    fun loadServiceInfo() {
        RxHttp.get("/index/Wallpaper/unlockServiceInfo")
            .toObservableResponse<UnlockExtraServiceBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.bindServiceBean(it) }, { view.bindServiceBean(null) })
    }

    fun wechatPay() {
        // This dialog is hidden only by failed(), paidCallback's onCancel, or the end of the
        // unlock state check.
        view.showDialog("支付中", false)
        RxHttp.postForm("/index/order/wxpayWallpaper")
            .toObservableResponse<WechatOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                // A response without the wxpay block counts as a bad order, and no payment is
                // started.
                val bean = it.wxpay
                if (bean == null) {
                    failed("订单信息异常，请稍后再试")
                    return@subscribe
                }
                // Copies the order fields one to one into WechatPayInfo; note that wxPackage goes
                // into packageValue.
                val info = WechatPayInfo().apply {
                    appId = bean.appid
                    partnerId = bean.partnerid
                    prepayId = bean.prepayid
                    packageValue = bean.wxPackage
                    nonceStr = bean.noncestr
                    timeStamp = bean.timestamp
                    sign = bean.sign
                }
                // The view's context must be an Activity, or this cast throws a
                // ClassCastException.
                PayHelper.pay(WechatPay, view.getViewContext() as Activity, info, paidCallback)
            }, { failed(ErrorHandler.getErrorMessage(it)) })
    }

    fun aliPay() {
        view.showDialog("支付中", false)
        RxHttp.postForm("/index/order/alipayWallpaper")
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                val order = it.alipay
                // A null or empty order string is treated as a bad order, in the same way as a
                // missing wxpay block.
                if (order.isNullOrEmpty()) {
                    failed("订单信息异常，请稍后再试")
                } else {
                    PayHelper.pay(AliPay(), view.getViewContext() as Activity, AliPayInfo(order), paidCallback)
                }
            }, { failed(ErrorHandler.getErrorMessage(it)) })
    }

    /**
     * This is the single error exit for both payment methods and for the state check.
     */
    private fun failed(message: String) {
        view.hideLoading()
        view.showToast(message)
    }

    /**
     * One callback instance serves both payment methods. A platform success starts a server read
     * of the unlock state rather than granting the unlock directly.
     */
    private val paidCallback = object : PayCallback {
        override fun onSuccess() {
            RxHttp.get("/index/Wallpaper/unlockState")
                .toObservableResponse<ExtraServiceUnlockStateBean>()
                .life(view.getLifecycleOwner())
                .subscribe({
                    view.hideLoading()
                    // Only the value 1 counts as unlocked; any other value leaves the unlock to a
                    // later check and shows a toast.
                    if (it.isUnlockAllWallPager == 1) {
                        view.onPermissionsPrepared()
                    } else {
                        view.showToast("支付结果确认中，请稍后查看")
                    }
                }, { failed(ErrorHandler.getErrorMessage(it)) })
        }

        override fun onFailed(code: Int, message: String?) {
            failed(message ?: "支付失败")
        }

        // A cancel only hides the dialog, with no toast.
        override fun onCancel() {
            view.hideLoading()
        }
    }
}
