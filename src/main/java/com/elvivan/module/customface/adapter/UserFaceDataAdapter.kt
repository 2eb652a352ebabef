/*
 * Shows a list of face images with one row marked as checked, and keeps that row's index in
 * checkedPosition as rows are bound, selected, inserted and removed. Row 0 holds an image that is
 * not a face file and is never removed. New faces are imported through FaceFileUtils and go in at
 * row 1 by default. Mark changes are sent as payloads to the second convert, which only toggles
 * the check view and does not reload the image.
 */
package com.elvivan.module.customface.adapter

import android.view.View
import app.aspect2.SingleClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.customface.R
import com.elvivan.module.customface.databinding.ItemUserFaceDataBinding
import app.ext.loadImage as load
import javax.inject.Inject
import java.io.File
import com.dylanc.viewbinding.brvah.getBinding as viewBinding

class UserFaceDataAdapter @Inject constructor() :
    BaseQuickAdapter<UserFaceBean, BaseViewHolder>(R.layout.item_user_face_data) {

    /**
     * Index of the row showing the check mark; convert also sets it while binding any checked
     * item.
     */
    var checkedPosition = 0
        private set

    override fun convert(holder: BaseViewHolder, item: UserFaceBean) {
        val binding = holder.viewBinding(ItemUserFaceDataBinding::bind)
        // Rows other than 0 must hold a File, or the cast throws.
        if (holder.layoutPosition != 0) {
            binding.faceImage.load(item.faceImage as File)
        } else {
            // The first item is not a stored face file
            binding.faceImage.load(item.faceImage)
        }
        binding.faceChecked.visibility = if (item.isChecked) View.VISIBLE else View.INVISIBLE
        if (item.isChecked) {
            checkedPosition = holder.layoutPosition
        }
    }

    fun selectPosition(position: Int) {
        // The old mark is cleared first, so selecting the already-checked row still leaves it
        // checked.
        data[checkedPosition].isChecked = false
        notifyItemChanged(checkedPosition, PAYLOAD_UNCHECKED)
        data[position].isChecked = true
        notifyItemChanged(position, PAYLOAD_CHECKED)
        checkedPosition = position
    }

    fun addFace(faceFile: File) {
        insertFace(faceFile, true)
    }

    fun insertFace(faceFile: File, isChecked: Boolean) {
        insertFaceAt(faceFile, 1, isChecked)
    }

    fun insertFaceAt(faceFile: File, position: Int, isChecked: Boolean) {
        // Skipped on empty data, where there is no checked row to clear.
        if (isChecked && !data.isEmpty()) {
            data[checkedPosition].isChecked = false
            notifyItemChanged(checkedPosition, PAYLOAD_UNCHECKED)
        }

        val bean = UserFaceBean()
        val faceFilePath = FaceFileUtils.importFace(faceFile)
        bean.faceImage = faceFilePath
        bean.isChecked = isChecked

        addData(position, bean)
        // Example: with the mark at 2, an unchecked insert at 1 moves the mark to 3, while a
        // checked insert moves it to the new row.
        checkedPosition = if (isChecked) {
            position
        } else if (data.size > 1 && position <= checkedPosition) {
            checkedPosition + 1
        } else {
            checkedPosition
        }
    }

    @SingleClick
    fun removeFaceData(position: Int) {
        if (position == 0) {
            return
        }
        val uri = data[position].faceImage as File
        FaceFileUtils.deleteFace(uri)
        val wasChecked = data[position].isChecked
        removeAt(position)
        // An unchecked row removed above the mark shifts the mark up by one; for example, removing
        // row 1 moves a mark at 3 to 2.
        if (!wasChecked) {
            if (position < checkedPosition) {
                checkedPosition--
            }
            return
        }

        // A removed checked row passes the mark to row 1 if a face remains; otherwise
        // checkedPosition falls to 0, and row 0 is not marked.
        checkedPosition = if (data.size > 1) {
            1
        } else {
            0
        }
        if (checkedPosition != 0) {
            data[checkedPosition].apply {
                isChecked = true
            }
            notifyItemChanged(checkedPosition, PAYLOAD_CHECKED)
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: UserFaceBean,
        payloads: List<Any>
    ) {
        // Only the two mark payloads change the view; any other payload is ignored.
        for (payload in payloads) {
            when (payload) {
                PAYLOAD_CHECKED -> {
                    holder.viewBinding(ItemUserFaceDataBinding::bind).faceChecked.visibility = View.VISIBLE
                }
                PAYLOAD_UNCHECKED -> {
                    holder.viewBinding(ItemUserFaceDataBinding::bind).faceChecked.visibility = View.INVISIBLE
                }
            }
        }
    }

    companion object {
        // Partial-update payloads for the checked mark
        const val PAYLOAD_CHECKED = 113
        const val PAYLOAD_UNCHECKED = 114
    }
}
