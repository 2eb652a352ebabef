/*
 * One base presenter makes the page and preview requests for every collection list. The subclass
 * fixes the type sent with each request, and the results come back through showPage and
 * showPreview. Each subclass forwards those two calls unchanged to the method of the same shape in
 * its own view contract. Page results hold plain ReloadingBean entries, while preview results wrap
 * each entry in a ReloadingMultitypeBean.
 */
package app.changeface

import android.view.View
import app.analytics.ApiPaths
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.mvp.MvpView
import app.mvp.contract.ReloadingListContract
import app.mvp.contract.ReloadingMultitypeContract
import app.mvp.contract.ReloadingPagingContract
import app.mvp.contract.ReloadingPagingListContract
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import presenter.positionOf
import presenter.reloadingBeans
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * A tab of My collection: the user's collected templates of one type (1 video face, 3 picture face,
 * 4 effect avatar), a page at a time (a failed page is null), and the preview window around a tapped
 * one, which the view opens at its position.
 */
abstract class CollectionListPresenter<V : MvpView>(private val type: Int) : BasePresenter<V>() {

    /**
     * Receives one page of entries, or null when the request failed.
     */
    protected abstract fun showPage(page: BasePagingBean<ReloadingBean>?)

    /**
     * Receives the preview window and the index of the tapped item in it. It also gets whether the
     * server has pages before and after the window, and the view that was tapped.
     */
    protected abstract fun showPreview(position: Int, list: MutableList<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean, itemView: View)

    /**
     * Asks for pages of 20 items of this presenter's type. The page number goes to the server
     * unchanged.
     */
    fun loadPage(page: Int) {
        // ApiPaths supplies the endpoint, and type tells the server which collection to list.
        RxHttp.postForm(ApiPaths.collectionListPath)
            .add("type", type)
            .add("page", page)
            .add("limit", 20)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                showPage(BasePagingBean<ReloadingBean>().apply {
                    data = it.reloadingBeans()
                    nothing = it.nothing
                })
            }, { showPage(null) })
    }

    /**
     * Asks for a preview window of up to 30 around the collection entry collectId. positionOf then
     * finds the tapped item by customBusinessId to give the opening position.
     */
    fun requestPreviewList(collectId: Long, customBusinessId: Long, itemView: View) {
        view.showProgress("请稍后")
        RxHttp.postForm(ApiPaths.previewPageVdAndTpPath)
            .add("type", type)
            .add("collection_id", collectId)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                // The decoded entries are wrapped one by one and made mutable, because showPreview
                // takes a MutableList of ReloadingMultitypeBean.
                val list = it.reloadingBeans().map { bean -> ReloadingMultitypeBean(bean) }.toMutableList()
                showPreview(list.positionOf(customBusinessId), list, it.hasprepage, it.hasnextpage, itemView)
            }, {
                // On failure the progress closes and a toast shows; showPreview is not called.
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }
}

/** The video face tab. */
class CollectionVideoFaceListPresenter @Inject constructor() : CollectionListPresenter<ReloadingPagingContract.View2>(1) {
    /**
     * Only the view contract differs from one subclass to the next; both results are passed
     * straight through.
     */
    override fun showPage(page: BasePagingBean<ReloadingBean>?) = view.showPagingResult(page)
    override fun showPreview(position: Int, list: MutableList<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean, itemView: View) =
        view.showMultitypeList(position, list, hasPrePage, hasNextPage, itemView)

    /**
     * Sends the same request as requestPreviewList, with the same three arguments.
     */
    fun cancelCollect(collectId: Long, customBusinessId: Long, itemView: View) = requestPreviewList(collectId, customBusinessId, itemView)
}

/** The picture singing list (type 2), which no tab of My collection opens. */
class CollectionPictureSingingListPresenter @Inject constructor() : CollectionListPresenter<ReloadingPagingListContract.View2>(2) {
    override fun showPage(page: BasePagingBean<ReloadingBean>?) = view.showPagingResult(page)
    override fun showPreview(position: Int, list: MutableList<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean, itemView: View) =
        view.showMultitypeList(position, list, hasPrePage, hasNextPage, itemView)
}

/** The picture face tab. */
class CollectionPictureFaceListPresenter @Inject constructor() : CollectionListPresenter<ReloadingListContract.View2>(3) {
    override fun showPage(page: BasePagingBean<ReloadingBean>?) = view.showPagingResult(page)
    override fun showPreview(position: Int, list: MutableList<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean, itemView: View) =
        view.showMultitypeList(position, list, hasPrePage, hasNextPage, itemView)
}

/** The effect avatar tab. */
class CollectionEffectAvatarListPresenter @Inject constructor() : CollectionListPresenter<ReloadingMultitypeContract.View2>(4) {
    override fun showPage(page: BasePagingBean<ReloadingBean>?) = view.showPagingResult(page)
    override fun showPreview(position: Int, list: MutableList<ReloadingMultitypeBean>, hasPrePage: Boolean, hasNextPage: Boolean, itemView: View) =
        view.showMultitypeList(position, list, hasPrePage, hasNextPage, itemView)

    /**
     * These names forward to the base requests unchanged, so this tab's screen can call them.
     */
    fun requestCollectionList(page: Int) = loadPage(page)

    fun requestMultitypeList(collectId: Long, id: Long, itemView: View) = requestPreviewList(collectId, id, itemView)
}
