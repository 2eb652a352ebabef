/*
 * Asks the server by GET to update the subscription status and shows a dialog meanwhile. The
 * response body is never read.
 */
package alritia.presenter

import com.rxjava.rxlife.life
import app.alritia.AlriTiaOpenStatusCallbacks
import javax.inject.Inject
import app.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class AlriTiaUnsubscribePresenter @Inject constructor() : BasePresenter<AlriTiaOpenStatusCallbacks.OpenStatusListener>(), AlriTiaOpenStatusCallbacks.OpenStatusRequester {

    override fun requestOpenStatus() {
        view.showDialog("请稍后", false)
        RxHttp.get("/index/Ringbackmusic/updateSubStatus")
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.onStatusChanged()
            }, {
                view.hideLoading()
                view.onStatusChanged()
            })
    }
}
