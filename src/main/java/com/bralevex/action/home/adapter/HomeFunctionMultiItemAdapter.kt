/*
 * Multi-type RecyclerView adapter for home function entries: the init block maps item types 1 to 6
 * onto six layouts, and convert binds each row by looking up the matching view binding and loading
 * the bean's image into its itemImage. The item type of each HomeFunctionBean picks the layout, so
 * the binding class used in convert must belong to the layout registered under the same number.
 */
package com.bralevex.action.home.adapter

import app.ext.loadImage

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralevex.action.R
import com.bralevex.action.databinding.ItemHomeImageFloatTitleBinding
import com.bralevex.action.databinding.ItemHomeImageFloatTitleHeadBinding
import com.bralevex.action.databinding.ItemHomeLeftTitleDescRightImageBinding
import com.bralevex.action.databinding.ItemHomeLeftTitleDescRightImageDefaultBinding
import com.bralevex.action.databinding.ItemHomeLeftTitleRightImageBinding
import com.bralevex.action.databinding.ItemHomeTopImageBottomTitleBinding
import com.elvivan.module.common.bean.HomeFunctionBean

import com.dylanc.viewbinding.brvah.getBinding

import javax.inject.Inject

class HomeFunctionMultiItemAdapter @Inject constructor() :
    BaseMultiItemQuickAdapter<HomeFunctionBean, BaseViewHolder>() {

    /**
     * Each number here must match a case in convert; together the pair fixes which binding class
     * reads which layout.
     */
    init {
        addItemType(1, R.layout.item_home_image_float_title)
        addItemType(2, R.layout.item_home_image_float_title_head)
        addItemType(3, R.layout.item_home_left_title_right_image)
        addItemType(4, R.layout.item_home_left_title_desc_right_image)
        addItemType(5, R.layout.item_home_left_title_desc_right_image_default)
        addItemType(6, R.layout.item_home_top_image_bottom_title)
    }

    override fun convert(holder: BaseViewHolder, item: HomeFunctionBean) {
        // A view type outside 1 to 6 matches no branch and leaves the row without a loaded image.
        when (holder.itemViewType) {
            1 -> holder.getBinding(ItemHomeImageFloatTitleBinding::bind).itemImage.loadImage(item.image)
            2 -> holder.getBinding(ItemHomeImageFloatTitleHeadBinding::bind).itemImage.loadImage(item.image)
            3 -> holder.getBinding(ItemHomeLeftTitleRightImageBinding::bind).itemImage.loadImage(item.image)
            4 -> holder.getBinding(ItemHomeLeftTitleDescRightImageBinding::bind).itemImage.loadImage(item.image)
            5 -> holder.getBinding(ItemHomeLeftTitleDescRightImageDefaultBinding::bind).itemImage.loadImage(item.image)
            6 -> holder.getBinding(ItemHomeTopImageBottomTitleBinding::bind).itemImage.loadImage(item.image)
        }
    }
}
