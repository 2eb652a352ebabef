/*
 * The route fields choose which tab the presenter pages through. The first visible showing loads
 * page 1 only while the adapter is empty, and later pages come through loadData. Each page result
 * goes to handlePagingResult. A tap on a non-ad item asks the presenter for that template's
 * preview list, and the answer arrives in showItems, which starts the preview activity.
 */
package com.elvivan.module.function.reloading.common.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.aspect2.SingleClick
import app.ext.resolveColorFromContext
import app.feature.contract.ReloadingListContract
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.FragmentReloadingListBinding
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.adapter.ReloadingAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.ReloadingListPresenter

/**
 * 模板列表: the paged templates of one tab of the face and effect pages (reloadingType 1 video, 3
 * picture, 4 effect); a tap opens the preview at that template.
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingListFragment")
class ReloadingListFragment :
    Hilt_ReloadingListFragment<FragmentReloadingListBinding, ReloadingListContract.View2, ReloadingListPresenter, ReloadingMultitypeBean>(),
    ReloadingListContract.View2 {

    /**
     * The route injector copies the argument of this name here; without it the value stays 0.
     */
    @JvmField
    @Autowired(name = "reloadingType")
    var mReloadingType: Int = 0

    /**
     * Every presenter call and the preview launch receive this tab type.
     */
    @JvmField
    @Autowired(name = "tabType")
    var mTabType: Int = 0

    /**
     * Sent with mTabType to both loadPage and loadPreviewList; stays 0 when the argument is
     * absent.
     */
    @JvmField
    @Autowired(name = "tabId")
    var mTabId: Long = 0L

    /**
     * The grid, the paging getters and the click handling all use this one injected instance.
     */
    @Inject
    lateinit var mReloadingAdapter: ReloadingAdapter

    override fun initData() {
        mBinding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()).apply {
            setPrimaryColor(requireContext().resolveColorFromContext(com.elvivan.module.skin.R.color.c_refresh_foot_layout_bg))
            setAccentColorId(com.elvivan.module.skin.R.color.c_refresh_foot_layout_text_color)
        })
        mBinding.recyclerView.apply {
            // Two vertical spans, so items of different heights pack into columns.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = mReloadingAdapter
            addItemDecoration(GridSpaceItemDecoration(requireContext(), me.charity.core.R.dimen.dp_11))
        }
        mReloadingAdapter.setOnItemClickListener { _, _, position ->
            // Ad slots open nothing.
            if (mReloadingAdapter.getItem(position).dataType == -2) return@setOnItemClickListener
            // reloadingBean may be null; startFacePreviewActivity answers that with a toast
            // instead of a load.
            startFacePreviewActivity(mReloadingAdapter.getItem(position).reloadingBean)
        }
    }

    override fun onFirstVisible() {
        // Skips the reload when items are already shown, for example after the fragment becomes
        // visible again.
        if (mReloadingAdapter.data.isEmpty()) {
            presenter.loadPage(mTabType, mTabId, 1)
        }
    }

    /**
     * The paging base passes the page to fetch, and this tab's type and id go with it.
     */
    override fun loadData(page: Int) {
        presenter.loadPage(mTabType, mTabId, page)
    }

    override fun onPagingLoaded(paging: BasePagingBean<ReloadingMultitypeBean>?) {
        handlePagingResult(paging)
    }

    override fun showItems(
        index: Int,
        categoryId: Long,
        list: List<ReloadingMultitypeBean>,
        loadIndex: Boolean,
        categoryIdValue: Boolean,
    ) {
        // Passes the presenter's index, category and list through to the preview, together with
        // this tab's type.
        ReloadingPreviewActivity.start(requireActivity(), mTabType, 1, categoryId, index, list, loadIndex, categoryIdValue)
    }

    @SingleClick
    private fun startFacePreviewActivity(reloadingBean: ReloadingBean?) {
        if (reloadingBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        // customBusinessId identifies the tapped template to the presenter.
        presenter.loadPreviewList(mTabType, mTabId, reloadingBean.customBusinessId)
    }

    /**
     * These three getters give the paging base the views and adapter it drives.
     */
    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.smartRefreshLayout
    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView
    override fun getAdapter(): BaseQuickAdapter<ReloadingMultitypeBean, *> = mReloadingAdapter
}
