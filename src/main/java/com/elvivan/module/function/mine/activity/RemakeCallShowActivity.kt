/*
 * Plays a template video on loop and lets the user collect face photos, pick one and submit it to
 * the presenter for a single-face or multi-face change. When a task comes back, it moves on to the
 * making page. The launch bean is required: onCreate closes the screen without it, and later steps
 * read it with !!. Faces sit in a horizontal list that starts with an add button at position 0.
 * Camera or gallery photos go straight into that list and the multi-face popup, or through
 * presenter.addFace when picture security or live detection is on. The isMaking and
 * isRemovingImage flags block the start button while a submission or removal is under way, and the
 * presenter's View2 callbacks set and clear isMaking.
 */
package com.elvivan.module.function.mine.activity

import android.Manifest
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
import app.changeface.ChangeFacePresenter
import app.ext.navigateFromActivity
import app.mvp.contract.ChangeFaceContract
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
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
import com.elvivan.module.function.databinding.ActivityRemakeCallShowBinding
import com.elvivan.module.function.reloading.common.adapter.UserFaceAdapter
import com.elvivan.module.function.widget.dialog.MultipleFaceChangeXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import me.charity.core.frame.decoration.SpacesItemDecoration
import java.io.File
import kotlin.collections.ArrayList

/**
 * 重制通话秀
 */
@AndroidEntryPoint
@Route(path = "/function/mine/RemakeCallShowActivity")
class RemakeCallShowActivity : Hilt_RemakeCallShowActivity<ActivityRemakeCallShowBinding, ChangeFaceContract.View2, ChangeFacePresenter>(),
    ChangeFaceContract.View2 {

    /**
     * Filled from the "bean" extra. onCreate finishes the screen when it is still null, and every
     * later !! read relies on that check.
     */
    @Autowired(name = "bean")
    @JvmField
    var mReloadingBean: ReloadingBean? = null

    /**
     * Origin code taken from the "pageFrom" extra. It falls back to PAGE_START_FROM_DEFAULT and is
     * passed unchanged to presenter.submitFace.
     */
    @Autowired(name = "pageFrom")
    @JvmField
    var mPageFrom: Int = PAGE_START_FROM_DEFAULT

    /**
     * Holds the face list. Index 0 is the add button built in initView, and the items after it
     * hold face files, one of which is selected.
     */
    private val faceAdapter: UserFaceAdapter by lazy { UserFaceAdapter() }

    // 是否正在移除图片
    private var isRemovingImage = false

    //此页面是否正在制作
    private var isMaking = false

    //多图换脸对话框
    private var multipleFaceChangePopup: MultipleFaceChangeXPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //录屏拦截
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            //设置禁止录屏
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // 设置 ImmersionBar
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()

        // Without the bean there is no video to show and nothing to submit, so the screen closes
        // before initView runs.
        if (mReloadingBean == null) {
            ToastUtil.showToast("数据异常，请稍后再试")
            finish()
            return
        }

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // 释放视频
        mBinding.videoView.release()

        // 清空所有用户脸图片
        FaceFileUtils.clearFaceCache()
    }

    /**
     * Playback follows the screen's visibility: it is paused here and resumed in onResume.
     */
    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.resume()
    }

    override fun canFinish(): Boolean {
        return !super.canFinish()
    }

    /**
     * Hands this screen to the presenter as its host Activity, as the View2 contract asks.
     */
    override fun getActivity(): Activity {
        return this
    }

    /**
     * The start button's checks run in a fixed order. First comes a running submission. Then comes
     * an empty face list: size 1 means only the add button, so the face picker opens instead. Last
     * comes a pending removal. After that, api_type 1 submits the selected face, api_type 5 opens
     * the multi-face popup, and any other api_type does nothing.
     */
    @SingleClick
    override fun onClick(v: View) {
        when (v.id) {
            R.id.page_finish -> finish()
            R.id.start_make_call_show -> {
                if (isMaking) {
                    ToastUtil.showToast("正在制作，请稍后")
                    return
                }
                if (faceAdapter.data.size == 1) {
                    showChoiceFaceXPopup()
                    return
                }
                if (isRemovingImage) {
                    ToastUtil.showToast("正在移除图片，请稍后")
                    return
                }
                val bean = mReloadingBean!!
                if (bean.api_type == 1) {
                    // Relies on selectedPosition pointing at a face item, because the add item at
                    // index 0 holds a resource id and not a File.
                    val faceImage = faceAdapter.getItem(faceAdapter.selectedPosition).faceImage
                    val faceImageUrl = faceImage as File
                    presenter.submitFace(mPageFrom, faceImageUrl, mReloadingBean!!.customBusinessId)
                } else if (bean.api_type == 5) {
                    // The multi-face flow needs at least one template face in the bean. A null or
                    // empty array stops here with a toast.
                    if (bean.template_face_array.isNullOrEmpty()) {
                        ToastUtil.showToast("数据异常，请稍后再试")
                        return
                    }
                    showMultipleFaceChangePopup()
                }
            }
        }
    }

    /**
     * 实时拍摄人脸或从相册添加人脸
     */
    @SingleClick
    private fun showChoiceFaceXPopup() {
        val choiceFacePopup = ChoiceFaceXPopup(this)

        // Either menu choice leads to the warning dialog, which opens the camera (true) or the
        // gallery (false) once it is dismissed.
        choiceFacePopup.setOnMenuClickListener { isStartCamera: Boolean ->
            showWarningXPopup(isStartCamera)
        }

        XPopup.Builder(this)
            .hasShadowBg(true)
            .asCustom(choiceFacePopup)
            .show()
    }

    /**
     * 删除人脸
     *
     * @param position 索引
     */
    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        val messageXPopup = MessageXPopup(this)

        // Only the confirm answer removes the face. isRemovingImage then blocks the start button
        // for 500 ms.
        messageXPopup.setOnMessageClickListener { ok ->
            if (ok) {
                isRemovingImage = true
                faceAdapter.removeFaceData(position)
                // 500ms后允许移除图片
                Handler(Looper.getMainLooper()).postDelayed({
                    isRemovingImage = false
                }, 500)
            }
        }

        XPopup.Builder(this)
            .hasShadowBg(true)
            .asCustom(messageXPopup)
            .show()
    }

    /**
     * 展示警告框
     *
     * @param isStartCamera 是否打开相机
     */
    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        val warningXPopup = ChangeFaceWarningXPopup(this)

        // Outside taps and back presses can't close this warning. The camera or gallery opens only
        // from onDismiss, whichever way the dialog is then dismissed.
        XPopup.Builder(this)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    if (isStartCamera) {
                        // 打开相机
                        startCamera()
                    } else {
                        // 打开相册
                        startGallery()
                    }
                }
            })
            .asCustom(warningXPopup)
            .show()
    }

    @Permissions(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Takes one photo, turns a content URI into a file path and saves a copy through
     * ImageFileUtils. The copy goes straight into the list and the popup, or to presenter.addFace
     * when picture security or live detection is on.
     */
    private fun startCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    if (result.isNullOrEmpty()) {
                        ToastUtil.showToast("添加失败")
                        return
                    }
                    // Only the first result is used.
                    var path = result[0]!!.availablePath

                    if (PictureMimeType.isContent(path)) {
                        path = UriUtils.uri2File(Uri.parse(path))?.absolutePath
                    }

                    if (FileUtils.isFileExists(path)) {
                        //每次添加图片时都要通过压缩相对应的名称，保存文件通过本地路径传递
                        val savePath = if (!AppSettings.isPictureSecurity && !AppSettings.isLiveDetection) {
                            // With picture security and live detection both off, ImageFileUtils
                            // picks its own output format. Otherwise the copy is forced to JPEG.
                            ImageFileUtils.getImageFile(this@RemakeCallShowActivity, path)
                        } else {
                            ImageFileUtils.getImageFile(
                                this@RemakeCallShowActivity,
                                path,
                                Bitmap.CompressFormat.JPEG
                            )
                        }
                        if (FileUtils.isFileExists(savePath)) {
                            if (!AppSettings.isPictureSecurity && !AppSettings.isLiveDetection) {
                                // 添加
                                faceAdapter.addFace(
                                    File(savePath)
                                )
                                multipleFaceChangePopup?.addUserFace(File(savePath))
                            } else {
                                // In this mode the face goes to the presenter instead of the list.
                                // showImage is the View2 callback that adds a face to both the
                                // list and the popup.
                                presenter.addFace(File(savePath))
                            }
                        } else {
                            ToastUtil.showToast("添加失败")
                        }
                    } else {
                        ToastUtil.showToast("添加失败")
                    }
                }

                // Cancelling the camera leaves the list unchanged.
                override fun onCancel() {
                }
            })
    }

    @Permissions(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    private fun startGallery() {
        // Same save-and-add flow as startCamera, but the path is taken as given from the gallery
        // callback, with no content URI step.
        PictureSelectorUtil.startGallery(this) { path ->
            //每次添加图片时都要通过压缩相对应的名称，保存文件通过本地路径传递
            val savePath = if (!AppSettings.isPictureSecurity && !AppSettings.isLiveDetection) {
                ImageFileUtils.getImageFile(this, path)
            } else {
                ImageFileUtils.getImageFile(
                    this,
                    path,
                    Bitmap.CompressFormat.JPEG
                )
            }
            if (FileUtils.isFileExists(savePath)) {
                if (!AppSettings.isPictureSecurity && !AppSettings.isLiveDetection) {
                    faceAdapter.addFace(File(savePath))
                    multipleFaceChangePopup?.addUserFace(File(savePath))
                } else {
                    presenter.addFace(File(savePath))
                }
            } else {
                ToastUtil.showToast("添加失败")
            }
        }
    }

    /**
     * 初始化View
     */
    private fun initView() {
        setClickListeners(mBinding.pageFinish, mBinding.startMakeCallShow)

        // 初始化个人脸部信息
        val list: MutableList<UserFaceBean> = mutableListOf()
        // 添加按钮
        list.add(UserFaceBean().apply {
            // The add button stores a drawable resource id in faceImage, where the other items
            // store a File.
            faceImage = com.elvivan.module.common.R.mipmap.ic_add_user_face
        })

        val files = FaceFileUtils.getFaceFiles()

        if (files.isNotEmpty()) {
            //初始化设置默认选中项
            files.forEachIndexed { index, file ->
                list.add(UserFaceBean().apply {
                    faceImage = file
                    // Cached faces follow the add button, and the first of them starts selected.
                    // With three files the list has four items and position 1 is checked.
                    isChecked = index == 0
                })
            }
        }

        faceAdapter.setList(list)
        faceAdapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            if (position == 0) {
                showChoiceFaceXPopup()
                return@setOnItemClickListener
            }

            faceAdapter.setSelectedPosition(position)
        }
        faceAdapter.setOnItemLongClickListener { _: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            if (position == 0) {
                // A long press on the add button is consumed but does nothing. Other items ask
                // before removal.
                return@setOnItemLongClickListener true
            }
            showRemoveXPopup(position)
            true
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(
            mBinding.recyclerView.context,
            LinearLayoutManager.HORIZONTAL, false
        )
        mBinding.recyclerView.adapter = faceAdapter
        val decoration = SpacesItemDecoration(mBinding.recyclerView.context, 0)
        decoration.setSpaces(
            me.charity.core.R.color.transparent,
            me.charity.core.R.dimen.dp_16,
            me.charity.core.R.dimen.dp_16,
            me.charity.core.R.dimen.dp_16
        )
        mBinding.recyclerView.addItemDecoration(decoration)

        // 设置视频基本配置（循环播放）
        mBinding.videoView.apply {
            //设置播放监听
            this.setTXVodPlayer(VodPlayerListener(this@RemakeCallShowActivity))
            //设置循环播放
            this.setLoop(true)
            //设置视频封面
            this.setThumb(
                mReloadingBean!!.cover
            )
            // Looping is set before playback starts, so the template video repeats until onPause
            // or onDestroy.
            this.startPlay(mReloadingBean!!.video)
        }
    }

    /**
     * 展示多图换脸弹框
     */
    private fun showMultipleFaceChangePopup() {
        // The popup is built once and kept in the field, so its listeners are set only here and
        // later opens just refresh its data from the bean. Keeping it also lets addUserFace calls
        // elsewhere push new faces into it.
        if (multipleFaceChangePopup == null) {
            multipleFaceChangePopup = MultipleFaceChangeXPopup(this)
            // true opens the camera, false opens the gallery.
            multipleFaceChangePopup?.setOnStartGalleryClickListener { isGalleryOrCamera: Boolean ->
                if (isGalleryOrCamera) {
                    startCamera()
                } else {
                    // 打开相册
                    startGallery()
                }
            }
            // The face files and ids chosen in the popup are submitted together with the bean's
            // project_id and model_id.
            multipleFaceChangePopup?.setStartChangeMultiplePictureFaceClickListener(listener = { faceImageFileList, faceIdList ->
                //调用多换脸
                presenter.submitMultipleFaces(
                    faceImageFileList,
                    faceIdList,
                    mReloadingBean!!.project_id,
                    mReloadingBean!!.model_id
                )
            })
        }
        multipleFaceChangePopup?.setMultipleFaceData(mReloadingBean!!)

        XPopup.Builder(this)
            .asCustom(multipleFaceChangePopup)
            .show()
    }

    /**
     * Marks a submission as running, so the start button is refused until showResult or showTask
     * clears the flag.
     */
    override fun showProgress() {
        this.isMaking = true
    }

    /**
     * The result face is added to both the list and the popup, and only then is the start button
     * freed again.
     */
    override fun showResult(message: String?, resultFile: File) {
        //添加数据
        faceAdapter.addFace(resultFile)
        multipleFaceChangePopup?.addUserFace(resultFile)
        this.isMaking = false
    }

    private fun onImageSaved(path: String?, uriFile: File) {
    }

    override fun showImage(faceFile: File) {
        //添加数据
        faceAdapter.addFace(faceFile)
        multipleFaceChangePopup?.addUserFace(faceFile)
    }

    /**
     * A null task only clears the flag, and the screen stays where it is.
     */
    override fun showTask(changeFaceTask: ChangeFaceTaskBean?) {
        this.isMaking = false
        if (null != changeFaceTask) {
            navigateToVideoMaking(changeFaceTask)
        }
    }

    /**
     * 跳转到通话秀换脸制作中
     * @param changeFaceTaskBean
     */
    private fun navigateToVideoMaking(changeFaceTaskBean: ChangeFaceTaskBean) {
        // The making page receives the original bean, the task and PAGE_START_FROM_VIDEO as its
        // origin.
        navigateFromActivity(
            "/function/reloading/ReloadingVideoMakingActivity", bundleOf(
                "changeFaceBean" to mReloadingBean,
                "changeFaceTaskBean" to changeFaceTaskBean,
                "pageStartFrom" to PAGE_START_FROM_VIDEO
            )
        )
    }

    /**
     * For the origin codes, DEFAULT is mPageFrom's fallback when no extra arrives, and VIDEO is
     * the value this page passes on to the making page.
     */
    companion object {
        /** The woven click's own body, which [RemakeCallShowClickInvoker] runs (the clicks run as written). */
        fun handleClick(activity: RemakeCallShowActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.onClick(v)
        /** The face menu's own body (it leads to the camera or the album), which [RemakeCallShowClickInvoker2] runs. */
        fun openCameraForResult(activity: RemakeCallShowActivity, joinPoint: org.aspectj.lang.JoinPoint) = activity.showChoiceFaceXPopup()
        /**
         * 用于跳转到制作中页面使用，值：{@link RemakeCallShowActivity}
         */
        const val PAGE_START_FROM_VIDEO: Int = 0x02

        /**
         * 用于透传当前页面进来时是来自哪个页面
         */
        const val PAGE_START_FROM_DEFAULT: Int = 0x01
    }
}
