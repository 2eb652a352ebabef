/*
 * Plays a template video in a loop and lets the user pick one of their stored face images from a
 * horizontal list, then asks the VideoMakerFactory presenter to start a face-swap job with it. The
 * adapter's first row is an add tile, and tapping it opens a choice popup and then a warning popup
 * whose dismissal starts camera or gallery capture. A captured image is either copied and added to
 * the list directly or, when picture security or live detection is on, compressed and handed to
 * the presenter for upload. The start button reads the shared make state in AppSettings and either
 * shows messagePopup or sends the checked face to makeReloading or makeVideo. The contract
 * callback navigateToReloading opens the making screen.
 */
package com.elvivan.module.customface.activity

import android.Manifest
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
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.ImageFileUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.customface.adapter.UserFaceDataAdapter
import com.elvivan.module.customface.databinding.ActivityCustomFaceSwapPreviewBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import contract.customface.CustomFaceSwapContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromActivity
import app.ext.navigateFromView
import app.ext.postEvent
import java.io.File
import javax.inject.Inject
import me.charity.core.bean.EventBusMessageEvent
import me.charity.core.frame.decoration.SpacesItemDecoration
import presenter.VideoMakerFactory
import app.util.ToastUtil

@AndroidEntryPoint
@Route(path = "/customface/CustomFaceSwapPreviewActivity")
class CustomFaceSwapPreviewActivity : Hilt_CustomFaceSwapPreviewActivity<ActivityCustomFaceSwapPreviewBinding, CustomFaceSwapContract, VideoMakerFactory>(), CustomFaceSwapContract {

    /**
     * Position 0 holds the add tile, whose faceImage is a drawable resource id, and the positions
     * after it hold File objects, which is why callers cast faceImage to File.
     */
    @Inject lateinit var mUserFaceDataAdapter: UserFaceDataAdapter

    /**
     * Used for playback and for makeVideo, with mVideoWidth and mVideoHeight, only while
     * mReloadingBean is null.
     */
    @Autowired(name = "videoDesPath") @JvmField var mVideoDesPath: String? = null
    @Autowired(name = "videoWidth") @JvmField var mVideoWidth: Int = 0
    @Autowired(name = "videoHeight") @JvmField var mVideoHeight: Int = 0
    /**
     * When non-null, its video replaces mVideoDesPath both for playback and for the make call, and
     * its w_file is shown as the player thumbnail.
     */
    @Autowired(name = "reloadingBean") @JvmField var mReloadingBean: ReloadingBean? = null
    private var isSwapping = false

    /**
     * Built once on first use and reused by every showMessagePopup call, so its listener always
     * reads AppSettings at click time rather than at creation.
     */
    val messagePopup: MessageXPopup by lazy {
        MessageXPopup(this@CustomFaceSwapPreviewActivity).apply {
            setContent("当前正在制作中,请稍后", "同时只能制作一个作品，当前有一个作品正在制作中，请稍作等待", "再等等", "查看制作进度")
            setFocusButton(false)
            setOnMessageClickListener {
                // Only a true result acts; a false result does nothing here.
                if (it) {
                    val bean = AppSettings.currentReloadingBean
                    // Without a stored bean there is nothing to open, so the shared state is reset
                    // to 1 and event 8 is posted.
                    if (bean == null) {
                        ToastUtil.show("数据异常，请稍后再试")
                        AppSettings.currentReloadingMakeState = 1
                        this@CustomFaceSwapPreviewActivity.postEvent(EventBusMessageEvent(8))
                    } else {
                        when (AppSettings.currentReloadingMakeState) {
                            // State 2 opens the making screen and leaves the shared state
                            // untouched, so later start taps keep showing this popup.
                            2 -> {
                                navigateFromView(
                                    "/function/reloading/ReloadingVideoMakingActivity",
                                    bundleOf(
                                        "changeFaceBean" to bean,
                                        "changeFaceTaskBean" to AppSettings.currentReloadingTaskBean,
                                        "pageStartFrom" to AppSettings.currentReloadingPageFrom,
                                        "orderFrom" to AppSettings.currentReloadingOrderFrom
                                    )
                                )
                            }
                            3 -> {
                                navigateFromView(
                                    "/function/reloading/ReloadingVideoMakeSuccessActivity",
                                    bundleOf(
                                        "changeFaceBean" to bean,
                                        "pageStartFrom" to AppSettings.currentReloadingPageFrom
                                    )
                                )
                                // After leaving for the result screen, the state is reset to 1, so
                                // the next start tap goes on to make a video instead of showing
                                // this popup, and event 8 is posted for subscribers.
                                AppSettings.currentReloadingMakeState = 1
                                this@CustomFaceSwapPreviewActivity.postEvent(EventBusMessageEvent(8))
                            }
                            // Like state 2, but the stored error code is also passed and the state
                            // is reset afterwards; states other than 2, 3 and 4 do nothing.
                            4 -> {
                                navigateFromView(
                                    "/function/reloading/ReloadingVideoMakingActivity",
                                    bundleOf(
                                        "changeFaceBean" to bean,
                                        "changeFaceTaskBean" to AppSettings.currentReloadingTaskBean,
                                        "pageStartFrom" to AppSettings.currentReloadingPageFrom,
                                        "orderFrom" to AppSettings.currentReloadingOrderFrom,
                                        "reloadingErrorCode" to AppSettings.currentReloadingErrorCode
                                    )
                                )
                                AppSettings.currentReloadingMakeState = 1
                                this@CustomFaceSwapPreviewActivity.postEvent(EventBusMessageEvent(8))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 禁止截屏和录屏
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            // FLAG_SECURE blocks screenshots and screen recording of this window unless either
            // recording setting is enabled.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Pads the layout's own title bar below the status bar; statusBarDarkFont(false) keeps
        // light status icons over the dark video.
        ImmersionBar.setTitleBar(this, binding.titleBar)
        immersionBar {
            statusBarDarkFont(false)
        }
        initView()
    }

    fun initView() {
        binding.apply {
            titleBar.setOnTitleBarListener(this@CustomFaceSwapPreviewActivity)
            titleBar.setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
            titleBar.setTitle(getString(com.elvivan.module.customface.R.string.customface_title))
            titleBar.setTitleColor(getColor(me.charity.core.R.color.white))
            // startMake is passed to clickJoinPoint, and onClick below handles taps without
            // checking which view was tapped.
            clickJoinPoint(startMake)

            mUserFaceDataAdapter.run {
                // The list is rebuilt here with the add tile first and then each stored face file
                // in FaceFileUtils order. For files [a, b], the rows are [tile, a checked, b], and
                // with no files nothing is checked.
                setList(ArrayList<UserFaceBean>().apply {
                    //添加本地人脸数据库图片
                    add(UserFaceBean().apply { faceImage = com.elvivan.module.common.R.mipmap.ic_add_user_face })
                    FaceFileUtils.getFaceFiles().forEachIndexed { index, file ->
                        add(
                            UserFaceBean().apply {
                                faceImage = file
                                isChecked = index == 0
                            }
                        )
                    }
                })
                // Position 0 starts the add-face flow, and any other position moves the checked
                // mark through selectPosition.
                setOnItemClickListener { _, _, position ->
                    if (position == 0) {
                        showChoiceFaceXPopup()
                    } else {
                        selectPosition(position)
                    }
                }
                // Long pressing a face asks before deleting it; returning true consumes the press
                // even on the add tile, where nothing else happens.
                setOnItemLongClickListener { _, _, position ->
                    if (position != 0)
                        showRemoveXPopup(position)
                    return@setOnItemLongClickListener true
                }
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                //设置Item之间的间距
                addItemDecoration(
                    SpacesItemDecoration(context, 0).apply {
                        setSpace(
                            me.charity.core.R.color.transparent,
                            me.charity.core.R.dimen.dp_13,
                            me.charity.core.R.dimen.dp_16,
                            me.charity.core.R.dimen.dp_16
                        )
                    }
                )
                adapter = mUserFaceDataAdapter
            }

            // Looping playback starts at once; the reloading bean's video takes precedence over
            // the plain template path.
            videoView.apply {
                setTXVodPlayer(VodPlayerListener(this@CustomFaceSwapPreviewActivity))
                setLoop(true)
                if (mReloadingBean != null) {
                    setThumb(mReloadingBean!!.w_file)
                    startPlay(mReloadingBean!!.video)
                } else {
                    startPlay(mVideoDesPath)
                }
            }
        }
    }

    override fun hasTitleBar(): Boolean = false

    @SingleClick
    override fun onClick(v: View) {
        // When the shared make state is 2, tapping start only shows messagePopup and no second job
        // is requested.
        val messageCode = AppSettings.currentReloadingMakeState
        if (messageCode == 2) {
            showMessagePopup()
        } else {
            // A size of 1 means only the add tile is present, so the user is sent to add a face
            // first.
            if (mUserFaceDataAdapter.data.size == 1) {
                showChoiceFaceXPopup()
            } else {
                // The checked row's faceImage is cast to File and its absolute path becomes the
                // source face for the job.
                val user = mUserFaceDataAdapter.getItem(mUserFaceDataAdapter.checkedPosition).faceImage as File
                if (mReloadingBean != null) {
                    // The reloading route passes the bean's video and 0; otherwise the template
                    // path goes with its width and height.
                    getVideoMaker().makeReloading(mReloadingBean!!.video, user.absolutePath, 0)
                } else {
                    getVideoMaker().makeVideo(mVideoDesPath, user.absolutePath, mVideoWidth, mVideoHeight)
                }
            }
        }
    }

    /**
     * 选择人脸
     */
    @SingleClick
    private fun showChoiceFaceXPopup() {
        val builder = XPopup.Builder(this)
        // The popup reports a Boolean that is forwarded to showWarningXPopup, where true starts
        // the camera and false the gallery.
        val choiceFaceXPopup = ChoiceFaceXPopup(this).apply {
            setOnMenuClickListener {
                showWarningXPopup(it)
            }
        }
        builder.isDestroyOnDismiss(true).asCustom(choiceFaceXPopup).show()
    }

    /**
     * 确定删除当前人脸
     */
    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        val builder = XPopup.Builder(this).isDestroyOnDismiss(true)
        val message = MessageXPopup(this).apply {
            setOnMessageClickListener {
                if (it) {
                    // isSwapping is set before the adapter removes the row and is cleared by a
                    // main-looper callback 500 ms later.
                    isSwapping = true
                    mUserFaceDataAdapter.removeFaceData(position)
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            isSwapping = false
                        },
                        500
                    )
                }
            }
        }
        builder.asCustom(message).show()
    }

    @Permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun startCamera() {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty camera result shows the failure toast and stops.
                    if (result.isNullOrEmpty()) {
                        ToastUtil.show("添加失败")
                        return
                    }
                    val imageFile = result[0]
                    var path = imageFile.availablePath
                    // A content URI is turned into a file path so that the FileUtils existence
                    // check can test it.
                    if (PictureMimeType.isContent(path)) path = UriUtils.uri2File(Uri.parse(path))?.absolutePath ?: ""
                    if (FileUtils.isFileExists(path)) {
                        // With picture security or live detection on, the photo is compressed to
                        // JPEG and given to the presenter's uploadFace instead of being added to
                        // the list here; otherwise a plain copy is made.
                        path = if (AppSettings.isPictureSecurity || AppSettings.isLiveDetection) ImageFileUtils.compressImage(this@CustomFaceSwapPreviewActivity, path, Bitmap.CompressFormat.JPEG) else ImageFileUtils.copyImage(this@CustomFaceSwapPreviewActivity, path)
                        // The processed copy is checked again because the compress or copy step
                        // returns a new path that may not exist.
                        if (FileUtils.isFileExists(path)) {
                            if (AppSettings.isPictureSecurity || AppSettings.isLiveDetection) {
                                getVideoMaker().uploadFace(File(path))
                            } else {
                                mUserFaceDataAdapter.addFace(File(path))
                            }
                        } else {
                            ToastUtil.show("添加失败")
                        }
                    } else {
                        ToastUtil.show("添加失败")
                    }
                }

                // Cancelling the camera leaves the list unchanged.
                override fun onCancel() {
                }
            })
    }

    @Permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun startGallery() {
        // Same handling as the camera result, except the selected path is used as given, with no
        // content-URI conversion.
        PictureSelectorUtil.startGallery(this) { selectedPath ->
            val path = if (AppSettings.isPictureSecurity || AppSettings.isLiveDetection) ImageFileUtils.compressImage(this, selectedPath, Bitmap.CompressFormat.JPEG) else ImageFileUtils.copyImage(this, selectedPath)
            if (FileUtils.isFileExists(path)) {
                if (AppSettings.isPictureSecurity || AppSettings.isLiveDetection) {
                    getVideoMaker().uploadFace(File(path))
                } else {
                    mUserFaceDataAdapter.addFace(File(path))
                }
            } else {
                ToastUtil.show("添加失败")
            }
        }
    }

    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        val builder = XPopup.Builder(this).isDestroyOnDismiss(true)
        val changeFaceWarningXPopup = ChangeFaceWarningXPopup(this)
        // The warning cannot be closed by an outside tap or the back key, so capture starts in
        // onDismiss only after the user closes it from inside the popup.
        builder.dismissOnTouchOutside(false).dismissOnBackPressed(false).setPopupCallback(object : SimpleCallback() {
            override fun onDismiss(popupView: BasePopupView) {
                if (isStartCamera) {
                    startCamera()
                } else {
                    startGallery()
                }
            }
        }).asCustom(changeFaceWarningXPopup).show()
    }


    override fun onFaceImageChosen(uri: String?, faceFile: File) {
        // After adding the face, a job starts at once with whichever row is checked, following the
        // same branch choice as onClick.
        mUserFaceDataAdapter.addFace(faceFile)
        val user = mUserFaceDataAdapter.getItem(mUserFaceDataAdapter.checkedPosition).faceImage as File
        if (mReloadingBean != null) {
            getVideoMaker().makeReloading(mReloadingBean!!.video, user.absolutePath, 0)
        } else {
            getVideoMaker().makeVideo(mVideoDesPath, user.absolutePath, mVideoWidth, mVideoHeight)
        }
    }

    /**
     * 添加人脸图片
     */
    override fun addFaceFromFile(faceFile: File) {
        mUserFaceDataAdapter.addFace(faceFile)
    }

    fun onPictureAdded(uri: String?, file: File?) {
    }

    override fun navigateToReloading(
        changeFaceTaskBean: ChangeFaceTaskBean,
        reloadingBean: ReloadingBean
    ) {
        // The making screen receives the task and bean from the presenter, with fixed
        // pageStartFrom 4, the isCustomFaceSwap flag and the custom_face_swap order tag.
        navigateFromActivity(
            "/function/reloading/ReloadingVideoMakingActivity",
            bundleOf(
                "changeFaceBean" to reloadingBean,
                "changeFaceTaskBean" to changeFaceTaskBean,
                "pageStartFrom" to 4,
                "isCustomFaceSwap" to true,
                "orderFrom" to "custom_face_swap"
            ),
            true
        )
    }

    fun showMessagePopup() {
        // Shows the single lazily built messagePopup instance.
        XPopup.Builder(this).asCustom(messagePopup).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player and FaceFileUtils are released after the base class teardown.
        binding.videoView.releasePlayer()
        FaceFileUtils.release()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses with the activity and resumes in onResume.
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    /**
     * Returns the opposite of the base class value.
     */
    override fun isSwipeBackDisabled(): Boolean = !super.isSwipeBackDisabled()
}
