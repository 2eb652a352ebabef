/*
 * Shows one tab of recommended call-show items in a two-column staggered grid, pages through them
 * with the presenter, and mixes in ads. A page is requested in loadData or onFirstVisible and
 * comes back through showRecommendPaging, which passes it to the inherited paging handler, then
 * fills native ad slots once the list has updated, then flags diversion items. A tap is routed by
 * the item's dataType to a diversion route, a special-details route, or a presenter lookup. An
 * interstitial is requested on some load-more pages and shown as soon as it loads, and native ads
 * held on list beans are destroyed with the view. mTabType must be set before loading, because
 * every request carries it.
 */
package com.elvivan.module.function.reloading.extra.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.gromore.GMInterstitialFullADManager
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.ReloadingDiversionBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.databinding.FragmentReloadingListBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter
import com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.feature.contract.RecommendContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.callshow.recommend.CallShowRecommendListPresenter
import app.ext.navigateFromFragment
import app.util.ToastUtil

/**
 * Registered under this path so the router can build the fragment; the tabType argument is read
 * into mTabType by the companion injector.
 */
@Route(path = "/function/reloading/extra/CallShowRecommendListFragment")
@AndroidEntryPoint
class CallShowRecommendListFragment :
    Hilt_CallShowRecommendListFragment<FragmentReloadingListBinding, RecommendContract.View2, CallShowRecommendListPresenter, ReloadingRecommendMultitypeBean>(),
    RecommendContract.View2 {

    /**
     * Stays 0 when no tabType argument is given; every presenter call and the preview launch send
     * this value.
     */
    @Autowired(name = "tabType")
    @JvmField
    var mTabType = 0

    /**
     * The ad, cleanup and tracking loops all scan this adapter's data list, so native ads live on
     * its beans.
     */
    @Inject
    lateinit var mReloadingRecommendAdapter: ReloadingRecommendAdapter

    /**
     * 插屏全屏广告
     */
    private val interstitialAdManagerLazy = lazy {
        // Built lazily, so the lifecycle-bound manager exists only once an interstitial is first
        // requested from showInterstitialAdIfEligible.
        GMInterstitialFullADManager(lifecycle).apply {
            setLoadCallback(object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullAdLoad() {
                    // A loaded ad is shown at once; nothing else triggers the show.
                    showInterstitialAd()
                }

                override fun onInterstitialFullCached() {
                }

                override fun onInterstitialFullLoadFail(adError: AdError) {
                }
            })
        }
    }
    private val interstitialAdManager: GMInterstitialFullADManager
        get() = interstitialAdManagerLazy.value

    /**
     * These three overrides give the inherited paging logic its refresh layout, list and adapter.
     */
    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getAdapter(): BaseQuickAdapter<ReloadingRecommendMultitypeBean, *> = mReloadingRecommendAdapter

    override fun initData() {
        super.initData()
        getRecyclerView().run {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mReloadingRecommendAdapter
            // Spacing comes from a dimension resource resolved against the current context.
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
        // Types not handled here, such as the -2 native ad slot, ignore taps.
        mReloadingRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            when (mReloadingRecommendAdapter.getItem(position).dataType) {
                -6 -> {
                    startDiversionDetailsActivity(mReloadingRecommendAdapter.getItem(position).reloadingDiversionBean)
                }

                -3 -> {
                    startSpecialDetailsActivity(mReloadingRecommendAdapter.getItem(position).reloadingSpecialBean)
                }

                -5,
                -4 -> {
                    startFacePreviewActivity(mReloadingRecommendAdapter.getItem(position).reloadingBean)
                }
            }
        }
    }

    override fun loadData(page: Int) {
        // Only load-more pages that are multiples of the frequency qualify: with a frequency of 3,
        // pages 3 and 6 request an ad, and pages 1, 2 and 4 do not.
        if (AppSettings.isDefaultADShow && page > 1 && page % AppSettings.listLoadMoreADShowFrequency == 0) {
            showInterstitialAdIfEligible()
        }

        // The page is requested whether or not an ad was triggered.
        presenter.loadRecommendPageByIndex(mTabType, page)
    }

    override fun onFirstVisible() {
        // The empty check keeps the first page from being fetched again when the tab becomes
        // visible and already holds items.
        if (mReloadingRecommendAdapter.data.isEmpty()) {
            presenter.loadRecommendPageByIndex(mTabType, 1)
        }
    }

    override fun showRecommendItems(
        page: Int,
        list: List<ReloadingMultitypeBean>,
        hasNextPage: Boolean,
        isFromGlobalCache: Boolean
    ) {
        // Opens the preview screen with the whole page, its number and paging flags, so the
        // preview can continue from the same list position.
        CallShowPreviewActivity.start(
            requireActivity(),
            1,
            mTabType,
            -1L,
            page,
            list,
            hasNextPage,
            isFromGlobalCache
        )
    }

    override fun showRecommendPaging(paging: BasePagingBean<ReloadingRecommendMultitypeBean>?) {
        handlePagingResult(paging)
        // 列表更新后再为广告位加载原生广告
        mBinding.recyclerView.post {
            loadNativeAdsForItems()
        }
        // Runs on every paging result, after the native ad scan has been queued.
        markDiversionTracked()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown; nulling each ad lets a recreated view request new ones for
        // the same beans.
        destroyNativeAds()
    }

    @SingleClick
    private fun startDiversionDetailsActivity(reloadingDiversionBean: ReloadingDiversionBean?) {
        // All three start methods toast and stop on a missing nested bean instead of navigating.
        if (reloadingDiversionBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        // The item's name, URL and id travel as extras under the keys the target route reads.
        navigateFromFragment(
            "/function/home/DiversionADActivity",
            bundleOf(
                "webTitle" to reloadingDiversionBean.name,
                "webUrl" to reloadingDiversionBean.diversion_adv_url,
                "diversionADId" to reloadingDiversionBean.diversion_adv_id
            )
        )
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        if (reloadingSpecialBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        navigateFromFragment(
            "/function/reloading/CallShowSpecialDetailsActivity",
            bundleOf("bean" to reloadingSpecialBean)
        )
    }

    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        // Preview items do not navigate directly; the current tab and the item's customBusinessId
        // go to the presenter.
        presenter.loadRecommendByCategory(mTabType, reloadingBean.customBusinessId)
    }

    // 广告
    private fun destroyNativeAds() {
        // Only -2 slots hold native ads; other items are left as they are.
        mReloadingRecommendAdapter.data.forEach { bean ->
            // -2 为原生广告位
            if (bean.dataType == -2) {
                bean.gmNativeAd?.destroy()
                bean.gmNativeAd = null
            }
        }
    }

    private fun loadNativeAdsForItems() {
        // Slots that already hold an ad are skipped, so repeated paging results do not request
        // duplicates.
        mReloadingRecommendAdapter.data.forEach { bean ->
            if (bean.dataType == -2 && bean.gmNativeAd == null) {
                loadNativeAd(bean)
            }
        }
    }

    private fun loadNativeAd(recommendBean: ReloadingRecommendMultitypeBean) {
        // Each slot gets its own manager and callback, so every result is written to the bean that
        // asked for it.
        val slotAdManager = GMNativeADManager(requireActivity())
        slotAdManager.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: List<GMNativeAd>) {
                // An empty result leaves gmNativeAd null, so the slot is requested again on the
                // next paging result.
                if (ads.isEmpty()) {
                    return
                }
                // Only the first ad of a batch is kept.
                recommendBean.gmNativeAd = ads[0]
            }

            override fun onAdLoadedFail(adError: AdError) {
                // A failed slot is removed from the list rather than kept empty.
                mReloadingRecommendAdapter.remove(recommendBean)
            }
        })

        // The feed slot id comes from settings, and the size is given as a dimension resource.
        slotAdManager.requestAd(
            AppSettings.groMoreVerticalFeedSpace,
            R.dimen.dp_170
        )
    }

    private fun showInterstitialAdIfEligible() {
        // A second settings switch can turn off interstitials even when the page-frequency check
        // in loadData passes.
        if (!AppSettings.isFaceListInsertScreenADShow) {
            return
        }
        interstitialAdManager.requestAd(
            requireActivity(),
            AppSettings.groMoreInterstitialFullSpace
        )
    }

    private fun showInterstitialAd() {
        // Nothing happens when no ad is held or it is not ready yet.
        interstitialAdManager.ad?.run {
            if (isReady) {
                setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
                    override fun onInterstitialFullShow() {
                    }

                    override fun onInterstitialFullShowFail(adError: AdError) {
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

                    override fun onVideoComplete() {
                    }

                    override fun onVideoError() {
                    }

                    override fun onSkippedVideo() {
                    }

                })
                showAd(requireActivity())
            }
        }
    }

    private fun markDiversionTracked() {
        // Only -6 items with a diversion bean that is not yet flagged are changed, so items
        // already flagged keep their state.
        mReloadingRecommendAdapter.data.forEach { b ->
            if (b.dataType == -6 && b.reloadingDiversionBean != null &&
                !b.reloadingDiversionBean!!.isPostTrack
            ) {
                b.reloadingDiversionBean!!.isPostTrack = true
            }
        }
    }
}
