package alritia.presenter

import app.alritia.AlriTiaOrderCallbacks
import app.mvp.BasePresenter
import app.route.RingbackUrls
import com.elvivan.module.alritia.bean.AlriTiaOrderBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * Places a ring-back membership order for the page the user came from. A failed request reaches
 * the view as no order.
 */
class CreateOrderPresenter @Inject constructor() : BasePresenter<AlriTiaOrderCallbacks.OrderListener>(), AlriTiaOrderCallbacks.OrderRequester {
    override fun createOrder(pageName: String?) {
        view.showDialog("请稍后", false)
        RxHttp.postForm(RingbackUrls.CREATE_RINGBACK_ORDER_URL)
            .add("page_name", pageName)
            .toObservableResponse<AlriTiaOrderBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.onOrder(it)
            }, {
                view.hideLoading()
                view.onOrder(null)
            })
    }
}
