/*
 * Builds a tab bar of hairstyle categories, each tab backed by one routed page in a ViewPager2. On
 * view creation the presenter loads the tabs, and onHairStyleTabsLoaded calls setupTabs, which
 * makes one page per tab from its id and mHairStyleBean and then assigns mInnerPagerState2Adapter.
 * applyHairStyleToTabs passes a chosen style to the activity and marks its id in every page. It
 * reads the lateinit adapter, so it throws if setupTabs has not run yet.
 */
package com.elvivan.module.norvivio.fragment

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ext.navigateToFragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.norvivio.activity.NorviVioEditActivity
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.bean.HairStyleTabBean
import com.elvivan.module.norvivio.databinding.FragmentHairStyleSelectorBinding
import app.norvivio.contract.HairStyleTabContract
import presenter.HairStylePresenter
import me.charity.core.adapter.InnerPagerState2Adapter

/**
 * 发型选择的fragment，嵌套的viewPager2+slidingTabLayout
 */
@Route(path = "/norvivio/HairStyleEditFragment")
@AndroidEntryPoint
class HairStyleSelectorFragment :
    Hilt_HairStyleSelectorFragment<FragmentHairStyleSelectorBinding, HairStyleTabContract.HairStyleTabView, HairStylePresenter>(),
    HairStyleTabContract.HairStyleTabView {

    /**
     * Filled by the ARouter injector and passed unchanged into every tab page built by setupTabs.
     */
    @Autowired(name = "hairStyleBean")
    @JvmField
    var mHairStyleBean: HairStyleBean? = null

    /**
     * 将选中的发型同步给activity和各个tab页
     */
    fun applyHairStyleToTabs(hairStyleBean: HairStyleBean) {
        // The host must be NorviVioEditActivity; the cast throws otherwise.
        val norviVioEditActivity = requireActivity() as NorviVioEditActivity
        norviVioEditActivity.onHairStyleSelected(hairStyleBean)
        mInnerPagerState2Adapter.let {
            for (i in 0 until it.itemCount) {
                // Every page is assumed to be a HairStyleSelectorListFragment; the cast throws
                // otherwise.
                val fragment = it.getFragment(i) as HairStyleSelectorListFragment
                fragment.getHairStyleSelectorAdapter().applyHairStyleId(hairStyleBean.id)
            }
        }
    }

    /**
     * 获取当前的发型
     */
    fun getHairStyleBean(): HairStyleBean? {
        // Returns the activity's mHairStyleBean, not this fragment's routed one.
        val norviVioEditActivity = requireActivity() as NorviVioEditActivity
        return norviVioEditActivity.mHairStyleBean
    }

    /**
     * 根据发型tabs绑定view和数据，tabs页再展示发型列表
     */
    lateinit var mInnerPagerState2Adapter: InnerPagerState2Adapter

    /**
     * 发型的大分类tabs
     */
    fun setupTabs(tabBeans: List<HairStyleTabBean>) {
        // Titles and pages are filled in the same order, so tab i shows the title of page i.
        val titles: MutableList<String> = ArrayList()
        val fragments: MutableList<Fragment> = ArrayList()
        tabBeans.forEach {
            titles.add(it.title)

            fragments.add(
                navigateToFragment("/norvivio/HairStyleSelectorFragment", bundleOf(
                    "tabId" to it.id,
                    "hairStyleBean" to mHairStyleBean,
                ))
            )
        }

        mBinding.let {
            val adapter = InnerPagerState2Adapter(this)
            adapter.setFragments(fragments)
            mInnerPagerState2Adapter = adapter
            it.viewPager2.adapter = adapter
            // Keeps all tab pages within the offscreen limit. coerceAtLeast(1) covers an empty tab
            // list, since ViewPager2 rejects a limit of 0.
            it.viewPager2.offscreenPageLimit = fragments.size.coerceAtLeast(1)

            it.slidingTabLayout.setViewPager(it.viewPager2, titles)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The tabs are built only when the presenter answers through onHairStyleTabsLoaded, and
        // mInnerPagerState2Adapter stays uninitialized until then.
        presenter.loadHairStyleTabs()
    }

    /**
     * Hands the chosen style to the activity's updateColorFragment, not to the tab pages.
     */
    fun onHairStyleSelected(hairStyleBean: HairStyleBean) {
        val norviVioEditActivity = requireActivity() as NorviVioEditActivity
        norviVioEditActivity.updateColorFragment(hairStyleBean)
    }

    override fun onHairStyleTabsLoaded(tabs: List<HairStyleTabBean>) {
        setupTabs(tabs)
    }


}
