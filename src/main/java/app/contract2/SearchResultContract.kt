/*
 * Pairs a search presenter that searches a keyword, by page or from a timestamp, with a view that
 * receives a nullable paging bean of results or a flagged multitype list.
 */
package app.contract2

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class SearchResultContract {
    interface View2 : MvpView {
        /**
         * The null default lets callers invoke this with no page, so the view must handle null.
         */
        fun showSearchResultList(page : BasePagingBean<ReloadingBean> ?= null)

        fun showMultitypeList(pageIndex: Int, list: List<ReloadingMultitypeBean>, isRefresh: Boolean, hasMore: Boolean)

    }
    interface Presenter2 : Presenter<View2> {
        fun loadSearchPage(keyword: String?, page: Int)

        fun searchKeyword(keyword: String?)

        fun searchByTimestamp(keyword: String?, timestamp: Long)

    }

}
