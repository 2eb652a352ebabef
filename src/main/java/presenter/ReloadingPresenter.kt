package presenter

import app.home.callback.HomeDataCallbacks
import app.mvp.BasePresenter
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The effect avatar page's data (list type 4): the hot words, the specials and the list tabs. A
 * failed load leaves the part empty; the page asks again when it is shown.
 */
class ReloadingPresenter @Inject constructor() : BasePresenter<HomeDataCallbacks.ReloadingCallback>() {

    fun loadHotSearch() {
        RxHttp.get("/index/face/hotSearch")
            .toObservableResponse<List<HotSearchBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onHotSearchLoaded(it) }, {})
    }

    fun loadSpecialList() {
        RxHttp.get("/index/face/specialList")
            .add("type", 4)
            .toObservableResponse<List<ReloadingSpecialBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onSpecialLoaded(it) }, {})
    }

    fun loadTabs() {
        RxHttp.get("/index/face/tabList")
            .add("type", 4)
            .toObservableResponse<List<ReloadingTabBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onTabLoaded(it) }, {})
    }
}
