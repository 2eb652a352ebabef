/*
 * Shows local media of one material type as a paged three-column grid and lets the user check
 * items. newInstance puts the type in the arguments, and onFirstVisible reads it, wires the
 * adapter, grid and paging, then asks the presenter for the first page. The presenter answers
 * through showLocalMediaPage, which checks items matching clips the host MaterialSelectActivity
 * already holds before handing the page to the adapter. Taps go through selectItem, which checks
 * an item only when a MediaCheckListener approves; checkMedia and uncheckByPath let outside code
 * keep the grid in step.
 */
package com.elvivan.module.template.fragment

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.template.activity.MaterialSelectActivity
import com.elvivan.module.template.adapter.MaterialListAdapter
import com.elvivan.module.template.databinding.FragmentMaterialListBinding
import com.luck.picture.lib.entity.LocalMedia
import contract.LocalMediaContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.R
import me.charity.core.base.mvp.BasePagingBean
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import presenter.LocalMediaPresenter

@Route(path = "/template/MaterialSelectListFragment")
@AndroidEntryPoint
class MaterialListFragment :
    Hilt_MaterialListFragment<FragmentMaterialListBinding, LocalMediaContract.View2, LocalMediaPresenter>(),
    LocalMediaContract.View2 {

    companion object {
        /**
         * materialType picks which activity clip list pre-checks items in showLocalMediaPage: 0, 1
         * or 2; any other value leaves every loaded item unchecked.
         */
        fun newInstance(materialType: Int, listener: MediaCheckListener): MaterialListFragment =
            MaterialListFragment().apply {
                arguments = bundleOf(
                    "materialType" to materialType
                )
                // The listener is not in the arguments bundle, so a fragment rebuilt from saved
                // state has none, and selectItem then asks a parent fragment or host activity
                // that implements MediaCheckListener.
                this.listener = listener
            }
    }

    private var listener: MediaCheckListener? = null

    /**
     * Stays 0 until onFirstVisible reads the arguments, so presenter calls must not run before
     * then.
     */
    private var materialType = 0

    @Inject
    lateinit var mMaterialListAdapter: MaterialListAdapter

    override fun onFirstVisible() {
        // requireArguments throws when the fragment has no arguments; a bundle without the key
        // yields 0.
        this.materialType = requireArguments().getInt("materialType")

        mMaterialListAdapter.setOnItemClickListener { _, _, position ->
            selectItem(position)
        }

        mBinding.materialRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.materialRecyclerView.adapter = mMaterialListAdapter
        mBinding.materialRecyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                requireContext(),
                R.dimen.dp_10
            )
        )

        // Refresh and load-more reuse the same material type; the base class supplies the page
        // number.
        setRefreshLoadMoreListener(mBinding.smartRefreshLayout, object : PagingCallback {
            override fun loadPage(page: Int) =
            presenter.loadLocalMedia(materialType, page)
        })

        // mPage comes from the base class and is the first page to load.
        presenter.loadLocalMedia(materialType, mPage)
    }

    override fun showLocalMediaPage(pagingBean: BasePagingBean<LocalMedia>?) {
        // The cast throws if the fragment is hosted by any activity other than
        // MaterialSelectActivity.
        val materialSelectActivity = requireActivity() as MaterialSelectActivity
        // Mark the media that the activity already holds for this material type as checked
        when (materialType) {
            // find stops at the first match, so if two items on a page resolve to the same clip
            // path, only the first is checked.
            0 -> {
                materialSelectActivity.getClipData().forEach { clipBean ->
                    pagingBean?.data?.find { localMediaData ->
                        PictureSelectorUtil.resolveImagePath(localMediaData) == clipBean.filePath
                    }?.also { localMediaData ->
                        localMediaData.isChecked = true
                    }
                }
            }
            1 -> {
                materialSelectActivity.getSelectedClips().forEach { clipBean ->
                    pagingBean?.data?.find { localMediaData ->
                        PictureSelectorUtil.resolveImagePath(localMediaData) == clipBean.filePath
                    }?.also { localMediaData ->
                        localMediaData.isChecked = true
                    }
                }
            }
            2 -> {
                materialSelectActivity.getUnfilteredClips().forEach { clipBean ->
                    pagingBean?.data?.find { localMediaData ->
                        PictureSelectorUtil.resolveImagePath(localMediaData) == clipBean.filePath
                    }?.also { localMediaData ->
                        localMediaData.isChecked = true
                    }
                }
            }
        }

        mBinding.apply {
            // setPagingData in the base class decides whether the page replaces or extends the
            // adapter data.
            setPagingData(smartRefreshLayout, mMaterialListAdapter, pagingBean)
            materialLoading.visibility = View.GONE
            smartRefreshLayout.visibility = View.VISIBLE
        }
    }

    private fun selectItem(position: Int) {
        // Lookup order: the listener from newInstance, then a parent fragment, then the activity;
        // if none implements it, the tap is ignored.
        val checkListener = listener
            ?: (parentFragment as? MediaCheckListener)
            ?: (activity as? MediaCheckListener)
        mMaterialListAdapter.getItem(position).apply {
            // canSelect runs before the isChecked test, so the listener is also asked about taps
            // on items that are already checked. Taps only check items and never uncheck them.
            if ((checkListener?.canSelect(this) == true) && !isChecked) {
                this.isChecked = true
                // payload 100: partial refresh of the item
                mMaterialListAdapter.notifyItemChanged(position, 100)
            }
        }
    }

    fun checkMedia(materialDataBean: LocalMedia) {
        // Matches with LocalMedia equality and searches only pages already loaded into the
        // adapter.
        val position =
            mMaterialListAdapter.data.indexOfFirst { item -> item == materialDataBean }
        if (position == -1) return

        mMaterialListAdapter.getItem(position).apply {
            if (!isChecked) {
                this.isChecked = true
                mMaterialListAdapter.notifyItemChanged(position, 100)
            }
        }
    }

    fun uncheckByPath(path: String?) {
        if (StringUtils.isEmpty(path)) return
        val position =
            mMaterialListAdapter.data.indexOfFirst { item ->
                item.realPath == path
            }
        if (position == -1) return

        mMaterialListAdapter.getItem(position).apply {
            isChecked = false
            // The item is redrawn even if it was already unchecked.
            mMaterialListAdapter.notifyItemChanged(position, 100)
        }
    }

    //region MediaCheckListener
    interface MediaCheckListener {

        /**
         * Return true to let the tapped item become checked; false leaves it as it is.
         */
        fun canSelect(mediaData: LocalMedia): Boolean
    }
    //endregion
}
