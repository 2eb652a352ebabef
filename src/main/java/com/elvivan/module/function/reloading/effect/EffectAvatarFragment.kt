/*
 * Builds a screen with a looping hot-search banner, a horizontal list of specials and a tab strip
 * linked to a ViewPager2 of list pages. The presenter fetches each section, and the callbacks fill
 * in the matching views. A tab id can arrive through a sticky event before the tabs exist. It is
 * held in pendingTabId and applied by a delayed scroll once tabs are present, retried on each
 * onTabLoaded, onVisible and event. onFirstVisible must run before onHotSearchLoaded, because it
 * initialises the lateinit banner.
 */
package com.elvivan.module.function.reloading.effect

import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.elvivan.module.function.databinding.FragmentEffectAvatarBinding
import com.elvivan.module.function.reloading.common.adapter.HotSearchBannerAdapter
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.function.widget.dialog.MoreTabSelectXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.zhpan.bannerview.BannerViewPager
import app.home.callback.HomeDataCallbacks.ReloadingCallback
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromFragment
import app.ext.navigateToFragment
import app.ext.resolveColorFromFragment
import app.ext.setGone
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.frame.decoration.SpacesItemDecoration
import presenter.ReloadingPresenter
import app.util.ToastUtil

@AndroidEntryPoint
@Route(path = "/function/reloading/effect/EffectAvatarFragment")
class EffectAvatarFragment : Hilt_EffectAvatarFragment<FragmentEffectAvatarBinding, ReloadingCallback, ReloadingPresenter>(),
    ReloadingCallback {

    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter

    private var pendingTabId: Long = 0
    private var tabBeans: List<ReloadingTabBean>? = null
    private var moreTabPopup: MoreTabSelectXPopup? = null
    private lateinit var mBannerViewPager: BannerViewPager<HotSearchBean>

    override fun useEventBus(): Boolean {
        return !super.useEventBus()
    }

    override fun onVisible() {
        // Each time the screen becomes visible, the specials are reloaded only if the adapter is
        // still empty. Tabs are requested only while the strip has none; otherwise a pending tab
        // id can be applied directly.
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            presenter.loadSpecialList()
        }
        if (mBinding.slidingTab.tabCount == 0) {
            presenter.loadTabs()
        } else {
            scheduleScrollToPendingTab()
        }
    }

    override fun onFirstVisible() {
        mBinding.searchIcon.imageTintList = ColorStateList.valueOf(
            resolveColorFromFragment(com.elvivan.module.skin.R.color.c_reloading_search_icon_color)
        )
        setOnClickListenersForViews(mBinding.tabMore, mBinding.collectionMore, mBinding.searchView)
        mBannerViewPager = mBinding.root.findViewById<BannerViewPager<HotSearchBean>>(R.id.banner_view_pager)!!
        // The banner auto-plays and loops, moving every 2000 ms with a 1000 ms scroll, and ignores
        // swipes. Its lifecycle is tied to the fragment so playback follows it.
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
            .setAdapter(HotSearchBannerAdapter())
            .create()

        // getItem can yield null for a stale position; startSpecialDetailsActivity handles that
        // case.
        mReloadingSpecialAdapter.setOnItemClickListener { _, _, position ->
            startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(position))
        }
        mBinding.specialRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.specialRecyclerView.adapter = mReloadingSpecialAdapter
        mBinding.specialRecyclerView.addItemDecoration(SpacesItemDecoration(requireContext(), 0).apply {
            setSpace(
                R.color.transparent,
                me.charity.core.R.dimen.dp_12,
                me.charity.core.R.dimen.dp_12,
                me.charity.core.R.dimen.dp_12
            )
        })

        presenter.loadHotSearch()
        presenter.loadSpecialList()
    }

    override fun onHotSearchLoaded(hotSearchList: List<HotSearchBean>) {
        // Replaces the banner's items with the fetched list.
        mBannerViewPager.refreshData(hotSearchList)
    }

    override fun onTabLoaded(slidingTabBeanList: List<ReloadingTabBean>) {
        tabBeans = slidingTabBeanList
        // The "more" button shows only when there are more than four tabs. For example, 5 tabs
        // show it, while 4 or 0 tabs hide it.
        val isMoreTabViewVisibility = !(slidingTabBeanList.isEmpty() || slidingTabBeanList.size <= 4)
        mBinding.tabMore.setGone(!isMoreTabViewVisibility)
        setupTabs(slidingTabBeanList)
        // A tab id received before the tabs loaded is applied now.
        scheduleScrollToPendingTab()
    }

    override fun onSpecialLoaded(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        // The whole specials section is hidden when the list is empty.
        mBinding.specialSectionView.visibility = if (reloadingSpecialBeanList.isEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.setList(reloadingSpecialBeanList)
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tab_more -> showMoreTabPopup()
            // Passes the adapter's current list under "beanList", so the target screen receives
            // whatever is loaded at click time.
            R.id.collection_more -> navigateFromFragment(
                "/function/reloading/ReloadingSpecialListActivity", bundleOf("beanList" to mReloadingSpecialAdapter.data)
            )

            R.id.search_view -> navigateFromFragment("/function/reloading/face/ReloadingSearchActivity")
        }
    }

    override fun stickyMessageEventBusMain(messageEvent: EventBusMessageEvent) {
        // Only event code 3 carrying a Long is used, as a tab id to select. If tabs are not loaded
        // yet, the id stays pending until a later retry finds it.
        if (messageEvent.eventCode == 3 && messageEvent.data is Long) {
            pendingTabId = messageEvent.data as Long
            scheduleScrollToPendingTab()
        }
    }

    private fun showMoreTabPopup() {
        // The popup is built once and cached. Its tab data is set only at creation, so a later tab
        // reload does not refresh it.
        val popup = moreTabPopup ?: MoreTabSelectXPopup(requireActivity()).apply {
            setTabData(mBinding.slidingTab.tabList)
            setOnTabSelectedChangedListener { index ->
                mBinding.slidingTab.setCurrentTab(index, false)
            }
        }.also { moreTabPopup = it }
        // The highlighted entry is resynced with the strip on every show.
        popup.setSelectedTab(mBinding.slidingTab.currentTab)
        XPopup.Builder(requireActivity())
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(mBinding.slidingTab)
            .asCustom(moreTabPopup)
            .show()
    }

    private fun setupTabs(tabs: List<ReloadingTabBean>) {
        // One page fragment is built per tab, in the same order, so a tab's index equals its page
        // index.
        val fragments = arrayListOf<Fragment>()
        // Tab id -1 opens the recommend list; tab id -2 uses the avatar type as its tab type
        tabs.forEach {
            when (it.id) {
                -1L -> fragments.add(navigateToFragment("/function/reloading/ReloadingRecommendListFragment", bundleOf("tabType" to 4)))
                -2L -> fragments.add(
                    navigateToFragment(
                        "/function/reloading/ReloadingListFragment", bundleOf(
                            "reloadingType" to 4, "tabType" to 4, "tabId" to it.id
                        )
                    )
                )

                else -> fragments.add(
                    navigateToFragment(
                        "/function/reloading/ReloadingListFragment", bundleOf(
                            "reloadingType" to 4, "tabType" to it.type, "tabId" to it.id
                        )
                    )
                )
            }
        }
        // Setting offscreenPageLimit to the page count keeps every page alive. The floor of 1
        // matters because ViewPager2 rejects a value of 0, so an empty tab list would otherwise
        // throw.
        InnerPagerState2Adapter(this).apply {
            setFragments(fragments)
            mBinding.viewPager2.adapter = this
        }.also { mBinding.viewPager2.offscreenPageLimit = it.itemCount.coerceAtLeast(1) }
        mBinding.slidingTab.setIndicatorGradientColor(
            com.elvivan.module.skin.R.color.c_tab_select_text_start_color,
            com.elvivan.module.skin.R.color.c_tab_select_text_end_color
        )
        mBinding.slidingTab.setTextUnSelectColor(com.elvivan.module.skin.R.color.c_tab_unselect_text_color)
        // Links the strip to the pager with a mutable copy of the tab list.
        mBinding.slidingTab.setViewPager(mBinding.viewPager2, tabs.toMutableList())
    }

    private fun scheduleScrollToPendingTab() {
        // The scroll runs on the main thread 200 ms later. Each call posts a separate runnable,
        // and none is cancelled, so repeated calls each attempt the scroll.
        Handler(Looper.getMainLooper()).postDelayed({ scrollToPendingTab() }, 200)
    }

    private fun scrollToPendingTab() {
        // A pendingTabId of 0 means nothing is pending.
        if (pendingTabId == 0L || tabBeans.isNullOrEmpty()) return
        // For example, with tab ids [-1, 12, 30] and a pending id of 30, the position is 2.
        val position = tabBeans!!.indexOfFirst { bean -> bean.id == pendingTabId }
        // An id not present among the tabs stays pending for the next attempt.
        if (position == -1) return
        mBinding.slidingTab.currentTab = position
        // The id is cleared once applied, so later onVisible calls do not force the same tab
        // again.
        pendingTabId = 0
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A null item shows an error toast instead of navigating.
        if (reloadingSpecialBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        navigateFromFragment(
            "/function/reloading/ReloadingSpecialDetailsActivity", bundleOf("specialId" to reloadingSpecialBean.id)
        )
    }
}
