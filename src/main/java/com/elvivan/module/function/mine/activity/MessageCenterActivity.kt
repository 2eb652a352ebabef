/*
 * Shows a paged list of notification items and acts on a tapped item according to its push_type.
 * initView sets up the list, its divider and the refresh layout, then asks the presenter for page
 * 1. Each page the presenter returns comes back through showNotifyList. That method hands the page
 * to bindPagingData with the same adapter the list displays.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.elvivan.module.function.databinding.ActivityMessageCenterBinding
import com.elvivan.module.function.mine.adapter.MessageCenterAdapter
import com.elvivan.module.function.util.DownloadManager
import app.mvp.contract.NotifyPopContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromActivity
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.changeface.MessageCenterPresenter
import javax.inject.Inject

@Route(path = "/function/mine/MessageCenterActivity")
@AndroidEntryPoint
class MessageCenterActivity :
    Hilt_MessageCenterActivity<ActivityMessageCenterBinding, NotifyPopContract.View2, MessageCenterPresenter>(),
    NotifyPopContract.View2 {

    /**
     * One Hilt-supplied instance serves as both the RecyclerView adapter and the paging target, so
     * taps resolve against the items paged in.
     */
    @Inject
    lateinit var mMessageCenterAdapter: MessageCenterAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("消息中心")

        initView()
    }

    private fun initView() {
        mBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mMessageCenterAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    with(getItem(position)) {
                        // Type 1 opens the main entrance page with the whole item under
                        // "notifyPopDetailsBean", type 2 passes jump_link to DownloadManager, and
                        // any other value ignores the tap.
                        when (push_type) {
                            1 -> navigateFromActivity(
                                "/app/entrance/MainActivity",
                                bundleOf("notifyPopDetailsBean" to this),
                                true
                            )
                            2 -> DownloadManager(jump_link)
                        }
                    }
                }
            }
            it.addItemDecoration(
                SpacesItemDecoration(this).let { itemDecoration ->
                    itemDecoration.setSpace(R.color.c_eeeeee, me.charity.core.R.dimen.dp_0_5)
                    itemDecoration
                }
            )
        }

        mBinding.smartRefreshLayout.run {
            // Refresh and load-more both go through this callback, which forwards whatever page
            // number setupRefresh supplies.
            setupRefresh(this) { page ->
                presenter.loadPage(page)
            }
        }

        // The first load starts at page 1, and later pages arrive through the refresh callback
        // above.
        presenter.loadPage(1)
    }

    override fun showNotifyList(data: BasePagingBean<NotifyPopDetailsBean>?) {
        mBinding.smartRefreshLayout.let {
            bindPagingData(it, mMessageCenterAdapter, data)
        }
    }
}
