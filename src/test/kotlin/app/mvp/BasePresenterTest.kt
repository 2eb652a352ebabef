/*
 * Checks that BasePresenter forwards calls to the attached view and drops them after detachView,
 * even through a view reference taken before the detach.
 */
package app.mvp

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Test

class BasePresenterTest {

    private class RecordingView : MvpView {
        val toasts = mutableListOf<String>()
        override fun getViewContext(): Context = throw UnsupportedOperationException()
        override fun getLifecycleOwner(): LifecycleOwner = throw UnsupportedOperationException()
        override fun showError(message: String) {}
        override fun showToast(message: String) { toasts += message }
        override fun showProgress(message: String) {}
        override fun showDialog(message: String, cancelable: Boolean) {}
        override fun hideLoading() {}
    }

    @Test
    fun callsReachTheAttachedViewAndAreDroppedAfterDetach() {
        // RecordingView only records toasts, and its context and lifecycle owner throw, so
        // forwarding needs neither of them.
        val presenter = BasePresenter<MvpView>()
        val view = RecordingView()
        presenter.attachView(view)
        presenter.view.showToast("first")

        // held is taken while the view is attached, yet its calls are dropped once the presenter
        // detaches. So presenter.view is a forwarder and not the RecordingView itself.
        val held = presenter.view
        presenter.detachView()
        held.showToast("after detach")
        presenter.view.showToast("after detach too")

        assertEquals(listOf("first"), view.toasts)
    }
}
