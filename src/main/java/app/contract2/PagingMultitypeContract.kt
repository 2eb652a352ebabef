/*
 * Pairs a presenter that loads multitype pages, either by page index or from an item id, each with
 * an app id and page size, with a view that takes a flagged list or a nullable paging bean.
 */
package app.contract2

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class PagingMultitypeContract {
    interface View2 : MvpView {
        fun showMultitypeList(pageIndex: Int, list: List<ReloadingMultitypeBean>, isRefresh: Boolean, hasMore: Boolean)
        fun showPagingList(page: BasePagingBean<ReloadingMultitypeBean>?)
    }

    interface Presenter2 : Presenter<View2> {
        fun loadPagingPage(appId: Int, pageSize: Long, pageIndex: Int)
        fun loadPagingByTime(appId: Int, id: Long, pageSize: Long)
    }
}
