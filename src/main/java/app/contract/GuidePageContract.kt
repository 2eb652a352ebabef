/*
 * Declares the guide-flow contract: GuidePresenter takes load, navigation, progress and tracking
 * requests, several keyed by a nullable channel, and GuideView shows pages, page moves, the
 * indicator, errors and dismissal. Presenter's type argument binds GuidePresenter to GuideView.
 */
package app.contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.function.bean.GuidePageBean

class GuidePageContract {
    interface GuidePresenter : Presenter<GuideView> {
        fun loadGuidePages()
        fun skipGuide()
        fun finishGuide()
        fun startGuide()

        fun saveGuideProgress(channel: String?, currentPage: String?)
        fun recordGuideEvent(channel: String?, eventName: String)
        fun recordGuideView(channel: String?)
        fun loadGuideByChannel(channel: String?)
    }

    interface GuideView : MvpView {
        fun showGuidePages(pages: List<GuidePageBean>?)
        fun showNextPage()
        fun showPreviousPage()
        fun onGuideFinished()
        fun showGuideError()
        fun showIndicator()
        fun dismissGuide()
    }
}
