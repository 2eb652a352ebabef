/*
 * Pairs a view whose showStatus carries no data with a presenter that submits three nullable
 * strings.
 */
package app.mvp.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView

class ThreeStringContract {
    interface View2 : MvpView {
        fun showStatus()
    }

    interface Presenter2 : MvpPresenter2<View2> {
        fun submitThree(first: String?, second: String?, third: String?)
    }
}
