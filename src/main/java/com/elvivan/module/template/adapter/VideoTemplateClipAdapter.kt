/*
 * Manages a row of media slots for a template, where each slot holds a file path and a mime type.
 * selectedPosition marks the slot that the next picked media goes into, and -1 means no slot is
 * selected. Filling a slot or clearing one moves the selection to the first empty slot. Each
 * change calls notifyItemChanged on both the old and the new focus rows, so the focus highlight
 * and delete button stay correct. The query helpers count and filter the slots by path or mime
 * type.
 */
package com.elvivan.module.template.adapter

import androidx.appcompat.widget.AppCompatImageView
import app.ext.ImageLoader
import app.video.compile.TimeFormatter
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.template.R
import com.elvivan.module.template.bean.VideoTemplateClipBean
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import javax.inject.Inject

class VideoTemplateClipAdapter @Inject constructor() : BaseQuickAdapter<VideoTemplateClipBean, BaseViewHolder>(R.layout.item_video_template_clip, null) {
    /**
     * Starts at 0, so the first slot has focus before any media is picked.
     */
    private var selectedPosition = 0

    init {
        addChildClickViewIds(R.id.clip_del)
    }

    /**
     * Clears a filled slot, and does nothing if the slot is already empty.
     */
    fun clearFilePath(position: Int) {
        val bean = getItem(position)
        if (!StringUtils.isEmpty(bean.filePath)) {
            var changePosition: Int = -1
            if (selectedPosition >= 0) {
                changePosition = selectedPosition
                this.selectedPosition = -1
                // Redraws the old focus row without its highlight.
                notifyItemChanged(changePosition)
            }
            bean.filePath = ""
            notifyItemChanged(position)
            // Because this slot was just emptied, the result is never -1 and is at most position,
            // e.g. slots [a, "", c] with position 2 cleared give 1.
            selectedPosition = findEmptyPosition()
            // Skips a second notify when the cleared slot is itself the new focus.
            if (position != selectedPosition) {
                if (selectedPosition >= 0) {
                    notifyItemChanged(selectedPosition)
                }
            }
        }
    }

    fun selectMedia(materialDataBean: LocalMedia, position: Int) {
        selectedPosition = position
        replaceSelectedMedia(materialDataBean)
    }

    /**
     * Fills the focused slot and moves the focus to the first empty slot. For example, with slots
     * [a, "", ""] and focus 1, the focus moves to 2. Once every slot is full the focus becomes -1,
     * and later calls do nothing until a slot is cleared.
     */
    fun replaceSelectedMedia(materialDataBean: LocalMedia) {
        val currentPosition = selectedPosition
        if (currentPosition >= 0) {
            val bean = getItem(currentPosition)
            bean.filePath = PictureSelectorUtil.resolveImagePath(materialDataBean)
            bean.mimeType = materialDataBean.mimeType
            notifyItemChanged(selectedPosition)
            selectedPosition = findEmptyPosition()
            if (selectedPosition >= 0) {
                notifyItemChanged(selectedPosition)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: VideoTemplateClipBean) {
        // The delete button is shown and clickable only for slots that hold a file, and the slot
        // index label counts from 1.
        holder.setVisible(R.id.item_focus, holder.layoutPosition == selectedPosition)
            .setVisible(R.id.clip_del, !StringUtils.isEmpty(item.filePath))
            .setEnabled(R.id.clip_del, !StringUtils.isEmpty(item.filePath))
           .setText(R.id.clip_time, TimeFormatter.formatSeconds(item.duration))
           .setText(R.id.clip_index, "${holder.layoutPosition + 1}")
        val imageView = holder.getView<AppCompatImageView>(R.id.material_image)
        ImageLoader.loadImage(imageView, item.filePath)
    }

    fun getVideoList(): List<VideoTemplateClipBean> {
        return data.filter { PictureMimeType.isHasVideo(it.mimeType) }
    }

    fun getImageList(): List<VideoTemplateClipBean> {
        return data.filter { PictureMimeType.isHasImage(it.mimeType) }
    }

    fun containsFilePath(filePath: String): Boolean {
        // An empty path returns false, so empty slots never count as duplicates.
        if (StringUtils.isEmpty(filePath)) return false
        return data.firstOrNull { it.filePath == filePath } != null
    }

    fun getValidCount(): Int {
        return data.filterNot { StringUtils.isEmpty(it.filePath) }.size
    }

    fun getSelectedPosition(): Int = selectedPosition

    /**
     * Returns the index of the first slot with no file path, or -1 when all slots are filled.
     */
    fun findEmptyPosition(): Int {
        data.forEachIndexed { index, videoTemplateClipBean ->
            if (StringUtils.isEmpty(videoTemplateClipBean.filePath)) {
                return index
            }
        }
        return -1
    }
}
