package app.callshow.recommend

import app.feature.contract.ReloadingListContract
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
 * A call-show special's call shows, page by page, and the preview list around a tapped one.
 */
class CallShowSpecialDetailsPresenter @Inject constructor() : BasePresenter<ReloadingListContract.View2>() {

    /**
     * One page of up to 30; the view gets null when the request fails.
     */
    fun getSpecialList(specialId: Long, page: Int) {
        RxHttp.postForm("/index/callshow/specialVideoList")
            .add("special_id", specialId)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.onPagingLoaded(BasePagingBean<ReloadingMultitypeBean>().apply {
                    data = it.toMultitypeList()
                    nothing = it.nothing
                })
            }, {
                view.onPagingLoaded(null)
            })
    }

    /**
     * The preview list around the call show with this customBusinessId and weigh, and its position
     * there (the first item when it is not in the list).
     */
    fun getPreviewList(specialId: Long, customBusinessId: Long, weigh: Int) {
        view.showDialog("请稍后", false)
        RxHttp.postForm("/index/callshow/specialPreviewPage")
            .add("special_id", specialId)
            .add("state", 1)
            .add("id", customBusinessId)
            .add("weigh", weigh)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                val list = it.toMultitypeList()
                val index = list.indexOfFirst { bean -> bean.reloadingBean?.customBusinessId == customBusinessId }
                view.showItems(if (index == -1) 0 else index, specialId, list, it.hasprepage, it.hasnextpage)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }
}
