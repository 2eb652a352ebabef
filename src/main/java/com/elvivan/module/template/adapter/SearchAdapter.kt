/*
 * Binds search results, each a video template, to rows with a cover, a name and a description,
 * sizing the cover the same way as the collection list.
 */
package com.elvivan.module.template.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.template.R
import com.elvivan.module.template.bean.VideoTemplateBean
import app.ext.ImageLoader
import javax.inject.Inject
import me.charity.core.frame.RoundImageView

//搜索列表适配器
class SearchAdapter @Inject constructor() :
    BaseQuickAdapter<VideoTemplateBean, BaseViewHolder>(R.layout.item_video_template) {

    override fun convert(holder: BaseViewHolder, item: VideoTemplateBean) {
        val coverImage = holder.getView<RoundImageView>(R.id.template_image)
        //计算图片显示的高度
        val coverWidth = context.resources.getDimension(me.charity.core.R.dimen.dp_170)
        // The cover keeps the template's aspect ratio: a square template gets a height equal to
        // the column width, and NaN or infinity from a zero width means WRAP_CONTENT.
        val scale = item.width / coverWidth
        val height = (item.height / scale).let { if (it.isFinite()) it.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT }
        val lp = coverImage.layoutParams
        lp.height = height
        coverImage.layoutParams = lp
        ImageLoader.load(coverImage, item.image_text)
        holder.setText(R.id.template_name, item.name)
        holder.setText(R.id.template_desc, item.description)
    }

}
