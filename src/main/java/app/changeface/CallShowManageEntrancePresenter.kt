/*
 * One GET fetches the entrance data and hands it to showEntrance. A failure shows ErrorHandler's
 * message as a toast instead, and showEntrance is not called.
 */
package app.changeface

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.mvp.contract.CallShowManageContract
import com.elvivan.module.function.bean.CallShowManageEntranceBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The call-show management entrance: the first of the user's collected, bought and made call shows. */
class CallShowManageEntrancePresenter @Inject constructor() : BasePresenter<CallShowManageContract.View2>() {

    fun loadEntranceData() {
        // The request is bound to the view's lifecycle, so it is dropped when the screen goes away
        // before the answer arrives.
        RxHttp.get("/index/callshow/manageEntrance")
            .toObservableResponse<CallShowManageEntranceBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showEntrance(it) }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }
}
