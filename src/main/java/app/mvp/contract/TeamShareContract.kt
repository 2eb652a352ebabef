/*
 * Pairs a view that shows a paged team list and share info with a presenter that loads team pages
 * by type, page and limit, and share info by type.
 */
package app.mvp.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.function.bean.MyTeamInfoBean
import com.elvivan.module.function.bean.ShareInfoBean
import me.charity.core.base.mvp.BasePagingBean

class TeamShareContract {
    interface View2 : MvpView {
        fun showTeamPage(data: BasePagingBean<MyTeamInfoBean>?)
        /**
         * Carries the same Int type that loadShareInfo takes.
         */
        fun showShareInfo(type: Int, info: ShareInfoBean)
    }

    interface Presenter2 : MvpPresenter2<View2> {
        fun loadTeamPage(type: Int, page: Int, limit: Int)
        fun loadShareInfo(type: Int)
    }
}
