/*
 * Checks, under Robolectric, the paging rule that the preload activity and fragment bases share,
 * using small subclasses of each. A SmartRefreshLayout subclass fires the refresh and load-more
 * listeners the base registered, and each screen records the page numbers its loadData receives.
 * Both tests run the same script: two load-mores, then a null page delivered through
 * handlePagingResult, then another load-more, then a refresh followed by a load-more. They assert
 * the recorded pages after each step.
 */
package me.charity.core.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.mvp.BasePresenter
import app.mvp.MvpView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.charity.core.base.activity.BasePreloadActivity
import me.charity.core.base.fragment.BasePreloadFragment
import me.charity.core.base.mvp.BasePagingBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The paging rule of BasePreloadActivity and BasePreloadFragment: a load-more while a page is in
 * flight is ignored, and a failed (null) page rolls the page number back so it is asked for again;
 * a refresh holds load-more back until page 1 arrives.
 * The presenters are set by hand (no DI yet).
 */
@RunWith(RobolectricTestRunner::class)
class PreloadPagingTest {

    /**
     * Empty view and presenter types that only fill the bases' generic parameters.
     */
    interface ListView : MvpView

    class ListPresenter : BasePresenter<ListView>()

    /** Exposes the load-more the base registers, as a pull-up would call it. */
    class LoadMoreLayout(context: Context) : SmartRefreshLayout(context) {
        /**
         * Calls the listener the base registered directly, with no gesture or animation of the
         * layout, so the base's handling runs before the call returns.
         */
        fun loadMore() = mLoadMoreListener.onLoadMore(this)
        fun refresh() = mRefreshListener.onRefresh(this)
    }

    /**
     * Built in code rather than from XML. The root is the refresh layout with the RecyclerView as
     * its only child, and the screens reach both through mBinding.
     */
    class ListBinding(val refresh: LoadMoreLayout, val list: RecyclerView) : ViewBinding {
        override fun getRoot() = refresh

        companion object {
            @JvmStatic
            fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)

            /**
             * The same two static inflate signatures a generated view binding has; parent and
             * attach are ignored, so the root is never added to a parent here.
             */
            @JvmStatic
            fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListBinding {
                val list = RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }
                return ListBinding(LoadMoreLayout(inflater.context).apply { addView(list) }, list)
            }
        }
    }

    /**
     * convert binds nothing, since the tests look only at requested pages, never at rows.
     */
    class TextAdapter : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: String) {}
    }

    class ListActivity : BasePreloadActivity<ListBinding, ListView, ListPresenter, String>(), ListView {
        /**
         * Pages passed to loadData, in call order, which the tests compare with expected lists.
         */
        val requested = mutableListOf<Int>()
        private val adapter = TextAdapter()
        override fun getRecyclerView() = mBinding.list
        override fun getRefreshLayout() = mBinding.refresh
        override fun getAdapter() = adapter
        override fun loadData(page: Int) {
            requested += page
        }

        /**
         * Exposes the protected handlePagingResult so a test can play a finished request; null
         * stands for a failed page.
         */
        fun deliver(bean: BasePagingBean<String>?) = handlePagingResult(bean)
    }

    class ListFragment : BasePreloadFragment<ListBinding, ListView, ListPresenter, String>(), ListView {
        val requested = mutableListOf<Int>()
        private val adapter = TextAdapter()
        override fun getRecyclerView() = mBinding.list
        override fun getRefreshLayout() = mBinding.refresh
        override fun getAdapter() = adapter
        override fun loadData(page: Int) {
            requested += page
        }

        fun deliver(bean: BasePagingBean<String>?) = handlePagingResult(bean)
    }

    @Before
    fun initRouter() {
        // Runs before each test builds its screen, so ARouter is initialised on the Robolectric
        // application first.
        ARouter.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun activity_ignoresLoadMoreInFlight_andRollsBackANullPage() {
        val controller = Robolectric.buildActivity(ListActivity::class.java)
        // The presenter is assigned before setup drives the lifecycle, since nothing injects it.
        val activity = controller.get().apply { presenter = ListPresenter() }
        controller.setup()
        val layout = activity.getRefreshLayout() as LoadMoreLayout

        // The first load-more asks for page 2, so setup itself records no request. The second
        // load-more comes while page 2 is in flight and adds nothing.
        layout.loadMore()
        layout.loadMore()
        assertEquals(listOf(2), activity.requested)

        // A null result rolls the page back from 2 to 1, so the next load-more asks for page 2
        // again.
        activity.deliver(null)
        assertEquals(1, activity.page)
        layout.loadMore()
        assertEquals(listOf(2, 2), activity.requested)

        // After that request fails too, the refresh asks for page 1. The load-more after it is
        // held back because page 1 has not arrived, which leaves the list at 2, 2, 1.
        activity.deliver(null)
        layout.refresh()
        layout.loadMore()
        assertEquals(listOf(2, 2, 1), activity.requested)
    }

    @Test
    fun fragment_ignoresLoadMoreInFlight_andRollsBackANullPage() {
        // The fragment needs a running host. commitNow attaches it synchronously, so its view and
        // listeners exist before getRefreshLayout is read.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ListFragment().apply { presenter = ListPresenter() }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val layout = fragment.getRefreshLayout() as LoadMoreLayout

        // Same script and expectations as the activity test.
        layout.loadMore()
        layout.loadMore()
        assertEquals(listOf(2), fragment.requested)

        fragment.deliver(null)
        assertEquals(1, fragment.page)
        layout.loadMore()
        assertEquals(listOf(2, 2), fragment.requested)

        fragment.deliver(null)
        layout.refresh()
        layout.loadMore()
        assertEquals(listOf(2, 2, 1), fragment.requested)
    }
}
