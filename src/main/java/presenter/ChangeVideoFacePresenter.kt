package presenter

import app.home.contract.HomeContract
import app.mvp.BasePresenter
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The video face page's data (list type 1): the hot words, the specials and the list tabs. A failed
 * load leaves the part empty; the page asks again when it is shown.
 */
class ChangeVideoFacePresenter @Inject constructor() : BasePresenter<HomeContract.HomeCallback>() {

    fun requestPageData() {
        RxHttp.get("/index/face/hotSearch")
            .toObservableResponse<List<HotSearchBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onHotSearchLoaded(it) }, {})
    }

    fun requestSpecialList() {
        RxHttp.get("/index/face/specialList")
            .add("type", 1)
            .toObservableResponse<List<ReloadingSpecialBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onSpecialLoaded(it) }, {})
    }

    fun requestTabList() {
        RxHttp.get("/index/face/tabList")
            .add("type", 1)
            .toObservableResponse<List<ReloadingTabBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onTabsLoaded(it) }, {})
    }
}
