/*
 * Feeds an image carousel that appears endless: it reports a huge item count and folds each
 * position back onto the real data by modulo. Each item binds only its image.
 */
package com.elvivan.module.common.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CarouselTextImageBean
import app.ext.loadImage

/**
 * VIP轮播图适配器
 *
 * 无限轮播图
 *
 * @param carouselTextImageBeanList 轮播图数据集合
 */
class VIPRotationImageAdapter(
    carouselTextImageBeanList: MutableList<CarouselTextImageBean>
) : BaseQuickAdapter<CarouselTextImageBean, BaseViewHolder>(
    R.layout.item_vip_rotation_image,
    carouselTextImageBeanList
) {

    override fun getItemCount(): Int {
        // Int.MAX_VALUE lets the list scroll practically without end.
        return Int.MAX_VALUE
    }

    /**
     * 将position对(头布局数量 + 数据数量)取余，获取实际位置的条目类型
     *
     * @param position 滑动位置
     * @return 条目类型
     */
    override fun getItemViewType(position: Int): Int {
        val itemCount = headerLayoutCount + data.size
        return if (itemCount > 0) {
            super.getItemViewType(position % itemCount)
        } else {
            super.getItemViewType(position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CarouselTextImageBean) {
        // 轮播图
        holder.getView<AppCompatImageView>(R.id.rotation_image).loadImage(item.image)
    }

    override fun getItem(position: Int): CarouselTextImageBean {
        // Example: with 3 images, position 7 maps to item 1. The data must not be empty, or the
        // modulo divides by zero.
        val realPosition = position % data.size
        return data[realPosition]
    }
}
