package presenters

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.mvp.contract.CallShowAppGuideContract
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The user's call-show preview: the guide to setting a call show when it cannot be set directly. */
class MyCallShowPresenter @Inject constructor() : BasePresenter<CallShowAppGuideContract.View2>() {

    fun getAppGuide() {
        RxHttp.get("/index/callshow/appGuide")
            .toObservableResponse<CallShowAppGuideBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showGuide(it) }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }
}
