/*
 * Asks for one page with a fixed limit of 20 and hands the server's paging bean to the view
 * unchanged, so its nothing flag alone marks the last page.
 */
package presenter

import app.mvp.BasePresenter
import app.mvp.contract.ReloadingBeanPagingContract
import com.elvivan.module.common.bean.ReloadingBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The face-swap videos the user made, a page at a time; a failed page is null. */
class ReloadingBeanPagingPresenter @Inject constructor() : BasePresenter<ReloadingBeanPagingContract.View2>() {

    /**
     * Success and failure both end in showPagingResult, unless the lifecycle ends the request
     * first.
     */
    fun requestReloadingList(page: Int) {
        RxHttp.get("/index/callshow/myFaceList")
            .add("page", page)
            .add("limit", 20)
            .toObservableResponse<BasePagingBean<ReloadingBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showPagingResult(it) }, { view.showPagingResult(null) })
    }
}
