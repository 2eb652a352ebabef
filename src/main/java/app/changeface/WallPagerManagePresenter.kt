/*
 * Each call sends one GET for a page of bought wallpapers and passes the page to the view's paging
 * result. A failed request passes null instead.
 */
package app.changeface

import app.mvp.BasePresenter
import app.mvp.contract.ReloadingBeanContract
import com.elvivan.module.common.bean.ReloadingBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The wallpapers the user bought, a page at a time; a failed page is null. */
class WallPagerManagePresenter @Inject constructor() : BasePresenter<ReloadingBeanContract.View2>() {

    fun loadPage(page: Int) {
        // Asks for pages of 20. The page number goes to the server unchanged, and the request ends
        // with the view's lifecycle.
        RxHttp.get("/index/callshow/myWallPagerList")
            .add("page", page)
            .add("limit", 20)
            .toObservableResponse<BasePagingBean<ReloadingBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showPagingResult(it) }, { view.showPagingResult(null) })
    }
}
