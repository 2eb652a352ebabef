/*
 * MVP contract for a category item list: Presenter2 loads by Long offset and page size or by an
 * Int loadIndex, and View2 receives items tagged with index and category id, or a nullable paging
 * bean.
 */
package app.feature.contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import me.charity.core.base.mvp.BasePagingBean

class ReloadingListContract {

    interface View2 : MvpView {

        fun showItems(
            index: Int,
            categoryId: Long,
            list: List<ReloadingMultitypeBean>,
            loadIndex: Boolean,
            categoryIdValue: Boolean,
        )

        fun onPagingLoaded(paging: BasePagingBean<ReloadingMultitypeBean>?)

    }

    interface Presenter2 : Presenter<View2> {

        fun loadItems(categoryId: Long, offset: Long, pageSize: Int)

        fun loadMore(categoryId: Long, loadIndex: Int)
    }
}
