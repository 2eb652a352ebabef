/*
 * Checks that IdentifierObserver.onChange hands its key and name to its provider and does nothing
 * without one. It also checks that OaidHelper gives null info when no OAID is available.
 */
package app.identifier

import app.oaid.OaidHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The copies of the phone makers' identifier clients. */
@RunWith(RobolectricTestRunner::class)
class DeviceIdentifiersTest {

    @Test
    fun theObserverHandsAChangedKeyToItsProvider_andTheOaidInfoIsNullWhileThereIsNoOaid() {
        val changed = mutableListOf<Pair<Int, String>>()
        val provider = object : IdentifierProvider() {
            override fun onKeyChanged(key: Int, name: String) {
                changed += key to name
            }
        }
        IdentifierObserver(provider, 2, "oaid").onChange(false)
        // With a null provider the change is dropped, so only the first pair is recorded.
        IdentifierObserver(null, 3, "vaid").onChange(false)
        assertEquals(listOf(2 to "oaid"), changed)

        val app = RuntimeEnvironment.getApplication()
        OaidHelper.initOaid(app)
        assertNull(OaidHelper.getOaidInfo(app))
    }
}
