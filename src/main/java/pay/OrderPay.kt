/*
 * Both platforms follow the same path: the loading popup opens, the caller's request is sent, and
 * the platform request is built from the server's answer. That request is then handed to PayHelper
 * with a callback made for this call. Each outcome closes the popup.
 */
package pay

import alipay.AliPay
import alipay.AliPayInfo
import android.app.Activity
import app.httpheader.ErrorHandler
import app.mvp.MvpView
import callback.PayCallback
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wxpay.WechatPay
import wxpay.WechatPayInfo

/**
 * An order the server signs (its request given) paid with WeChat Pay or Alipay for a view: a
 * loading popup while it runs, the platform's failure as a toast, [onPaid] once the platform says
 * paid.
 */
object OrderPay {

    /**
     * onPaid runs only on the platform's success, after the popup has closed.
     */
    fun wechat(view: MvpView, order: RxHttp, onPaid: () -> Unit) {
        view.showDialog("支付中", false)
        order.toObservableResponse<WechatOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                // An answer without a WeChat order ends as a failure toast.
                val bean = it.wxpay ?: return@subscribe failed(view, "订单信息异常，请稍后再试")
                val info = WechatPayInfo().apply {
                    appId = bean.appid
                    partnerId = bean.partnerid
                    prepayId = bean.prepayid
                    packageValue = bean.wxPackage
                    nonceStr = bean.noncestr
                    timeStamp = bean.timestamp
                    sign = bean.sign
                }
                // The view's context must be an Activity, or this cast throws.
                PayHelper.pay(WechatPay, view.getViewContext() as Activity, info, callback(view, onPaid))
            }, { failed(view, ErrorHandler.getErrorMessage(it)) })
    }

    fun alipay(view: MvpView, order: RxHttp, onPaid: () -> Unit) {
        view.showDialog("支付中", false)
        order.toObservableResponse<AlipayOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                val alipay = it.alipay
                if (alipay.isNullOrEmpty()) {
                    failed(view, "订单信息异常，请稍后再试")
                } else {
                    PayHelper.pay(AliPay(), view.getViewContext() as Activity, AliPayInfo(alipay), callback(view, onPaid))
                }
            }, { failed(view, ErrorHandler.getErrorMessage(it)) })
    }

    private fun failed(view: MvpView, message: String) {
        view.hideLoading()
        view.showToast(message)
    }

    /**
     * A new callback is made for each payment, holding that call's view and onPaid.
     */
    private fun callback(view: MvpView, onPaid: () -> Unit) = object : PayCallback {
        override fun onSuccess() {
            view.hideLoading()
            onPaid()
        }

        override fun onFailed(code: Int, message: String?) = failed(view, message ?: "支付失败")

        // A cancel only closes the popup and shows no toast.
        override fun onCancel() = view.hideLoading()
    }
}
