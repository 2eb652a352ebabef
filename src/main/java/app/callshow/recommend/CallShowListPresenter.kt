package app.callshow.recommend

import app.feature.contract.RecommendListContract
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * A call-show tab's list (type and tab id), page by page, and the preview list around a tapped
 * item.
 */
class CallShowListPresenter @Inject constructor() : BasePresenter<RecommendListContract.View2>() {

    /**
     * One page of up to 30 call shows; the view gets null when the request fails.
     */
    fun requestCallShowList(tabType: Int, tabId: Long, page: Int) {
        RxHttp.postForm("/index/callshow/videoList")
            .add("type", tabType)
            .add("cid", tabId)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.showPagingRecommend(BasePagingBean<ReloadingMultitypeBean>().apply {
                    data = it.toMultitypeList()
                    nothing = it.nothing
                })
            }, {
                view.showPagingRecommend(null)
            })
    }

    /**
     * The preview list around the item with this customBusinessId, and its position there (the
     * first item when it is not in the list).
     */
    fun requestPreviewData(tabType: Int, tabId: Long, customBusinessId: Long) {
        view.showDialog("请稍后", false)
        RxHttp.postForm("/index/callshow/previewPage")
            .add("type", tabType)
            .add("cid", tabId)
            .add("state", 1)
            .add("id", customBusinessId)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                val list = it.toMultitypeList()
                val index = list.indexOfFirst { bean -> bean.reloadingBean?.customBusinessId == customBusinessId }
                view.showRecommendList(if (index == -1) 0 else index, list, it.hasprepage, it.hasnextpage)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }
}
