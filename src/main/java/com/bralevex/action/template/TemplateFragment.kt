/*
 * Hosts a two-page template screen (video and picture) in a ViewPager2 whose page is driven only
 * by the header tabs, and can show an interstitial ad when the page becomes visible. The selected
 * tab is held in selectedTab; tab clicks and setSelectedTab write it, and syncViewPager moves the
 * pager and redraws the tab images to match. On each onVisible, requestInterstitialAd may start an
 * ad load. The load callback then calls back into the fragment, which shows the ad only if it is
 * ready.
 */
package com.bralevex.action.template

import android.content.res.ColorStateList
import android.view.View
import androidx.fragment.app.Fragment
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.gyf.immersionbar.ImmersionBar
import com.bralevex.action.R
import com.bralevex.action.databinding.FragmentTemplateBinding
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.common.track.MainActivityTrack
import com.elvivan.module.common.util.AppSettings
import app.ext.loadImage
import app.ext.navigateFromFragment
import app.ext.navigateToFragment
import app.ext.resolveColorFromFragment
import me.charity.core.adapter.InnerPagerState2Adapter
import me.charity.core.base.fragment.BaseBindingFragment

/**
 * 模板页面
 */
@Route(path = "/app/template/TemplateFragment")
class TemplateFragment : BaseBindingFragment<FragmentTemplateBinding>() {
    /**
     * Index of the wanted page: 0 is video, 1 is picture. It can differ from the pager's current
     * item until syncViewPager runs.
     */
    private var selectedTab: Int = 0
    /**
     * Created on first use, bound to this fragment's lifecycle. Its load callback keeps a
     * reference to this fragment so a finished load can trigger showInterstitialAd.
     */
    private val adManager: GMInterstitialFullADManager by lazy {
        val manager = GMInterstitialFullADManager(lifecycle)
        manager.setLoadCallback(AdLoadCallback(this@TemplateFragment))
        manager
    }

    /**
     * 显示插屏广告
     */
    private fun showInterstitialAd() {
        // Nothing is shown if no ad has loaded or it is not yet ready. No retry is made here.
        if (adManager.ad != null) {
            if (adManager.ad!!.isReady) {
                // 设置广告交互监听回调
                adManager.ad!!.setAdInterstitialFullListener(AdListener())

                adManager.ad!!.showAd(requireActivity())
            }
        }
    }

    // 插屏广告加载回调，加载完成后直接展示
    class AdLoadCallback(private val fragment: TemplateFragment) : GMInterstitialFullAdLoadCallback {
        override fun onInterstitialFullLoadFail(adError: AdError) {
            com.blankj.utilcode.util.LogUtils.d(adError.toString())
        }

        /**
         * Shows the ad as soon as loading finishes, instead of waiting for the cache event.
         */
        override fun onInterstitialFullAdLoad() {
            fragment.showInterstitialAd()
        }

        override fun onInterstitialFullCached() {

        }
    }

    // 插屏广告展示监听，各回调均为空实现
    class AdListener : GMInterstitialFullAdListener {
        override fun onInterstitialFullShow() {
        }

        override fun onInterstitialFullClick() {
        }

        override fun onInterstitialFullClosed() {
        }

        override fun onAdOpened() {
        }

        override fun onAdLeftApplication() {
        }

        override fun onRewardVerify(rewardItem: RewardItem) {
        }

        override fun onInterstitialFullShowFail(adError: AdError) {
        }

        override fun onVideoError() {
        }

        override fun onSkippedVideo() {
        }

        override fun onVideoComplete() {
        }
    }

    override fun onVisible() {
        MainActivityTrack.setPageName("template_main")
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        requestInterstitialAd()
        // Applies any tab set through setSelectedTab while the fragment was hidden.
        syncViewPager()
    }

    override fun onFirstVisible() {
        // 设置点击事件
        setOnClickListenersForViews(
            mBinding.tabVideoTemplate,
            mBinding.tabPictureTemplate,
            mBinding.startSearch
        )

        // 设置搜索图标颜色
        mBinding.startSearch.imageTintList = ColorStateList.valueOf(
            this@TemplateFragment.resolveColorFromFragment(
                com.elvivan.module.skin.R.color.c_tab_more_icon_color
            )
        )

        // 初始化 ViewPager 适配器
        val fragments = ArrayList<Fragment>().apply {
            add(navigateToFragment("/template/TemplateVideoFragment"))
            add(navigateToFragment("/template/TemplateImageFragment"))
        }
        mBinding.viewPager.apply {
            // Swiping is disabled, so the tabs are the only way to change page and selectedTab
            // stays in step with the pager.
            isUserInputEnabled = false
            adapter = InnerPagerState2Adapter(this@TemplateFragment).apply {
                setFragments(fragments)
            }
            // With 2 fragments the limit is 2, so both pages are kept alive rather than recreated
            // when switching.
            offscreenPageLimit = fragments.size
        }

        updateTabIcons()
    }

    override fun initData() {
        ImmersionBar.setStatusBarView(this, mBinding.statusBarView)
        mBinding.root.setBackgroundColor(
            this.resolveColorFromFragment(
                com.elvivan.module.skin.R.color.c_template_fragment_bg
            )
        )
    }
    /**
     * Values other than 0 or 1 match no branch, so the images stay as they were.
     */
    private fun updateTabIcons() {
        // 根据 selectedTab 的值来处理图标的显示
        when (selectedTab) {
            0 -> {
                mBinding.titleLayoutImage.loadImage(com.elvivan.module.skin.R.mipmap.ic_tab_video_template_bg)
                mBinding.tabVideoTemplate.loadImage(com.elvivan.module.skin.R.mipmap.ic_tab_video_template_checked)
                mBinding.tabPictureTemplate.loadImage(com.elvivan.module.skin.R.mipmap.ic_tab_picture_template_normal)
            }
            1 -> {
                mBinding.titleLayoutImage.loadImage(com.elvivan.module.skin.R.mipmap.ic_tab_picture_template_bg)
                mBinding.tabVideoTemplate.loadImage(com.elvivan.module.skin.R.mipmap.ic_tab_video_template_normal)
                mBinding.tabPictureTemplate.loadImage(com.elvivan.module.skin.R.mipmap.ic_tab_picture_template_checked)
            }
        }


    }

    /**
     * Only stores the index. The pager and icons follow on the next onVisible or tab click.
     */
    fun setSelectedTab(tab: Int) {
        selectedTab = tab
    }
    private fun syncViewPager() {
        // Example: selectedTab = 1 and currentItem = 0 redraws the icons and jumps to page 1
        // without animation. If both are already 1, nothing is redrawn.
        if (mBinding.viewPager.currentItem != selectedTab) {
            updateTabIcons()
            mBinding.viewPager.setCurrentItem(selectedTab, false)
        }
    }

    private fun requestInterstitialAd() {
        val mmkvUtil = AppSettings
        // The flag acts as a one-shot trigger: it is cleared before the request, so later
        // onVisible calls request nothing until something sets it true again.
        if (!mmkvUtil.isVipActivated) return

        // 标记清除后只请求一次
        mmkvUtil.isVipActivated = false
        adManager.requestAd(requireActivity(), mmkvUtil.groMoreInterstitialFullSpace)

    }

    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_search -> navigateFromFragment("/template/SearchActivity")
            R.id.tab_video_template -> {
                selectedTab = 0
                syncViewPager()
            }

            R.id.tab_picture_template -> {
                selectedTab = 1
                syncViewPager()
            }
        }
    }
}
