/*
 * Shows the user's collected video templates as a paged two-column grid and opens a full-screen
 * preview when one is tapped. onFirstVisible wires the adapter, grid and refresh/load-more
 * callbacks, and onVisible loads page 1 whenever the adapter is still empty. The presenter
 * delivers pages back through showVideoTemplatePage and finishRefresh. A tap asks the presenter
 * for a preview list, which comes back through showVideoTemplatesWithView and launches
 * VideoTemplatePreviewActivity. An OK result from that activity reloads the list from page 1.
 */
package com.elvivan.module.template.fragment

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.template.activity.VideoTemplatePreviewActivity
import com.elvivan.module.template.adapter.MyCollectionVideoTemplateAdapter
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.databinding.FragmentCollectionVideoTemplateListBinding
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.fragment.BaseMvpFragment.PagingCallback
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.aspect2.SingleClick
import contract.VideoTemplatePageContract
import com.elvivan.module.template.fragment.ManagerProvider
import app.util.ToastUtil

@AndroidEntryPoint
@Route(path = "/template/CollectionVideoTemplateListFragment")
class CollectionVideoTemplateListFragment :
    Hilt_CollectionVideoTemplateListFragment<FragmentCollectionVideoTemplateListBinding,
            VideoTemplatePageContract.View2,
            ManagerProvider>(), VideoTemplatePageContract.View2 {

    /**
     * Injected adapter whose data list is filled by setPagingData and checked by onVisible to
     * decide whether a first load is needed.
     */
    @Inject
    lateinit var mMyCollectionVideoTemplateAdapter: MyCollectionVideoTemplateAdapter

    override fun onFirstVisible() {
        // The item at the tapped position may be null; startPreviewActivity handles that case with
        // a toast.
        mMyCollectionVideoTemplateAdapter.setOnItemClickListener { _, view, position ->
            startPreviewActivity(view, mMyCollectionVideoTemplateAdapter.getItem(position))
        }

        mBinding.recyclerView.apply {
            layoutManager = StaggeredGridLayoutManager(
                /* spanCount = */ 2,
                /* orientation = */ StaggeredGridLayoutManager.VERTICAL
            )
            adapter = mMyCollectionVideoTemplateAdapter

            // Spacing comes from the dp_11 dimension resource, applied through
            // GridSpaceItemDecoration.
            addItemDecoration(
                GridSpaceItemDecoration(
                    /* context = */ requireContext(),
                    R.dimen.dp_11
                )
            )
        }

        // Pull-to-refresh and load-more both end up in loadPage, which passes the page number
        // chosen by the base class to the presenter.
        setRefreshLoadMoreListener(mBinding.refreshLayout, object : PagingCallback { override fun loadPage(page: Int) {
            presenter.getCollectionVideoTemplateList(
                /* page = */ page
            )
        } })
    }

    @SingleClick
    private fun startPreviewActivity(itemView: View, videoTemplateBean: VideoTemplateBean?) {
        // The presenter replies asynchronously through showVideoTemplatesWithView, carrying the
        // same itemView back.
        videoTemplateBean?.let { bean ->
            presenter.getVideoTemplatePreviewList(
                /* collectionId = */ bean.collection_id,
                /* templateId = */ bean.id,
                /* itemView = */ itemView,
            )
        } ?: ToastUtil.showToast("数据异常，请稍后再试")
    }

    override fun onVisible() {
        // Loads only when the list is empty, so coming back to a filled list keeps its items.
        // mPage is reset so the base paging counter matches the page-1 request.
        if (mMyCollectionVideoTemplateAdapter.data.isEmpty()) {
            mPage = 1
            presenter.getCollectionVideoTemplateList(
                /* page = */ 1
            )
        }
    }

    override fun showVideoTemplatePage(page: BasePagingBean<VideoTemplateBean>?) {
        // A null page is passed through unchanged to setPagingData.
        setPagingData(mBinding.refreshLayout,
            /* adapter = */ mMyCollectionVideoTemplateAdapter,
            /* data = */ page
        )
    }

    override fun finishRefresh() {
        mBinding.refreshLayout.finishRefresh()
    }

    override fun showVideoTemplatesWithView(
        startPosition: Int,
        videoTemplateADBeanList: List<VideoTemplateADBean>,
        hasPrePage: Boolean,
        hasNextPage: Boolean,
        itemView: View
    ) {
        // Passes the start index, the list and the paging flags to the preview screen, with
        // pageFrom set to 3.
        mLauncher.launch(
            /* c = */ VideoTemplatePreviewActivity::class.java,
            /* options = */ bundleOf(
                /* ...pairs = */ "pageFrom" to 3,
                "startPosition" to startPosition,
                "videoTemplateADBeanList" to videoTemplateADBeanList,
                "hasPrePage" to hasPrePage,
                "hasNextPage" to hasNextPage
            ),
            /* callback = */ { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    // Only RESULT_OK triggers a reload from page 1. Any other result code leaves
                    // the current list as it is.
                    mPage = 1
                    presenter.getCollectionVideoTemplateList(
                        /* page = */ mPage // 返回刷新
                    )
                }
            }
        )
    }

}
