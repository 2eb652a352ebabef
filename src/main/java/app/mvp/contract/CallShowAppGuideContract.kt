/*
 * Pairs a view that gets a non-null CallShowAppGuideBean through showGuide with a presenter, typed
 * on that view, that offers loadGuide.
 */
package app.mvp.contract

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.common.bean.CallShowAppGuideBean

class CallShowAppGuideContract {

    interface View2 : MvpView {
        fun showGuide(guide: CallShowAppGuideBean)
    }

    interface Presenter2 : MvpPresenter2<View2> {
        fun loadGuide()
    }
}
