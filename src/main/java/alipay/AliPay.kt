package alipay

import android.app.Activity
import callback.PayCallback
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import pay.PayStrategy

/**
 * 支付宝支付：pays the signed order string with the Alipay SDK (PayTask, off the main thread).
 * resultStatus 9000 is paid, 6001 cancelled, anything else failed. The Alipay app must be on the
 * device; without it nothing is paid.
 */
class AliPay : PayStrategy<AliPayInfo> {

    override fun pay(activity: Activity, info: AliPayInfo, callback: PayCallback) {
        if (!AppUtils.isAppInstalled(ALIPAY_PACKAGE)) {
            callback.onFailed(PayCallback.NOT_INSTALLED, "请先安装支付宝")
            return
        }
        Observable.fromCallable { PayTask(activity).payV2(info.orderInfo, true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (val status = result["resultStatus"]) {
                    "9000" -> callback.onSuccess()
                    "6001" -> callback.onCancel()
                    else -> callback.onFailed(status?.toIntOrNull() ?: 0, result["memo"])
                }
            }, { callback.onFailed(0, it.message) })
    }

    companion object {
        const val ALIPAY_PACKAGE = "com.eg.android.AlipayGphone"
    }
}
