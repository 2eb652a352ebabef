/*
 * MVP contract for recommendations: Presenter2 loads by index and style or by index and category
 * id, and View2 receives either a nullable paging bean or an indexed item list with two Boolean
 * flags.
 */
package app.feature.contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class RecommendContract {

    interface View2 : MvpView {

        fun showRecommendPaging(paging: BasePagingBean<ReloadingRecommendMultitypeBean>?)

        fun showRecommendItems(
            index: Int,
            list: List<ReloadingMultitypeBean>,
            loadIndex: Boolean,
            categoryIdValue: Boolean,
        )

    }

    interface Presenter2 : Presenter<View2> {
        fun loadRecommendPageByIndex(index: Int, style: Int)

        fun loadRecommendByCategory(index: Int, categoryId: Long)
    }
}
