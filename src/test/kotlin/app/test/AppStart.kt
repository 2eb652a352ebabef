package app.test

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README), not a test: the backend replacement, the app's domain setting pointed
 * at it, the manifest's launcher started under Robolectric, and each activity the app starts
 * launched in turn; every screen reached is printed with its visible texts and saved as
 * target/screens/N-Name.png.   mvn -B test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AppStart : AppTest() {

    @Test
    fun start() {
        println("backend replacement at ${backend.baseUrl()}")
        val screens = File("target/screens").apply { mkdirs() }
        var next: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var count = 0
        while (next != null && count < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, next).setup().get()
            next = startedWithin(3_000)
            count++
            println("== screen $count: ${type.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
            save(activity.window.decorView, File(screens, "$count-${type.simpleName}.png"))
        }
    }

    /** The next activity the app starts while its screen settles, or null if it starts none. */
    private fun startedWithin(millis: Long): Intent? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun save(root: View, file: File) {
        if (root.width == 0 || root.height == 0) return
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
