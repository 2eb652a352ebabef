/*
 * Shows image templates for one tab in a two-column staggered list, one page at a time, and puts
 * native ads into list slots marked with data type -2. The presenter loads pages by tabId, and its
 * results come back through showImageTemplatePage. That method passes them to the shared paging
 * handler and then requests an ad for each ad slot. Paging into later pages can also make the
 * parent fragment show an interstitial ad. All native ads held by the list are destroyed when the
 * view is destroyed.
 */
package com.elvivan.module.template.fragment

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.template.adapter.ImageTemplateAdapter
import com.elvivan.module.template.bean.ImageTemplateADBean
import com.elvivan.module.template.bean.ImageTemplateBean
import com.elvivan.module.template.databinding.FragmentImageTemplateListBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import contract.ImageTemplateContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromFragment
import app.ext.resolveColorFromView
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.ImageTemplatePresenter
import app.util.ToastUtil
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/template/TemplateImageListFragment")
class ImageTemplateListFragment :
    Hilt_ImageTemplateListFragment<FragmentImageTemplateListBinding, ImageTemplateContract.View2, ImageTemplatePresenter, ImageTemplateADBean>(),
    ImageTemplateContract.View2 {
    /**
     * Created on first use, and only while attached, because it needs the host activity.
     */
    private val nativeAdManager: GMNativeADManager by lazy { GMNativeADManager(requireActivity()) }

    @Autowired(name = "tabId")
    @JvmField
    var tabId: Long = 0

    @Inject
    lateinit var mImageTemplateAdapter: ImageTemplateAdapter

    /**
     * Loads the first page only when the list is empty, so coming back to an already filled tab
     * does not reload it.
     */
    override fun onVisible() {
        if (mImageTemplateAdapter.data.isEmpty()) {
            page = 1
            this.presenter.loadPage(tabId, 1)
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val footer = ClassicsFooter(requireContext())
        footer.setPrimaryColor(footer.resolveColorFromView(com.elvivan.module.skin.R.color.c_refresh_foot_layout_bg))
        footer.setAccentColorId(com.elvivan.module.skin.R.color.c_refresh_foot_layout_text_color)
        mBinding.refreshLayout.setRefreshFooter(footer)
        // The click position indexes the adapter's data, and each item wraps the template to
        // preview.
        mImageTemplateAdapter.setOnItemClickListener { adapter, view, position ->
            startPreviewActivity(mImageTemplateAdapter.getItem(position).imageTemplateBean)
        }
        mBinding.recyclerView.apply {
            layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mImageTemplateAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    requireContext(),
                    me.charity.core.R.dimen.dp_11
                )
            )
        }
    }

    @SingleClick
    fun startPreviewActivity(imageTemplateBean: ImageTemplateBean?) {
        // A null template opens nothing and only shows a toast.
        if (imageTemplateBean != null) {
            navigateFromFragment("/template/ImageTemplateEditingActivity", bundleOf("bean" to imageTemplateBean))
        } else {
            ToastUtil.showToast("数据异常，请稍后再试")
        }
    }

    /**
     * Each callback is bound to one ad slot, and it fills that slot when the ad arrives.
     */
    class ImageTemplateAdLoadCallback(private val bean: ImageTemplateADBean) : GMNativeAdLoadCallback {
        override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
            // An empty result leaves the slot as it is. If a different ad was held before, it is
            // destroyed before the first new ad replaces it.
            if (ads.isEmpty()) return;
            bean.gmNativeAd?.takeIf { it !== ads[0] }?.destroy()
            bean.gmNativeAd = ads[0]
        }

        /**
         * A failed load leaves the slot's current ad, or null, in place.
         */
        override fun onAdLoadedFail(adError: AdError) {
        }
    }

    fun destroyAllAds() {
        for (bean in mImageTemplateAdapter.data) {
            // data type -2 marks a native ad slot
            if (bean.dataType == -2) {
                bean?.gmNativeAd?.destroy()
                // Clearing the reference keeps a destroyed ad from being used again if the item is
                // still bound.
                bean.gmNativeAd = null
            }
        }
    }

    fun loadNativeAd(bean: ImageTemplateADBean) {
        val gmNativeAdLoadCallback = ImageTemplateAdLoadCallback(bean)
        // The single manager is given this slot's callback before each request.
        nativeAdManager.setLoadCallback(gmNativeAdLoadCallback)
        nativeAdManager.requestAd(AppSettings.groMoreVerticalFeedSpace, me.charity.core.R.dimen.dp_170)
    }

    override fun getRefreshLayout(): SmartRefreshLayout =
        mBinding.refreshLayout

    override fun showImageTemplatePage(bean: BasePagingBean<ImageTemplateADBean>?) {
        handlePagingResult(bean)
        // Runs on a later main-thread pass, after the paged data is in the adapter. It walks every
        // item, not only the new page, so each result requests ads again for earlier slots too.
        mBinding.recyclerView.post {
            for (item in mImageTemplateAdapter.data) {
                if (item.dataType == -2) {
                    loadNativeAd(item);
                }
            }
        }
    }

    override fun getRecyclerView(): RecyclerView =
        mBinding.recyclerView

    override fun getAdapter(): BaseQuickAdapter<ImageTemplateADBean, *> =
        mImageTemplateAdapter

    override fun loadData(pageIndex: Int) {
        // With a frequency of 3, pages 3, 6 and 9 show an interstitial ad, and page 1 never does.
        // The parent fragment must be an ImageTemplateFragment, or the cast throws.
        if (AppSettings.isDefaultADShow && pageIndex > 1 && pageIndex % AppSettings.listLoadMoreADShowFrequency == 0) {
            (requireParentFragment() as ImageTemplateFragment).showInterstitialAd()
        }
        presenter.loadPage(tabId, pageIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base class's teardown, and frees every ad still held by adapter items.
        destroyAllAds()
    }
}
