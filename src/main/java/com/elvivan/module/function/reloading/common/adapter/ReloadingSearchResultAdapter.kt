/*
 * Shows search results as one image card per ReloadingBean. Each bind scales the image height to
 * keep the item's aspect ratio at a column width taken from a dimension resource. It then loads
 * the image from w_file and hides the title when the title is null or empty.
 */
package com.elvivan.module.function.reloading.common.adapter

import android.view.ViewGroup
import android.view.View
import app.ext.ImageLoader
import app.ext.getDimenFloatFromAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemReloadingSearchResultBinding
import com.dylanc.viewbinding.brvah.getBinding
import javax.inject.Inject

class ReloadingSearchResultAdapter @Inject constructor() :
    BaseQuickAdapter<ReloadingBean, BaseViewHolder>(R.layout.item_reloading_search_result) {


    override fun convert(holder: BaseViewHolder, item: ReloadingBean) {
        val binding = holder.getBinding(ItemReloadingSearchResultBinding::bind)
        val width = getDimenFloatFromAdapter(me.charity.core.R.dimen.dp_170)
        // An item width of 0 gives a scale of 0, so the height comes out infinite or NaN and falls
        // back to wrap content.
        val scaleFactor = (item.width.toFloat() / width)
        val imageHeight = item.height.toFloat() / scaleFactor
        binding.image.apply {
            layoutParams = layoutParams.also {
                it.height = if (imageHeight.isFinite()) imageHeight.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            }
            ImageLoader.load(this, item.w_file)
        }

        binding.title.apply {
            visibility = if(item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = item.title
        }
    }
}
