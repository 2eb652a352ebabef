package app.contract2

import app.mvp.MvpContracts
import com.elvivan.module.common.bean.CheckMemberBean

class CheckMemberContract {
    interface Presenter2 : MvpContracts.Presenter2<View2> {
        /**
         * userId is a nullable String, unlike the Long ids elsewhere, so implementations must
         * handle null.
         */
        fun loadMemberInfo(userId: String?)
        fun attachView()
    }

    interface View2 : MvpContracts.MvpView {

        fun showPageIndex(pageIndex: Int)
        fun showEmptyState()
        fun showRetry()
        fun showMemberInfo(memberInfo: CheckMemberBean)
        fun showDialog(title: String, message: String)
    }
}
