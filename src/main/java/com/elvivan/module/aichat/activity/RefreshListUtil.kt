package com.elvivan.module.aichat.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Pulling the list down runs the action again (the screen's own load). */
fun SmartRefreshLayout.setRefreshAction(action: () -> Unit) {
    setOnRefreshListener { action() }
}

/** A loaded list ends the pull-to-refresh and replaces the adapter's rows; null leaves none. */
fun <T> setDataToAdapter(refreshLayout: SmartRefreshLayout, adapter: BaseQuickAdapter<T, *>, list: List<T>?) {
    refreshLayout.finishRefresh()
    adapter.setList(list)
}
