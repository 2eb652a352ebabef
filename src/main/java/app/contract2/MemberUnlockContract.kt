/*
 * Declares the member-unlock flow as one presenter and view pair. The presenter loads and
 * refreshes member info, pages forward, queries and unlocks an extra service, requests face
 * changes and cancels loading. The view receives member, guide, buy-state, unlock and change-face
 * popup data plus message, page, empty and retry states.
 */
package app.contract2

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.ExtraServiceUnlockStateBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import java.io.IOException

/**
 * @describe 会员解锁流程
 * 
 */
class MemberUnlockContract {
    interface Presenter2 : Presenter<View2> {
        fun loadNextPage() // 加载下一页
        fun loadMemberInfo()
        fun refreshMemberInfo()
        fun loadExtraServiceState(id: Long)
        fun attachView()
        /**
         * path is nullable, so implementations must accept a request with no path.
         */
        fun requestChangeFace(id: Long, path: String?, type: Int)

        fun loadVideoDetail(id: Long)
        fun unlockExtraService()
        fun cancelLoading()
    }

    interface View2 : MvpView {
        @Throws(IOException::class, NoSuchMethodException::class)
        fun showMessage(message: String)
        fun showMemberInfo(memberInfo: CheckMemberBean)
        fun showMemberStatus(memberInfo: CheckMemberBean)
        fun showEmptyState()
        fun showPageIndex(pageIndex: Int)
        fun showRetry()
        fun showCallShowGuide(guide: CallShowAppGuideBean)
        fun showExtraServiceBuyState(state: ReloadingExtraServiceBuyStateBean)
        fun updateExtraServiceBuyState(state: ReloadingExtraServiceBuyStateBean)
        fun showExtraServiceUnlock(state: ExtraServiceUnlockStateBean)
        fun showChangeFacePopup(video: ChangeFaceVideoExtraServicePopupVideoBean)
        fun showChangeFaceVideoTip(bean: ChangeFaceVideoExtraServicePopupVideoBean)
    }
}
