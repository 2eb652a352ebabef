/*
 * Drives a list of face slots where one slot is marked checked as the target for the next face
 * image. selectItem, clearSelection, ensureCheckedItem and applyFaceImage move that mark and send
 * the payload codes below. The payload overload of convert turns each code into a single view
 * change, while the full convert binds the preview image, the user face and the add-image marker.
 * Choosing a face runs two popups in turn: the choice popup reports whether the camera was picked,
 * then a warning popup whose dismissal passes that choice to the listener. Removing or applying an
 * image re-runs ensureCheckedItem, so an empty slot becomes checked when none is.
 */
package com.elvivan.module.function.widget.dialog.adapter

import app.aspect2.SingleClick
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.MultipleChangeFaceBean
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemMultipleFaceBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.dylanc.viewbinding.brvah.getBinding
import java.io.File
import com.lxj.xpopup.interfaces.SimpleCallback

class MultipleFaceAdapter: BaseQuickAdapter<MultipleChangeFaceBean, BaseViewHolder>(R.layout.item_multiple_face) {

    companion object {
        // Payloads for partial item updates
        const val HIDE_ADD_IMAGE = 102
        const val SHOW_ADD_IMAGE = 103
        const val UPDATE_USER_IMAGE = 104
    }

    /**
     * Runs at the end of every removeUserImage call, so it also fires once for each missing file
     * that removeMissingFaceImages clears.
     */
    private var onImageRemoved: (() -> Unit)? = null

    private var onChoiceListener: ((isStartCamera: Boolean) -> Unit)? = null

    fun setOnImageRemovedListener(listener: (() -> Unit)? = null) {
        onImageRemoved = listener
    }

    fun setOnChoiceFaceListener(listener: ((isStartCamera: Boolean) -> Unit)? = null) {
        onChoiceListener = listener
    }

    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        // Only the dismiss callback forwards isStartCamera. Touch-outside and back-press dismissal
        // are off, so neither can close the warning.
        XPopup.Builder(ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback(){
                override fun onDismiss(popupView: BasePopupView) {
                    onChoiceListener?.invoke(isStartCamera)
                }

            })
            .asCustom(ChangeFaceWarningXPopup(ActivityUtils.getTopActivity())).show()
    }

    @SingleClick
    fun showChoiceFaceXPopup() {
        XPopup.Builder(ActivityUtils.getTopActivity())
            .isDestroyOnDismiss(true)
            .asCustom(ChoiceFaceXPopup(ActivityUtils.getTopActivity()).apply {
                setOnMenuClickListener { open ->
                    showWarningXPopup(open)
                }
            }).show()
    }

    fun selectItem(position: Int) {
        // Only the first checked slot is cleared. For example, with slot 1 checked, selectItem(3)
        // sends HIDE_ADD_IMAGE to slot 1 and SHOW_ADD_IMAGE to slot 3.
        val oldItemPosition = data.indexOfFirst { it.isChecked }
        if(oldItemPosition!= -1) {
            data[oldItemPosition].isChecked = false
            notifyItemChanged(oldItemPosition, HIDE_ADD_IMAGE)
        }
        data[position].isChecked = true
        notifyItemChanged(position, SHOW_ADD_IMAGE)
    }

    /** Unchecks the checked slot: no slot takes the next face. */
    fun clearSelection() {
        val checkedItemPosition = data.indexOfFirst { it.isChecked }
        if (checkedItemPosition != -1) {
            data[checkedItemPosition].isChecked = false
            notifyItemChanged(checkedItemPosition, HIDE_ADD_IMAGE)
        }
    }

    /**
     * Keeps the existing check and re-sends SHOW_ADD_IMAGE, or else checks the first slot with no
     * face file. When every slot has a file, nothing is checked.
     */
    fun ensureCheckedItem(){
        val checkedItemPosition = data.indexOfFirst { it.isChecked }
        if(checkedItemPosition != -1){
            data[checkedItemPosition].isChecked = true
            notifyItemChanged(checkedItemPosition, SHOW_ADD_IMAGE)
        }else {
            val emptyFaceImageIndex = data.indexOfFirst { it.faceImageFile == null }
            if(emptyFaceImageIndex != -1){
                data[emptyFaceImageIndex].isChecked = true
                notifyItemChanged(emptyFaceImageIndex, SHOW_ADD_IMAGE)
            }
        }
    }

    fun removeMissingFaceImages() {
        // Removal only nulls the file and never shrinks data, so the indices stay valid for the
        // whole loop.
        for (i in 0 until data.size) {
            if (data[i].faceImageFile != null && !FileUtils.isFileExists(data[i].faceImageFile)) {
                removeUserImage(i)
            }
        }
    }

    fun removeUserImage(position: Int) {
        data[position].faceImageFile = null
        notifyItemChanged(position, UPDATE_USER_IMAGE)
        // Runs after nulling the file, so the slot just emptied can take the check if no other
        // slot holds it.
        ensureCheckedItem()
        onImageRemoved?.invoke()
    }

    fun applyFaceImage(faceFile: File) {
        val checkedItemPosition = data.indexOfFirst { it.isChecked }
        if(checkedItemPosition != -1) {
            data[checkedItemPosition].faceImageFile = faceFile
            // Unchecking before ensureCheckedItem moves the check to the first empty slot. For
            // example, with slot 0 checked and slot 1 empty, the face lands in slot 0 and slot 1
            // becomes checked. With no checked slot, faceFile is dropped.
            data[checkedItemPosition].isChecked = false

            notifyItemChanged(checkedItemPosition, UPDATE_USER_IMAGE)
            notifyItemChanged(checkedItemPosition, HIDE_ADD_IMAGE)
        }
        ensureCheckedItem()
    }

    override fun convert(holder: BaseViewHolder, item: MultipleChangeFaceBean) {
        val binding = holder.getBinding(ItemMultipleFaceBinding::bind)

        binding.multipleFaceView.setPreviewFaceImage(item.image)
        binding.multipleFaceView.setUserFaceImage(item.faceImageFile)
        binding.multipleFaceView.setAddImageVisible(item.isChecked)
        binding.multipleFaceView.setRemoveUserImageClickListener {
            // layoutPosition is read when the click happens, not at bind time, so it tracks where
            // the item is now.
            removeUserImage(holder.layoutPosition)
        }
    }

    override fun convert(holder: BaseViewHolder, item: MultipleChangeFaceBean, payloads: List<Any>) {
        // Payloads are handled in order and unknown values are ignored. After applyFaceImage, one
        // item can receive both UPDATE_USER_IMAGE and HIDE_ADD_IMAGE.
        payloads.forEach {
            when(it){
                HIDE_ADD_IMAGE -> {
                    val binding = holder.getBinding(ItemMultipleFaceBinding::bind)
                    binding.multipleFaceView.setAddImageVisible(false)
                }
                SHOW_ADD_IMAGE -> {
                    val binding = holder.getBinding(ItemMultipleFaceBinding::bind)
                    binding.multipleFaceView.setAddImageVisible(true)
                }
                UPDATE_USER_IMAGE -> {
                    val binding = holder.getBinding(ItemMultipleFaceBinding::bind)
                    binding.multipleFaceView.setUserFaceImage(item.faceImageFile)
                }
            }
        }
    }
}
