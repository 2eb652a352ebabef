/*
 * Pairs a presenter that loads member info with a view that shows that info, a title-and-message
 * dialog, or page, empty and retry states.
 */
package app.contract2

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.common.bean.CheckMemberBean

class CheckMemberContract {
    interface Presenter2 : Presenter<View2> {
        /**
         * The user id is nullable, so implementations must handle a null argument.
         */
        fun loadMemberInfo(userId: String?)
        fun attachView()
    }

    interface View2 : MvpView {

        fun showPageIndex(pageIndex: Int)
        fun showEmptyState()
        fun showRetry()
        fun showMemberInfo(memberInfo: CheckMemberBean)
        fun showDialog(title: String, message: String)
    }
}
