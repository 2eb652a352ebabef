/*
 * Shows one special's details page: a collapsing header with the special's cover and name sits
 * above a two-column staggered grid of paged items. The base class drives paging through loadData,
 * getAdapter, getRefreshLayout and getRecyclerView, and the presenter answers through
 * showPagingList, showSpecialInfo and showSpecialList. After each page arrives, every item with
 * dataType -2 that still has no ad gets a native ad request, and the loaded ad is written back
 * into that item. Those ads are destroyed in onDestroy. Tapping a non-ad item asks the presenter
 * for preview data, and showSpecialList then opens ReloadingPreviewActivity.
 */
package com.elvivan.module.function.reloading.common.activity

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.aspect2.SingleClick
import app.contract2.SpecialInfoContract
import app.ext.loadImage
import app.ext.resolveColorFromView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.SpecialInfoBean
import com.elvivan.module.function.databinding.ActivityReloadingSpecialDetailsBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.util.ToastUtil
import presenter.SpecialInfoPresenter
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

@Route(path = "/function/reloading/ReloadingSpecialDetailsActivity")
@AndroidEntryPoint
class ReloadingSpecialDetailsActivity :
    Hilt_ReloadingSpecialDetailsActivity<ActivityReloadingSpecialDetailsBinding, SpecialInfoContract.View2, SpecialInfoPresenter, ReloadingMultitypeBean>(),
    SpecialInfoContract.View2 {

    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    @JvmField
    @Autowired(name = "specialId")
    var mSpecialId = -1L

    /**
     * Inverts the base class answer, so this screen's title bar setting is the opposite of the
     * default.
     */
    override fun hasTitleBar() = !super.hasTitleBar()

    override fun getAdapter(): BaseQuickAdapter<ReloadingMultitypeBean, *> = mReloadingAdapter

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun loadData(page: Int) {
        presenter.loadPagingList(mSpecialId, page)
    }

    override fun showPagingList(bean: BasePagingBean<ReloadingMultitypeBean>?) {
        handlePagingResult(bean)
        // load a native ad for every ad slot (data type -2)
        mBinding.recyclerView.post {
            mReloadingAdapter.data.forEach {
                if (it.dataType == -2 && it.gmNativeAd == null) {
                    requestAd(it)
                }
            }
        }
    }

    override fun showSpecialInfo(specialInfoBean: SpecialInfoBean) {
        mBinding.titleBar.setTitle(specialInfoBean.name)
        mBinding.specialCover.loadImage(specialInfoBean.cover)
    }

    override fun showSpecialList(
        position: Int,
        specialId: Long,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        hasMore: Boolean,
        isFirstPage: Boolean
    ) {
        // Opens the preview with the list, the tapped position and the paging flags that come with
        // the callback.
        ReloadingPreviewActivity.launch(
            this,
            specialId,
            position,
            reloadingMultitypeBeanList,
            hasMore,
            isFirstPage
        )
    }

    private fun initView() {
        presenter.loadSpecialInfo(mSpecialId)
        // The scrim callback switches the title bar between the transparent expanded look and the
        // solid collapsed look.
        mBinding.collapsingToolbar.setOnScrimsListener { _, isScrim ->
            onScrimsStateChange(isScrim)
        }

        mBinding.recyclerView.apply {
            // Two vertical columns with staggered item heights, spaced by dp_11.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mReloadingAdapter
            addItemDecoration(GridSpaceItemDecoration(this@ReloadingSpecialDetailsActivity, me.charity.core.R.dimen.dp_11))
        }

        mReloadingAdapter.setOnItemClickListener { _, _, position ->
            // ad slots do not open the preview
            if (mReloadingAdapter.getItem(position).dataType == -2) {
                return@setOnItemClickListener
            }
            // Non-ad taps go through the @SingleClick-annotated method; the item's reloadingBean
            // may be null there.
            startFacePreviewActivity(mReloadingAdapter.getItem(position).reloadingBean)
        }
    }

    private fun onScrimsStateChange(isScrim: Boolean) {
        // Collapsed header: a solid dark bar with a white title, and the status bar padding moves
        // to statusBarView.
        if (isScrim) {
            with(mBinding.titleBar) {
                setBackgroundColor(
                    resolveColorFromView(
                        R.color.c_181818
                    )
                )
                setTitleColor(
                    resolveColorFromView(
                        R.color.white
                    )
                )
            }
            with(ImmersionBar.with(this, false)) {
                titleBar(mBinding.statusBarView)
                statusBarDarkFont(false)
                init()
            }
        } else {
            // Expanded header: the bar and title turn transparent so the cover shows through, and
            // the padding goes back onto the title bar itself.
            with(mBinding.titleBar) {
                setBackgroundColor(
                    resolveColorFromView(
                        R.color.transparent
                    )
                )
                setTitleColor(
                    resolveColorFromView(
                        R.color.transparent
                    )
                )
            }
            with(ImmersionBar.with(this, false)) {
                titleBar(mBinding.titleBar)
                statusBarDarkFont(false)
                init()
            }
        }
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The secure flag blocks screenshots and screen capture unless either recording setting is
        // on.
        if (AppSettings.isScreenRecordingOn.not() &&
            AppSettings.isKolScreenRecordingOn.not()
        ) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        // Status bar styling runs before the id check, so it is applied even when the screen
        // closes right away.
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        with(ImmersionBar.with(this, false)) {
            statusBarDarkFont(false)
            init()
        }

        // With no id passed, the screen shows a data error toast and closes before any loading
        // starts.
        if (mSpecialId == -1L) {
            ToastUtil.showToast("数据异常，请稍后再试")
            finish()
            return
        }

        mBinding.titleBar.setOnTitleBarListener(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Native ads hold resources outside the adapter, so the ad in each ad slot is released
        // when the screen goes away.
        destroyGmNativeAds()
    }

    private fun destroyGmNativeAds() {
        mReloadingAdapter.data.forEach {
            if (it.dataType == -2) {
                it.gmNativeAd?.destroy()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Any loading indicator left over from a request is dismissed when the screen leaves the
        // foreground.
        hideLoading()
    }

    override fun onResume() {
        super.onResume()
        // An empty list, such as on first show or after a load that brought nothing, restarts from
        // page 1.
        if (mReloadingAdapter.data.isEmpty()) {
            // Keeps the base class page counter in step with the page being fetched.
            page = 1
            presenter.loadPagingList(specialId = mSpecialId, page = 1)
        }
    }

    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        // A missing bean shows the data error toast instead of opening the preview.
        if (reloadingBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        // The item is identified by customBusinessId and weigh, and the preview itself opens later
        // from showSpecialList.
        presenter.loadSpecialInfoFromBean(
            specialId = mSpecialId,
            customBusinessId = reloadingBean.customBusinessId,
            weigh = reloadingBean.weigh
        )
    }

    private fun requestAd(reloadingMultitypeBean: ReloadingMultitypeBean) {
        // Each slot gets its own manager, so each callback knows which item to fill.
        val slotAdManager = GMNativeADManager(this)
        slotAdManager.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                if (ads.isEmpty()) return
                reloadingMultitypeBean.gmNativeAd = ads[0]
                // The item is looked up again because the list may have been refreshed while the
                // ad loaded. An index of -1 means the item is gone and the ad is not shown.
                // Otherwise setData replaces that row so it rebinds with the ad.
                val index = mReloadingAdapter.data.indexOf(reloadingMultitypeBean)
                if (index >= 0) mReloadingAdapter.setData(index, reloadingMultitypeBean)
            }

            // A failed request leaves gmNativeAd null, so the scan in the next showPagingList
            // requests that slot again.
            override fun onAdLoadedFail(adError: AdError) {
            }
        })
        // Requests from the vertical feed ad space set in AppSettings, sized with dp_170.
        slotAdManager.requestAd(
            AppSettings.groMoreVerticalFeedSpace,
            me.charity.core.R.dimen.dp_170,
        )
    }

    companion object {
        /** The item tap's own body, which [ReloadingSpecialDetailsInvoker] runs (the taps run as written). */
        fun specialDetailsAroundBody(activity: ReloadingSpecialDetailsActivity, bean: ReloadingBean, joinPoint: org.aspectj.lang.JoinPoint) = activity.startFacePreviewActivity(bean)
    }
}
