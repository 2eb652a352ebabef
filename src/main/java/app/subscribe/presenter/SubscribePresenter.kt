/*
 * Requests the refund-status endpoint, parses the response as a WebsiteConfigBean and passes it to
 * the view's onWebsiteConfig, with the subscription bound to the view's lifecycle owner through
 * rxlife.
 */
package app.subscribe.presenter

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import main.WebsiteCallbacks
import com.elvivan.module.function.bean.WebsiteConfigBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject

class SubscribePresenter @Inject constructor() :
    BasePresenter<WebsiteCallbacks.WebsiteConfigListener>(), WebsiteCallbacks.WebsiteConfigPresenter {
    override fun loadWebsiteConfig() {
        view.showToast("请稍后")
        RxHttp.get("/index/help/getRefundStatus")
            .toObservableResponse<WebsiteConfigBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ t ->
                view.hideLoading()
                view.onWebsiteConfig(t)
            },  {
                // Both outcomes clear loading first, and a failure becomes toast text through
                // ErrorHandler.
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }
}
