/*
 * MVP contract for a recommendation list: Presenter2 loads a category either by style or by a Long
 * loadIndex, and View2 receives a nullable paging bean or an indexed list with two flags.
 */
package app.feature.contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class RecommendListContract {

    interface View2 : MvpView {

        fun showPagingRecommend(paging: BasePagingBean<ReloadingMultitypeBean>?)

        fun showRecommendList(
            index: Int,
            list: List<ReloadingMultitypeBean>,
            paging: Boolean,
            style: Boolean,
        )

    }

    interface Presenter2 : Presenter<View2> {

        fun loadRecommendPage(index: Int, categoryId: Long, style: Int)

        fun loadRecommendByTime(index: Int, categoryId: Long, loadIndex: Long)
    }
}
