/*
 * Loads one collection by the id extra through presenter.loadPhoto and lists its pictures in a
 * single column, with pull-to-refresh and load-more turned off because the list is never paged.
 * showPhoto either closes the page when the presenter finds nothing, or sets the title and fills
 * the adapter from the collection's comma-separated picture list.
 */
package com.elvivan.module.photo.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.photo.R
import com.elvivan.module.photo.adapter.MyCalleRixDetailsAdapter
import com.elvivan.module.photo.databinding.LayoutCalleRixListBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import presenter.MyAIPhotoDetailsPresenter

/**
 * A made album of My photos (the "id" extra, its record in Room): its pictures.
 */
@AndroidEntryPoint
@Route(path = "/photo/MyCalleRixDetailsActivity")
class MyCalleRixDetailsActivity :
    Hilt_MyCalleRixDetailsActivity<LayoutCalleRixListBinding, MyAIPhotoDetailsPresenter.View, MyAIPhotoDetailsPresenter>(),
    MyAIPhotoDetailsPresenter.View {

    @Inject
    lateinit var adapter: MyCalleRixDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName(getString(R.string.photo_details_title))
        // The shared list layout has a refresh layout, but this page has nothing to refresh or
        // page.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // A missing extra becomes 0L, which is passed to the presenter as is.
        presenter.loadPhoto(intent.getLongExtra("id", 0L))
    }

    override fun showPhoto(bean: CalleRixCollectionBean?) {
        // A null bean means no collection was found: the user is told, and the page closes.
        if (bean == null) {
            showToast("写真不存在")
            finish()
            return
        }
        setTitleName(bean.title.orEmpty())
        // Splits the stored string on commas and drops empty parts, e.g. "a.jpg,,b.jpg," gives
        // [a.jpg, b.jpg]; a null list becomes "" and then an empty list.
        adapter.setList(bean.list.orEmpty().split(',').filter { it.isNotEmpty() })
    }
}
