/*
 * MVP pair for membership checks: the presenter checks by style id and Int code, and the view
 * receives the member result with an Int code.
 */
package app.norvivio.contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.common.bean.CheckMemberBean

class MemberCheckContract {
    interface MemberCheckPresenter : Presenter<MemberCheckView> {
        fun checkMember(styleId: String, code: Int)
    }

    interface MemberCheckView : MvpView {
        fun onMemberChecked(member: CheckMemberBean, code: Int)
    }
}
