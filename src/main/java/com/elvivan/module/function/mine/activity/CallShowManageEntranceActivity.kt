/*
 * Shows the call-show entrance screen as three horizontal lists (collection, purchased and face)
 * that are filled from one presenter result. onCreate sets light status-bar text and then calls
 * initView. initView styles the title bar, wires the three "more" views and the three
 * RecyclerViews, and only then asks the presenter for data. The presenter answers through
 * showEntrance, which gives each list in the bean to its own adapter. Item taps and "more" taps
 * both open the same manage route with a tabId of 0, 1 or 2.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.CallShowManageEntranceBean
import com.elvivan.module.function.databinding.ActivityCallShowManageEntranceBinding
import com.elvivan.module.function.mine.adapter.CallShowManageEntranceAdapter
import app.mvp.contract.CallShowManageContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromActivity
import app.ext.navigateFromAdapter
import app.ext.resolveColorFromView
import javax.inject.Inject
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.changeface.CallShowManageEntrancePresenter

@AndroidEntryPoint
@Route(path = "/function/mine/CallShowManageEntranceActivity")
class CallShowManageEntranceActivity :
        Hilt_CallShowManageEntranceActivity<ActivityCallShowManageEntranceBinding, CallShowManageContract.View2, CallShowManageEntrancePresenter>(),
        CallShowManageContract.View2 {

    /**
     * These three fields share one adapter type, one per list. initView pairs each with its own
     * RecyclerView and tab index, and showEntrance pairs each with one field of the bean.
     */
    @Inject
    lateinit var mCallShowCollectionAdapter: CallShowManageEntranceAdapter

    @Inject
    lateinit var mCallShowBuyAdapter: CallShowManageEntranceAdapter

    @Inject
    lateinit var mCallShowVideoAdapter: CallShowManageEntranceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // statusBarDarkFont(false) keeps status-bar text light against the dark c_181818 title bar
        // set in initView.
        immersionBar {
            statusBarDarkFont(false)
        }

        initView()
    }

    /**
     * The presenter calls this back after loadEntranceData. setList replaces each adapter's
     * contents, so a repeated call shows the newest lists instead of appending to them.
     */
    override fun showEntrance(callShowManageEntranceBean: CallShowManageEntranceBean) {
        mCallShowCollectionAdapter.setList(callShowManageEntranceBean.collection)
        mCallShowBuyAdapter.setList(callShowManageEntranceBean.purchased)
        mCallShowVideoAdapter.setList(callShowManageEntranceBean.face)
    }


    fun initView() {
        titleBar?.run {
            setBackgroundColor(resolveColorFromView(R.color.c_181818))
            setTitle("来电秀")
            setTitleColor(resolveColorFromView(R.color.white))
            setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
        }
        // Routes taps on the three "more" views to onClick below, so their ids must stay matched
        // in its when.
        setClickListeners(mBinding.reloadingCollectionMore, mBinding.reloadingBuyMore, mBinding.reloadingVideoMore)
        // Each list opens the manage screen on its own tab: 0 collection, 1 purchased, 2 video
        mBinding.collectRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mCallShowCollectionAdapter.apply {
            setOnItemClickListener { _, _, _ ->
                navigateFromAdapter("/function/mine/CallShowManageActivity", bundleOf("tabId" to 0))
            }
        }
        mBinding.collectRecyclerView.adapter = mCallShowCollectionAdapter
        // Adds transparent spacing between the horizontal items using the shared dp_12 and dp_16
        // dimensions. The other two lists repeat this same decoration.
        mBinding.collectRecyclerView.addItemDecoration(SpacesItemDecoration(this, 0).apply {
            setItemColor(R.color.transparent, me.charity.core.R.dimen.dp_12, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16)
        })
        mBinding.buyRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mCallShowBuyAdapter.apply {
            setOnItemClickListener { _, _, _ ->
                navigateFromAdapter("/function/mine/CallShowManageActivity", bundleOf("tabId" to 1))
            }
        }
        mBinding.buyRecyclerView.adapter = mCallShowBuyAdapter
        mBinding.buyRecyclerView.addItemDecoration(SpacesItemDecoration(this, 0).apply {
            setItemColor(R.color.transparent, me.charity.core.R.dimen.dp_12, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16)
        })
        mBinding.videoRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mCallShowVideoAdapter.apply {
            setOnItemClickListener { _, _, _ ->
                navigateFromAdapter("/function/mine/CallShowManageActivity", bundleOf("tabId" to 2))
            }
        }
        mBinding.videoRecyclerView.adapter = mCallShowVideoAdapter
        mBinding.videoRecyclerView.addItemDecoration(SpacesItemDecoration(this, 0).apply {
            setItemColor(R.color.transparent, me.charity.core.R.dimen.dp_12, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16)
        })
        // Loading starts last so all three adapters are already attached when showEntrance fills
        // them.
        presenter.loadEntranceData()
    }

    /**
     * Each "more" view opens the same route and tab as an item tap in its list. Any other id falls
     * through the when and does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.reloading_collection_more -> navigateFromActivity("/function/mine/CallShowManageActivity", bundleOf("tabId" to 0))
            R.id.reloading_buy_more -> navigateFromActivity("/function/mine/CallShowManageActivity", bundleOf("tabId" to 1))
            R.id.reloading_video_more -> navigateFromActivity("/function/mine/CallShowManageActivity", bundleOf("tabId" to 2))
        }
    }

}
