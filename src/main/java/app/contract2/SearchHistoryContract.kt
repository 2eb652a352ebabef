/*
 * Pairs a presenter that loads search history, deletes it by keyword, clears it and loads hot
 * searches with a view that shows both lists.
 */
package app.contract2

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.common.bean.UserSearchHistoryBean
import com.elvivan.module.function.bean.HotSearchBean

class SearchHistoryContract {
    interface View2 : MvpView {
        fun showHotSearch(list: List<HotSearchBean>)
        /**
         * Callers may omit the list, which then arrives as null, so implementations must handle
         * null.
         */
        fun showSearchHistory(list: List<UserSearchHistoryBean>? = null)

    }

    interface Presenter2 : Presenter<View2> {
        fun loadSearchHistory()
        fun deleteSearchHistory(keyword: String)
        fun clearSearchHistory()
        fun loadHotSearch()
    }
}
