/*
 * Bottom sheet offering three ways to pick a photo: the camera, the gallery, or one of the saved
 * face files shown in a horizontal list. onCreate binds the layout, wires the three buttons to
 * onClick and attaches the lazily built adapter, while init fills that adapter from
 * FaceFileUtils.getFaceFiles(). Every choice first dismisses the popup and only then calls the
 * callback registered through the matching setter, and onDestroy clears all three callbacks.
 */
package com.elvivan.module.photo.dialog

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aspect2.SingleClick
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.photo.R
import com.elvivan.module.photo.databinding.XpopupAddPhotoBinding
import com.elvivan.module.photo.dialog.adapter.UserPhotoAdapter
import com.lxj.xpopup.core.BottomPopupView
import me.charity.core.frame.decoration.SpacesItemDecoration
import java.io.File

/**
 * 添加AI照片弹窗
 */
class AddPhotoXPopup(context: Context) :
    BottomPopupView(context),
    View.OnClickListener {

    /**
     * Set in onCreate from popupImplView and null until then.
     */
    private var binding: XpopupAddPhotoBinding? = null

    //冷加载机制
    private val mUserPhotoAdapter: UserPhotoAdapter by lazy {
        // Built on first access, whether that comes from init or onCreate, so both use the same
        // adapter instance.
        UserPhotoAdapter().apply {
            setOnItemClickListener { _, _, position ->
                dismissWith {
                    // The item is looked up by position only after the dismiss has run, so a null
                    // userPhotoClickListener makes a tap simply close the popup.
                    userPhotoClickListener?.invoke(mUserPhotoAdapter.getItem(position))
                }
            }
        }
    }

    override fun getImplLayoutId() = R.layout.xpopup_add_photo

    override fun init() {
        super.init()
        // setList replaces the whole list, so each run of init shows the face files present at
        // that moment.
        mUserPhotoAdapter.setList(FaceFileUtils.getFaceFiles())
    }

    /** 相机点击回调 */
    private var startCameraClickListener: (() -> Unit)? = null
    /** 相册选择回调 */
    private var startGalleryClickListener: (() -> Unit)? = null
    /** 用户照片点击回调 */
    private var userPhotoClickListener: ((file: File) -> Unit)? = null

    fun setOnStartCameraClickListener(listener: (() -> Unit)? = null) {
        startCameraClickListener = listener
    }

    fun setOnStartGalleryClickListener(listener: (() -> Unit)? = null) {
        startGalleryClickListener = listener
    }

    fun setOnUserPhotoClickListener(listener: ((file: File) -> Unit)? = null) {
        userPhotoClickListener = listener
    }

    /**
     * 点击事件
     */
    @SingleClick
    override fun onClick(v: View?) {
        // Ids other than the three wired in onCreate do nothing, and close dismisses without
        // calling any callback.
        when (v?.id) {
            R.id.xpopup_close -> dismiss()
            R.id.start_camera -> dismissWith {
                startCameraClickListener?.invoke()
            }
            R.id.start_gallery -> dismissWith {
                startGalleryClickListener?.invoke()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = XpopupAddPhotoBinding.bind(popupImplView).apply {
            xpopupClose.setOnClickListener(this@AddPhotoXPopup)
            startCamera.setOnClickListener(this@AddPhotoXPopup)
            startGallery.setOnClickListener(this@AddPhotoXPopup)
            // Non-reversed horizontal layout, so the saved photos scroll sideways.
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                RecyclerView.HORIZONTAL,
                false
            )
            recyclerView.adapter = mUserPhotoAdapter
            recyclerView.addItemDecoration(
                SpacesItemDecoration(recyclerView.context, 0).apply {
                    setSpace(
                        me.charity.core.R.color.transparent,
                        me.charity.core.R.dimen.dp_12,
                        me.charity.core.R.dimen.dp_26,
                        me.charity.core.R.dimen.dp_26
                    )
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the callbacks means the destroyed popup keeps no reference to the caller's
        // lambdas.
        setOnUserPhotoClickListener(null)
        setOnStartCameraClickListener(null)
        setOnStartGalleryClickListener(null)
    }
}
