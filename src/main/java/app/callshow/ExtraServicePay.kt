/*
 * Both pay methods first send a form POST that creates the order, then close the loading dialog
 * and hand the order's fields to PayHelper with the WeChat or Alipay strategy. Both also build the
 * SDK callback through payCallback. A failed order request shows ErrorHandler's message as a
 * toast, and the SDK is never reached.
 */
package app.callshow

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
import pay.PayHelper
import rxhttp.wrapper.param.toObservableResponse
import wxpay.WechatPay
import wxpay.WechatPayInfo

/**
 * Buying an extra service (type "call_show", "wallpaper" or "unlock_wallpaper"; id the video, 0
 * for the unlock): the order is created on the server, then paid through the pay wrapper over the
 * WeChat Pay / Alipay SDKs. onPaid runs once the payment succeeded; a failed or cancelled payment
 * leaves the order unpaid.
 */
object ExtraServicePay {

    fun payWithWechat(view: MvpView, type: String, id: Long, onPaid: () -> Unit) {
        view.showDialog("支付中", false)
        RxHttp.postForm("/index/order/wxpayExtraService")
            .add("type", type)
            .add("id", id)
            .toObservableResponse<WechatOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ order ->
                view.hideLoading()
                // An order with no wxpay block stops here with a toast, and nothing is handed to
                // the SDK.
                val bean = order.wxpay ?: return@subscribe view.showToast("订单信息异常，请稍后再试")
                // Each server field is copied into WechatPayInfo under its SDK name; for example,
                // wxPackage goes to packageValue. PayHelper.pay takes an Activity, hence the cast
                // of the view's context.
                PayHelper.pay(WechatPay, view.getViewContext() as Activity, WechatPayInfo().apply {
                    appId = bean.appid
                    partnerId = bean.partnerid
                    prepayId = bean.prepayid
                    packageValue = bean.wxPackage
                    nonceStr = bean.noncestr
                    timeStamp = bean.timestamp
                    sign = bean.sign
                }, payCallback(view, onPaid))
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    fun payWithAlipay(view: MvpView, type: String, id: Long, onPaid: () -> Unit) {
        view.showDialog("支付中", false)
        RxHttp.postForm("/index/order/alipayExtraService")
            .add("type", type)
            .add("id", id)
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ order ->
                view.hideLoading()
                val info = order.alipay
                // A null order string and an empty one are both refused, because AliPayInfo needs
                // a non-null order string.
                if (info.isNullOrEmpty()) return@subscribe view.showToast("订单信息异常，请稍后再试")
                PayHelper.pay(AliPay(), view.getViewContext() as Activity, AliPayInfo(info), payCallback(view, onPaid))
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    /**
     * The callbacks split three ways: success runs onPaid, failure shows a toast, and cancel does
     * nothing at all.
     */
    private fun payCallback(view: MvpView, onPaid: () -> Unit) = object : PayCallback {
        override fun onSuccess() = onPaid()

        // The SDK's message is shown, or a generic one when it is null. For example, AliPay
        // reports its not-installed case through here.
        override fun onFailed(code: Int, message: String?) = view.showToast(message ?: "支付失败")

        override fun onCancel() {}
    }
}
