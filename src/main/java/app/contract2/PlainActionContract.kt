/*
 * Declares the same task presenter and state view as the call-show guide contract, without
 * attachView on the presenter or the guide callback on the view.
 */
package app.contract2

import app.mvp.MvpView
import app.mvp.Presenter

class PlainActionContract {
    interface View2 : MvpView {
        // 页面展示
        fun showPageIndex(pageIndex: Int)
        fun showEmptyState()
        fun showRetry()
        fun showLoading()
        fun onSuccess()
    }
    interface Presenter2 : Presenter<View2> {
        // 提交任务
        fun submitTask(id: Long, text: String)
        fun loadTaskById(id: Long)
        // 取消任务
        fun cancelTask(id: Long)
    }
}
