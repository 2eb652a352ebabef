/*
 * Pairs a view that gets a non-null CallShowManageEntranceBean through showEntrance with a
 * presenter, typed on that view, that offers loadEntrance.
 */
package app.mvp.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.function.bean.CallShowManageEntranceBean

class CallShowManageContract {

    interface View2 : MvpView {
        fun showEntrance(entrance: CallShowManageEntranceBean)
    }

    interface Presenter2 : MvpPresenter2<View2> {
        fun loadEntrance()
    }
}
