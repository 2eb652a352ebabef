/*
 * Pairs a presenter that loads recommendation pages and categories with a view that receives
 * either a nullable paging bean of recommend items or a plain multitype list with refresh and
 * more-data flags.
 */
package app.contract2

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class RecommendMultitypeContract {

    interface Presenter2 : Presenter<View2> {
        fun loadRecommendPage(pageNumber: Int, pageSize: Long)
        fun loadRecommendCategory(params: Int, pageSize: Int)
    }

    interface View2 : MvpView {
        fun showRecommendList(recommend: BasePagingBean<ReloadingRecommendMultitypeBean>?)
        fun showMultitypeList(pageIndex: Int, list: List<ReloadingMultitypeBean>, isRefresh: Boolean, hasMore: Boolean)
    }
}
