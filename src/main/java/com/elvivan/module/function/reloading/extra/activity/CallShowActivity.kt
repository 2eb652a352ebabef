/*
 * Shows a horizontal strip of special items above a tabbed pager of list fragments, both filled by
 * the presenter through the SpecialTabContract.View2 callbacks. onResume asks the presenter to
 * load each part only while that part is still empty. showTabList then builds one fragment per tab
 * and binds the tab layout to the ViewPager2. A lazily built popup mirrors the same tab list and
 * switches tabs through the tab layout. Tapping a special item opens a detail route with that bean
 * in a bundle.
 */
package com.elvivan.module.function.reloading.extra.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.bean.ReloadingTabBean
import com.elvivan.module.function.databinding.ActivityCallShowBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialAdapter
import com.elvivan.module.function.widget.dialog.MoreTabSelectXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import app.aspect2.SingleClick
import presenter.CallShowPresenter
import app.ext.loadImage
import app.ext.navigateActivityToFragment
import app.ext.navigateFromActivity
import app.feature.contract.SpecialTabContract
import app.util.ToastUtil
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.frame.decoration.SpacesItemDecoration
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/function/reloading/extra/CallShowActivity")
class CallShowActivity : Hilt_CallShowActivity<ActivityCallShowBinding, SpecialTabContract.View2, CallShowPresenter>(), SpecialTabContract.View2 {

    @Inject
    lateinit var mReloadingSpecialAdapter: ReloadingSpecialAdapter

    /**
     * Built on first use, so it copies whatever tabs the tab layout holds at that moment; choosing
     * a tab in the popup jumps there without smooth scrolling.
     */
    private val tabPopup by lazy {
        MoreTabSelectXPopup(this).apply {
            setTabData(mBinding.tabLayout.tabList)
            setOnTabSelectedChangedListener {
                mBinding.tabLayout.setCurrentTab(it, false)
            }
        }
    }

    /**
     * Inverts whatever the base class reports, so this screen uses its own status bar view
     * instead.
     */
    override fun hasTitleBar() = !super.hasTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshots and screen recording are blocked unless either recording setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, mBinding.statusBar)
        // Passing false to statusBarDarkFont gives light status bar icons over the background
        // image.
        ImmersionBar.with(this, false).apply { statusBarDarkFont(false); init() }
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when nothing is shown, so a load that returned an empty list is retried on
        // the next resume.
        if (mReloadingSpecialAdapter.data.isEmpty()) {
            presenter.loadSpecialList()
        }
        if (mBinding.tabLayout.tabCount == 0) {
            presenter.loadTabList()
        }
    }

    /**
     * Closes the activity directly; the page_finish button also routes through here.
     */
    override fun onBackPressed() {
        finish()
    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> {
                onBackPressed()
            }
            R.id.tab_more -> {
                showMoreTabDialog()
            }
        }
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // The adapter can yield null for a position, so the user sees a toast instead of a detail
        // page.
        if (reloadingSpecialBean == null) {
            ToastUtil.show("数据异常，请稍后再试")
            return
        }
        navigateFromActivity(
            "/function/reloading/CallShowSpecialDetailsActivity",
            bundleOf("bean" to reloadingSpecialBean)
        )
    }

    override fun showSpecialList(reloadingSpecialBeanList: List<ReloadingSpecialBean>) {
        // An empty list hides the strip entirely.
        mBinding.recyclerView.visibility = if (reloadingSpecialBeanList.isEmpty()) View.GONE else View.VISIBLE
        mReloadingSpecialAdapter.setList(reloadingSpecialBeanList)
    }

    override fun showTabList(reloadingTabBeanList: List<ReloadingTabBean>) {
        // The more button appears only with five or more tabs: four tabs hide it, five show it.
        mBinding.tabMore.visibility = if (reloadingTabBeanList.isEmpty() || reloadingTabBeanList.size <= 4) View.GONE else View.VISIBLE
        setupTabs(reloadingTabBeanList)
    }

    private fun setupTabs(list: List<ReloadingTabBean>) {
        val fragments: MutableList<Fragment> = mutableListOf()
        // Fragments are added in list order, which must match the list given to setViewPager below
        // so each tab maps to its page.
        list.forEach {
            // Tab id -1 opens the recommend list
            if (it.id == -1L) {
                fragments.add(navigateActivityToFragment(
                    "/function/reloading/extra/CallShowRecommendListFragment",
                    bundleOf("tabType" to 7)
                ))
            } else {
                // Tab id -2 always uses tab type 7
                val tabType = if (it.id == -2L) 7 else it.type
                fragments.add(navigateActivityToFragment(
                    "/function/reloading/extra/CallShowListFragment",
                    bundleOf("tabType" to tabType, "tabId" to it.id)
                ))
            }
        }
        InnerPagerState2Adapter(this).apply {
            setFragments(fragments)
        }.let {
            mBinding.viewPager2.adapter = it
            // Every page is kept alive offscreen; coerceAtLeast(1) keeps the value valid for
            // ViewPager2 when there are no tabs.
            mBinding.viewPager2.offscreenPageLimit = it.itemCount.coerceAtLeast(1)
        }
        mBinding.tabLayout.setViewPager(mBinding.viewPager2, list.toMutableList())
    }

    private fun showMoreTabDialog() {
        // Syncs the popup's highlighted tab with the current one before showing it.
        tabPopup.setSelectedTab(mBinding.tabLayout.currentTab)
        XPopup.Builder(this)
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .atView(mBinding.tabLayout)
            .asCustom(tabPopup)
            .show()
    }

    private fun initView() {
        mBinding.run {
            callShowBg.loadImage(R.mipmap.ic_tab_call_show_bg)
            setClickListeners(pageFinish, tabMore)
            // Maps the tapped position to its bean, which may be null.
            mReloadingSpecialAdapter.setOnItemClickListener { _, _, position -> startSpecialDetailsActivity(mReloadingSpecialAdapter.getItem(position)) }
            recyclerView.run {
                layoutManager = LinearLayoutManager(this@CallShowActivity, RecyclerView.HORIZONTAL, false)
                adapter = mReloadingSpecialAdapter
                // Adds transparent dp_12 spacing around each item in the horizontal strip.
                addItemDecoration(SpacesItemDecoration(this@CallShowActivity, 0).apply {
                    setSpace(
                        R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_12
                    )
                })
            }
        }
    }
}
