package presenter

import android.view.View
import app.analytics.ApiPaths
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.mvp.contract.ReloadingFeedContract
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The call shows the user collected, a page at a time (a failed page is null), and the preview
 * window around a tapped one.
 */
class CallShowCollectionPresenter @Inject constructor() : BasePresenter<ReloadingFeedContract.View2>() {

    fun loadPage(page: Int) {
        RxHttp.get("/index/callshow/myCollectionList")
            .add("page", page)
            .add("limit", 20)
            .toObservableResponse<BasePagingBean<ReloadingBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showPagingResult(it) }, { view.showPagingResult(null) })
    }

    /** The collected items around businessId (of this ctype), opened at its position. */
    fun previewCallShow(collectId: Long, businessId: Long, ctype: Int, itemView: View) {
        RxHttp.postForm(ApiPaths.previewPageVdAndTpPath)
            .add("id", businessId)
            .add("ctype", ctype)
            .add("state", 1)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                val list = it.multitypePage().data.orEmpty()
                view.showMultitypeList(list.positionOf(businessId), list, it.hasprepage, it.hasnextpage, itemView)
            }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }
}
