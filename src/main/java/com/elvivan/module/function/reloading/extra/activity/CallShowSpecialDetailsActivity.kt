/*
 * Shows one call-show special topic: a banner, a collapsing title bar and a two-column staggered
 * list that pages in through the presenter, with native ads placed into some items. The topic bean
 * comes from the "bean" route extra. onCreate finishes at once when it is missing, and later steps
 * dereference it with !!. Each loaded page goes through handlePagingResult, then every item whose
 * dataType is -2 gets an ad requested through one shared GMNativeADManager, and the callback
 * stores the ad on that item. Tapping any other item asks the presenter for a preview list, which
 * comes back through showItems and opens CallShowPreviewActivity; onDestroy releases the stored
 * ads.
 */
package com.elvivan.module.function.reloading.extra.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.aspect2.SingleClick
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
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.databinding.ActivityCallShowSpecialDetailsBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.feature.contract.ReloadingListContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.loadImage
import app.ext.resolveColorFromView
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.callshow.recommend.CallShowSpecialDetailsPresenter
import app.util.ToastUtil

/**
 * <pre>
 *     desc  : 来电秀专题详情
 * </pre>
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/CallShowSpecialDetailsActivity")
class CallShowSpecialDetailsActivity :
    Hilt_CallShowSpecialDetailsActivity<ActivityCallShowSpecialDetailsBinding, ReloadingListContract.View2, CallShowSpecialDetailsPresenter, ReloadingMultitypeBean>(),
    ReloadingListContract.View2 {

    @JvmField
    @Autowired(name = "bean")
    var mReloadingSpecialBean: ReloadingSpecialBean? = null

    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    override fun hasTitleBar(): Boolean {
        return !super.hasTitleBar()
    }

    override fun getAdapter(): BaseQuickAdapter<ReloadingMultitypeBean, *> {
        return mReloadingAdapter
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun loadData(page: Int) {
        // Requests the given page for the current topic id; the result arrives through
        // onPagingLoaded.
        presenter.getSpecialList(mReloadingSpecialBean!!.id, page)
    }

    override fun onPagingLoaded(data: BasePagingBean<ReloadingMultitypeBean>?) {
        handlePagingResult(data)
        // Posting defers the scan until the adapter holds the new page. The scan covers the whole
        // list, so ad items from earlier pages are requested again on each page load.
        mBinding.recyclerView.post {
            for (item in mReloadingAdapter.data) {
                if (item.dataType == -2) {
                    loadNativeAd(item)
                }
            }
        }
    }

    /**
     * Built on the first ad request only, so a list with no -2 items never creates the manager.
     */
    private val adManagerLazy = lazy {
        GMNativeADManager(this)
    }

    private val adManager: GMNativeADManager
        get() = adManagerLazy.value

    fun loadNativeAd(bean: ReloadingMultitypeBean) {
        // The manager is shared, so the callback is swapped in just before each request to route
        // the result to this bean. dp_170 is passed as a dimension resource id.
        adManager.setLoadCallback(NativeAdLoadCallback(bean))
        adManager.requestAd(
            AppSettings.groMoreVerticalFeedSpace,
            me.charity.core.R.dimen.dp_170
        )
    }

    class NativeAdLoadCallback(private val bean: ReloadingMultitypeBean) :
        GMNativeAdLoadCallback {
        override fun onAdLoaded(ads: List<GMNativeAd>) {
            if (ads.isEmpty()) {
                return
            }
            // Only the first ad is kept. An ad the bean already held is destroyed unless it is
            // that same object, so a repeated load does not keep the old ad alive or destroy the
            // one being stored.
            bean.gmNativeAd?.takeIf { it !== ads[0] }?.destroy()
            bean.gmNativeAd = ads[0]
        }

        /**
         * Failure leaves the item with whatever ad it held before.
         */
        override fun onAdLoadedFail(adError: AdError) {
        }
    }

    fun initView() {

        mBinding.specialCover.loadImage(mReloadingSpecialBean!!.details_banner_image_text)

        mBinding.collapsingToolbarLayout.setOnScrimsListener { _, shown ->
            onScrimsStateChange(shown)
        }

        // Two vertical columns, spaced by the dp_11 dimension through GridSpaceItemDecoration.
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        mBinding.recyclerView.adapter = mReloadingAdapter
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                this,
                me.charity.core.R.dimen.dp_11,
            )
        )
        // Taps on -2 items are ignored; other items start the preview request.
        mReloadingAdapter.setOnItemClickListener { _, _, position ->
            if (mReloadingAdapter.getItem(position).dataType == -2) {
                return@setOnItemClickListener
            }
            startFacePreviewActivity(mReloadingAdapter.getItem(position).reloadingBean)
        }
    }

    @SingleClick
    fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        // An item without a reloadingBean gets an error toast instead of a request.
        if (reloadingBean == null) {
            ToastUtil.show("数据异常，请稍后再试")
            return
        }
        presenter.getPreviewList(
            mReloadingSpecialBean!!.id, reloadingBean.customBusinessId, reloadingBean.weigh
        )
    }

    fun destroyNativeAds() {
        for (bean in mReloadingAdapter.data) {
            if (bean.dataType == -2) {
                bean.gmNativeAd?.destroy()
            }
        }
    }

    override fun showItems(
        position: Int,
        totalNum: Long,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        isLoadMore: Boolean,
        hasNext: Boolean,
    ) {
        // Opens the preview in mode 2, starting at the tapped position. The load-more and has-next
        // flags become its previous-page and next-page flags.
        CallShowPreviewActivity.start(
            this,
            2,
            businessId = totalNum,
            startPosition = position,
            reloadingMultitypeBeanList = reloadingMultitypeBeanList,
            hasPrePage = isLoadMore,
            hasNextPage = hasNext
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen recording of this window. It is skipped when
        // either recording setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        // With no topic bean nothing can be loaded, so the activity toasts and finishes; the
        // return skips initView.
        if (mReloadingSpecialBean == null) {
            ToastUtil.show("数据异常，请稍后再试")
            finish()
            return
        }
        mBinding.titleBar.setOnTitleBarListener(this)
        mBinding.titleBar.setTitle(mReloadingSpecialBean!!.name)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy. Only -2 items are visited, and items with no ad are skipped.
        destroyNativeAds()
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 only when the list is empty. Setting the inherited page counter to 1
        // keeps it matched to this request.
        if (mReloadingAdapter.data.isEmpty()){
            page = 1
            presenter.getSpecialList(mReloadingSpecialBean!!.id, 1)
        }
    }

    /**
     * Collapsed (scrim shown): the bar gets a solid c_181818 background with a white title, and
     * status-bar padding goes on statusBarView. Expanded: the bar and title become transparent so
     * the banner shows through, and the padding goes on titleBar itself.
     */
    fun onScrimsStateChange(isScrim: Boolean) {
        if (isScrim) {
            mBinding.titleBar.setBackgroundColor(
                mBinding.titleBar.resolveColorFromView(
                    R.color.c_181818
                )
            )
            mBinding.titleBar.setTitleColor(
                mBinding.titleBar.resolveColorFromView(
                    R.color.white
                )
            )

            val immersionBar = ImmersionBar.with(this)
            immersionBar.titleBar(mBinding.statusBarView)
            immersionBar.statusBarDarkFont(false)
            immersionBar.init()
        } else {
            mBinding.titleBar.setBackgroundColor(
                mBinding.titleBar.resolveColorFromView(
                    R.color.transparent
                )
            )
            mBinding.titleBar.setTitleColor(
                mBinding.titleBar.resolveColorFromView(
                    R.color.transparent
                )
            )

            val immersionBar = ImmersionBar.with(this)
            immersionBar.titleBar(mBinding.titleBar)
            immersionBar.statusBarDarkFont(false)
            immersionBar.init()
        }
    }
}
