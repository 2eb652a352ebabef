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
    /**
     * life() ties the request to the view's lifecycle owner, so results stop arriving once it
     * ends.
     */
    override fun loadWebsiteConfig() {
        getView().showToast("请稍后")
        RxHttp.get("/index/help/getRefundStatus")
            .toObservableResponse<WebsiteConfigBean>()
            .life(getView().getLifecycleOwner())
            .subscribe({ t ->
                getView().hideLoading()
                getView().onWebsiteConfig(t)
            },  {
                // Called on both paths so loading is cleared on success and on failure.
                getView().hideLoading()
                getView().showProgress(ErrorHandler.getErrorMessage(it))
            })
    }
}
