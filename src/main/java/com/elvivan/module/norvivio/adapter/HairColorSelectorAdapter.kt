/*
 * Shows one row per colour with its material image and name, highlighting the checked entry;
 * setCheckedPosition moves that mark by index.
 */
package com.elvivan.module.norvivio.adapter

import android.graphics.Color
import android.widget.ImageView
import app.ext.loadImage
import app.ext.resolveColorFromAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.HairStyleBean
import javax.inject.Inject

/**
 * The chosen style's colours in the editor, the "original colour" first; the colour on the picture
 * is marked.
 */
class HairColorSelectorAdapter @Inject constructor() :
    BaseQuickAdapter<HairStyleBean, BaseViewHolder>(R.layout.item_norvivio_hair_style) {
    override fun convert(holder: BaseViewHolder, item: HairStyleBean) {
        holder.getView<ImageView>(R.id.image).loadImage(item.material_image)
        holder.setText(R.id.name, item.name)
        // Both branches set a background because rows are recycled, and a reused row would
        // otherwise keep an old highlight.
        holder.itemView.setBackgroundColor(if (item.isChecked) resolveColorFromAdapter(R.color.theme_color) else Color.TRANSPARENT)
    }

    fun setCheckedPosition(position: Int) {
        // Only the entry at position stays checked; e.g. position 2 of 4 checks index 2, while -1
        // checks none.
        data.forEachIndexed { index, item -> item.isChecked = index == position }
        notifyDataSetChanged()
    }
}
