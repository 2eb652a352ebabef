package app.norvivio.contract

import app.mvp.MvpContracts
import com.elvivan.module.common.bean.CheckMemberBean

class MemberCheckContract {
    interface MemberCheckPresenter : MvpContracts.Presenter2<MemberCheckView> {
        /**
         * The view callback also carries an Int code, matching this parameter.
         */
        fun checkMember(styleId: String, code: Int)
    }

    interface MemberCheckView : MvpContracts.MvpView {
        fun onMemberChecked(member: CheckMemberBean, code: Int)
    }
}
