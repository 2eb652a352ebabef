/*
 * Shows a paged list of team members under a header with the user's avatar and name, the team
 * total and a share button. setupViews builds the list and header and wires paging, so each page
 * request asks the presenter for the team list using mTeamType and the current filterType. The
 * presenter answers through showTeamPage, onEmptyData and onRefreshComplete. Tapping share opens a
 * popup, and the chosen source goes to the presenter. Its showShareInfo reply builds a WeChat
 * payload on an IO thread and sends it from the UI thread.
 */
package com.elvivan.module.function.mine.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.MyTeamInfoBean
import com.elvivan.module.function.bean.ShareInfoBean
import com.elvivan.module.function.databinding.FragmentMyTeamListBinding
import com.elvivan.module.function.databinding.ItemMyTeamHeadBinding
import com.elvivan.module.function.mine.adapter.MyTeamListAdapter
import com.elvivan.module.function.widget.dialog.ShareXPopup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.aspect2.SingleClick

import presenter.MyTeamPresenter

import com.lxj.xpopup.XPopup

import app.ext.loadImage

import image.ImageUtil

import wechat.WxShareManager
import wechat.WxShareInfo

import share.ShareListener

import app.mvp.contract.TeamShareContract

import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.SpacesItemDecoration

@AndroidEntryPoint
@Route(path = "/function/mine/MyTeamListFragment")
class MyTeamListFragment :
    MinePagingFragment<FragmentMyTeamListBinding, TeamShareContract.View2, MyTeamPresenter>(),
    TeamShareContract.View2 {

    /**
     * The generated injector fills this from the "teamType" argument, and it keeps 0 when that
     * argument is absent.
     */
    @Autowired(name = "teamType")
    @JvmField
    var mTeamType: Int = 0

    @Inject
    lateinit var mMyTeamListAdapter: MyTeamListAdapter

    /**
     * Stays false until setupViews runs, so a filter set earlier is only stored and is picked up
     * by the first page load instead of forcing a refresh.
     */
    private var layoutReady = false

    /**
     * Assigned in setupViews, and showTeamPage writes to it, so presenter replies must not arrive
     * before setupViews.
     */
    private lateinit var mItemMyTeamHeadBinding: ItemMyTeamHeadBinding

    override fun setupViews() {
        layoutReady = true
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            // Inflated against the RecyclerView without attaching, so it gets matching layout
            // params while the adapter owns its placement as a header.
            mItemMyTeamHeadBinding = ItemMyTeamHeadBinding.bind(
                layoutInflater.inflate(R.layout.item_my_team_head, this@run, false)
            )
            mMyTeamListAdapter.addHeaderView(mItemMyTeamHeadBinding.root)
            adapter = mMyTeamListAdapter
            addItemDecoration(SpacesItemDecoration(requireContext()).apply {
                setSpace(
                    R.color.transparent,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16
                )
            })
        }

        // The lambda reads filterType on every call, so a refresh after a filter change queries
        // with the new value.
        mBinding.smartRefreshLayout.setupPaging { page -> presenter.loadTeamList(page, mTeamType, filterType) }

        setOnClickListenersForViews(mItemMyTeamHeadBinding.shareApp)
        mItemMyTeamHeadBinding.run {
            userAvatar.loadImage(AppSettings.userAvatar)
            userName.text = AppSettings.userName
        }
    }

    override fun showTeamPage(bean: BasePagingBean<MyTeamInfoBean>?) {
        bean?.let {
            // The header shows the bean's total, not the number of rows loaded so far. A null bean
            // keeps the old total but is still handed to the paging layout.
            mItemMyTeamHeadBinding.teamTotal.text = it.total.toString()
        }
        mBinding.smartRefreshLayout.onPagingData(mMyTeamListAdapter, bean)
    }

    override fun onEmptyData() {
        // A refresh is triggered only when nothing is loaded yet, so an empty later page leaves
        // the existing rows in place.
        if (mMyTeamListAdapter.data.isEmpty()) {
            mBinding.smartRefreshLayout.autoRefresh()
        }
    }

    override fun onRefreshComplete() {
        mBinding.smartRefreshLayout.closeHeaderOrFooter()
    }

    /**
     * This is the presenter's reply to the requestShareInfo call made from the share popup.
     */
    override fun showShareInfo(source: Int, bean: ShareInfoBean) {
        shareInBackground(source, bean)
    }

    // Changing the filter reloads the list once the views are set up
    var filterType = 0
        set(value) {
            field = value
            if (layoutReady) {
                mBinding.smartRefreshLayout.autoRefresh()
            }
        }

    /** The time filter (0 all, 1 today, 2 yesterday, 3 last 7 days, 4 last 30 days) the team screen picked. */
    fun setPage(time: Int) {
        filterType = time
    }
    // <editor-fold desc="share">

    private fun showSharePopup() {
        // The popup is destroyed on dismiss, so each tap builds a fresh one.
        val shareXPopup = XPopup.Builder(requireActivity()).isDestroyOnDismiss(true)
            .asCustom(ShareXPopup(requireActivity()).also {
                it.setThemeMode(false)
                it.setOnShareItemClickListener { source -> presenter.requestShareInfo(source) }
            })
        shareXPopup.show()
    }


    private fun shareInBackground(source: Int, bean: ShareInfoBean) {
        // The application context is taken here on the UI thread because requireContext throws
        // once the fragment is detached.
        val appContext = requireContext().applicationContext
        ThreadUtils.getIoPool().execute {
            // Loaded off the main thread and sized to 50 by 50 as the share thumbnail.
            val bitmap = ImageUtil.getBitmap(
                appContext, bean.img, 50, 50
            )
            val info = WxShareInfo().apply {
                appId = ""
                type = 1
                title = bean.title
                description = bean.content
                url = bean.url
                thumb = ImageUtils.bitmap2Bytes(bitmap)
                // True for every source except 2.
                session = source != 2
            }
            ThreadUtils.runOnUiThread {
                // The fragment may be detached while the bitmap loads, and sendWxShare would then
                // throw from requireActivity.
                if (isAdded) sendWxShare(info)
            }
        }
    }

    private fun sendWxShare(wxShareInfo: WxShareInfo) {
        WxShareManager.shareToWeChat(
            requireActivity(), wxShareInfo,
            object : ShareListener {
                override fun onFailed(code: Int, message: String?) {
                    // Uses a fixed fallback text when the listener reports a null or empty
                    // message.
                    val msg = if (StringUtils.isEmpty(message)) "分享失败" else message!!
                    showErrorToast(msg)
                }

                override fun onSuccess() {
                    showSuccessToast("分享成功")
                }
            })
    }
    // </editor-fold>

    @SingleClick
    override fun onClick(v: View) {
        // Only the header's share button is registered for clicks, so every click here opens the
        // share popup.
        showSharePopup()
    }
}
