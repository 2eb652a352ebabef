/*
 * Builds a page with a vertically auto-scrolling hot-search banner, a horizontal row of specials,
 * and a tab strip bound to a ViewPager2 of list fragments. onFirstVisible wires the views and asks
 * the presenter for hot searches and specials, while onVisible requests tabs whenever the tab
 * strip is still empty. The presenter answers through onHotSearchLoaded, onSpecialLoaded and
 * onTabsLoaded. A target tab id can come from a sticky event before or after the tabs load, so it
 * waits in pendingTabId until a delayed scroll finds it in tabList.
 */
package com.elvivan.module.function.reloading.face.fragment

import app.util.ToastUtil
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.navigateFromFragment
import app.ext.navigateToFragment
import app.ext.resolveColorFromFragment
import app.ext.setGone
import app.home.contract.HomeContractFile
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.elvivan.module.function.databinding.FragmentChangePhotoFaceBinding
import com.elvivan.module.function.reloading.common.adapter.HotSearchBannerAdapter
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.function.widget.dialog.MoreTabSelectXPopup
import com.zhpan.bannerview.BannerViewPager
import app.aspect2.SingleClick
import mvp.ChangePhotoFacePresenter
import javax.inject.Inject
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.frame.decoration.SpacesItemDecoration

@Route(path = "/function/reloading/face/ChangePhotoFaceFragment")
@AndroidEntryPoint
class ChangePhotoFaceFragment :
    Hilt_ChangePhotoFaceFragment<FragmentChangePhotoFaceBinding, HomeContractFile.HomeCallbackFile, ChangePhotoFacePresenter>(),
    HomeContractFile.HomeCallbackFile {

    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter

    /**
     * Assigned only in onFirstVisible, and onHotSearchLoaded reads it, so hot-search results must
     * not arrive before onFirstVisible has run; the shown code calls loadHotSearch only from
     * there.
     */
    private lateinit var mBannerViewPager: BannerViewPager<HotSearchBean>
    /**
     * Created lazily on the first "more" click and reused after that; setTabData is called only
     * when it is created.
     */
    private var tabMorePopup: MoreTabSelectXPopup? = null
    /**
     * The list from the last onTabsLoaded call, used by scrollToPendingTab to turn a tab id into a
     * position.
     */
    private var tabList: List<ReloadingTabBean>? = null
    /**
     * Zero means no tab is waiting. It is set from an event with code 2 and cleared once the tab
     * is selected.
     */
    private var pendingTabId = 0L

    @SingleClick
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tab_more) {
            showMoreTabPopup()
        } else if (id == R.id.collection_more) {
            // Passes the adapter's current data list under "beanList", so the list screen shows
            // whatever specials are loaded at the time of the click.
            navigateFromFragment(
                "/function/reloading/ReloadingSpecialListActivity", bundleOf(
                    "beanList" to mReloadingSpecialAdapter.data
                )
            )
        } else if (id == R.id.search_view) {
            navigateFromFragment("/function/reloading/face/ReloadingSearchActivity")
        }
    }

    override fun onFirstVisible() {
        mBinding.searchIcon.imageTintList = ColorStateList.valueOf(
            resolveColorFromFragment(com.elvivan.module.skin.R.color.c_reloading_search_icon_color)
        )
        setOnClickListenersForViews(mBinding.tabMore, mBinding.collectionMore, mBinding.searchView)

        // The !! throws if the layout has no banner_view_pager.
        mBannerViewPager = mBinding.root.findViewById<BannerViewPager<HotSearchBean>>(R.id.banner_view_pager)!!
        // The banner advances every 2000 ms with a 1000 ms scroll animation and loops, and
        // setUserInputEnabled(false) blocks user swipes.
        mBannerViewPager.setAutoPlay(true)
            .setCanLoop(true)
            .setOrientation(1)
            .setUserInputEnabled(false)
            .setInterval(2000)
            .setScrollDuration(1000)
            .setIndicatorVisibility(8)
            .setRevealWidth(0)
            .setRoundCorner(0)
            .setLifecycleRegistry(lifecycle)
            .setAdapter(HotSearchBannerAdapter()).create()

        // The item may be null; startSpecialDetailsActivity checks for that before navigating.
        mReloadingSpecialAdapter.setOnItemClickListener { _, _, position ->
            startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(position))
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mReloadingSpecialAdapter
            addItemDecoration(
                SpacesItemDecoration(requireContext(), 0).apply {
                    setSpace(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12
                    )
                }
            )
        }
        // Tabs are not requested here; onVisible loads them when the tab strip has no tabs.
        presenter.loadHotSearch()
        presenter.loadSpecials()
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // With no bean, shows a toast ("data error, please try again later") and does not
        // navigate.
        if (reloadingSpecialBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        navigateFromFragment(
            "/function/reloading/ReloadingSpecialDetailsActivity",
            bundleOf(
                "specialId" to reloadingSpecialBean.id
            )
        )
    }


    override fun onTabsLoaded(slidingTabBeanList: List<ReloadingTabBean>) {
        tabList = slidingTabBeanList
        // The "more" button is shown only when there are more than four tabs: five tabs show it,
        // four hide it.
        mBinding.tabMore.setGone(
            slidingTabBeanList.isEmpty()
                    || slidingTabBeanList.size <= 4
        )

        setupTabs(slidingTabBeanList)
        // Covers a tab id that arrived by event before the tabs existed.
        scheduleScrollToPendingTab()
    }

    private fun setupTabs(list: List<ReloadingTabBean>) {
        val fragments = mutableListOf<Fragment>()
        list.forEach { item ->
            val fragment =
                if (item.id == -1L) {
                    // Id -1 selects the recommend list, always with tabType 3.
                    navigateToFragment(
                        "/function/reloading/ReloadingRecommendListFragment", bundleOf(
                            "tabType" to 3
                        )
                    )
                } else {
                    // Id -2 also forces tabType 3. For example, id 7 with type 1 gives tabType 1
                    // and tabId 7.
                    val tabType =
                        if (item.id == -2L) 3 else item.type
                    navigateToFragment(
                        "/function/reloading/ReloadingListFragment", bundleOf(
                            "reloadingType" to 3,
                            "tabType" to tabType,
                            "tabId" to item.id
                        )
                    )
                }
            fragments.add(fragment)
        }
        // Constructed with this fragment, so the pages are built for this fragment.
        val adapter = InnerPagerState2Adapter(this)
        adapter.setFragments(fragments)
        mBinding.viewPager2.apply {
            this.adapter = adapter
            // Keeps every page alive off screen. coerceAtLeast(1) matters because ViewPager2
            // rejects a limit of 0, so an empty tab list gives a limit of 1.
            offscreenPageLimit = adapter.itemCount.coerceAtLeast(1)
        }
        mBinding.slidingTabLayout.apply {
            setTextSelectGradientColor(
                com.elvivan.module.skin.R.color.c_tab_select_text_start_color,
                com.elvivan.module.skin.R.color.c_tab_select_text_end_color
            )
            setTextUnSelectColor(com.elvivan.module.skin.R.color.c_tab_unselect_text_color)
            setViewPager(mBinding.viewPager2, list.toMutableList())
        }
    }

    override fun onSpecialLoaded(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        mBinding.specialsContainer.visibility =
            if (reloadingSpecialBeanList.isEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.setList(reloadingSpecialBeanList)
    }

    override fun onHotSearchLoaded(hotSearchList: List<HotSearchBean>) {
        mBannerViewPager.refreshData(hotSearchList)
    }

    private fun showMoreTabPopup() {
        if (tabMorePopup == null) {
            tabMorePopup = MoreTabSelectXPopup(requireActivity()).apply {
                setTabData(mBinding.slidingTabLayout.tabList)
                setOnTabSelectedChangedListener { position ->
                    mBinding.slidingTabLayout.setCurrentTab(position, false)
                }
            }
        }
        // The current tab is re-synced on every open, because the user may have changed tabs since
        // the last one.
        tabMorePopup!!.setSelectedTab(mBinding.slidingTabLayout.currentTab)
        XPopup.Builder(requireActivity())
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(mBinding.slidingTabLayout)
            .asCustom(tabMorePopup).show()
    }

    /**
     * Inverts the base class's setting. This fragment needs the bus so that
     * stickyMessageEventBusMain receives events.
     */
    override fun useEventBus() = super.useEventBus().not()

    override fun onVisible() {
        // Reloads each time the fragment becomes visible while the data is still empty, so a
        // failed or empty load is retried.
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            presenter.loadSpecials()
        }
        if (mBinding.slidingTabLayout.tabCount == 0) {
            presenter.loadTabs()
        }
    }

    override fun stickyMessageEventBusMain(messageEvent: EventBusMessageEvent) {
        // Only events with code 2 and a Long payload are handled as a tab id.
        if (messageEvent.eventCode == 2 && messageEvent.data is Long) {
            pendingTabId = messageEvent.data as Long
            scheduleScrollToPendingTab()
        }
    }

    private fun scheduleScrollToPendingTab() {
        // Delays the scroll by 200 ms on the main looper. Both onTabsLoaded and the event handler
        // schedule it, so a call that finds nothing to do just returns.
        Handler(Looper.getMainLooper()).postDelayed({ scrollToPendingTab() }, 200L)
    }

    private fun scrollToPendingTab() {
        // An early return leaves pendingTabId unchanged, so a later call after the tabs load can
        // still apply it.
        if (pendingTabId == 0L || tabList.isNullOrEmpty()) {
            return
        }
        val idx = tabList!!.indexOfFirst { it.id == pendingTabId }
        // An id that matches no tab stays pending.
        if (idx == -1) {
            return
        }
        mBinding.slidingTabLayout.currentTab = idx
        // Cleared so that a later tab reload or rescheduled call does not jump back to this tab.
        pendingTabId = 0L
    }
}
