/*
 * Shows reloading search results for a query in a two-column staggered grid with paged loading,
 * and lets the user search again from the edit box. The query comes in as the "content" route
 * parameter, and initView requests page 1 when it is non-empty. loadData sends other pages to the
 * presenter's searchReloading, whose replies come back through showSearchResultList. Tapping an
 * item asks the presenter for a multitype list for that item's customBusinessId, and
 * showMultitypeList passes that list, the query and the paging flags on to
 * ReloadingPreviewActivity.start.
 */
package com.elvivan.module.function.reloading.common.activity

import dagger.hilt.android.AndroidEntryPoint
import app.util.ToastUtil
import app.aspect2.SingleClick
import app.contract2.SearchResultContract
import presenter.SearchResultPresenter
import app.ext.resolveColorFromView
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ActivityReloadingSearchResultBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingSearchResultAdapter
import com.elvivan.module.skin.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration

/**
 * 搜索结果界面
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/face/ReloadingSearchResultActivity")
class ReloadingSearchResultActivity :
    Hilt_ReloadingSearchResultActivity<ActivityReloadingSearchResultBinding, SearchResultContract.View2, SearchResultPresenter, ReloadingBean>(),
    SearchResultContract.View2 {

    /**
     * Injected by Hilt and used both as the grid's adapter and as the paging adapter from
     * getAdapter, so both work on the same list.
     */
    @Inject
    lateinit var mReloadingSearchResultAdapter: ReloadingSearchResultAdapter

    /**
     * Bound to the "content" route parameter; the Enter key overwrites it, so later pages and item
     * taps use the newest query.
     */
    @Autowired(name = "content")
    @JvmField
    var mSearchContent: String? = null

    @SingleClick
    override fun onClick(v: View) {
        // searchCancel is the only view this activity registers for clicks, so any click closes
        // the screen.
        finish()
    }

    /**
     * 按所选条目请求数据
     */
    @SingleClick
    private fun startFacePreviewActivity(bean: ReloadingBean?) {
        // getItem returns a nullable item, so a missing bean gets a toast and no request.
        if (bean == null) {
            ToastUtil.show("数据异常，请稍后再试")
            return
        }
        presenter.loadMultitypeList(mSearchContent, bean.customBusinessId)
    }

    override fun showMultitypeList(
        page: Int,
        reloadingMultitypeBeanList: List<ReloadingMultitypeBean>,
        hasMore: Boolean,
        isRefresh: Boolean
    ) {
        ReloadingPreviewActivity.start(
            this,
            mSearchContent,
            page,
            reloadingMultitypeBeanList,
            hasMore,
            isRefresh
        )
    }

    override fun hasTitleBar(): Boolean {
        return !super.hasTitleBar()
    }

    override fun getAdapter(): BaseQuickAdapter<ReloadingBean, *> {
        return mReloadingSearchResultAdapter
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.smartRefreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return mBinding.recyclerView
    }

    override fun loadData(page: Int) {
        presenter.searchReloading(mSearchContent, page)
    }

    fun initView() {
        mBinding.apply {
            val footer: ClassicsFooter = ClassicsFooter(this@ReloadingSearchResultActivity)
            // The footer's background and text colors come from the skin module's refresh-footer
            // colors.
            footer.setPrimaryColor(footer.resolveColorFromView( R.color.c_refresh_foot_layout_bg))
            footer.setAccentColorId(R.color.c_refresh_foot_layout_text_color)
            smartRefreshLayout.setRefreshFooter(footer)

            setClickListeners(searchCancel)
            searchEdit.setText(mSearchContent)
            //回车键抬起时按输入内容重新搜索
            searchEdit.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                    val content = searchEdit.text.toString()
                    // Blank input is ignored and the previous query and results stay.
                    if (content.isNotEmpty()) {
                        mSearchContent = content
                        KeyboardUtils.hideSoftInput(searchEdit)
                        presenter.saveSearchHistory(mSearchContent)
                        // Resetting page to 1 makes later pages follow on from the new query's
                        // first page rather than the old query's position.
                        page = 1
                        presenter.searchReloading(mSearchContent, 1)
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // Enter itself.
                false
            }

            //条目点击事件
            recyclerView.apply {
                layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                mReloadingSearchResultAdapter.setOnItemClickListener { _, _, position ->
                    startFacePreviewActivity(mReloadingSearchResultAdapter.getItem(position))
                }
                adapter = mReloadingSearchResultAdapter
                addItemDecoration(
                    GridSpaceItemDecoration(
                        this@ReloadingSearchResultActivity,
                        me.charity.core.R.dimen.dp_11
                    )
                )
            }

            //添加缺省图
            mReloadingSearchResultAdapter.setEmptyView(com.elvivan.module.function.R.layout.item_reloading_search_result_empty)
            // With no query, no request is made and the adapter shows the empty layout set just
            // above.
            if (!mSearchContent.isNullOrEmpty()) {
                //检索数据结果
                presenter.searchReloading(mSearchContent, 1)
            }
        }
    }

    override fun showSearchResultList(bean: BasePagingBean<ReloadingBean>?) {
        handlePagingResult(bean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ImmersionBar sets up the title bar for the status bar area, and statusBarDarkFont(false)
        // keeps the status bar icons light.
        ImmersionBar.setTitleBar(this, mBinding.titleBar)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        // initView runs after super.onCreate, where Hilt injects the adapter it uses.
        initView()
    }

}
