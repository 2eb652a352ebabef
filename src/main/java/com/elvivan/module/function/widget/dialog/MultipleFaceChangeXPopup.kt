/*
 * A bottom popup that pairs the user's stored face images with the face slots of a template: the
 * lower list shows the slots from a ReloadingBean, and the upper list shows face files from
 * FaceFileUtils. setMultipleFaceData fills the slots. onCreate binds the views and wires the
 * clicks. beforeShow reloads the user faces on every showing and refreshes the confirm button.
 * Picking or adding a face hands its file to the slot adapter. Confirm gathers every slot holding
 * an image into parallel path and id lists, dismisses, then calls changeFaceClickListener.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvivan.module.common.bean.MultipleChangeFaceBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupMultipleFaceChangeBinding
import com.elvivan.module.function.reloading.common.adapter.UserFaceAdapter
import com.elvivan.module.function.widget.dialog.adapter.MultipleFaceAdapter
import com.lxj.xpopup.core.BottomPopupView
import java.io.File
import me.charity.core.frame.decoration.SpacesItemDecoration

/**
 * 多人换脸面板
 */
class MultipleFaceChangeXPopup(context: Context) : BottomPopupView(context) {

    /**
     * Null until onCreate binds the layout, so updateButtonState changes nothing if called before
     * that.
     */
    private var binding: XpopupMultipleFaceChangeBinding? = null

    /**
     * Filled only by setMultipleFaceData and then passed to the slot adapter through setList.
     */
    var multipleFaceBeans: MutableList<MultipleChangeFaceBean> = arrayListOf()
    var reloadingBean: ReloadingBean? = null

    private val mUserFaceAdapter by lazy {
        UserFaceAdapter()
    }

    private val mMultipleFaceAdapter by lazy {
        MultipleFaceAdapter()
    }

    /**
     * A null or empty template array returns at once, leaving reloadingBean and the earlier slots
     * untouched. Example: three slots with none checked become three slots with slot 0 checked.
     */
    fun setMultipleFaceData(reloadingBean: ReloadingBean) {
        val templateFaceArray = reloadingBean.template_face_array
        if (templateFaceArray.isNullOrEmpty()) {
            return
        }
        this.reloadingBean = reloadingBean
        multipleFaceBeans.clear()
        multipleFaceBeans.addAll(templateFaceArray)
        // Keeps at least one slot checked after loading, so a first tap on a user face has a slot
        // to target.
        if (multipleFaceBeans.isNotEmpty() && multipleFaceBeans.none { it.isChecked }) {
            multipleFaceBeans[0].isChecked = true
        }
        mMultipleFaceAdapter.setList(multipleFaceBeans)
    }

    override fun onCreate() {
        super.onCreate()
        val viewBinding = XpopupMultipleFaceChangeBinding.bind(popupImplView)
        binding = viewBinding

        viewBinding.cancelButton.setOnClickListener {
            dismiss()
        }

        // Example: slots A with a file, B without one and C with a file give paths [A, C] and ids
        // [A.id, C.id] in the same order. Each kept slot's id must be non-null because of the !!
        // below.
        viewBinding.confirmButton.setOnClickListener {
            val multiFaces =
                mMultipleFaceAdapter.data.filter { it.faceImageFile != null }
            val targetFaces = mutableListOf<String>()
            val targetFaceNames = mutableListOf<String>()
            multiFaces.forEach {
                targetFaces.add(it.faceImageFile!!.absolutePath)
                targetFaceNames.add(it.id!!)
            }
            // The popup is dismissed before the listener runs, so the listener sees it closed.
            dismiss()
            changeFaceClickListener?.invoke(targetFaces, targetFaceNames)
        }

        //人脸
        viewBinding.userFaceRecycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The item's faceImage must be a File, or the cast throws.
            mUserFaceAdapter.setOnItemClickListener { _, _, position ->
                mMultipleFaceAdapter.applyFaceImage(mUserFaceAdapter.getItem(position).faceImage as File)
                updateButtonState()
            }
            adapter = mUserFaceAdapter
            addItemDecoration(SpacesItemDecoration(context, 0).apply {
                setSpace(
                    R.color.transparent,
                    me.charity.core.R.dimen.dp_12,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16
                )
            })
            mUserFaceAdapter.setEmptyView(R.layout.item_multiple_user_face_empty)
        }

        viewBinding.multipleFaceRecycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            mMultipleFaceAdapter.setOnChoiceFaceListener(galleryClickListener)
            // The "+" of the checked slot asks for a new face, camera or gallery.
            mMultipleFaceAdapter.addChildClickViewIds(R.id.add_image)
            mMultipleFaceAdapter.setOnItemChildClickListener { _, _, _ -> mMultipleFaceAdapter.showChoiceFaceXPopup() }
            mMultipleFaceAdapter.setOnImageRemovedListener {
                updateButtonState()
            }
            // Taps on a slot that already holds an image are ignored. Otherwise a checked slot is
            // unchecked, and an unchecked one becomes the selection.
            mMultipleFaceAdapter.setOnItemClickListener { _, _, position ->
                val faceBean = mMultipleFaceAdapter.getItem(position)
                if (faceBean.faceImageFile != null) return@setOnItemClickListener

                if (faceBean.isChecked) {
                    mMultipleFaceAdapter.clearSelection()
                } else {
                    mMultipleFaceAdapter.selectItem(position)
                }
            }
            adapter = mMultipleFaceAdapter
            addItemDecoration(SpacesItemDecoration(context, 0).apply {
                setSpace(
                    R.color.transparent, // 设置透明色
                    me.charity.core.R.dimen.dp_45,
                    me.charity.core.R.dimen.dp_50,
                    me.charity.core.R.dimen.dp_0
                )
            })
        }
    }


    /**
     * Runs before every showing: it reloads user faces from storage, then drops slot images whose
     * files are gone, then syncs the button and hint.
     */
    override fun beforeShow() {
        super.beforeShow()
        loadUserFaces()
        mMultipleFaceAdapter.removeMissingFaceImages()
        updateButtonState()
    }

    override fun getImplLayoutId() = R.layout.xpopup_multiple_face_change

    /**
     * 添加一条人脸数据
     */
    fun addUserFace(faceFile: File) {
        // Inserts the new file at the head of the user face list.
        mUserFaceAdapter.insertFace(faceFile, 0, false)

        // The face applied is the one just inserted at index 0.
        mMultipleFaceAdapter.applyFaceImage(faceFile)
        updateButtonState()
    }

    /**
     * 多人选择
     */
    var changeFaceClickListener: ((faceFileList: MutableList<String>, faceTargetIdList: MutableList<String>) -> Unit)? =
        null

    /**
     * 选择图片按钮的事件回调
     */
    var galleryClickListener: ((isFrontCamera: Boolean) -> Unit)? =
        null

    /**
     * 主要是用于释放资源
     */
    override fun onDestroy() {
        super.onDestroy()
        // Drops the gallery callback when the popup is destroyed.
        setOnStartGalleryClickListener(null)
    }

    /** Whether the user's faces are listed already (the popup was shown before). */
    fun hasUserFaces(): Boolean = mUserFaceAdapter.data.isNotEmpty()

    /**
     * Replaces the whole list with one bean per file found, so repeated calls never duplicate
     * entries.
     */
    private fun loadUserFaces() {
        val faceBeans = FaceFileUtils.getFaceFiles().map { faceFile ->
            UserFaceBean().apply { faceImage = faceFile }
        }
        mUserFaceAdapter.setList(faceBeans)
    }

    /**
     * Confirm is enabled only while some slot holds an image. The hint shows only when none does,
     * and it stays INVISIBLE rather than GONE so the layout keeps its space.
     */
    private fun updateButtonState() {
        val hasFace = mMultipleFaceAdapter.data.any { it.faceImageFile != null }
        binding?.let {
            it.confirmButton.isEnabled = hasFace
            it.hintView.visibility = if (hasFace) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Same effect as assigning galleryClickListener. Calling it with no argument clears it.
     */
    fun setOnStartGalleryClickListener(listener: ((isFrontCamera: Boolean) -> Unit)? = null) {
        this.galleryClickListener = listener
    }

    /**
     * Same effect as assigning changeFaceClickListener directly.
     */
    fun setStartChangeMultiplePictureFaceClickListener(listener: ((faceFileList: MutableList<String>, faceTargetIdList: MutableList<String>) -> Unit)? = null) {
        this.changeFaceClickListener = listener
    }
}
