/*
 * Checks the wiring that every screen relies on, against the backend replacement. An ARouter path
 * with a serializable extra starts the routed activity, and that activity's field then holds an
 * equal bean. A fragment route returns the fragment instance. LoginActivity's presenter, filled in
 * by the component, reaches the screen's views only while the activity lives.
 */
package app.test

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.R
import com.bralevex.action.entrance.activity.LoginActivity
import com.bralevex.action.home.HomeFragment
import com.bralevex.action.mine.activity.CommonProblemActivity
import com.elvivan.module.function.bean.WebsiteConfigBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import presenter.LoginPresenter

/** The app's wiring that every screen stands on: routes with their extras, DI, the MVP bases. */
class WiringTest : AppTest() {

    @Test
    fun aRoutePathOpensItsActivity_withItsExtrasInjected() {
        val bean = WebsiteConfigBean(url = backend.baseUrl() + "/help", host_number = "400-000-0000", is_show = 1)
        ARouter.getInstance().build("/app/mine/CommonProblemActivity").withSerializable("bean", bean).navigation()

        // Under Robolectric, navigation() only records the start. The shadow hands back that
        // intent, and building CommonProblemActivity from it is what fills mWebsiteConfigBean,
        // which is compared by equality with the bean sent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CommonProblemActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(CommonProblemActivity::class.java, intent).setup().get()
        assertEquals(bean, page.mWebsiteConfigBean)
    }

    @Test
    fun aFragmentRouteReturnsTheFragment() {
        assertTrue(ARouter.getInstance().build("/app/home/HomeFragment").navigation() is HomeFragment)
    }

    @Test
    fun theComponentFillsAScreensPresenter_whoseCallsReachTheScreenUntilItIsDestroyed() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val presenter = controller.get().presenter
        assertTrue(presenter is LoginPresenter)
        val send = controller.get().findViewById<View>(R.id.send_sms_code)!!

        // onSmsCodeSent disables the send button while the screen lives. After destroy, the same
        // call must leave the re-enabled button alone, which shows the presenter's view no longer
        // reaches the destroyed screen.
        presenter.view.onSmsCodeSent()
        assertFalse(send.isEnabled)

        send.isEnabled = true
        controller.pause().stop().destroy()
        presenter.view.onSmsCodeSent()
        assertTrue(send.isEnabled)
    }
}
