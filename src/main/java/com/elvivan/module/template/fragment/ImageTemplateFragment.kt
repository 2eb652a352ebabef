/*
 * Hosts image templates as swipeable tabs and can show a full-screen interstitial ad. When the
 * fragment becomes visible with no tabs, it asks the presenter to load them, and showTabList
 * builds one routed child fragment per tab inside a ViewPager2 linked to the sliding tab bar. The
 * ad path runs showInterstitialAd, then the lazy manager's request, then AdLoadCallback, then
 * showAdIfReady, which attaches AdListener and shows the ad. Every AdListener callback is empty.
 */
package com.elvivan.module.template.fragment

import dagger.hilt.android.AndroidEntryPoint
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.module.skin.R
import com.elvivan.module.template.bean.TemplateTabBean
import com.elvivan.module.template.databinding.FragmentImageTemplateBinding
import com.elvivan.module.common.util.AppSettings
import me.charity.core.adapter.InnerPagerState2Adapter
import app.ext.navigateToFragment
import contract.TabListContract
import presentation.ImageTemplatePresenter

/**
 * 模版
 */
@AndroidEntryPoint
@Route(path = "/template/TemplateImageFragment")
class ImageTemplateFragment :
    Hilt_ImageTemplateFragment<FragmentImageTemplateBinding, TabListContract.View2, ImageTemplatePresenter>(),
    TabListContract.View2 {

    /**
     * 插屏广告管理对象
     */
    private val adManager by lazy {
        // Built on first access with the fragment's lifecycle.
        GMInterstitialFullADManager(lifecycle)
            .apply {
                // The load callback is set inside apply, so it is registered before the lazy value
                // is returned and before any requestAd call can reach it.
                setLoadCallback(AdLoadCallback(this@ImageTemplateFragment))
            }
    }

    fun showInterstitialAd() {
        // No ad is requested until the user has accepted the agreement.
        if (! AppSettings.isAcceptAgreement) return
        adManager.requestAd(
            requireActivity(),
            AppSettings.groMoreInterstitialFullSpace
        )
    }

    /**
     * 插屏广告加载回调
     */
    class AdLoadCallback(private val fragment: ImageTemplateFragment) :
        GMInterstitialFullAdLoadCallback {

        /**
         * A successful load goes straight to showAdIfReady. That method shows the ad only if the
         * manager reports it as ready.
         */
        override fun onInterstitialFullAdLoad() {
            // 加载回调
            fragment.showAdIfReady()
        }

        override fun onInterstitialFullCached() {
            // 缓存回调
        }

        override fun onInterstitialFullLoadFail(adError: AdError) {
            // 加载失败回调 可获取失败原因
        }
    }

    override fun onVisible() {
        // A tab count of 0 means showTabList has not filled the bar yet. Every visit retries until
        // it has.
        if (mBinding.slidingTabLayout.tabCount == 0) {
            presenter.loadFirstPageIfEmpty()
        }
    }

    /**
     * 广告是否准备好, 准备好了展示
     */
    private fun showAdIfReady() {
        // Both a non-null ad and isReady are required. If either check fails, nothing is shown and
        // the ad is not requested again here.
        if (adManager.ad != null && adManager.ad!!.isReady) {
            // The listener is attached before showAd, so show, click and close events are
            // delivered to it.
            adManager.ad!!.setAdInterstitialFullListener(AdListener())

            adManager.ad!!.showAd(requireActivity())
        }
    }

    // 插屏广告
    class AdListener : GMInterstitialFullAdListener {
        override fun onInterstitialFullShow() {
            // 插屏全屏视频广告展示回调
        }

        override fun onInterstitialFullShowFail(adError: AdError) {
            // 插屏全屏视频广告展示失败回调
        }

        override fun onInterstitialFullClick() {
            // 插屏全屏视频广告点击回调
        }

        override fun onInterstitialFullClosed() {
            // 插屏全屏视频广告关闭回调
        }

        override fun onSkippedVideo() {
            // 插屏全屏视频广告跳过回调
        }

        override fun onVideoComplete() {
            // 插屏全屏视频广告播放完毕
        }

        override fun onVideoError() {
            // 插屏全屏视频广告播放出错
        }

        override fun onRewardVerify(rewardItem: RewardItem) {
            // 插屏全屏视频广告奖励达成
        }

        override fun onAdOpened() {
        }

        override fun onAdLeftApplication() {
        }
    }

    override fun showTabList(templateTabList: List<TemplateTabBean>) {
        // An empty list leaves the pager and tabs untouched, so the next visible event retries the
        // load.
        if (templateTabList.isEmpty()) return

        val titles: MutableList<String> = mutableListOf()
        val imageTemplateListFragmentList: MutableList<Fragment> = mutableListOf()
        // Titles and fragments are appended in the same order, so title i labels page i.
        templateTabList.forEach { templateTabBean: TemplateTabBean ->
            titles.add(templateTabBean.name)
            // Each page comes from the router path with the tab id under "tabId". With three tabs
            // this makes three routed fragments with three different ids.
            imageTemplateListFragmentList.add(
                navigateToFragment(
                    "/template/TemplateImageListFragment",
                    bundleOf("tabId" to templateTabBean.id)
                )
            )
        }

        val pagerAdapter = InnerPagerState2Adapter(this@ImageTemplateFragment).apply {
            setFragments(imageTemplateListFragmentList)
        }
        mBinding.viewPager2.apply {
            this.adapter = pagerAdapter
            // Setting the offscreen limit to the item count keeps every tab page inside the
            // offscreen window. With four pages the limit is four.
            offscreenPageLimit = pagerAdapter.itemCount
        }

        mBinding.slidingTabLayout.apply {
            setTextSelectGradientColor(
                R.color.c_tab_select_text_start_color,
                R.color.c_tab_select_text_end_color
            )
            setTextUnSelectColor(
                R.color.c_tab_unselect_text_color
            )
            // Linked after the adapter is set, so the tab bar can pair each title with an existing
            // page.
            setViewPager(
                mBinding.viewPager2,
                titles
            )
        }
    }

}
