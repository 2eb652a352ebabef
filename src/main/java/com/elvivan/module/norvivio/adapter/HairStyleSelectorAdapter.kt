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
 * A category's styles in the editor (the "original style" entry shows its bundled icon); the style
 * on the picture is marked.
 */
class HairStyleSelectorAdapter @Inject constructor() :
    BaseQuickAdapter<HairStyleBean, BaseViewHolder>(R.layout.item_norvivio_hair_style) {
    override fun convert(holder: BaseViewHolder, item: HairStyleBean) {
        holder.getView<ImageView>(R.id.image).loadImage(if (item.resId != 0) item.resId else item.material_image)
        holder.setText(R.id.name, item.name)
        holder.itemView.setBackgroundColor(if (item.isChecked) resolveColorFromAdapter(R.color.theme_color) else Color.TRANSPARENT)
    }

    /** Marks the style of this id as the one on the picture (an id of another category marks none). */
    fun setCheckedById(id: Long) {
        data.forEach { it.isChecked = it.id == id }
        notifyDataSetChanged()
    }

    /** A style was applied on another tab or this one: it is the one marked. */
    fun applyHairStyleId(id: Long) = setCheckedById(id)
}
