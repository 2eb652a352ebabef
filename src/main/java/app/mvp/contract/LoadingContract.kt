package app.mvp.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView

/**
 * Pairs a loading view with its presenter; loadData accepts a null argument.
 */
class LoadingContract {

    interface View2 : MvpView {
        fun showLoading()

        override fun hideLoading()

        fun showError2(msg: String)
    }

    interface Presenter2 : MvpPresenter2<View2> {
        fun loadData(t: String?)
    }
}
