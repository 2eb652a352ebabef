/*
 * Shows the user's collections as a paged two-column grid driven by the paging base: loadData asks
 * the presenter for a page, and showCollections passes the result to handlePagingResult. Tapping
 * an item opens its details page with the item's auto_generate_id. A long press asks for
 * confirmation, then calls presenter.deletePhoto, and the presenter's showPhotoDeleted callback
 * removes the bean from the grid. The event bus callback restarts paging from page 1 when event
 * code 10 arrives.
 */
package com.elvivan.module.photo.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.navigateFromActivity
import app.photo.presenter.AlbumCollectionPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.photo.R
import com.elvivan.module.photo.adapter.MyCalleRixAdapter
import com.elvivan.module.photo.databinding.LayoutCalleRixListBinding
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import contract.AlbumCollectionContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.bean.EventBusMessageEvent

/**
 * My photos: the albums the user made (kept in Room), newest first; a tap opens its pictures, a
 * long press deletes it. Event 10 (CalleRixMakeService made or failed an album) reloads the list.
 */
@AndroidEntryPoint
@Route(path = "/photo/MyCalleRixActivity")
class MyCalleRixActivity :
    Hilt_MyCalleRixActivity<LayoutCalleRixListBinding, AlbumCollectionContract.View, AlbumCollectionPresenter, CalleRixCollectionBean>(),
    AlbumCollectionContract.View {

    /** A field without a getter, since getAdapter() is the paging base's. */
    @Inject
    @JvmField
    var adapter: MyCalleRixAdapter? = null

    /**
     * Opts this page in to the event bus, which messageEventBusMain depends on.
     */
    override fun isEventBusEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName(getString(R.string.photo_mine_title))
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        // getAdapter() unwraps the injected field with !!, so this relies on super.onCreate above
        // having run the injection.
        mBinding.recyclerView.adapter = getAdapter()
        getAdapter().setOnItemClickListener { _, _, position ->
            navigateFromActivity(
                "/photo/MyCalleRixDetailsActivity",
                bundleOf("id" to getAdapter().getItem(position).auto_generate_id)
            )
        }
        getAdapter().setOnItemLongClickListener { _, _, position ->
            confirmDelete(getAdapter().getItem(position))
            // Returning true consumes the long press so it does not also count as a tap.
            true
        }
        // Pages are counted from 1.
        loadData(1)
    }

    private fun confirmDelete(bean: CalleRixCollectionBean) {
        val popup = MessageXPopup(this).apply {
            setMessage(null, "确定删除这组写真吗？", "取消", "删除")
            // Deletion runs only when the listener reports submit; the item stays in the grid
            // until showPhotoDeleted confirms it.
            setOnMessageClickListener { submit -> if (submit) presenter.deletePhoto(bean) }
        }
        XPopup.Builder(this).asCustom(popup).show()
    }

    override fun getRecyclerView(): RecyclerView = mBinding.recyclerView

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    /**
     * Throws if read before injection, since the field starts as null.
     */
    override fun getAdapter(): BaseQuickAdapter<CalleRixCollectionBean, *> = adapter!!

    override fun loadData(mPage: Int) {
        presenter.loadCollections(mPage)
    }

    override fun showCollections(data: BasePagingBean<CalleRixCollectionBean>?) {
        handlePagingResult(data)
    }

    override fun showPhotoDeleted(bean: CalleRixCollectionBean) {
        // Removes the bean by equality; if that bean is no longer in the list, nothing changes.
        getAdapter().remove(bean)
    }

    override fun messageEventBusMain(messageEvent: EventBusMessageEvent) {
        if (messageEvent.eventCode == 10) {
            // The page counter is reset along with the request for page 1, so the paging state
            // matches a fresh first load.
            page = 1
            loadData(1)
        }
    }
}
