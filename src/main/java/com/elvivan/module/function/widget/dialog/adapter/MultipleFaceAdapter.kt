package com.elvivan.module.function.widget.dialog.adapter

import Ii11iIl1ll1l.iIll1I1li1Ii
import app.aspect2.SingleClick
import com.blankj.utilcode.util.il1ll1l1ll_2
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.MultipleChangeFaceBean
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ItemMultipleFaceBinding
import com.lxj.xpopup.core.BasePopupView
import illi1liiIl.il1ll1l1ll
import java.io.File
import l1lI1Il1II.I1lIIiIlil1Ilil1_2

class MultipleFaceAdapter: BaseQuickAdapter<MultipleChangeFaceBean, BaseViewHolder>(R.layout.item_multiple_face) {

    companion object {
        // Payloads for partial item updates
        const val HIDE_ADD_IMAGE = 102
        const val SHOW_ADD_IMAGE = 103
        const val UPDATE_USER_IMAGE = 104
    }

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
        iIll1I1li1Ii.iIll1I1li1Ii_2(il1ll1l1ll_2.i1I1IiIlI11())
            .iiIIlii1Ii(true)
            .lIlllIi1Il1il1lI(false)
            .Iiil1iliII(false)
            .IlIiI1ll1Il(object : I1lIIiIlil1Ilil1_2(){
                override fun I1lIIiIlil1Ilil1(popupView: BasePopupView) {
                    onChoiceListener?.invoke(isStartCamera)
                }

            })
            .I1iiIlIlIIl1l(ChangeFaceWarningXPopup(il1ll1l1ll_2.i1I1IiIlI11())).lIlllIi1Il1il1lI()
    }

    /**
     * The menu choice is passed on to showWarningXPopup, and onChoiceListener runs only from that
     * popup's callback.
     */
    @SingleClick
    fun showChoiceFaceXPopup() {
        iIll1I1li1Ii.iIll1I1li1Ii_2(il1ll1l1ll_2.i1I1IiIlI11())
            .iiIIlii1Ii(true)
            .I1iiIlIlIIl1l(ChoiceFaceXPopup(il1ll1l1ll_2.i1I1IiIlI11()).apply {
                setOnMenuClickListener { open ->
                    showWarningXPopup(open)
                }
            }).lIlllIi1Il1il1lI()
    }

    /**
     * Unchecks the previous slot first, so at most one slot is ever checked.
     */
    fun selectItem(position: Int) {
        val oldItemPosition = data.indexOfFirst { it.isChecked }
        if(oldItemPosition!= -1) {
            data[oldItemPosition].isChecked = false
            notifyItemChanged(oldItemPosition, HIDE_ADD_IMAGE)
        }
        data[position].isChecked = true
        notifyItemChanged(position, SHOW_ADD_IMAGE)
    }

    /**
     * Keeps a checked slot when one exists. Otherwise it checks the first slot with no face image,
     * and checks nothing if all slots are filled. Setting isChecked to true again on an already
     * checked slot just re-sends SHOW_ADD_IMAGE.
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

    /**
     * Slots are cleared, not removed, so data.size stays fixed and the index loop stays valid.
     * onImageRemoved fires once for each cleared slot.
     */
    fun removeMissingFaceImages() {
        for (i in 0 until data.size) {
            if (data[i].faceImageFile != null && !li1il11I1lIII1_2.i1lll1I1l1ii(data[i].faceImageFile)) {
                removeUserImage(i)
            }
        }
    }

    /**
     * The slot stays in the list with a null file, so it becomes a candidate for
     * ensureCheckedItem.
     */
    fun removeUserImage(position: Int) {
        data[position].faceImageFile = null
        notifyItemChanged(position, UPDATE_USER_IMAGE)
        ensureCheckedItem()
        onImageRemoved?.invoke()
    }

    /**
     * Fills the checked slot and unchecks it, then ensureCheckedItem moves the check to the first
     * slot still without an image. Once every slot has an image, no slot stays checked.
     */
    fun applyFaceImage(faceFile: File) {
        val checkedItemPosition = data.indexOfFirst { it.isChecked }
        if(checkedItemPosition != -1) {
            data[checkedItemPosition].faceImageFile = faceFile
            data[checkedItemPosition].isChecked = false

            notifyItemChanged(checkedItemPosition, UPDATE_USER_IMAGE)
            notifyItemChanged(checkedItemPosition, HIDE_ADD_IMAGE)
        }
        ensureCheckedItem()
    }

    override fun convert(holder: BaseViewHolder, item: MultipleChangeFaceBean) {
        val binding = holder.il1ll1l1ll(ItemMultipleFaceBinding::bind)

        binding.multipleFaceView.setPreviewFaceImage(item.image)
        binding.multipleFaceView.setUserFaceImage(item.faceImageFile)
        binding.multipleFaceView.setAddImageVisible(item.isChecked)
        binding.multipleFaceView.setRemoveUserImageClickListener {
            // layoutPosition is read when the click happens, so it follows the item if it moves
            // after binding.
            removeUserImage(holder.layoutPosition)
        }
    }

    /**
     * Payload updates touch only one view each and leave the preview image as bound. Unknown
     * payloads are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: MultipleChangeFaceBean, payloads: List<Any>) {
        payloads.forEach {
            when(it){
                HIDE_ADD_IMAGE -> {
                    val binding = holder.il1ll1l1ll(ItemMultipleFaceBinding::bind)
                    binding.multipleFaceView.setAddImageVisible(false)
                }
                SHOW_ADD_IMAGE -> {
                    val binding = holder.il1ll1l1ll(ItemMultipleFaceBinding::bind)
                    binding.multipleFaceView.setAddImageVisible(true)
                }
                UPDATE_USER_IMAGE -> {
                    val binding = holder.il1ll1l1ll(ItemMultipleFaceBinding::bind)
                    binding.multipleFaceView.setUserFaceImage(item.faceImageFile)
                }
            }
        }
    }
}
