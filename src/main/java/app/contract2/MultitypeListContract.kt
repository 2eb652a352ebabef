/*
 * Pairs a presenter and view for a paged multitype list with extra-service and change-face
 * actions. The presenter loads a list page by id, page, time and size, pages forward, refreshes
 * and loads recommended videos. The view receives rows either as a plain list with refresh and
 * more-data flags or as a paging bean, along with guide, buy-state, popup and recommend data.
 */
package app.contract2

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.RecommendVideoBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * @describe 多类型列表
 * 
 */
class MultitypeListContract {
    /**
     * V -> P
     */
    interface Presenter2 : Presenter<View2> {
        fun loadMultitypeList(id: Long, page: Int, time: Long, size: Int)
        fun loadNextPage()

        /**
         * 刷新列表
         */
        fun refreshList()

        fun loadExtraServiceState(id: Long)
        fun attachView()

        /**
         * path is nullable, so implementations must accept a request with no path.
         */
        fun requestChangeFace(id: Long, path: String?, type: Int)
        fun loadVideoDetail(id: Long)
        fun loadRecommendVideo(id: Long, page: Int, size: Int)
        fun cancelLoading()

    }

    /**
     * P -> V
     */
    interface View2 : MvpView {
        /**
         * Only NoSuchMethodException is declared here, unlike the member-unlock view, so Java
         * callers of showMessage must catch or declare just that checked exception.
         */
        @Throws(NoSuchMethodException::class)
        fun showMessage(message: String)
        fun showMultitypeList(pageIndex: Int, list: List<ReloadingMultitypeBean>, isRefresh: Boolean, hasMore: Boolean)
        fun showEmptyState()
        fun showPageIndex(pageIndex: Int)
        fun showRetry()
        /**
         * The paging bean is nullable, so the view must handle a call that carries no page.
         */
        fun showPagingList(page: BasePagingBean<ReloadingMultitypeBean>?)
        fun showCallShowGuide(guide: CallShowAppGuideBean)
        fun showExtraServiceBuyState(state: ReloadingExtraServiceBuyStateBean)
        fun updateExtraServiceBuyState(state: ReloadingExtraServiceBuyStateBean)
        fun showChangeFacePopup(video: ChangeFaceVideoExtraServicePopupVideoBean)
        fun showChangeFaceVideoTip(bean: ChangeFaceVideoExtraServicePopupVideoBean)
        fun showRecommendVideo(bean: RecommendVideoBean)
    }
}
