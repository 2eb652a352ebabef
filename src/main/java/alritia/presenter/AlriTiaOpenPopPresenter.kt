/*
 * Posts the given popup type as a form and passes the parsed AlriTiaOpenPopBean to the page
 * listener, with a dialog shown while the request runs and hidden on either outcome.
 */
package alritia.presenter

import com.elvivan.module.alritia.bean.AlriTiaOpenPopBean
import com.rxjava.rxlife.life
import app.alritia.AlriTiaPageCallbacks
import javax.inject.Inject
import app.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

class AlriTiaOpenPopPresenter @Inject constructor() : BasePresenter<AlriTiaPageCallbacks.PageListener>(), AlriTiaPageCallbacks.PageRequester {
    override fun loadOpenPop(type: Int) {
        view.showDialog("请稍后", false)
        RxHttp.postForm("/index/member/ringbackMusicCorrelationPopup")
            .add("type", type)
            .toObservableResponse<AlriTiaOpenPopBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.onPopBean(it)
            }, {
                view.hideLoading()
                view.onPopBean(null)
            })
    }
}
