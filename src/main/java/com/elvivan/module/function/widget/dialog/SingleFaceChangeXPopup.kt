package com.elvivan.module.function.widget.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ToastUtil
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.databinding.XpopupSingleFaceChangeBinding
import com.elvivan.module.function.reloading.common.adapter.UserFaceAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.io.File

/**
 * 单人换脸面板: the user's saved faces behind the add-face entry; the checked face is handed on to
 * make the template with it.
 */
class SingleFaceChangeXPopup(context: Context) : BottomPopupView(context) {

    private var binding: XpopupSingleFaceChangeBinding? = null
    private var checkPictureSecurityListener: ((String) -> Unit)? = null
    private var startReloadingListener: ((File?) -> Unit)? = null

    private val mUserFaceAdapter by lazy { UserFaceAdapter() }

    override fun getImplLayoutId() = com.elvivan.module.function.R.layout.xpopup_single_face_change

    /** Gets each picture taken here when the picture check is on; it adds the face once checked. */
    fun setStartCheckPictureSecurityListener(listener: ((String) -> Unit)?) {
        checkPictureSecurityListener = listener
    }

    fun setStartReloadingListener(listener: (File?) -> Unit) {
        startReloadingListener = listener
    }

    /** The checked face, null when only the add entry is there. */
    fun getSelectedFaceFile(): File? =
        mUserFaceAdapter.data.getOrNull(mUserFaceAdapter.selectedPosition)?.faceImage as? File

    /** A new face goes first among the faces, checked. */
    fun updateSelectedFace(faceFile: File) {
        mUserFaceAdapter.addFace(faceFile)
    }

    override fun onCreate() {
        super.onCreate()
        val viewBinding = XpopupSingleFaceChangeBinding.bind(popupImplView)
        binding = viewBinding
        viewBinding.userFaceRecycler.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mUserFaceAdapter
        }
        // Position 0 is the add entry; any other tap checks that face, a long press offers to
        // delete it.
        mUserFaceAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                openCameraPicker()
            } else {
                mUserFaceAdapter.setSelectedPosition(position)
            }
        }
        mUserFaceAdapter.setOnItemLongClickListener { _, _, position ->
            if (position != 0) {
                showDeleteConfirm(position)
            }
            true
        }
        viewBinding.cancelButton.setOnClickListener { dismiss() }
        viewBinding.confirmButton.setOnClickListener { openPictureCheck() }
    }

    /** The faces are read anew before each showing, so faces saved meanwhile appear; the newest is checked. */
    override fun beforeShow() {
        super.beforeShow()
        val faces = mutableListOf(UserFaceBean().apply { faceImage = R.mipmap.ic_add_user_face })
        FaceFileUtils.getFaceFiles().forEach { faceFile ->
            faces.add(UserFaceBean().apply { faceImage = faceFile })
        }
        mUserFaceAdapter.setList(faces)
        if (faces.size > 1) {
            mUserFaceAdapter.setSelectedPosition(1)
        }
    }

    /** Takes a face picture with the camera. */
    private fun openCameraPicker() {
        PictureSelector.create(context).openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val path = result?.firstOrNull()?.availablePath ?: return
                    if (AppSettings.isPictureSecurity || AppSettings.isLiveDetection) {
                        checkPictureSecurityListener?.invoke(path)
                    } else {
                        updateSelectedFace(File(path))
                    }
                }

                override fun onCancel() {}
            })
    }

    /** Hands the checked face on to make the template with it. */
    private fun openPictureCheck() {
        val faceFile = getSelectedFaceFile()
        if (faceFile == null) {
            ToastUtil.show("请先添加一张人脸照片")
            return
        }
        dismiss()
        startReloadingListener?.invoke(faceFile)
    }

    private fun showDeleteConfirm(position: Int) {
        val messagePopup = MessageXPopup(context).apply {
            setMessage("删除人脸", "确定删除这张人脸照片吗", "取消", "删除")
            setOnMessageClickListener { confirm ->
                if (confirm) {
                    mUserFaceAdapter.removeFaceData(position)
                }
            }
        }
        XPopup.Builder(context).asCustom(messagePopup).show()
    }

    /** The woven bodies that the closures run (SingleFace{Action,Change,Value}Handler); the taps run as written. */
    companion object {
        fun openPictureCheck(popup: SingleFaceChangeXPopup, joinPoint: org.aspectj.lang.JoinPoint) = popup.openPictureCheck()
        fun openCameraPicker(popup: SingleFaceChangeXPopup, joinPoint: org.aspectj.lang.JoinPoint) = popup.openCameraPicker()
        fun showDeleteConfirm(popup: SingleFaceChangeXPopup, position: Int, joinPoint: org.aspectj.lang.JoinPoint) =
            popup.showDeleteConfirm(position)
    }
}
