/*
 * The presenter loads retention popup data or retention info and submits by form id; the view
 * shows the popup, messages and a result with its code.
 */
package contract

import app.mvp.MvpView
import com.elvivan.module.common.bean.CheckMemberBean

class PhotoAlbumRetentionContract {
    interface View2 : MvpView {
        fun showRetentionPopup(data: CheckMemberBean?)
        fun showRetentionMessage(message: String)
        fun showRetentionResult(message: String, code: Int)
        fun onRetentionConfirm()
        fun onRetentionCancel()
    }

    interface Presenter2 : app.mvp.Presenter<View2> {
        fun loadRetentionPopup()
        /**
         * formId may be null here, but submitRetention needs a non-null one.
         */
        fun loadRetentionInfo(formId: String?, saveType: Int)
        fun submitRetention(formId: String)
    }
}
