/*
 * Checks two entry points from outside the app's screens. A browsable scheme link resolves to
 * SchemeProcessActivity, which finishes and hands MainActivity a SchemeInfoBean built from the
 * link's query. A custom JPush message starts the video-making service when its task_id matches
 * the task in AppSettings and the make state is 2; it starts nothing for another id, for state 3,
 * or for a body that is not JSON.
 */
package com.elvivan.module.function.push

import android.content.Intent
import android.net.Uri
import app.test.AppTest
import cn.jpush.android.api.CustomMessage
import com.bralevex.action.entrance.activity.MainActivity
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.SchemeInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Deep links and pushes: the manifest's entries and where they lead in the app. */
class PushAndSchemeTest : AppTest() {

    @Test
    fun aSchemeLink_opensTheMainScreenWithItsSchemeInfoBean() {
        val link = Uri.parse("bralevex://scheme?pushChannel=jpush&pushType=1&routePath=/common/home/EffectPictureVideoActivity&pushValue=2&pushExtraParam=cover.jpg")
        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity checks the manifest's filter for the VIEW action, the browsable category
        // and the link's scheme.
        assertEquals(SchemeProcessActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)

        val scheme = Robolectric.buildActivity(SchemeProcessActivity::class.java, view).setup().get()
        // The scheme activity finishes during its own setup, after forwarding to MainActivity.
        assertTrue(scheme.isFinishing)
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // goodsId is absent from the link's query, so the bean leaves it null.
        val bean = main.getSerializableExtra("schemeInfoBean") as SchemeInfoBean
        assertEquals(link.toString(), bean.schemeUrl)
        // The link's /common/ route names the screen's /function/ route.
        assertEquals("/function/home/EffectPictureVideoActivity", bean.routePath)
        assertEquals("jpush", bean.pushChannel)
        assertEquals("2", bean.pushValue)
        assertEquals("cover.jpg", bean.pushExtraParam)
        assertNull(bean.goodsId)
    }

    @Test
    fun aTaskPush_reachesTaskManager_whichResumesTheFaceSwapBeingMade() {
        // The current task is task-7 in make state 2; each push below is compared against it.
        AppSettings.currentReloadingTaskBean = ChangeFaceTaskBean("task-7", 30)
        AppSettings.currentReloadingMakeState = 2
        val receiver = JPushCustomMessageReceiver()

        receiver.onMessage(app, CustomMessage().apply { extra = "{\"task_id\":\"task-9\"}" })
        // A push for a different task starts nothing.
        assertNull(shadowOf(app).nextStartedService)

        receiver.onMessage(app, CustomMessage().apply { extra = "{\"task_id\":\"task-7\"}" })
        // A matching id in state 2 starts the making service, checked here by its full class name.
        assertEquals("com.elvivan.module.common.service.ReloadingVideoMakingService",
            shadowOf(app).nextStartedService.component?.className)

        // A finished task needs no query; a push without a task is ignored.
        AppSettings.currentReloadingMakeState = 3
        receiver.onMessage(app, CustomMessage().apply { extra = "{\"task_id\":\"task-7\"}" })
        receiver.onMessage(app, CustomMessage().apply { extra = "not json" })
        assertNull(shadowOf(app).nextStartedService)
    }
}
