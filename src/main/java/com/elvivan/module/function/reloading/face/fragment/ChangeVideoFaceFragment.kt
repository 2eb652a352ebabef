/*
 * Runs the video face-change screen, which has a vertically auto-scrolling hot-search banner, a
 * horizontal strip of special collections and a tab layout over a ViewPager2 with one child
 * fragment per tab. onFirstVisible wires the views and asks the presenter for data, and onVisible
 * later asks again only for the parts that are still empty. The presenter's callbacks fill the
 * banner, the specials list and the tabs. A sticky event can ask for a tab by id. Both that event
 * and a tab load schedule the same delayed check, so the switch happens once the id and a tab list
 * holding it are both present.
 */
package com.elvivan.module.function.reloading.face.fragment

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.elvivan.module.function.databinding.FragmentChangeVideoFaceBinding
import com.elvivan.module.function.reloading.common.adapter.HotSearchBannerAdapter
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.function.widget.dialog.MoreTabSelectXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.zhpan.bannerview.BannerViewPager
import app.home.contract.HomeContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromFragment
import app.ext.navigateToFragment
import app.ext.resolveColorFromFragment
import app.ext.setGone
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.frame.decoration.SpacesItemDecoration
import presenter.ChangeVideoFacePresenter
import app.util.ToastUtil

@Route(path = "/function/reloading/face/ChangeVideoFaceFragment")
@AndroidEntryPoint
class ChangeVideoFaceFragment :
    Hilt_ChangeVideoFaceFragment<FragmentChangeVideoFaceBinding, HomeContract.HomeCallback, ChangeVideoFacePresenter>(),
    HomeContract.HomeCallback {

    /**
     * Tab id waiting to be selected; 0 means nothing is pending. It is cleared only after a
     * successful switch, so an id that arrives before the tabs stays until a later load contains
     * it.
     */
    private var pendingTabId: Long = 0L
    /**
     * Last tab list from onTabsLoaded, kept in the same order given to the tab layout, so an index
     * here is also the tab and page index.
     */
    private var tabList: List<ReloadingTabBean>? = null
    /**
     * Built on first use and then reused; its tab data is read from the tab layout only when it is
     * created.
     */
    private var moreTabPopup: MoreTabSelectXPopup? = null
    private lateinit var mBannerViewPager: BannerViewPager<HotSearchBean>

    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter

    override fun onVisible() {
        // Requests only what is still missing: specials when the adapter is empty, and tabs when
        // the tab layout has none.
        if (mReloadingSpecialAdapter.data.isEmpty()) presenter.requestSpecialList()
        if (mBinding.slidingTabLayout.tabCount == 0) presenter.requestTabList()
    }

    /**
     * Returns the opposite of the base class default, so this screen's event subscription setting
     * is the inverse of its parent's.
     */
    override fun useEventBus(): Boolean = !super.useEventBus()

    override fun onTabsLoaded(slidingTabBeanList: List<ReloadingTabBean>) {
        tabList = slidingTabBeanList
        // The "more" button is only needed when there are more than four tabs
        mBinding.tabMore.setGone(slidingTabBeanList.isEmpty() || slidingTabBeanList.size <= 4)
        setupTabs(slidingTabBeanList)
        scheduleSelectPendingTab()
    }

    override fun onFirstVisible() {
        mBinding.searchIcon.imageTintList =
            ColorStateList.valueOf(
                resolveColorFromFragment(
                    com.elvivan.module.skin.R.color.c_reloading_search_icon_color,
                ),
            )
        setOnClickListenersForViews(
            mBinding.tabMore,
            mBinding.collectionMore,
            mBinding.searchView,
        )
        // Throws if the layout has no banner_view_pager. It must run before onHotSearchLoaded,
        // which reads this lateinit field.
        mBannerViewPager = mBinding.root.findViewById<BannerViewPager<HotSearchBean>>(R.id.banner_view_pager)!!
        // Vertical banner that loops and auto-plays every 2000 ms with a 1000 ms scroll. Swiping
        // is off, the indicator is hidden and there is no reveal or corner rounding.
        mBannerViewPager
            .setAutoPlay(true)
            .setCanLoop(true)
            .setOrientation(1)
            .setUserInputEnabled(false)
            .setInterval(2000)
            .setScrollDuration(1000)
            .setIndicatorVisibility(8)
            .setRevealWidth(0)
            .setRoundCorner(0)
            .setLifecycleRegistry(lifecycle)
            .setAdapter(HotSearchBannerAdapter())
            .create()
        // The item is passed as nullable; startSpecialDetailsActivity shows a toast instead of
        // navigating when it is null.
        mReloadingSpecialAdapter.setOnItemClickListener { _, _, i -> startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(i)) }
        with(mBinding.collectionRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mReloadingSpecialAdapter
            // Transparent 12dp spacing between the horizontal special cards.
            addItemDecoration(
                SpacesItemDecoration(
                    requireContext(),
                    0,
                ).apply {
                    setSpace(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                    )
                },
            )
        }
        // Requests the initial data; results come back through the callbacks such as
        // onHotSearchLoaded and onSpecialLoaded.
        presenter.requestPageData()
        presenter.requestSpecialList()
    }

    override fun onHotSearchLoaded(hotSearchList: List<HotSearchBean>) {
        mBannerViewPager.refreshData(hotSearchList)
    }

    override fun onSpecialLoaded(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        // Hides the whole collection section, header included, when there are no specials.
        mBinding.collectionLayout.visibility = if (reloadingSpecialBeanList.isEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.setList(reloadingSpecialBeanList)
    }

    override fun stickyMessageEventBusMain(messageEvent: EventBusMessageEvent) {
        // Only event code 1 with a Long payload is treated as a tab request; anything else is
        // ignored.
        if (messageEvent.eventCode == 1) {
            val data = messageEvent.data
            if (data is Long) {
                pendingTabId = data
                scheduleSelectPendingTab()
            }
        }
    }

    /**
     * Builds one page per tab in list order. Id -1 gets the recommend fragment with tabType 1.
     * Every other tab gets the list fragment with reloadingType 1, its id as tabId, and tabType 1
     * for id -2 or its own type otherwise (id 7, type 3 gives tabType 3, tabId 7).
     */
    private fun setupTabs(list: List<ReloadingTabBean>) {
        val fragmentList = mutableListOf<Fragment>()
        list.forEach {
            if (it.id == -1L) {
                fragmentList.add(
                    navigateToFragment(
                        "/function/reloading/ReloadingRecommendListFragment",
                        bundleOf("tabType" to 1),
                    ),
                )
            } else {
                fragmentList.add(
                    navigateToFragment(
                        "/function/reloading/ReloadingListFragment",
                        bundleOf(
                            "reloadingType" to 1,
                            "tabType" to if (it.id == -2L) 1 else it.type,
                            "tabId" to it.id,
                        ),
                    ),
                )
            }
        }
        mBinding.viewPager2.apply {
            adapter = InnerPagerState2Adapter(this@ChangeVideoFaceFragment).apply {
                setFragments(fragmentList)
            }.also {
                // Keeps every page alive. coerceAtLeast(1) matters for an empty list, because
                // ViewPager2 rejects an offscreen limit of 0.
                offscreenPageLimit = it.itemCount.coerceAtLeast(1)
            }
        }
        mBinding.slidingTabLayout.apply {
            setTextSelectGradientColor(
                com.elvivan.module.skin.R.color.c_tab_select_text_start_color,
                com.elvivan.module.skin.R.color.c_tab_select_text_end_color,
            )
            setTextUnSelectColor(com.elvivan.module.skin.R.color.c_tab_unselect_text_color)
            // Passing the same list keeps tab positions aligned with page positions and with
            // tabList.
            setViewPager(mBinding.viewPager2, list.toMutableList())
        }
    }

    private fun showMoreTabPopup() {
        if (moreTabPopup == null) {
            moreTabPopup = MoreTabSelectXPopup(requireActivity()).apply {
                setTabData(mBinding.slidingTabLayout.tabList)
                setOnTabSelectedChangedListener {
                    mBinding.slidingTabLayout.setCurrentTab(it, false)
                }
            }
        }
        // Marks the current tab each time the popup opens; choosing a tab switches to it without a
        // smooth scroll.
        moreTabPopup?.apply {
            setSelectedTab(mBinding.slidingTabLayout.currentTab)
            XPopup.Builder(requireActivity()).popupPosition(PopupPosition.Bottom)
                .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
                .atView(mBinding.slidingTabLayout)
                .asCustom(this)
                .show()
        }
    }

    private fun scheduleSelectPendingTab() {
        // Runs 200 ms later on the main thread. A tab load and a sticky event each call this, so
        // whichever comes last finds both the id and the list.
        Handler(Looper.getMainLooper()).postDelayed({
            selectPendingTab(this)
        }, 200)
    }

    // Switches to the tab requested by a sticky event once the tab list is available
    private fun selectPendingTab(owner: ChangeVideoFaceFragment) {
        // For example, with pendingTabId 12 and tab ids [-1, -2, 12], index 2 is selected and the
        // pending id is cleared. With no list or no match it returns and keeps the id.
        if (owner.pendingTabId == 0L) return
        val currentTabList = owner.tabList
        if (currentTabList.isNullOrEmpty()) return
        val tabIndex = currentTabList.indexOfFirst { tab -> tab.id == owner.pendingTabId }
        if (tabIndex == -1) return
        owner.mBinding.slidingTabLayout.currentTab = tabIndex
        owner.pendingTabId = 0L
    }

    @SingleClick
        override fun onClick(v: View) {
        when(v.id) {
            R.id.tab_more -> showMoreTabPopup()
            R.id.collection_more -> {
                navigateFromFragment(
                    "/function/reloading/ReloadingSpecialListActivity",
                    bundleOf("beanList" to mReloadingSpecialAdapter.data),
                )
            }

            R.id.search_view -> {
                navigateFromFragment("/function/reloading/face/ReloadingSearchActivity")
            }
        }
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A missing item shows an error toast and opens nothing.
        if (reloadingSpecialBean == null) {
            ToastUtil.show("数据异常，请稍后再试")
            return
        }
        navigateFromFragment(
            "/function/reloading/ReloadingSpecialDetailsActivity",
            bundleOf(
                "specialId" to reloadingSpecialBean.id,
            ),
        )
    }
}
