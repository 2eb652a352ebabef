/*
 * Lets the user pick or add a face photo and submit it with the wallpaper video carried in
 * mReloadingBean to start a face-swap task, while that video loops as a preview. initView fills a
 * horizontal face list whose slot 0 is an add button and whose other slots come from
 * FaceFileUtils, with the first stored face selected. The presenter callbacks append to that same
 * adapter. Adding a face goes from a choice popup to a warning popup, then to the camera or
 * gallery once the warning closes, and then either to compress-and-upload or to copy-and-add,
 * depending on AppSettings. The isMaking and isRemoving flags block the start button while a task
 * is being created or just after a removal, and a returned task leads to openVideoMaking.
 */
package com.elvivan.module.function.mine.activity

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.aspect2.Permissions
import app.aspect2.SingleClick
import app.changeface.RemakeWallPagerPresenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.ImageFileUtils
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityRemakeWallPagerBinding
import com.elvivan.module.function.reloading.common.adapter.UserFaceAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import app.mvp.contract.ChangeFaceUploadContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromActivity
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.util.ToastUtil as ToastUtils2
import java.io.File

/** 选择人脸制作壁纸视频 */
@AndroidEntryPoint
@Route(path = "/function/mine/RemakeWallPagerActivity")
class RemakeWallPagerActivity :
    Hilt_RemakeWallPagerActivity<ActivityRemakeWallPagerBinding, ChangeFaceUploadContract.View2, RemakeWallPagerPresenter>(),
    ChangeFaceUploadContract.View2 {

    @JvmField
    @Autowired(name = "bean")
    var mReloadingBean: ReloadingBean? = null

    /**
     * Set when a removal is confirmed and cleared 500 ms later by a main-looper post. While it is
     * true the start button shows a toast instead of submitting.
     */
    private var isRemoving = false
    /**
     * Set by showProgress and cleared by showTask or showResult. While it is true the start button
     * shows a wait toast instead of creating another task.
     */
    private var isMaking = false

    /**
     * Every use goes through value, so initView, the click handlers and the presenter callbacks
     * all work on one adapter instance, built on first access.
     */
    private val adapterLazy: Lazy<UserFaceAdapter> = lazy(::UserFaceAdapter)

    override fun showImage(faceFile: File) {
        // Presenter callback that appends the face file it hands back to the list.
        adapterLazy.value.addFace(faceFile)
    }

    /**
     * A null task only clears the making flag; a non-null one opens the making screen.
     */
    override fun showTask(changeFaceTaskBean: ChangeFaceTaskBean?) {
        isMaking = false
        changeFaceTaskBean?.let(::openVideoMaking)
    }

    /**
     * img is not used here; only the local face file is added to the list.
     */
    override fun showResult(img: String?, faceFile: File) {
        isMaking = false
        adapterLazy.value.addFace(faceFile)
    }

    fun onUploadResult(img: String?, faceFile: File?) {
    }

    override fun getActivity(): Activity = this

    override fun showProgress() {
        isMaking = true
    }

    override fun isSwipeBackDisabled(): Boolean {
        return !super.isSwipeBackDisabled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen capture of this window unless either recording
        // setting in AppSettings is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Pads the status bar area above the close button. Turning dark font off keeps the
        // status-bar icons light over the video.
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        immersionBar {
            statusBarDarkFont(false)
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Playback follows the lifecycle: it resumes and pauses with the activity here and in
        // onPause, and onDestroy releases it together with FaceFileUtils.
        mBinding.videoView.resume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.videoView.release()
        FaceFileUtils.release()
    }

    fun initView() {
        setClickListeners(mBinding.pageFinish, mBinding.startMakeWallPager)

        // Item 0 holds a drawable resource id (an Int) and items 1..n hold Files. With stored
        // faces a and b the list is [add, a (checked), b]. Clicks treat position 0 as the picker,
        // and the start button casts the selected item to File.
        val data = buildList {
            add(UserFaceBean().apply {
                faceImage = com.elvivan.module.common.R.mipmap.ic_add_user_face
            })
            FaceFileUtils.getFaceFiles().forEachIndexed { index, file ->
                add(UserFaceBean().apply {
                    faceImage = file
                    isChecked = index == 0
                })
            }
        }
        adapterLazy.value.apply {
            setList(data)
            setOnItemClickListener(this@RemakeWallPagerActivity::onFaceItemClick)
            setOnItemLongClickListener(this@RemakeWallPagerActivity::onItemLongClick)
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterLazy.value
            // Adds a transparent dp_16 spacing decoration between the face items.
            addItemDecoration(SpacesItemDecoration(context, 0).apply {
                setParam(
                    me.charity.core.R.color.transparent,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16,
                    me.charity.core.R.dimen.dp_16,
                )
            })
        }

        // The preview video loops, with the cover image shown as its thumbnail.
        mBinding.videoView.apply {
            setTXVodPlayer(VodPlayerListener(this@RemakeWallPagerActivity))
            setLoop(true)
            setThumb(mReloadingBean!!.cover)
            startPlay(mReloadingBean!!.video)
        }
    }

    fun openVideoMaking(changeFaceTaskBean: ChangeFaceTaskBean) {
        // Passes the wallpaper bean, the returned task and a pageStartFrom value of 3 to the
        // making activity.
        navigateFromActivity(
            "/function/reloading/ReloadingVideoMakingActivity",
            bundleOf(
                "changeFaceBean" to mReloadingBean,
                "changeFaceTaskBean" to changeFaceTaskBean,
                "pageStartFrom" to 3
            )
        )
    }

    @SingleClick
    override fun onClick(v: View) {
        // The start button checks three things in order: a task already in progress, a list
        // holding only the add slot, and a pending removal. Only after all three pass does it
        // upload the face at selectedPosition. The cast to File expects that position to be past
        // slot 0.
        when (v.id) {
            R.id.page_finish -> {
                finish()
            }

            R.id.start_make_wall_pager -> {
                if (isMaking) {
                    ToastUtils2.show("正在制作，请稍后")
                    return
                }
                // A size of 1 means no faces have been added, so the picker opens instead of a
                // task.
                if (adapterLazy.value.data.size == 1) {
                    showChoiceFaceXPopup()
                    return
                }
                if (isRemoving) {
                    ToastUtils2.show("正在移除图片，请稍后")
                    return
                }

                // 上传选中的人脸开始制作
                presenter.createChangeFaceTask(
                    adapterLazy.value.getItem(adapterLazy.value.selectedPosition).faceImage as File,
                    mReloadingBean!!.customBusinessId
                )
            }
        }
    }

    @SingleClick
    private fun showChoiceFaceXPopup() {
        // The menu choice passes a camera-or-gallery flag on to showWarningXPopup.
        ChoiceFaceXPopup(this@RemakeWallPagerActivity).apply {
            // 跳转 相机/图库
            setOnMenuClickListener(this@RemakeWallPagerActivity::showWarningXPopup)
        }.let {
            // 弹出 选择相机或图库
            XPopup.Builder(this)
                .hasShadowBg(true)
                .asCustom(it).show()
        }
    }

    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        XPopup.Builder(this@RemakeWallPagerActivity)
            .hasShadowBg(true)
            .asCustom(
                MessageXPopup(this@RemakeWallPagerActivity).apply {
                    setOnMessageClickListener {
                        // Nothing is removed unless the message popup reports true. The flag then
                        // holds for 500 ms after the adapter removal, and start taps in that
                        // window are refused.
                        if (it) {
                            isRemoving = true
                            adapterLazy.value.removeFaceData(position)
                            Handler(Looper.getMainLooper()).postDelayed({ isRemoving = false }, 500)
                        }
                    }
                }
            ).show()
    }

    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        // The camera or gallery opens from onDismiss, so only after the warning popup closes.
        // Outside taps and back presses are turned off and do not close it.
        XPopup.Builder(this@RemakeWallPagerActivity)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    if (isStartCamera) {
                        startCamera()
                    } else {
                        startGallery()
                    }
                }
            })
            .asCustom(ChangeFaceWarningXPopup(this@RemakeWallPagerActivity)).show()
    }

    @Permissions(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    /**
     * Opens the camera for a single image, with the camera and storage permissions named on the
     * annotation.
     */
    private fun startCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        ToastUtils2.show("添加失败")
                        return
                    }
                    var availablePath = result[0].availablePath
                    // content:// 路径转换为文件路径
                    if (PictureMimeType.isContent(availablePath)) {
                        availablePath =
                            UriUtils.uri2File(Uri.parse(availablePath))?.absolutePath
                    }
                    if (FileUtils.isFileExists(availablePath)) {
                        // With picture security or live detection on, the photo is compressed to
                        // JPEG and sent to the presenter, whose showResult adds it later.
                        // Otherwise it is copied and added to the list directly.
                        val filePath =
                            if (AppSettings.isPictureSecurity || AppSettings.isLiveDetection) {
                                ImageFileUtils.compressImage(
                                    this@RemakeWallPagerActivity,
                                    availablePath,
                                    Bitmap.CompressFormat.JPEG
                                )
                            } else {
                                ImageFileUtils.copyImage(
                                    this@RemakeWallPagerActivity,
                                    availablePath
                                )
                            }

                        // If the compressed or copied file is missing, control falls through to
                        // the failure toast.
                        if (FileUtils.isFileExists(filePath)) {
                            if (AppSettings.isPictureSecurity || AppSettings.isLiveDetection) {
                                presenter.uploadFaceImage(File(filePath))
                            } else {
                                adapterLazy.value.addFace(File(filePath))
                            }
                            // The return skips the failure toast, so only the success paths avoid
                            // it.
                            return
                        }
                    }
                    ToastUtils2.show("添加失败")
                }

                // Cancelling the camera leaves the list unchanged.
                override fun onCancel() {
                }
            })
    }

    @Permissions(
        "android.permission.CAMERA",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )
    private fun startGallery() {
        // Applies the same compress-or-copy split as startCamera to the path PictureSelectorUtil
        // hands back.
        PictureSelectorUtil.startGallery(this) {
            val filePath = if (AppSettings.isPictureSecurity || AppSettings.isLiveDetection) {
                ImageFileUtils.compressImage(
                    this@RemakeWallPagerActivity,
                    it,
                    Bitmap.CompressFormat.JPEG
                )
            } else {
                ImageFileUtils.copyImage(this@RemakeWallPagerActivity, it)
            }

            if (FileUtils.isFileExists(filePath)) {
                if (AppSettings.isPictureSecurity || AppSettings.isLiveDetection) {
                    presenter.uploadFaceImage(File(filePath))
                } else {
                    adapterLazy.value.addFace(File(filePath))
                }
            } else {
                ToastUtils2.show("添加失败")
            }
        }
    }

    private fun onFaceItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Slot 0 is the add button, so tapping it opens the picker rather than selecting it.
        if (position == 0) {
            showChoiceFaceXPopup()
        } else {
            adapterLazy.value.setSelectedPosition(position)
        }
    }

    private fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ): Boolean {
        // The add slot cannot be removed. Returning true marks the long press as handled in every
        // case.
        if (position != 0) {
            showRemoveXPopup(position)
        }
        return true
    }

    /**
     * Both functions just call onClick and showChoiceFaceXPopup on the given activity, which lets
     * code outside the class reach the private popup method.
     */
    companion object {
        /** The woven click's own body, which [RemakeWallPagerClickInvoker] runs (the clicks run as written). */
        fun handleClick(activity: RemakeWallPagerActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.onClick(v)

        /** The face menu's own body, which [RemakeWallPagerAspectInvoker] runs. */
        fun showChoiceFaceMenu(activity: RemakeWallPagerActivity, joinPoint: org.aspectj.lang.JoinPoint) = activity.showChoiceFaceXPopup()
    }
}
