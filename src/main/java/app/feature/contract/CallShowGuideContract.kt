/*
 * MVP pair for a guide screen: Presenter2 loads a guide, plainly or by index and category name,
 * and records shown or dismissed ones; View2 receives the guide, loading state, step changes and
 * finish, skip or dismiss.
 */
package app.feature.contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.common.bean.CallShowAppGuideBean

class CallShowGuideContract {

    interface View2 : MvpView {

        fun showGuide(guide: CallShowAppGuideBean)

        fun showLoadingState()


        fun onGuideFinished()

        fun onGuideSkipped()

        fun onGuideDismissed()


        fun onStepChanged(step: Int)
    }

    interface Presenter2 : Presenter<View2> {

        fun loadGuide()

        fun loadGuideByKey(index: Long, categoryName: String)

        fun markShown(index: Long)

        fun markDismissed(guideId: Long)
    }
}
