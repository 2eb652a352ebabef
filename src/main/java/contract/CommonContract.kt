/*
 * Declares a view and presenter pair: the presenter uploads files, loads shared data and checks
 * paths, and reports results through the view's callbacks.
 */
package contract

import app.mvp.MvpView
import com.elvivan.module.common.bean.CheckMemberBean
import java.io.File

class CommonContract {
    interface View2 : MvpView {
        fun showMessage(message: String)
        fun onNetworkError()
        fun showRetentionPopup(popupData: CheckMemberBean)
        fun onLoginRequired()
        fun onDataEmpty()
        fun onUploadStart()
    }

    interface Presenter2 : app.mvp.Presenter<View2> {
        /**
         * The file is nullable, so implementations have to handle a call with no image.
         */
        fun uploadFile(imageFile: File?)
        fun loadCommonData()
        fun checkPath(path: String?)
    }
}
