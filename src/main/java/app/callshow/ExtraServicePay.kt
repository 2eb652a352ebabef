package app.callshow

import app.httpheader.ErrorHandler
import app.mvp.MvpView
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
// (joins with the pay wrapper: import pay.PayHelper, wxpay.WechatPay, wxpay.WechatPayInfo,
// alipay.AliPay, alipay.AliPayInfo, callback.PayCallback, com.blankj.utilcode.util.ActivityUtils)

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
                // (joins with the pay wrapper, pay.PayHelper over the WeChat Pay SDK)
                // val bean = order.wxpay ?: return@subscribe view.showToast("订单信息异常，请稍后再试")
                // PayHelper.pay(WechatPay, ActivityUtils.getTopActivity(), WechatPayInfo().apply {
                //     appId = bean.appid
                //     partnerId = bean.partnerid
                //     prepayId = bean.prepayid
                //     packageValue = bean.wxPackage
                //     nonceStr = bean.noncestr
                //     timeStamp = bean.timestamp
                //     sign = bean.sign
                // }, payCallback(view, onPaid))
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
                // (joins with the pay wrapper, pay.PayHelper over the Alipay SDK)
                // if (order.alipay.isNullOrEmpty()) return@subscribe view.showToast("订单信息异常，请稍后再试")
                // PayHelper.pay(AliPay(), ActivityUtils.getTopActivity(), AliPayInfo(order.alipay), payCallback(view, onPaid))
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    // (joins with the pay wrapper, callback.PayCallback)
    // private fun payCallback(view: MvpView, onPaid: () -> Unit) = object : PayCallback {
    //     override fun onSuccess() = onPaid()
    //
    //     override fun onFailed(code: Int, errorMessage: String?) = view.showToast(errorMessage ?: "支付失败")
    //
    //     override fun onCancel() {}
    // }
}
