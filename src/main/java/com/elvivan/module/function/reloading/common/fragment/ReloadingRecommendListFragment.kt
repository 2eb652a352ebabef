/*
 * Shows a two-column staggered list of recommendation items, where each item's dataType decides
 * what it does. Material items (-5, -4) ask the presenter for preview data, special items (-3) and
 * diversion items (-6) navigate by route path, and ad slots (-2) get a native ad loaded into their
 * bean. Paging runs through loadData, which forwards each page to the presenter and, on some
 * pages, may request an interstitial ad that shows itself once loaded. Results arrive in
 * showRecommendList, and the native ads attached to list beans are destroyed in onDestroyView.
 */
package com.elvivan.module.function.reloading.common.fragment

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
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.adapter.ReloadingRecommendAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.contract2.RecommendMultitypeContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromFragment
import app.ext.postEvent
import app.ext.resolveColorFromContext
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.ReloadingRecommendListPresenter
import app.util.ToastUtil

/**
 * 推荐列表
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingRecommendListFragment")
class ReloadingRecommendListFragment :
    Hilt_ReloadingRecommendListFragment<FragmentReloadingListBinding, RecommendMultitypeContract.View2, ReloadingRecommendListPresenter, ReloadingRecommendMultitypeBean>(),
    RecommendMultitypeContract.View2 {

    /**
     * Filled by ARouter from the "tabType" extra and 0 when absent; every presenter call and the
     * preview screen receive it.
     */
    @JvmField
    @Autowired(name = "tabType") var mTabType: Int = 0
    /** 按 dataType 区分多种条目的列表 Adapter */
    @Inject
    lateinit var mReloadingRecommendAdapter: ReloadingRecommendAdapter

    override fun initData() {
        super.initData()
        // The footer takes its background and text colours from the skin module's colour
        // resources.
        val swipeRefreshLayout = mBinding.smartRefreshLayout
        val refreshFooter =
            ClassicsFooter(requireContext()).apply {
                setPrimaryColor(requireContext().resolveColorFromContext(com.elvivan.module.skin.R.color.c_refresh_foot_layout_bg))
                setAccentColorId(com.elvivan.module.skin.R.color.c_refresh_foot_layout_text_color)
            }
        swipeRefreshLayout.setRefreshFooter(refreshFooter)
        val recyclerView = mBinding.recyclerView
        // 2列交错网格
        recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = mReloadingRecommendAdapter
        recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                requireContext(), me.charity.core.R.dimen.dp_11
            )
        )
        // 监听滚动
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Scrolling has stopped, so the event is sent with false; dragging or
                        // settling sends true. Only these two outcomes occur, so listeners see a
                        // simple busy or idle flag.
                        postEvent(EventBusMessageEvent(7, false))
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                        postEvent(EventBusMessageEvent(7, true))
                    }
                }
            }
        })
        // 设置点击事件
        mReloadingRecommendAdapter.setOnItemClickListener { _, _, position ->
            when (mReloadingRecommendAdapter.getItem(position).dataType) {
                // 素材条目，打开预览
                -5 -> {
                    // A null reloadingBean is not filtered here; startFacePreviewActivity shows
                    // the toast for it.
                    startFacePreviewActivity(mReloadingRecommendAdapter.getItem(position).reloadingBean)
                }
                -4 -> {
                    // Same handling as -5. Any dataType not listed, such as the -2 ad slot, does
                    // nothing on tap.
                    startFacePreviewActivity(mReloadingRecommendAdapter.getItem(position).reloadingBean)
                }
                // 专题
                -3 -> {
                    // Passes the item's special bean, which may be null; the handler checks it.
                    startSpecialDetailsActivity(mReloadingRecommendAdapter.getItem(position).reloadingSpecialBean)
                }
                // 引流
                -6 -> {
                    // Passes the item's diversion bean, which may be null; the handler checks it.
                    startDiversionDetailsActivity(mReloadingRecommendAdapter.getItem(position).reloadingDiversionBean)
                }
            }
        }
    }

    /**
     * 展示推荐列表
     */
    override fun showRecommendList(basePagingBean: BasePagingBean<ReloadingRecommendMultitypeBean>?) {
        //展示多类型
        handlePagingResult(basePagingBean)
        // 列表布局完成后为广告条目加载原生广告
        mBinding.recyclerView.post {
            // This scans the whole adapter list, not only the page just delivered, and requests a
            // native ad for each -2 item it finds.
            mReloadingRecommendAdapter.data.forEach {
                // 广告条目
                if (it.dataType == -2) {
                    loadNativeAd(it)
                }
            }
        }

        // 标记引流条目已上报
        markDiversionTracked()
    }

    /** 将引流条目标记为已上报 */
    private fun markDiversionTracked() {
        // Only -6 items with a non-null diversion bean are touched. A flag that is already true is
        // left as it is, so repeated pages make no further change.
        mReloadingRecommendAdapter.data.forEach {
            if (it.dataType == -6 && it.reloadingDiversionBean != null) {
                if (!it.reloadingDiversionBean!!.isPostTrack) {
                    it.reloadingDiversionBean!!.isPostTrack = true
                }
            }
        }
    }

    /**
     * 打开预览界面
     */
    override fun showMultitypeList(
        position: Int,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        isAnalysisEntryItemClickMethod: Boolean,
        isDisplayDefaultAmbientSound: Boolean,
    ) {
        // Forwards the tab type, the tapped position, the list and both flags to the preview
        // screen, together with the fixed arguments shown.
        ReloadingPreviewActivity.start(
            requireActivity(),
            mTabType,
            1,
            -1L,
            position,
            reloadingMultitypeBeanList,
            isAnalysisEntryItemClickMethod, isDisplayDefaultAmbientSound
        )
    }

    /**
     * 素材条目点击事件
     */
    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        // A material item without a bean shows a toast instead of making a request.
        if (null == reloadingBean) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        // 请求预览数据
        presenter.loadPreviewList(mTabType, reloadingBean.customBusinessId)
    }

    /**
     * '专题'点击事件
     */
    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        if (null == reloadingSpecialBean) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        // 打开'专题'详情界面
        val extra = bundleOf("specialId" to reloadingSpecialBean.id)
        // The route receives only the special's id, under the key "specialId".
        navigateFromFragment("/function/reloading/ReloadingSpecialDetailsActivity", extra)
    }

    /**
     * '引流'条目点击事件
     */
    @SingleClick
    private fun startDiversionDetailsActivity(
        reloadingDiversionBean: ReloadingDiversionBean?,
    ) {
        if (null == reloadingDiversionBean) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        // 打开引流广告界面
        val extras = bundleOf(
            "webTitle" to reloadingDiversionBean.name,
            "webUrl" to reloadingDiversionBean.diversion_adv_url,
            "diversionADId" to reloadingDiversionBean.diversion_adv_id
        )
        // The destination gets the diversion's name as the page title, its URL and its ad id. A
        // null bean returns early with a toast, as the other handlers do.
        navigateFromFragment("/function/home/DiversionADActivity", extras)
    }

    /** 原生广告管理器（懒加载） */
    private val nativeAdManagerLazy = lazy { GMNativeADManager(requireActivity()) }
    private val nativeAdManager by nativeAdManagerLazy

    // 插屏广告管理器，加载完成后展示
    private val interstitialAdManagerLazy = lazy {
        // The load callback is set when the manager is created, so every later requestAd finishes
        // in showInterstitialAd.
        GMInterstitialFullADManager(lifecycle).apply {
            setLoadCallback(InterstitialLoadCallback(this@ReloadingRecommendListFragment))
        }
    }
    private val interstitialAdManager by interstitialAdManagerLazy

    /**
     * Holds the list bean that asked for an ad, so the result can be written back into that exact
     * item.
     */
    private class NativeAdLoadCallback(
        private val bean: ReloadingRecommendMultitypeBean,
        private val fragment: ReloadingRecommendListFragment,
    ) : GMNativeAdLoadCallback {
        override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
            if (ads.isEmpty()) return
            // Only the first ad is kept. An empty result returns early and leaves the slot without
            // an ad.
            bean.gmNativeAd = ads.first()
            // 通知列表刷新该条目
            val adapter = fragment.mReloadingRecommendAdapter
            val index = adapter.data.indexOf(bean)
            // indexOf finds the bean by equality. setData replaces the item at that index and
            // refreshes it, and a bean no longer in the list (index -1) is skipped.
            if (index >= 0) adapter.setData(index, bean)
        }

        /**
         * On failure the ad slot is removed from the list, so no empty placeholder stays visible.
         */
        override fun onAdLoadedFail(adError: AdError) {
            // 广告加载失败，移除该条目
            fragment.mReloadingRecommendAdapter.remove(bean)
        }
    }

    private class InterstitialLoadCallback(private val fragment: ReloadingRecommendListFragment) : GMInterstitialFullAdLoadCallback {
        /**
         * Loading finishes by trying to show the ad at once. Cached and failed loads do nothing.
         */
        override fun onInterstitialFullAdLoad() = fragment.showInterstitialAd()
        override fun onInterstitialFullCached() {}
        override fun onInterstitialFullLoadFail(adError: AdError) {}
    }

    /**
     * Attached before each show. Every callback is empty, so show, click, close and reward events
     * have no effect here.
     */
    private class InterstitialAdListener : GMInterstitialFullAdListener {
        override fun onInterstitialFullShow() {}
        override fun onInterstitialFullShowFail(adError: AdError) {}
        override fun onInterstitialFullClick() {}
        override fun onInterstitialFullClosed() {}
        override fun onAdOpened() {}
        override fun onAdLeftApplication() {}
        override fun onVideoError() {}
        override fun onVideoComplete() {}
        override fun onSkippedVideo() {}
        override fun onRewardVerify(rewardItem: RewardItem) {}
    }

    /** 首次加载 */
    override fun onFirstVisible() {
        // 无数据时加载第一页
        if (mReloadingRecommendAdapter.data.isEmpty()) {
            // The check on empty data means a fragment that still holds items is not reloaded or
            // shown a loading state.
            showLoading(null)
            presenter.loadData(mTabType, 1)
        }
    }

    /** 展示已就绪的插屏广告 */
    private fun showInterstitialAd() {
        // Returns unless an ad exists and reports ready; a null ad counts as not ready.
        if (interstitialAdManager.ad?.isReady != true) return
        interstitialAdManager.ad?.setAdInterstitialFullListener(InterstitialAdListener())
        interstitialAdManager.ad?.showAd(requireActivity())
    }

    // 加载更多，按频率触发插屏广告
    override fun loadData(page: Int) {
        // Page 1 never triggers an ad. With a frequency of 3, pages 3, 6 and 9 call
        // maybeShowInterstitial. The frequency must be non-zero, because an Int remainder by zero
        // throws. The page request below runs in every case.
        if (AppSettings.isAlriTiaEnable) {
            // 频控
            if (page > 1 && (page % AppSettings.listLoadMoreADShowFrequency) == 0) {
                maybeShowInterstitial()
            }
        }
        presenter.loadData(mTabType, page)
    }

    /**
     * Requests an interstitial only when isFaceListInsertScreenADShow is also on, after
     * isAlriTiaEnable and the page check in loadData have passed. The ad is not shown here;
     * InterstitialLoadCallback shows it once it loads.
     */
    private fun maybeShowInterstitial() {
        // A second gate: a request needs both isAlriTiaEnable in onLoadMore and isAlriTia
        // here.
        if (!AppSettings.isFaceListInsertScreenADShow) return
        // 请求插屏广告，加载完成后展示
        interstitialAdManager.requestAd(requireActivity(), AppSettings.groMoreInterstitialFullSpace,)
    }

    /**
     * These three overrides hand the base class the binding's refresh layout and recycler view and
     * the injected adapter.
     */
    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout
    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView
    override fun getAdapter(): BaseQuickAdapter<ReloadingRecommendMultitypeBean, *> = mReloadingRecommendAdapter

    /** 为广告条目加载原生广告 */
    private fun loadNativeAd(bean: ReloadingRecommendMultitypeBean) {
        // 设置加载回调
        nativeAdManager.setLoadCallback(NativeAdLoadCallback(bean, this))
        // 发起加载请求
        nativeAdManager.requestAd(AppSettings.groMoreDrawSpace, me.charity.core.R.dimen.dp_170)
    }

    /**
     * Runs after the base teardown and releases every native ad still held by the list beans.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        destroyNativeAds()
    }

    private fun destroyNativeAds() {
        mReloadingRecommendAdapter.data.forEach { item ->
            when (item.dataType) {
                -2 -> {
                    // The reference is set to null after destroy, so a later pass sees no ad on
                    // the item and skips it.
                    item.gmNativeAd?.destroy()
                    item.gmNativeAd = null
                }
            }
        }
    }


    /**
     * Each function takes the fragment and a bean and calls the matching private handler, so code
     * outside the instance can start those actions.
     */
    companion object {
        /** The item taps' own bodies, which the Recommend*BeanClosure closures run (the taps run as written). */
        fun trackFacePreview(fragment: ReloadingRecommendListFragment, bean: ReloadingBean, joinPoint: org.aspectj.lang.JoinPoint) = fragment.startFacePreviewActivity(bean)

        /**
         * Calls startSpecialDetailsActivity with the given special bean.
         */
        fun openSpecialDetails(fragment: ReloadingRecommendListFragment, bean: ReloadingSpecialBean, joinPoint: org.aspectj.lang.JoinPoint) = fragment.startSpecialDetailsActivity(bean)

        /**
         * Calls startDiversionDetailsActivity with the given diversion bean.
         */
        fun openDiversionDetails(fragment: ReloadingRecommendListFragment, bean: ReloadingDiversionBean, joinPoint: org.aspectj.lang.JoinPoint) = fragment.startDiversionDetailsActivity(bean)
    }
}
