/*
 * Each request is tied to the view's lifecycle owner, so its answer is dropped once that owner
 * ends. Making goes in two steps: checkMakePower opens a loading popup, and createTask closes it
 * on either outcome. createTask opens no popup of its own and relies on the one already showing.
 * Both payments open a "支付中" popup and then hand a signed order to PayHelper with the shared
 * payCallback. Every way a payment can end closes that popup: a missing order, a failed request,
 * and the platform's success, failure or cancel.
 */
package mvp

import alipay.AliPay
import alipay.AliPayInfo
import app.api.PaintingApi
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import callback.PayCallback
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.module.aianime.bean.AidmStyleBean
import com.elvivan.module.aianime.bean.UserAIAnimeMakePowerBean
import com.elvivan.module.common.bean.AlipayOrderInfoBean
import com.elvivan.module.common.bean.WechatOrderInfoBean
import com.google.gson.JsonObject
import com.rxjava.rxlife.life
import contract.VideoClipContract
import javax.inject.Inject
import pay.PayHelper
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import wxpay.WechatPay
import wxpay.WechatPayInfo

/**
 * The anime clip screen's presenter: the styles, the user's make power (checkUsedStatus), the making
 * task of the uploaded frames, and a single making bought by WeChat Pay or Alipay.
 */
class VideoClipPresenter @Inject constructor() : BasePresenter<VideoClipContract.IView>() {

    fun requestStyleList() {
        // A failed load reaches the view as null, not as an empty list.
        RxHttp.get(PaintingApi.CARTOON_LIST_PATH)
            .toObservableResponseList(AidmStyleBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe({ view.onStyleListLoaded(it.toMutableList()) }, { view.onStyleListLoaded(null) })
    }

    fun checkMakePower() {
        // Only the failure path below closes this popup, so onMakePowerResult receives it still
        // showing.
        view.showDialog("正在处理中", false)
        RxHttp.get(PaintingApi.CHECK_USED_STATUS_PATH)
            .toObservableResponse<UserAIAnimeMakePowerBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onMakePowerResult(it) }, {
                view.hideLoading()
                // Code 5001 marks a failed power check, and createTask uses 5003, so the view can
                // tell which step failed.
                view.onMakeFailed(5001, ErrorHandler.getErrorMessage(it))
            })
    }

    /** images: the uploaded frames' addresses, comma-separated; gender 1 male, 2 female. */
    fun createTask(images: String, styleId: Int, gender: Int) {
        // Both outcomes below call hideLoading, which closes the popup that checkMakePower opened.
        RxHttp.postForm(PaintingApi.ANIMATION_PAINTING_PATH)
            .add("images", images)
            .add("style_id", styleId)
            .add("gender", gender)
            .toObservableResponse<JsonObject>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.onTaskCreated(it.get("task_id").asString)
            }, {
                view.hideLoading()
                view.onMakeFailed(5003, ErrorHandler.getErrorMessage(it))
            })
    }

    fun payByWechat(goodsId: Long, price: String?) {
        view.showDialog("支付中", false)
        RxHttp.postForm(PaintingApi.WXPAY_PATH)
            .add("goodsId", goodsId)
            .add("price", price)
            .toObservableResponse<WechatOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ order ->
                val bean = order.wxpay ?: return@subscribe payFailed("订单信息异常，请稍后再试")
                // The server's order fields are copied one by one into the WeChat Pay request.
                val info = WechatPayInfo().apply {
                    sign = bean.sign
                    timeStamp = bean.timestamp
                    partnerId = bean.partnerid
                    packageValue = bean.wxPackage
                    appId = bean.appid
                    nonceStr = bean.noncestr
                    prepayId = bean.prepayid
                }
                // The payment runs on whatever activity is on top of the stack, not on the view's
                // context.
                PayHelper.pay(WechatPay, ActivityUtils.getTopActivity(), info, payCallback)
            }, { payFailed(ErrorHandler.getErrorMessage(it)) })
    }

    fun payByAlipay(goodsId: Long, price: String?) {
        view.showDialog("支付中", false)
        RxHttp.postForm(PaintingApi.ALIPAY_PATH)
            .add("goodsId", goodsId)
            .add("price", price)
            .toObservableResponse<AlipayOrderInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ order ->
                val info = order.alipay
                // A null or empty order string ends the payment as a failure and never reaches
                // Alipay.
                if (info.isNullOrEmpty()) return@subscribe payFailed("订单信息异常，请稍后再试")
                PayHelper.pay(AliPay(), ActivityUtils.getTopActivity(), AliPayInfo(info), payCallback)
            }, { payFailed(ErrorHandler.getErrorMessage(it)) })
    }

    private fun payFailed(message: String) {
        view.hideLoading()
        view.showToast(message)
    }

    /**
     * Both payments share this callback. A cancel only closes the popup and shows no toast.
     */
    private val payCallback = object : PayCallback {
        override fun onSuccess() {
            view.hideLoading()
            view.onPaySuccess()
        }

        // When the platform gives no message, the toast falls back to "支付失败".
        override fun onFailed(code: Int, errorMessage: String?) = payFailed(errorMessage ?: "支付失败")

        override fun onCancel() {
            view.hideLoading()
        }
    }
}
