/*
 * Runs a template search screen: typed text drives presenter searches, and their paged results
 * fill a two-column staggered grid. Tapping a result hands that template to the presenter. keyword
 * holds the current input text and is shared by typing, the Enter key, paging and selection. The
 * inherited mPage is reset to 1 whenever a fresh search starts. initView runs from onCreate after
 * super.onCreate, which is where Hilt injects mSearchAdapter. Clicks on the back view go through
 * weaveSingleClick, whose handler path ends in clickBody.
 */
package com.elvivan.module.template.activity

import app.aspect2.weaveSingleClick
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.template.adapter.SearchAdapter
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.databinding.ActivitySearchBinding
import contract.VideoTemplateAdContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.VideoTemplatePresenter
import app.util.ToastUtil

/**
 * 模版搜索Activity
 */
@Route(path = "/template/SearchActivity")
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding, VideoTemplateAdContract.View2, VideoTemplatePresenter>(), VideoTemplateAdContract.View2 {

    @Inject
    lateinit var mSearchAdapter: SearchAdapter

    /**
     * Starts empty rather than null and is only ever assigned a toString result, which is why the
     * !! in showVideoTemplateAds holds.
     */
    private var keyword: String? = ""

    /**
     * Inverts the base class's default: the screen has its own title layout instead of the title
     * bar.
     */
    override fun hasTitleBar(): Boolean = !super.hasTitleBar()

    /**
     * Hands the ad list and paging flags to the preview screen together with the keyword that
     * produced them.
     */
    override fun showVideoTemplateAds(
        page: Int,
        videoTemplateADBeanList: MutableList<VideoTemplateADBean>,
        isFirstPage: Boolean,
        hasMore: Boolean
    ) {
        VideoTemplatePreviewActivity.launchFromActivity(this, page, keyword!!, videoTemplateADBeanList, isFirstPage, hasMore)
    }

    /**
     * Binds a page of search results to the adapter through the refresh layout.
     */
    override fun showVideoTemplatePage(bean: BasePagingBean<VideoTemplateBean>?) {
        bindPagingData(mBinding.smartRefreshLayout, mSearchAdapter, bean)
    }

    fun initView() {
        setClickListeners(mBinding.pageFinish)
        KeyboardUtils.showSoftInput(mBinding.searchInput)
        // Enter searches only on key up, so one press searches once; returning false leaves the
        // key event to the field's default handling.
        mBinding.searchInput.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                KeyboardUtils.hideSoftInput(mBinding.searchInput)
                // Resets the inherited page counter to match the first-page request below.
                mPage = 1
                presenter.search(keyword, 1)
            }
            false
        }
        mBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit, including clearing the field, stores the new text and restarts the
            // search at page 1, so results follow the input as it is typed.
            override fun afterTextChanged(s: Editable?) {
                keyword = mBinding.searchInput.text.toString()
                mPage = 1
                presenter.search(keyword, 1)
            }
        })
        mBinding.recyclerView.also {
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            it.adapter = mSearchAdapter
            it.addItemDecoration(GridSpaceItemDecoration(this, R.dimen.dp_11))
        }
        // Shown in place of grid items when a search returns nothing.
        mSearchAdapter.setEmptyView(com.elvivan.module.template.R.layout.item_search_empty)
        mSearchAdapter.setOnItemClickListener { _, _, position ->
            KeyboardUtils.hideSoftInput(mBinding.searchInput)
            startPreviewActivity(mSearchAdapter.getItem(position))
        }
        // Refresh and load-more reuse the current keyword with the page number the layout
        // supplies.
        mBinding.smartRefreshLayout.setupRefresh { page -> presenter.search(keyword, page) }
    }

    @SingleClick
    private fun startPreviewActivity(bean: VideoTemplateBean?) {
        // A missing item at the tapped position shows a toast instead of selecting anything.
        if (bean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        // Sends the template's id, the search keyword and both weights to the presenter.
        presenter.onTemplateSelected(bean.id, keyword, bean.hot_weigh, bean.weigh)
    }

    /**
     * Routes the view through weaveSingleClick with its parameter type and value, which builds
     * SearchActivityInvoker2 from the non-null argument array.
     */
    @SingleClick
    override fun onClick(v: View) =
        weaveSingleClick(this, "onClick", arrayOf(View::class.java), arrayOf(v)) { SearchActivityInvoker2(it.requireNoNulls()) }

    companion object {
        /** The result tap's own body, which [SearchActivityInvoker1] runs (the taps run as written). */
        fun onTemplateClick(activity: SearchActivity, bean: VideoTemplateBean, joinPoint: org.aspectj.lang.JoinPoint) = activity.startPreviewActivity(bean)

        /** The back click's own body, which the aspect runs through [SearchActivityInvoker2]. */
        @JvmStatic
        fun onSearchClick(activity: SearchActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.clickBody(v)
    }

    private fun clickBody(v: View) {
        // Hides the soft keyboard before finishing so it does not stay on screen.
        KeyboardUtils.hideSoftInput(mBinding.searchInput)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the title layout for the status bar, then applies light status bar text.
        ImmersionBar.setTitleBar(this, mBinding.titleLayout)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        initView()
    }


    override fun onPause() {
        super.onPause()
        // Clears any loading indicator left from a search when the screen leaves the foreground.
        hideLoading()
    }

}
