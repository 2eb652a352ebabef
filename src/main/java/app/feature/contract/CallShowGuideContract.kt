package app.feature.contract

import app.mvp.MvpContracts
import com.elvivan.module.common.bean.CallShowAppGuideBean

/**
 * Guide screen contract. Finished, skipped and dismissed arrive as separate callbacks, so each
 * outcome is handled on its own.
 */
class CallShowGuideContract {

    interface View2 : MvpContracts.MvpView {

        fun showGuide(guide: CallShowAppGuideBean)

        fun showLoadingState()


        fun onGuideFinished()

        fun onGuideSkipped()

        fun onGuideDismissed()


        fun onStepChanged(step: Int)
    }

    interface Presenter2 : MvpContracts.Presenter2<View2> {

        fun loadGuide()

        fun loadGuideByKey(index: Long, categoryName: String)

        fun markShown(index: Long)

        fun markDismissed(guideId: Long)
    }
}
