package com.elvivan.module.function.reloading

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.test.AppTest
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.face.ChangeFaceFragment
import com.elvivan.module.function.reloading.common.fragment.ReloadingRecommendListFragment
import com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The face-swap jobs through the app's own wiring: the face tab and its lists, search, specials,
 * the preview, the making screens and their results, against the backend replacement.
 */
class FaceSwapTest : AppTest() {

    /** Hosts a tab the way MainActivity does: an @AndroidEntryPoint-style activity (Hilt's component). */
    class HostActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
        private val components by lazy { ActivityComponentManager(this) }
        override fun componentManager() = components
        override fun generatedComponent(): Any = components.generatedComponent()
    }

    private fun openTab(route: String): Fragment {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val tab = ARouter.getInstance().build(route).navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idle()
        return tab
    }

    private inline fun <reified T : Fragment> Fragment.child(): T =
        waitUntilNotNull { childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }

    @Test
    fun faceTab_showsTheTemplatesOfTheBackend() {
        signIn("13900000001")
        val face = openTab("/app/face/ChangeFaceFragment") as ChangeFaceFragment

        val video = face.child<ChangeVideoFaceFragment>()
        waitUntil { video.mBinding.slidingTabLayout.tabCount == 3 }
        assertEquals(listOf("推荐", "热门", "唱歌"), video.mBinding.slidingTabLayout.tabList.map { it.getTabTitle() })
        waitUntil { video.mReloadingSpecialAdapter.data.size == 2 }

        val recommend = video.child<ReloadingRecommendListFragment>()
        waitUntil { recommend.mReloadingRecommendAdapter.data.isNotEmpty() }
        val titles = recommend.mReloadingRecommendAdapter.data.mapNotNull { it.reloadingBean?.title }
        assertEquals(listOf("海边奔跑", "古风舞蹈", "街头唱歌"), titles)
        assertTrue(recommend.mReloadingRecommendAdapter.data.any { it.reloadingSpecialBean?.name == "夏日精选" })
    }
}
