/*
 * Shows the video templates of one tab in a two-column staggered grid, loaded page by page through
 * the presenter, and fills list entries of dataType -2 with native feed ads. When the fragment
 * becomes visible with an empty adapter it requests page 1, and loadData requests later pages.
 * Each result comes back through showAdPage, which passes it to the base paging handler and then
 * requests an ad for every dataType -2 entry. Tapping any other entry asks the presenter to
 * preview it, and the presenter answers through showVideoTemplateAds. Ads held by entries are
 * destroyed in onDestroyView.
 */
package com.elvivan.module.template.fragment

import app.aspect2.SingleClick
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.template.activity.VideoTemplatePreviewActivity
import com.elvivan.module.template.adapter.VideoTemplateAdapter
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.databinding.FragmentVideoTemplateListBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import contract.VideoTemplateAdContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.resolveColorFromView
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.VideoTemplatePresenter
import app.util.ToastUtil

@AndroidEntryPoint
@Route(path = "/template/TemplateVideoListFragment")
class VideoTemplateListFragment : Hilt_VideoTemplateListFragment<FragmentVideoTemplateListBinding, VideoTemplateAdContract.View2,
        VideoTemplatePresenter, VideoTemplateADBean>(),
    VideoTemplateAdContract.View2 {

    /**
     * Set from the "tabId" route argument before use, and stays 0 when the argument is missing.
     */
    @JvmField
    @Autowired(name = "tabId")
    var tabId: Long = 0

    @Inject
    lateinit var mVideoTemplateAdapter: VideoTemplateAdapter

    /**
     * Lazy, so requireActivity runs only at the first ad request, while attached, and every ad
     * request reuses this one manager.
     */
    private val adManager by lazy { GMNativeADManager(requireActivity()) }

    /**
     * Presenter callback after previewTemplate, which opens the preview with the whole list and
     * the clicked position.
     */
    override fun showVideoTemplateAds(position: Int, videoTemplateADBeanList: MutableList<VideoTemplateADBean>, isAudio: Boolean, isTextTemplate: Boolean) {
        VideoTemplatePreviewActivity.launchFromFragment(this, tabId, position, videoTemplateADBeanList, isAudio, isTextTemplate)
    }

    override fun onVisible() {
        // Only an empty list is reloaded, so coming back to a filled tab keeps its items, and page
        // is reset so paging resumes from 2.
        if (mVideoTemplateAdapter.data.isEmpty()) {
            page = 1
            presenter.loadTemplateList(tabId, 1)
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        mBinding.refreshLayout.apply {
            val footer = ClassicsFooter(requireContext())
            // The primary colour is resolved to a colour value here, while the accent colour is
            // passed as a resource id.
            footer.setPrimaryColor(footer.resolveColorFromView(com.elvivan.module.skin.R.color.c_refresh_foot_layout_bg))
            footer.setAccentColorId(com.elvivan.module.skin.R.color.c_refresh_foot_layout_text_color)
            setRefreshFooter(footer)
        }

        mVideoTemplateAdapter.setOnItemClickListener { _, _, position ->
            //广告item点击不跳转
            if (mVideoTemplateAdapter.getItem(position).dataType == -2) {
                return@setOnItemClickListener
            }
            // videoTemplateBean may be null, which startPreviewActivity handles with a toast.
            val bean = (mVideoTemplateAdapter.data[position]).videoTemplateBean
            startPreviewActivity(bean)
        }

        mBinding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mVideoTemplateAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_11))
        }
    }

    /**
     * Clearing the reference after destroy keeps a later onAdLoaded from destroying the same ad
     * again.
     */
    private fun destroyAds() {
        mVideoTemplateAdapter.data.forEach {
            if (it.dataType == -2) {
                it.gmNativeAd?.destroy()
                it.gmNativeAd = null
            }
        }
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun showAdPage(paginationBean: BasePagingBean<VideoTemplateADBean>?) {
        handlePagingResult(paginationBean)
        // Posting waits until the RecyclerView has taken in the new page, and because the loop
        // covers all data, ad entries from earlier pages are requested again.
        mBinding.recyclerView.post {
            mVideoTemplateAdapter.data.forEach {
                if (it.dataType == -2) {
                    loadNativeAd(it)
                }
            }
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun getAdapter(): BaseQuickAdapter<VideoTemplateADBean, *> {
        return mVideoTemplateAdapter
    }

    override fun loadData(page: Int) {
        // The frequency must be non-zero; with 3, pages 3, 6 and 9 show an interstitial and page 1
        // never does, and the parent must be a VideoTemplateFragment or the cast throws.
        if (AppSettings.isDefaultADShow && page > 1 && page % AppSettings.listLoadMoreADShowFrequency == 0) {
            (requireParentFragment() as VideoTemplateFragment).loadInterstitialAd()
        }
        presenter.loadTemplateList(tabId, page)
    }

    @SingleClick
    private fun startPreviewActivity(videoTemplateBean: VideoTemplateBean?) {
        if (videoTemplateBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }

        // The presenter gets the id and both weights, and on success it calls
        // showVideoTemplateAds.
        presenter.previewTemplate(tabId, videoTemplateBean.id, videoTemplateBean.hot_weigh, videoTemplateBean.weigh)
    }

    private fun loadNativeAd(videoTemplateADBean: VideoTemplateADBean) {
        adManager.apply {
            // The callback captures this entry, so the loaded ad is stored on the entry that asked
            // for it.
            this.setLoadCallback(object : GMNativeAdLoadCallback {
                override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                    if (ads.isEmpty()) {
                        return
                    }

                    // The identity check keeps the same ad object, when delivered again, from
                    // being destroyed while still assigned.
                    if (videoTemplateADBean.gmNativeAd !== ads[0]) {
                        videoTemplateADBean.gmNativeAd?.destroy()
                    }
                    videoTemplateADBean.gmNativeAd = ads[0]
                }

                override fun onAdLoadedFail(adError: AdError) {
                    // a failed load leaves the item without an ad
                }
            })
        }.requestAd(AppSettings.groMoreVerticalFeedSpace, me.charity.core.R.dimen.dp_170)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroyAds()
    }

}
