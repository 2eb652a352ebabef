package pay

import android.app.Activity
import callback.PayCallback

/**
 * 支付：pays a signed order with the given platform (wxpay.WechatPay, alipay.AliPay); the callback
 * hears the platform's answer. Whether the order is paid is the server's to say: after a success
 * the callers read the user's state from the server again.
 */
object PayHelper {
    @JvmStatic
    fun <T> pay(strategy: PayStrategy<T>, activity: Activity, info: T, callback: PayCallback) {
        strategy.pay(activity, info, callback)
    }
}
