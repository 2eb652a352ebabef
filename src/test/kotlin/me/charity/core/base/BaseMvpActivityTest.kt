package me.charity.core.base

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.mvp.BasePresenter
import app.mvp.MvpView
import com.alibaba.android.arouter.launcher.ARouter
import me.charity.core.base.activity.BaseMvpActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseMvpActivityTest {

    interface GreetingView : MvpView {
        fun showGreeting(text: String)
    }

    class GreetingPresenter : BasePresenter<GreetingView>() {
        fun greet(text: String) = getView().showGreeting(text)
    }

    class FrameBinding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot() = root

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater) = FrameBinding(FrameLayout(inflater.context))
        }
    }

    class GreetingActivity : BaseMvpActivity<FrameBinding, GreetingView, GreetingPresenter>(), GreetingView {
        val greetings = mutableListOf<String>()

        override fun showGreeting(text: String) {
            greetings += text
        }
    }

    @Before
    fun initRouter() {
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun presenterSetByHandWithoutDi_reachesTheViewFromCreate_andIsDroppedAfterDestroy() {
        val presenter = GreetingPresenter()
        val controller = Robolectric.buildActivity(GreetingActivity::class.java)
        controller.get().presenter = presenter

        controller.setup()
        presenter.greet("hello")
        controller.pause().stop().destroy()
        presenter.greet("too late")

        assertEquals(listOf("hello"), controller.get().greetings)
    }
}
