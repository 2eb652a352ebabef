/*
 * Binds each AIAnimeServerRecordBean to a grid cell: the first address in image_array goes to the
 * image, and the making overlay shows only while status is 0.
 */
package com.elvivan.module.aianime.adapter

import app.ext.ImageLoader
import app.ext.setGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.aianime.R
import com.elvivan.module.aianime.bean.AIAnimeServerRecordBean
import com.elvivan.module.aianime.databinding.ItemAiAnimeRecordBinding
import javax.inject.Inject

/**
 * The anime records' grid: a made video shows its first frame; one being made its loading mark.
 */
class AIAnimeRecordAdapter @Inject constructor() : BaseQuickAdapter<AIAnimeServerRecordBean, BaseViewHolder>(R.layout.item_ai_anime_record) {

    override fun convert(holder: BaseViewHolder, item: AIAnimeServerRecordBean) {
        holder.getBinding(ItemAiAnimeRecordBinding::bind).run {
            ImageLoader.load(image, item.image_array?.firstOrNull())
            // setGone(true) hides the group, so status 1 or -1 hides the making mark and status 0
            // shows it.
            makingGroup.setGone(item.status != 0)
            makingText.text = "AI动画制作中"
        }
    }
}
