/*
 * Checks the app's PopupDialog and PopupConfig against XPopup's classes. dialogFor gives a popup
 * its PopupInfo and a first parent, then lets PopupDialog take the popup and create its window.
 * The first test then checks that the popup moved into the dialog's content view and that the
 * info's settings reached the window. The second test lays out a view in a started activity and
 * compares targetRect with that view's place in its window.
 */
package app.popup

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.widget.FrameLayout
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's copies of XPopup's dialog host and popup info. */
@RunWith(RobolectricTestRunner::class)
class PopupCopiesTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A dialog created for a popup that another parent held, with [info] as its settings. */
    private fun dialogFor(info: PopupInfo.() -> Unit): PopupDialog {
        val popup = BasePopupView(context).apply { popupInfo = PopupInfo().apply(info) }
        // The popup already has a parent, so attaching it to the dialog must take it from that
        // parent.
        FrameLayout(context).addView(popup)
        return PopupDialog(context).attachPopupView(popup).apply { create() }
    }

    @Test
    fun theDialogShowsItsPopup_withThePopupsWindowAndBarSettings() {
        // With these settings the window keeps the screen on, is not focusable, draws a light
        // status bar and takes the given navigation bar colour. A resource id with no name gives
        // an empty string.
        val dialog = dialogFor { statusBarFlags = 1; navigationBarDark = false; keepScreenOn = true; navigationBarColor = 0x112233 }
        val window = dialog.window!!
        assertSame(window.findViewById<View>(android.R.id.content), dialog.popupView.parent)
        assertNotEquals(0, window.attributes.flags and FLAG_KEEP_SCREEN_ON)
        assertNotEquals(0, window.attributes.flags and FLAG_NOT_FOCUSABLE)
        assertNotEquals(0, window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        assertEquals(0x112233, dialog.navigationBarColor)
        assertEquals("", dialog.getResourceName(0x7f7f7f7f))

        // no status bar: hidden; no colours of its own: XPopup's defaults (none, so the window's stay)
        val plain = dialogFor { fullStatusBar = false }
        // Only fullStatusBar is set here, so the status bar is hidden. The window stays focusable
        // and gets no light status bar.
        assertNotEquals(0, plain.window!!.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN)
        assertEquals(0, plain.window!!.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        assertEquals(0, plain.window!!.attributes.flags and FLAG_NOT_FOCUSABLE)
        assertEquals(0, plain.navigationBarColor)
    }

    @Test
    fun theTargetRect_isTheTargetViewsMeasuredBoxInItsWindow() {
        val root = FrameLayout(context)
        val target = View(context)
        root.addView(target, FrameLayout.LayoutParams(100, 50).apply { leftMargin = 10; topMargin = 20 })
        // The root only gets a place in a window once it is the content of a set-up activity and
        // the main looper has run the pending layout.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(root)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { root.getLocationInWindow(it) }
        // The expected rect is the root's window position offset by the margins 10 and 20 and the
        // size 100 x 50. For example, with the root at (0, 0) it is (10, 20, 110, 70).
        assertEquals(Rect(at[0] + 10, at[1] + 20, at[0] + 110, at[1] + 70), PopupConfig().apply { targetView = target }.targetRect)
    }
}
