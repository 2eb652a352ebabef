/*
 * Sends three subscription requests for an ActionListener view. The first looks up an order's
 * status and returns it to the view. The second reports a successful subscription, and the third
 * records what the user did around subscribing; both discard their responses. Only the status
 * lookup shows a dialog and calls the view back. The methods share no state except the inherited
 * view.
 */
package alritia.presenter

import com.elvivan.module.alritia.bean.AlriTiaOpenStatusBean
import com.rxjava.rxlife.life
import app.alritia.AlriTiaActionCallbacks
import javax.inject.Inject
import app.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * Sends the same requests as MusicZonePresenter, but for the AlriTiaActionCallbacks view
 * contract.
 */
class AlriTiaSubscribePresenter @Inject constructor() : BasePresenter<AlriTiaActionCallbacks.ActionListener>(), AlriTiaActionCallbacks.ActionRequester {
    /**
     * The order number is sent as order_no; the parsed status bean goes to onOpenStatus.
     */
    override fun fetchOrderStatus(orderNo: String?) {
        view.showDialog("请稍后", false)
        RxHttp.postForm("/index/Ringbackmusic/getOrderStatus")
            .add("order_no", orderNo)
            .toObservableResponse<AlriTiaOpenStatusBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.onOpenStatus(it)
            }, {
                view.hideLoading()
                view.onOpenStatus(null)
            })
    }

    /**
     * The response is ignored and the view is never called, so the caller learns nothing of the
     * outcome.
     */
    override fun reportSubscribeSuccess() {
        RxHttp.postForm("/index/Ringbackmusic/updateSubSuccess")
            .toObservableResponse<String>()
            .subscribe()
    }

    /**
     * All five fields go as one form post. The request is bound to the view's lifecycle owner
     * through life(), and nothing is reported back to the view.
     */
    override fun recordUserOperation(loginType: Int, beforePage: String?, beforeFunction: String?, orderNo: String?) {
        RxHttp.postForm("/index/Ringbackmusic/addUserOperatingRecord")
            .add("login_type", loginType)
            .add("subscribe_before_page", beforePage)
            .add("subscribe_before_function", beforeFunction)
            // the after-use function is reported with the same value as the before function
            .add("subscribe_after_use_function", beforeFunction)
            .add("order_no", orderNo)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe()
    }
}
