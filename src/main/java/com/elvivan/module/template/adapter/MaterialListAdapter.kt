/*
 * Shows local media thumbnails with a check mark and, for videos, a duration label. A full bind
 * draws everything, while a bind carrying CHECKED_PAYLOAD refreshes only the check mark, so a
 * selection can toggle without reloading the thumbnail.
 */
package com.elvivan.module.template.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.template.R
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import app.ext.ImageLoader
import app.video.compile.TimeFormatter
import javax.inject.Inject

/**
 * 素材列表适配器
 */
class MaterialListAdapter @Inject constructor() :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_material) {

    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
    }

    /**
     * The duration text is set for every item but shown only when the mime type is a video.
     */
    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        //加载缩略图
        ImageLoader.load(holder.getView<AppCompatImageView>(R.id.material_image), item.path)
        //判断是否是选中状态
        holder.setVisible(R.id.item_checked, item.isChecked)
            .setVisible(R.id.video_duration, PictureMimeType.isHasVideo(item.mimeType))
            .setText(
                R.id.video_duration,
                TimeFormatter.formatMillis(item.duration) //转换时间格式
            )
    }

    /**
     * BaseQuickAdapter routes binds that carry payloads here, and payloads other than
     * CHECKED_PAYLOAD update nothing.
     */
    override fun convert(holder: BaseViewHolder, item: LocalMedia, payloads: List<Any>) {
        payloads.forEach {
            if (it is Int && it == CHECKED_PAYLOAD) {
                holder.setVisible(R.id.item_checked, item.isChecked)
            }
        }
    }

    companion object {
        const val CHECKED_PAYLOAD = 100
    }

}
