/*
 * Shows each start-page style as a row of the shared style layout with its material image and
 * name, with no checked highlight.
 */
package com.elvivan.module.norvivio.adapter

import android.widget.ImageView
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.HairStyleBean
import javax.inject.Inject

/**
 * The start page's styles: each one's hair material with its name.
 */
class NorviVioStartAdapter @Inject constructor() :
    BaseQuickAdapter<HairStyleBean, BaseViewHolder>(R.layout.item_norvivio_hair_style) {
    override fun convert(holder: BaseViewHolder, item: HairStyleBean) {
        // material_image goes to loadImage as the bean holds it, whether an address or a bundled
        // resource.
        holder.getView<ImageView>(R.id.image).loadImage(item.material_image)
        holder.setText(R.id.name, item.name)
    }
}
