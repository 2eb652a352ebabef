/*
 * Binds a presenter that submits, loads and cancels tasks by id to a view that receives page
 * index, empty, retry, loading, success and call-show guide states.
 */
package app.contract2

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.common.bean.CallShowAppGuideBean

class CallShowGuideContract {

    interface Presenter2 : Presenter<View2> {
        fun attachView()

        fun submitTask(id: Long, text: String)
        fun loadTaskById(id: Long)
        fun cancelTask(id: Long)
    }

    interface View2 : MvpView {

        fun showPageIndex(pageIndex: Int)
        fun showEmptyState()
        fun showRetry()
        fun showLoading()
        fun onSuccess()

        fun showCallShowGuide(guide: CallShowAppGuideBean)
    }
}
