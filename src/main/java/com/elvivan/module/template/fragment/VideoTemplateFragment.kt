/*
 * Hosts the video-template screen. When it becomes visible without tabs, it asks the presenter for
 * them, and showTemplateTabs builds one list fragment per tab inside a ViewPager linked to a
 * sliding tab bar. It also owns an interstitial ad manager: loadInterstitialAd requests an ad when
 * a setting allows it. The load callback then calls showInterstitialAd, which shows the ad only
 * once it reports ready.
 */
package com.elvivan.module.template.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.template.bean.TemplateTabBean
import com.elvivan.module.template.databinding.FragmentVideoTemplateBinding
import contract.TemplateTabContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateToFragment
import me.charity.core.adapter.InnerPagerState2Adapter
import presenter.TemplatePresenter

/**
 * 视频模板
 */
@AndroidEntryPoint
@Route(path = "/template/TemplateVideoFragment")
class VideoTemplateFragment : Hilt_VideoTemplateFragment<FragmentVideoTemplateBinding, TemplateTabContract.View2, TemplatePresenter>(), TemplateTabContract.View2 {

    /**
     * The manager is built on first use and tied to this fragment's lifecycle. Its load callback
     * calls back into showInterstitialAd.
     */
    val adManager by lazy {
        GMInterstitialFullADManager(lifecycle).apply {
            setLoadCallback(AdLoadCallback(this@VideoTemplateFragment))
        }
    }

    override fun showTemplateTabs(templateTabList: List<TemplateTabBean>) {
        // An empty list leaves the pager untouched, so tabCount stays 0 and the next onVisible
        // asks again.
        if (templateTabList.isEmpty()) {
            return
        }
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<Fragment>()

        //添加模板tab
        templateTabList.forEach {
            titles.add(it.name)
            fragments.add(navigateToFragment("/template/TemplateVideoListFragment", bundleOf("tabId" to it.id)))
        }

        //添加tab页面
        val adapter2 = InnerPagerState2Adapter(this@VideoTemplateFragment)
        adapter2.setFragments(fragments)

        mBinding.viewPager.adapter = adapter2
        // Keeps every tab page alive off screen; with 3 tabs the limit is 3.
        mBinding.viewPager.offscreenPageLimit = adapter2.itemCount

        mBinding.slidingTabLayout.setTextSelectGradientColor(com.elvivan.module.skin.R.color.c_tab_select_text_start_color, com.elvivan.module.skin.R.color.c_tab_select_text_end_color)
        mBinding.slidingTabLayout.setTextUnSelectColor(com.elvivan.module.skin.R.color.c_tab_unselect_text_color)
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles)
    }

    override fun onVisible() {
        // Tabs are requested only while none exist, so later visits reuse the existing pages.
        if (mBinding.slidingTabLayout.tabCount == 0) {
            presenter.loadTabs()
        }
    }

    fun loadInterstitialAd() {
        if (!AppSettings.isFaceListInsertScreenADShow) {
            return
        }
        adManager.requestAd(requireActivity(), AppSettings.groMoreInterstitialFullSpace)
    }

    fun showInterstitialAd() {
        if (adManager.ad != null) {
            if (adManager.ad!!.isReady) {
                adManager.ad!!.setAdInterstitialFullListener(AdListener())
                adManager.ad!!.showAd(requireActivity())
            }
        }
    }
}
