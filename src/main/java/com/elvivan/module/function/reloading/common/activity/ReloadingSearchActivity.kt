/*
 * Drives the face-change search screen: it shows saved search history as labels and a hot-search
 * grid, filled when the presenter calls back showSearchHistory and showHotSearch, and opens the
 * result screen with the chosen query. Only a typed query submitted with Enter is saved to history
 * first; tapping a history label or a hot item navigates straight away. The cancel button finishes
 * the screen, and the clear button asks the presenter to clear history.
 */
package com.elvivan.module.function.reloading.common.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.bean.UserSearchHistoryBean
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.HotSearchBean
import com.elvivan.module.function.databinding.ActivityReloadingSearchBinding
import com.elvivan.module.function.reloading.common.adapter.HotSearchAdapter
import app.contract2.SearchHistoryContract
import app.ext.navigateFromActivity
import app.ext.setGone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.ReloadingSearchPresenter

/**
 * 换脸搜索页
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/face/ReloadingSearchActivity")
class ReloadingSearchActivity : Hilt_ReloadingSearchActivity<ActivityReloadingSearchBinding, SearchHistoryContract.View2, ReloadingSearchPresenter>(), SearchHistoryContract.View2 {

    /**
     * Injected by Hilt during super.onCreate, so it is ready by the time initView wires it to the
     * grid.
     */
    @Inject
    lateinit var mHotSearchAdapter: HotSearchAdapter

    /**
     * Returns the opposite of the base class's answer; the layout's own statusBarView is used with
     * ImmersionBar instead.
     */
    override fun hasTitleBar(): Boolean
        = !super.hasTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.setTitleBar(this, mBinding.statusBarView)
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        initView()
    }

    private fun initView() {
        setClickListeners(
            mBinding.searchCancel,
            mBinding.searchHistoryClear,
        )
        KeyboardUtils.showSoftInput(mBinding.searchEdit)
        // The key listener fires on both key down and key up, so acting only on ACTION_UP runs one
        // search per Enter press; empty text is ignored, and returning false leaves the key to the
        // EditText's normal handling.
        mBinding.searchEdit.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER &&
                event.action == KeyEvent.ACTION_UP
            ) {
                val content = mBinding.searchEdit.text.toString()
                if (content.isNotEmpty()) {
                    KeyboardUtils.hideSoftInput(mBinding.searchEdit)
                    presenter.saveSearchHistory(content)
                    startSearchResultActivity(content)
                }
            }
            return@setOnKeyListener false
        }

        //历史搜索
        mBinding.historyFlow.setOnLabelClickListener { _, any, _ ->
            startSearchResultActivity((any as UserSearchHistoryBean).content)
        }
        mBinding.hotSearchRecyclerView.apply {
            // A horizontal grid with 5 spans gives 5 rows filled column by column; for example, 12
            // hot items lay out as columns of 5, 5 and 2.
            layoutManager = GridLayoutManager(this@ReloadingSearchActivity, 5, RecyclerView.HORIZONTAL, false)
            mHotSearchAdapter.run {
                setOnItemClickListener { _, _, position ->
                    val item = getItem(position)
                    startSearchResultActivity(item.title)
                }
                adapter = this
            }
            addItemDecoration(GridSpaceItemDecoration(this@ReloadingSearchActivity, me.charity.core.R.dimen.dp_13, false))
        }

        presenter.loadSearchHistory()
        presenter.loadHotSearch()
    }

    /** 跳转搜索结果 */
    @SingleClick
    private fun startSearchResultActivity(content: String?) {
        // History and hot-search taps reach here without going through the Enter path, so the
        // keyboard is hidden here too; the query is passed under the key "content".
        KeyboardUtils.hideSoftInput(mBinding.searchEdit)
        navigateFromActivity(
            "/function/reloading/face/ReloadingSearchResultActivity",
            bundleOf("content" to content),
            true
        )
    }

    @SingleClick
    override fun onClick(v: View) {
        when(v.id) {
            R.id.search_cancel -> finish()
            R.id.search_history_clear -> presenter.clearSearchHistory()
        }
    }

    override fun showSearchHistory(list: List<UserSearchHistoryBean>?) {
        mBinding.historyFlow.setLabels(
            list
        ) { view: TextView, i: Int, item: UserSearchHistoryBean? ->
            getHistoryLabel(view, i, item)
        }
        mBinding.searchHistoryClear.setGone(list.isNullOrEmpty())
    }

    override fun showHotSearch(hotSearchList: List<HotSearchBean>) {
        mHotSearchAdapter.setList(hotSearchList)
    }

    /**
     * A null item or null content turns into the text "null", since toString is called on the
     * nullable value.
     */
    private fun getHistoryLabel(view: TextView, position: Int, item: UserSearchHistoryBean?): CharSequence =
        item?.content.toString()

}
