package com.elvivan.module.customface

import android.view.View
import androidx.viewbinding.ViewBinding
import app.mvp.BasePresenter
import app.mvp.MvpView
import com.chad.library.adapter.base.BaseQuickAdapter
import me.charity.core.base.activity.BasePreloadActivity
import me.charity.core.base.mvp.BasePagingBean

/**
 * A paged list screen (BasePreloadActivity) under the names the custom face swap's home uses: its
 * presenter as viewModel, its adapter as getListAdapter, and onTabSelected(page) loading a page.
 */
abstract class BaseListActivity<VB : ViewBinding, V : MvpView, P : BasePresenter<V>, T : Any> :
    BasePreloadActivity<VB, V, P, T>() {

    val viewModel: P
        get() = presenter

    abstract fun getListAdapter(): BaseQuickAdapter<T, *>

    /** Loads the given page of the list (1 on a refresh, the next one when the list nears its end). */
    abstract fun onTabSelected(position: Int)

    override fun getAdapter(): BaseQuickAdapter<T, *> = getListAdapter()

    override fun loadData(mPage: Int) = onTabSelected(mPage)

    /** The page the next load answers (1: the list starts over). */
    fun setCurrentPage(page: Int) {
        this.page = page
    }

    /** A loaded page into the list; null (a failed load) gives the page back. */
    fun setCustomFaceSwapAdapterFromBean(bean: BasePagingBean<T>?) = handlePagingResult(bean)

    fun setOnClickListener(vararg views: View) = setClickListeners(*views)

    /** No swipe-back is wired, so the flag has no effect yet. */
    protected open fun isSwipeBackEnabled(): Boolean = true
}
