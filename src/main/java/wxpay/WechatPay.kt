package wxpay

import android.app.Activity
import callback.PayCallback
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pay.PayStrategy

/**
 * 微信支付：hands the signed order to the WeChat app through the WeChat SDK. WeChat answers the app
 * at <applicationId>.wxapi.WXPayEntryActivity, which passes the answer on to onResp. Without the
 * WeChat app (or when the SDK refuses the request) the payment fails at once.
 */
object WechatPay : PayStrategy<WechatPayInfo> {

    /** The app id of the last request; WXPayEntryActivity reads WeChat's answer with it. */
    var appId: String? = null
        private set

    private var pending: PayCallback? = null

    override fun pay(activity: Activity, info: WechatPayInfo, callback: PayCallback) {
        val api = WXAPIFactory.createWXAPI(activity.applicationContext, info.appId)
        api.registerApp(info.appId)
        if (!api.isWXAppInstalled) {
            callback.onFailed(PayCallback.NOT_INSTALLED, "请先安装微信")
            return
        }
        val request = PayReq().apply {
            appId = info.appId
            partnerId = info.partnerId
            prepayId = info.prepayId
            packageValue = info.packageValue
            nonceStr = info.nonceStr
            timeStamp = info.timeStamp
            sign = info.sign
        }
        appId = info.appId
        // A later request replaces an unanswered one, whose callback then never hears back.
        pending = callback
        if (!api.sendReq(request)) {
            pending = null
            callback.onFailed(BaseResp.ErrCode.ERR_SENT_FAILED, "微信支付请求失败")
        }
    }

    /**
     * WeChat's answer to the pending request; an answer with none pending is dropped.
     */
    fun onResp(resp: BaseResp) {
        val callback = pending ?: return
        pending = null
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> callback.onSuccess()
            BaseResp.ErrCode.ERR_USER_CANCEL -> callback.onCancel()
            else -> callback.onFailed(resp.errCode, resp.errStr)
        }
    }
}
