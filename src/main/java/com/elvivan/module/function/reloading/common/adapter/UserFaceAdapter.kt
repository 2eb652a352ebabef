/*
 * Tracks the chosen face in a face list through each row's isChecked flag and through
 * selectedPosition. A selection change unchecks the old row and checks the new one, and sends a
 * payload so that only the check icon is redrawn. Row 0 is never removed, and addFace inserts new
 * faces at position 1.
 */
package com.elvivan.module.function.reloading.common.adapter

import android.view.View
import app.aspect2.SingleClick
import app.ext.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemUserFaceBinding
import com.dylanc.viewbinding.brvah.getBinding
import javax.inject.Inject
import java.io.File

/**
 * 功能：选择用户脸部适配器
 */
class UserFaceAdapter @Inject constructor() : BaseQuickAdapter<UserFaceBean, BaseViewHolder>(R.layout.item_user_face) {

    /*** 选中的位置  */
    var selectedPosition = 0
        private set

    /*** 设置选中的脸  */
    fun setSelectedPosition(selectedPosition: Int) {
        // Both indices must lie inside data. The old row is unchecked before the new one is
        // checked, so passing the current position leaves that row checked.
        data[this.selectedPosition].isChecked = false
        notifyItemChanged(this.selectedPosition, UNCHECKED_PAYLOAD)
        data[selectedPosition].isChecked = true
        notifyItemChanged(selectedPosition, CHECKED_PAYLOAD)
        this.selectedPosition = selectedPosition
    }

    /** The face shown checked (the first saved one) is the selection, as after a removal. */
    override fun setList(list: Collection<UserFaceBean>?) {
        super.setList(list)
        // indexOfFirst returns -1 when no row is checked, so the selection falls back to 0.
        selectedPosition = data.indexOfFirst { it.isChecked }.coerceAtLeast(0)
    }

    /**
     * Applies the same selection rule as setList to a list that is installed directly.
     */
    override fun setNewInstance(list: MutableList<UserFaceBean>?) {
        super.setNewInstance(list)
        selectedPosition = data.indexOfFirst { it.isChecked }.coerceAtLeast(0)
    }

    /*** 移除用户脸部  */
    @SingleClick
    fun removeFaceData(position: Int) {
        if (position == 0) {
            return
        }
        val faceImage = data[position].faceImage
        FaceFileUtils.deleteFile(faceImage as File)
        // The size check skips a selection index that no longer fits the list. The row being
        // removed needs no uncheck.
        if (selectedPosition != position && selectedPosition < data.size) {
            data[selectedPosition].isChecked = false
            notifyItemChanged(selectedPosition, UNCHECKED_PAYLOAD)
        }
        removeAt(position)
        // The face at row 1 takes over the selection. For example, with rows 0, 1 and 2, removing
        // row 2 leaves two rows, so row 1 is checked. If only row 0 remains, the selection is 0
        // and no row is marked checked.
        selectedPosition = if (data.size > 1) 1 else 0
        if (selectedPosition != 0) {
            data[selectedPosition].isChecked = true
            notifyItemChanged(selectedPosition, CHECKED_PAYLOAD)
        }
    }

    /*** 添加用户脸部  */
    fun addFace(faceFile: File) {
        addFaceChecked(faceFile, true)
    }

    /*** 添加用户脸部  */
    fun addFaceChecked(faceFile: File, isChecked: Boolean) {
        insertFace(faceFile, 1, isChecked)
    }

    /*** 添加用户脸部  */
    fun insertFace(faceFile: File, position: Int, isChecked: Boolean) {
        // Only a checked insert clears the old check. The non-empty test keeps
        // data[selectedPosition] in range.
        if (isChecked && data.isNotEmpty()) {
            data[selectedPosition].isChecked = false
            notifyItemChanged(selectedPosition, UNCHECKED_PAYLOAD)
        }
        addData(
                position,
                UserFaceBean().apply {
                    faceImage = FaceFileUtils.toFaceImage(faceFile)
                    this.isChecked = isChecked
                }
        )
        if (isChecked) {
            selectedPosition = position
        } else if (data.size > 1 && position <= selectedPosition) {
            selectedPosition++
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserFaceBean) {
        val binding = holder.getBinding(ItemUserFaceBinding::bind)
        // Row 0's faceImage goes to the loader as it is, while every other row must hold a File.
        if (holder.layoutPosition != 0) {
            ImageLoader.load(binding.faceImage, item.faceImage as File)
        } else {
            ImageLoader.load(binding.faceImage, item.faceImage)
        }
        binding.checkedIcon.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
        // A full bind also resets selectedPosition to whichever row is drawn checked.
        if (item.isChecked == true) selectedPosition = holder.layoutPosition
    }

    override fun convert(holder: BaseViewHolder, item: UserFaceBean, payloads: List<Any>) {
        // Payloads are applied in order. Any value other than the two markers is ignored, so the
        // row stays as it was.
        payloads.forEach {
            when (it) {
                CHECKED_PAYLOAD -> {
                    val binding = holder.getBinding(ItemUserFaceBinding::bind)
                    binding.checkedIcon.visibility = View.VISIBLE
                }
                UNCHECKED_PAYLOAD -> {
                    val binding = holder.getBinding(ItemUserFaceBinding::bind)
                    binding.checkedIcon.visibility = View.INVISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * These markers go with notifyItemChanged so that a selection change only toggles
         * checkedIcon and does not reload the image.
         */
        const val CHECKED_PAYLOAD = 0x71
        const val UNCHECKED_PAYLOAD = 0x72
    }

}
