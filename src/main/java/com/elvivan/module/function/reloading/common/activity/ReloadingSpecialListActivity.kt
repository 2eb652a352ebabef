/*
 * Shows a two-column grid of special collections handed in by the caller and opens the details
 * screen for the one tapped. The list comes from the "beanList" parcelable extra and is given to
 * the injected adapter once, in initView, after the grid is set up. A tap reads that position's
 * bean back from the adapter and navigates with its id. Screen capture is blocked with FLAG_SECURE
 * unless one of the two recording settings is on. The title bar is styled white on the reloading
 * background colour.
 */
package com.elvivan.module.function.reloading.common.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.databinding.ActivityReloadingSpecialListBinding
import com.elvivan.module.function.reloading.common.adapter.ReloadingSpecialListAdapter
import app.ext.navigateFromActivity
import app.ext.resolveColorFromView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.util.ToastUtil

/**
 * 视频换脸-精选合集列表
 *
 */
@AndroidEntryPoint
@Route(path = "/function/reloading/ReloadingSpecialListActivity")
class ReloadingSpecialListActivity :
    Hilt_ReloadingSpecialListActivity<ActivityReloadingSpecialListBinding>() {

    @Inject
    lateinit var mReloadingSpecialListAdapter: ReloadingSpecialListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 不是录屏并且不是KOL录屏，添加防录屏参数
        if (!(AppSettings.isScreenRecordingOn || AppSettings.isKolScreenRecordingOn)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Passing false and setting light status-bar text keeps the icons readable on the dark
        // background set on the title bar below.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .init()
        // The title bar may be absent, so it is only styled when present.
        titleBar?.apply {
            setTitle("精选合集")
            setTitleColor(
                resolveColorFromView(
                    com.elvivan.module.function.R.color.white
                )
            )
            setBackgroundColor(
                resolveColorFromView(
                    com.elvivan.module.skin.R.color.c_reloading_fragment_bg
                )
            )
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }
        initView()
    }

    fun initView() {
        mBinding.reloadingSpecialList.apply {
            // Span count 2 gives two cards per row; GridSpaceItemDecoration adds a 15dp gap
            // between them.
            layoutManager = GridLayoutManager(this@ReloadingSpecialListActivity, 2)
            // The listener looks the bean up by adapter position at tap time, so it always matches
            // the list most recently passed to setList.
            mReloadingSpecialListAdapter.setOnItemClickListener { _, _, position ->
                startSpecialDetailsActivity(mReloadingSpecialListAdapter.getItem(position))
            }
            adapter = mReloadingSpecialListAdapter
            addItemDecoration(
                GridSpaceItemDecoration(
                    this@ReloadingSpecialListActivity,
                    R.dimen.dp_15
                )
            )
        }
        // If the intent has no "beanList" extra, getParcelableArrayListExtra yields null, and that
        // null is passed on to setList.
        mReloadingSpecialListAdapter.setList(intent.getParcelableArrayListExtra("beanList"))
    }

    @SingleClick
    private fun startSpecialDetailsActivity(reloadingSpecialBean: ReloadingSpecialBean?) {
        // A null item, for example a position with no bean behind it, shows a toast and does not
        // navigate.
        if (reloadingSpecialBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            return
        }
        // Only the bean's id is sent to the details screen as "specialId".
        navigateFromActivity(
            "/function/reloading/ReloadingSpecialDetailsActivity",
            bundleOf("specialId" to reloadingSpecialBean.id)
        )
    }
}
