/*
 * Pairs a special-topic presenter and view. The presenter loads topic info, a topic page by id and
 * type, and a sized list from an id and original value. The view receives the info, a list tagged
 * with its id and paging flags, or a nullable paging bean.
 */
package app.contract2

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.SpecialInfoBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * @describe 专题/分页专题
 * 
 */
class SpecialInfoContract {
    interface Presenter2 : Presenter<View2> {
        fun loadSpecialPage(id: Long, type: Int)
        fun loadSpecialInfo(type: Long)
        fun loadSpecialList(id: Long, original: Long, size: Int)

    }

    interface View2 : MvpView {
        fun showSpecialInfo(specialInfo: SpecialInfoBean)
        fun showSpecialList(pageIndex: Int, id: Long, list: List<ReloadingMultitypeBean>, isRefresh: Boolean, hasMore: Boolean)
        fun showPagingList(page: BasePagingBean<ReloadingMultitypeBean>?)
    }
}
