package com.elvivan.module.aianime

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.test.AppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The AI anime video through the app's own wiring against the backend replacement: the home, the
 * clip and its make power, the making and its service, the records.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AIAnimeTest : AppTest() {

    private fun waitFor(condition: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    private fun startedIntent(of: Class<*>): Intent {
        var started: Intent? = null
        waitFor {
            started = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == of.name }
            started != null
        }
        return started!!
    }

    private fun signInMember(mobile: String) {
        signIn(mobile)
        backend.state.userByMobile(mobile).info.addProperty("isMember", 1)
    }

    @Test
    fun theHome_showsTheStylesHotArtAndMakePower_andStartPicksAVideo() {
        signInMember("13900001901")
        ARouter.getInstance().build("/anime/AIAnimeActivity").navigation()
        val home = Robolectric.buildActivity(AIDMActivity::class.java, startedIntent(AIDMActivity::class.java)).setup().get()
        waitFor { home.findViewById<RecyclerView>(R.id.style_recycler_view)!!.adapter!!.itemCount == 2 }
        waitFor { home.findViewById<RecyclerView>(R.id.hot_recycler_view)!!.adapter!!.itemCount == 1 }
        waitFor { home.findViewById<TextView>(R.id.make_power)!!.text == "会员可生成AI动漫视频" }
        assertEquals(0, home.mAIAnimeVideoAdapter.selectedPosition)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.findViewById<View>(R.id.start_make)!!.performClick()
        startedIntent(PictureSelectorSupporterActivity::class.java)
    }
}
