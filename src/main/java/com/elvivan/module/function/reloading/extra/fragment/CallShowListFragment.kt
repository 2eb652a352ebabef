/*
 * Shows a paged, two-column grid of call-show items mixed with ad entries. The base class drives
 * refresh and paging through the layout, list and adapter getters and through loadData. The
 * presenter answers through two methods: showPagingRecommend hands the page to handlePagingResult
 * and then requests a native ad for each ad entry, and showRecommendList opens
 * CallShowPreviewActivity. An interstitial is requested on some load-more pages and is shown from
 * its own load callback once it arrives. Native ads held by list items are destroyed when the view
 * goes away.
 */
package com.elvivan.module.function.reloading.extra.fragment

import dagger.hilt.android.AndroidEntryPoint
import app.util.ToastUtil
import app.aspect2.SingleClick
import app.callshow.recommend.CallShowListPresenter
import app.feature.contract.RecommendListContract
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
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
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentCallShowListBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.elvivan.module.function.reloading.extra.activity.CallShowPreviewActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * CallShow List Fragment
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/extra/CallShowListFragment")
class CallShowListFragment : Hilt_CallShowListFragment<FragmentCallShowListBinding, RecommendListContract.View2, CallShowListPresenter, ReloadingMultitypeBean>(),
    RecommendListContract.View2 {

    @Autowired(name = "tabType")
    @JvmField
    var mTabType: Int = 0

    /**
     * Injected the same way as mTabType from the argument named tabId, with 0 when absent.
     */
    @Autowired(name = "tabId")
    @JvmField
    var tabId: Long = 0

    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    /**
     * Created on first use and bound to the activity at that moment, so it must first be touched
     * while the fragment is attached. One instance serves every ad entry.
     */
    private val nativeAdManager: GMNativeADManager by lazy {
        GMNativeADManager(requireActivity())
    }

    /**
     * The load callback shows the ad as soon as it loads, so a caller only needs to call
     * requestAd, as showInterstitialIfAllowed does. Cache and failure events change nothing.
     */
    private val interstitialAdManager: GMInterstitialFullADManager by lazy {
        GMInterstitialFullADManager(lifecycle).apply {
            setLoadCallback(object : GMInterstitialFullAdLoadCallback {
                override fun onInterstitialFullAdLoad() {
                    showInterstitialAd()
                }

                override fun onInterstitialFullCached() {
                    // 缓存成功
                }

                override fun onInterstitialFullLoadFail(adError: AdError) {
                    // 加载失败
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        getRecyclerView().apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mReloadingAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), R.dimen.dp_11))
        }
        // Taps on ad entries do nothing. Any other entry goes to startFacePreviewActivity, which
        // still rejects a null bean.
        mReloadingAdapter.setOnItemClickListener { _, _, position ->
            val multiBean = mReloadingAdapter.getItem(position)
            // Data type -2 marks an ad item
            if (multiBean.dataType == -2) {
                return@setOnItemClickListener
            }
            startFacePreviewActivity(mReloadingAdapter.getItem(position).reloadingBean)
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getAdapter(): BaseQuickAdapter<ReloadingMultitypeBean, *> = mReloadingAdapter

    override fun showPagingRecommend(basePagingBean: BasePagingBean<ReloadingMultitypeBean>?) {
        handlePagingResult(basePagingBean)
        // Request native ads for the ad items once the list has been posted
        mBinding.recyclerView.post {
            // Runs after the adapter has taken the page and walks every entry now in the adapter,
            // not just the newly added ones.
            val items = mReloadingAdapter.data
            items.forEach { item ->
                if (item.dataType == -2) {
                    loadNativeAd(item)
                }
            }
        }
    }

    override fun showRecommendList(
        position: Int,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        isLoadMore: Boolean,
        isLastPage: Boolean
    ) {
        // The tapped position, the list and both paging flags are forwarded unchanged along with
        // the tab values.
        CallShowPreviewActivity.start(requireActivity(), 1, mTabType, tabId, position, reloadingMultitypeBeanList, isLoadMore, isLastPage)
    }

    override fun onFirstVisible() {
        // Fetches only when the adapter is empty, so showing the fragment again with data already
        // loaded makes no request. page is set to 1 to match the request below.
        if (mReloadingAdapter.data.isEmpty()) {
            page = 1
            presenter.requestCallShowList(mTabType, tabId, 1)
        }
    }

    override fun loadData(currentPage: Int) {
        // Example: with a frequency of 3, pages 3, 6 and 9 request an interstitial, while pages 2,
        // 4 and 5 do not. Page 1 never does because of the currentPage > 1 check. The list request
        // below runs either way.
        if (AppSettings.isDefaultADShow && currentPage > 1 && currentPage % AppSettings.listLoadMoreADShowFrequency == 0) {
            showInterstitialIfAllowed()
        }
        presenter.requestCallShowList(mTabType, tabId, currentPage)
    }

    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        // A null bean only shows a toast and makes no request.
        if (reloadingBean == null) {
            ToastUtil.show("数据异常，请稍后再试")
            return
        }
        // Preview data is requested by the bean's customBusinessId under the current tab values.
        presenter.requestPreviewData(mTabType, tabId, reloadingBean.customBusinessId)
    }

    private fun loadNativeAd(item: ReloadingMultitypeBean) {
        nativeAdManager.apply {
            setLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                    // An empty result leaves the item's ad unset; otherwise only the first ad is
                    // kept. Load failures change nothing.
                    if (ads.isEmpty()) return
                    item.gmNativeAd = ads[0]
                }

                override fun onAdLoadedFail(adError: AdError) {
                }
            })
            requestAd(AppSettings.groMoreVerticalFeedSpace, R.dimen.dp_170)
        }
    }

    private fun showInterstitialAd() {
        // Shows only when an ad has loaded and reports ready; otherwise nothing happens and no
        // retry is made. Every event of the listener below is a no-op.
        if (interstitialAdManager.ad != null && interstitialAdManager.ad!!.isReady) {
            interstitialAdManager.ad!!.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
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

                override fun onVideoError() {
                }

                override fun onVideoComplete() {
                }

                override fun onRewardVerify(rewardItem: RewardItem) {
                }

                override fun onSkippedVideo() {
                }
            })

            interstitialAdManager.ad!!.showAd(requireActivity())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the native ads held by list items once the view is gone.
        destroyNativeAds()
    }

    /**
     * Each ad is set to null after destroy, so a later pass skips it and no item keeps a destroyed
     * ad.
     */
    private fun destroyNativeAds() {
        mReloadingAdapter.data.forEach { item ->
            if (item.dataType == -2 && item.gmNativeAd != null) {
                item.gmNativeAd?.destroy()
                item.gmNativeAd = null
            }
        }
    }

    private fun showInterstitialIfAllowed() {
        // A second gate after loadData's page check. The ad is displayed by the manager's load
        // callback, not here.
        if (AppSettings.isFaceListInsertScreenADShow) {
            interstitialAdManager.requestAd(requireActivity(), AppSettings.groMoreInterstitialFullSpace)
        }
    }


    /**
     * handleBeanClick lets code outside the class reach the private startFacePreviewActivity for a
     * given fragment and bean. The joinPoint is not read here.
     */
    companion object {
        /** The item tap's own body, which [ReloadingFragmentInvoker] runs (the taps run as written). */
        fun handleBeanClick(fragment: CallShowListFragment, bean: ReloadingBean, joinPoint: org.aspectj.lang.JoinPoint) = fragment.startFacePreviewActivity(bean)
    }
}
