package presenter

import app.feature.contract.SpecialTabContract
import app.mvp.BasePresenter
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The call-show area: its specials row and its tabs. A failed load leaves the page as it is; the
 * next resume loads again.
 */
class CallShowPresenter @Inject constructor() : BasePresenter<SpecialTabContract.View2>() {

    fun loadSpecialList() {
        RxHttp.get("/index/callshow/specialList")
            .toObservableResponse<List<ReloadingSpecialBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showSpecialList(it) }, {})
    }

    fun loadTabList() {
        RxHttp.get("/index/callshow/tabList")
            .toObservableResponse<List<ReloadingTabBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showTabList(it) }, {})
    }
}
