/*
 * Both requests get an EncodeDataBean whose data is decoded by the helpers in ReloadingLists.
 * loadPage turns it into a paging bean, and loadPreviewList turns it into a flat window plus the
 * tapped template's index and the before and after flags.
 */
package presenter

import app.feature.contract.ReloadingListContract
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * A tab's template list (type and tab id) and the preview window around a tapped template.
 */
class ReloadingListPresenter @Inject constructor() : BasePresenter<ReloadingListContract.View2>() {

    fun loadPage(type: Int, tabId: Long, page: Int) {
        RxHttp.postForm("/index/face/faceList")
            .add("type", type)
            .add("tab_id", tabId)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onPagingLoaded(it.multitypePage()) }, { view.onPagingLoaded(null) })
    }

    fun loadPreviewList(type: Int, tabId: Long, customBusinessId: Long) {
        // This progress is hidden in both outcomes, so any new exit path must hide it too.
        view.showProgress("请稍后")
        RxHttp.postForm("/index/face/previewPage")
            .add("type", type)
            .add("tab_id", tabId)
            .add("id", customBusinessId)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                val list = it.reloadingBeans().map { bean -> ReloadingMultitypeBean(bean) }
                // With window ids 7, 9, 12 and tapped id 9, the view opens at index 1. A tapped id
                // of 5 is not in the window, so it opens at 0.
                view.showItems(list.positionOf(customBusinessId), tabId, list, it.hasprepage, it.hasnextpage)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }
}
