package com.elvivan.module.function.reloading.face.fragment

import util.ToastUtil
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
import ext.navigateFromFragment
import ext.navigateToFragment
import ext.resolveColorFromFragment
import ext.setGone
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
    BaseInnerMVPViewPagerFragment<FragmentChangePhotoFaceBinding, HomeContractFile.HomeCallbackFile, ChangePhotoFacePresenter>(),
    HomeContractFile.HomeCallbackFile {

    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter

    private lateinit var mBannerViewPager: BannerViewPager<HotSearchBean>
    private var tabMorePopup: MoreTabSelectXPopup? = null
    private var tabList: MutableList<ReloadingTabBean>? = null
    private var pendingTabId = 0L

    @SingleClick
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tab_more) {
            showMoreTabPopup()
        } else if (id == R.id.collection_more) {
            // Passes the full current specials list, not just the items visible in the horizontal
            // row.
            navigateFromFragment(
                this, "/function/reloading/ReloadingSpecialListActivity", bundleOf(
                    "beanList" to mReloadingSpecialAdapter.data
                )
            )
        } else if (id == R.id.search_view) {
            navigateFromFragment(this, "/function/reloading/face/ReloadingSearchActivity")
        }
    }

    override fun initViews() {
        mBinding.searchIcon.imageTintList = ColorStateList.valueOf(
            resolveColorFromFragment(com.elvivan.module.skin.R.color.c_reloading_search_icon_color)
        )
        setOnClickListener(mBinding.tabMore, mBinding.collectionMore, mBinding.searchView)

        mBannerViewPager = mBinding.root.findViewById(R.id.banner_view_pager)
        mBannerViewPager.llli1iIl1I1II1(true)
            .iiI1Ii1I1IllIi(true)
            .i1i1i1I1llli1l1(1)
            .iIii1Il11i(false)
            .lil1Ii11llllii(2000)
            .il1l1IliilIlI(1000)
            .l11llI11l1liIIII(8)
            .Iiil1i1IiI(0)
            .ll1iili1llllI(0)
            .setLifecycleRegistry(lifecycle)
            .setAdapter(HotSearchBannerAdapter()).IIIilI11l11ilIi()

        mReloadingSpecialAdapter.il11I1I1II { _, _, position ->
            startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(position))
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mReloadingSpecialAdapter
            addItemDecoration(
                SpacesItemDecoration(requireContext(), 0).apply {
                    setSpaces(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12
                    )
                }
            )
        }
        // Tabs are not requested here. They come from ensureDataLoaded.
        presenter.loadHotSearch()
        presenter.loadSpecials()
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // getItem can return null, so a missing item shows a toast instead of navigating.
        if (reloadingSpecialBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        navigateFromFragment(
            this,
            "/function/reloading/ReloadingSpecialDetailsActivity",
            bundleOf(
                "specialId" to reloadingSpecialBean.id
            )
        )
    }


    /**
     * The "more" button appears only when there are more than 4 tabs. The pending-tab scroll is
     * retried here because a request may have arrived before this list.
     */
    override fun onSlidingTabsLoaded(slidingTabBeanList: MutableList<ReloadingTabBean>) {
        tabList = slidingTabBeanList
        mBinding.tabMore.setGone(
            slidingTabBeanList.isEmpty()
                    || slidingTabBeanList.size <= 4
        )

        setupTabs(slidingTabBeanList)
        scheduleScrollToPendingTab()
    }

    private fun setupTabs(list: MutableList<ReloadingTabBean>) {
        val fragments = mutableListOf<Fragment>()
        list.forEach { item ->
            val fragment =
                if (item.id == -1L) {
                    navigateToFragment(
                        "/function/reloading/ReloadingRecommendListFragment", bundleOf(
                            "tabType" to 3
                        )
                    )
                } else {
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
        val adapter = InnerPagerState2Adapter(this)
        adapter.setFragments(fragments)
        mBinding.viewPager2.apply {
            this.adapter = adapter
            // Keeps every tab page alive. With 6 tabs the limit is 6, so switching tabs never
            // recreates a page.
            offscreenPageLimit = adapter.itemCount
        }
        mBinding.slidingTabLayout.apply {
            setTextSelectColorRange(
                com.elvivan.module.skin.R.color.c_tab_select_text_start_color,
                com.elvivan.module.skin.R.color.c_tab_select_text_end_color
            )
            setTextUnSelectColor(com.elvivan.module.skin.R.color.c_tab_unselect_text_color)
            setupWithViewPager(mBinding.viewPager2, list.toMutableList())
        }
    }

    override fun showReloadingSpecials(reloadingSpecialBeanList: MutableList<ReloadingSpecialBean>) {
        // Hides the whole specials section, header included, when the list is empty.
        mBinding.specialsContainer.visibility =
            if (reloadingSpecialBeanList.isEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.IlI1l1lI11I(reloadingSpecialBeanList)
    }

    override fun showHotSearch(hotSearchList: MutableList<HotSearchBean>) {
        mBannerViewPager.IilIli1111i(hotSearchList)
    }

    /**
     * The popup is built once and keeps the tab list it was given. Only the selected tab is
     * refreshed on each show.
     */
    private fun showMoreTabPopup() {
        if (tabMorePopup == null) {
            tabMorePopup = MoreTabSelectXPopup(requireActivity()).apply {
                setTabData(mBinding.slidingTabLayout.tabList)
                setOnTabSelectedChangedListener { position ->
                    mBinding.slidingTabLayout.setCurrentTab(position, false)
                }
            }
        }
        tabMorePopup!!.selectedTab = mBinding.slidingTabLayout.currentTab
        XPopup.Builder(requireActivity())
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .iiIii1liII1II(mBinding.slidingTabLayout)
            .asCustom(tabMorePopup).lIlllIi1Il1il1lI()
    }

    /**
     * Inverts the base class setting for this fragment.
     */
    override fun isPageSwipeEnabled() = super.isPageSwipeEnabled().not()

    /**
     * Reloads only what is still empty: specials when the adapter has no data, tabs when the tab
     * layout has none. Hot search is requested only from initViews.
     */
    override fun ensureDataLoaded() {
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            presenter.loadSpecials()
        }
        if (mBinding.slidingTabLayout.tabCount == 0) {
            presenter.loadTabs()
        }
    }

    /**
     * Event code 2 carries the id of the tab to open. Any other payload type is ignored.
     */
    override fun stickyMessageEventBusMain(messageEvent: EventBusMessageEvent) {
        if (messageEvent.eventCode == 2 && messageEvent.data is Long) {
            pendingTabId = messageEvent.data as Long
            scheduleScrollToPendingTab()
        }
    }

    /**
     * Runs from both the sticky event and the tab load, whichever comes last. The 200 ms delay
     * puts the switch after setupTabs has attached the pager and tab layout.
     */
    private fun scheduleScrollToPendingTab() {
        Handler(Looper.getMainLooper()).postDelayed({ scrollToPendingTab() }, 200L)
    }

    /**
     * Does nothing while no tab is requested (0) or tabs are not loaded yet. pendingTabId is
     * cleared only after a match, so a request that arrives before the tabs still applies once
     * onSlidingTabsLoaded schedules another attempt.
     */
    private fun scrollToPendingTab() {
        if (pendingTabId == 0L || tabList.isNullOrEmpty()) {
            return
        }
        val idx = tabList!!.indexOfFirst { it.id == pendingTabId }
        if (idx == -1) {
            return
        }
        mBinding.slidingTabLayout.currentTab = idx
        pendingTabId = 0L
    }
}
