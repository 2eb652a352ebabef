/*
 * Pairs a view that gets a paged, possibly null list of NotifyPopDetailsBean with a presenter that
 * asks for one page by number.
 */
package app.mvp.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import me.charity.core.base.mvp.BasePagingBean

class NotifyPopContract {

    interface View2 : MvpView {
        fun showNotifyList(data: BasePagingBean<NotifyPopDetailsBean>?)
    }

    interface Presenter2 : MvpPresenter2<View2> {
        fun loadNotifyPage(page: Int)
    }
}
