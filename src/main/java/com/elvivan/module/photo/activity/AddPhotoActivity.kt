/*
 * Collects one face photo or two role photos for a collection bean and then starts a make service
 * for them. Tapping a slot records it in selectedFaceMode and opens the add-photo popup. Camera
 * and gallery images are compressed, checked for a face with ML Kit, and sent to the presenter for
 * upload. The presenter answers through showImageDetectionResult or showImageDetectionFailed.
 * Starting a make requires the filled slots and a membership flag, otherwise the flow goes through
 * the subscription and VIP screens and may end in the retain popup returned by
 * presenter.loadRetainPopup.
 */
package com.elvivan.module.photo.activity

import android.animation.AnimatorSet
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.ImageFileUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.photo.R
import com.elvivan.module.photo.bean.CalleRixRetainPopBean
import com.elvivan.module.photo.databinding.ActivityAddPhotoBinding
import com.elvivan.module.photo.dialog.CalleRixMemberOpenXPopup
import com.elvivan.module.photo.dialog.AddPhotoXPopup
import com.elvivan.module.photo.dialog.PhotoAnomalyXPopup
import com.elvivan.module.photo.service.CalleRixMakeService
import com.elvivan.module.photo.util.CalleRixMMKVUtil
import app.navigation.pulse
import app.aspect2.SingleClick
import contract.AddPhotoContract
import app.ext.loadImage as load
import app.ext.navigateFromActivity
import app.ext.setGone
import app.ext.setVisible
import app.photo.presenter.AddPhotoPresenter
import app.solderen.AlriTiaNavigator
import app.solderen.AlriTiaSubscribeStatusListener
import app.util.ToastUtil as ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@Route(path = "/photo/AddPhotoActivity")
@AndroidEntryPoint
class AddPhotoActivity :
    Hilt_AddPhotoActivity<ActivityAddPhotoBinding, AddPhotoContract.View, AddPhotoPresenter>(),
    AddPhotoContract.View {

    /**
     * An existing user photo skips face detection and is uploaded with both flags false. It copies
     * selectedFaceMode into uploadFaceMode so that the asynchronous result lands in the slot
     * tapped now.
     */
    private val addPhotoPopupLazy by lazy {
        AddPhotoXPopup(this).apply {
            setOnUserPhotoClickListener { photo ->
                uploadFaceMode = selectedFaceMode
                presenter.uploadImage(photo.absolutePath, false, false)
            }
            setOnStartCameraClickListener {
                startCamera()
            }
            setOnStartGalleryClickListener {
                startGallery()
            }
        }
    }

    private val photoAnomalyPopupLazy by lazy {
        PhotoAnomalyXPopup(this).apply {
            setOnReUploadClickListener {
                showAddPhotoPopup()
            }
        }
    }

    private val memberOpenPopupLazy by lazy {
        CalleRixMemberOpenXPopup(this).apply {
            setOnMemberOpenClickListener {
                startVIPCenterActivity()
            }
        }
    }

    /**
     * Filled from the intent extra of the same name by the ARouter syringe class. Later code
     * dereferences it with !!, which relies on the null check in onCreate.
     */
    @Autowired(name = "calleRixCollectionBean")
    @JvmField
    var mCalleRixCollectionBean: CalleRixCollectionBean? = null

    // 当前选择的图片位置：1-单人照片，2-角色1照片，3-角色2照片
    private var selectedFaceMode: Int = 1

    // 发起上传时选择的图片位置
    private var uploadFaceMode: Int = 1

    /**
     * Kept so that onDestroy can cancel the pulse animation on the start button.
     */
    private var startMakeAnimator: AnimatorSet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a bean, the type checks in initView and startMake would throw, so the screen
        // closes before any view setup.
        if (mCalleRixCollectionBean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            finish()
            return
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        startMakeAnimator?.cancel()
        faceDetector?.close()
    }

    private fun initView() {
        val binding = mBinding
        setClickListeners(
            binding.singleFaceImage,
            binding.multiFaceImage1,
            binding.multiFaceImage2,
            binding.startMake
        )
        // Posting defers the pulse until the button has been laid out.
        binding.startMake.post {
            startMakeAnimator = binding.startMake.pulse()
        }
        // Type 0 shows only the single-face layout and type 1 only the two-role layout. Any other
        // type hides both.
        binding.singleFaceLayout.setGone(mCalleRixCollectionBean!!.type != 0)
        binding.multiFaceLayout.setGone(mCalleRixCollectionBean!!.type != 1)
    }

    // 启动拍照
    private fun startCamera() {
        // Only a compressed JPEG that exists on disk goes on to face detection. Otherwise the user
        // gets the "添加失败" toast.
        PictureSelectorUtil.startCamera(this@AddPhotoActivity) { imagePath ->
            val imageDesPath = ImageFileUtils.compressImage(
                this@AddPhotoActivity,
                imagePath,
                Bitmap.CompressFormat.JPEG
            )
            if (FileUtils.isFileExists(imageDesPath)) {
                detectFaces(imageDesPath)
            } else {
                ToastUtils2.showToast("添加失败")
            }
        }
    }

    // 启动相册
    private fun startGallery() {
        // Same flow as startCamera, with the image coming from the gallery picker.
        PictureSelectorUtil.startGallery(this@AddPhotoActivity) { imagePath ->
            val imageDesPath = ImageFileUtils.compressImage(
                this@AddPhotoActivity,
                imagePath,
                Bitmap.CompressFormat.JPEG
            )
            if (FileUtils.isFileExists(imageDesPath)) {
                detectFaces(imageDesPath)
            } else {
                ToastUtils2.showToast("添加失败")
            }
        }
    }

    /**
     * 检测人脸
     */
    private var faceDetector: FaceDetector? = null

    /**
     * Runs ML Kit detection on the compressed file. At least one face leads to an upload, while no
     * face or a detector error shows the anomaly popup.
     */
    private fun detectFaces(imageDesPath: String) {
        // The slot is captured before the asynchronous call because the user may tap another slot
        // while detection runs.
        val faceMode = selectedFaceMode
        // The client is created on first use, reused for later photos, and closed in onDestroy.
        if (faceDetector == null) {
            faceDetector = FaceDetection.getClient()
        }
        val image = InputImage.fromBitmap(ImageUtils.getBitmap(imageDesPath), 0)
        faceDetector!!
            .process(image)
            .addOnSuccessListener { faces ->
                if (faces.isNotEmpty()) {
                    uploadFaceMode = faceMode
                    // The second argument is true when either AppSettings flag is set. The third
                    // is true on this path and false for picked user photos.
                    presenter.uploadImage(
                        imageDesPath,
                        AppSettings.isPictureSecurity || AppSettings.isSaveFaceVideoSuccessInsertADShow,
                        true
                    )
                } else {
                    showVipPopup()
                }
            }
            .addOnFailureListener { e ->
                showVipPopup()
            }
    }

    /**
     * Shows the photo anomaly popup, whose re-upload button reopens the add-photo popup.
     * isDestroyOnDismiss(false) keeps the lazily built instance reusable.
     */
    private fun showVipPopup() {
        XPopup.Builder(this@AddPhotoActivity)
            .isDestroyOnDismiss(false)
            .asCustom(getPhotoAnomalyPopup()).show()
    }

    /**
     * These hold the URL returned by the upload, not the local file path. startMake requires them
     * to be non-empty.
     */
    private var singleFaceImagePath: String? = null
    private var multiFaceImagePath1: String? = null
    private var multiFaceImagePath2: String? = null

    // 挽留弹窗是否已显示过
    private var popupShown: Boolean = false

    /**
     * The upload result goes to the slot that was selected when the upload started, even if another
     * slot was tapped since. An anomalous result still fills the slot, but its local compressed
     * file is deleted first.
     */
    private fun setFaceImage(imagePath: String, desImagePath: String, anomaly: Boolean = false) {
        if (anomaly) {
            FaceFileUtils.deleteFile(File(desImagePath))
        }
        // Mode 1 is the single slot, and modes 2 and 3 are the two roles. Any other value updates
        // nothing.
        when (uploadFaceMode) {
            1 -> {
                singleFaceImagePath = imagePath
                val binding = mBinding
                binding.singleFaceImage.load(singleFaceImagePath)
                binding.singleFaceReplace.setVisible(true)
            }

            2 -> {
                multiFaceImagePath1 = imagePath
                val binding = mBinding
                binding.multiFaceImage1.load(multiFaceImagePath1)
                binding.multiFaceReplace1.setVisible(true)
            }

            3 -> {
                multiFaceImagePath2 = imagePath
                val binding = mBinding
                binding.multiFaceImage2.load(multiFaceImagePath2)
                binding.multiFaceReplace2.setVisible(true)
            }
        }
    }

    /**
     * Presenter callback for a failed upload check, which reuses the anomaly popup.
     */
    override fun showImageDetectionFailed() {
        showVipPopup()
    }

    /**
     * A missing or empty retention image URL closes the activity. Otherwise the member-open popup
     * shows that image.
     */
    override fun showRetainPopup(bean: CalleRixRetainPopBean?) {
        val url = bean?.photo_album_retention_popup
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        showMemberOpenPopup(url)
    }

    /**
     * 显示保留数据弹窗
     */
    private fun showMemberOpenPopup(url: String) {
        // The URL is set before showing. Back and outside touches are disabled, so only the
        // popup's own button leaves it. That button opens the VIP flow again.
        getMemberOpenPopup().setMemberOpenImageUrl(url)
        XPopup.Builder(this@AddPhotoActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                // Once the popup has appeared, startVIPCenterActivity stops requesting the retain
                // popup.
                override fun onShow(popupView: BasePopupView?) {
                    popupShown = true
                }
            })
            .asCustom(getMemberOpenPopup()).show()
    }

    /**
     * These return the same lazy instances each time, so listeners are attached only once.
     */
    private fun getAddPhotoPopup() = addPhotoPopupLazy

    private fun getPhotoAnomalyPopup() = photoAnomalyPopupLazy

    private fun getMemberOpenPopup() = memberOpenPopupLazy

    /**
     * Presenter callback after a successful upload. An anomalous result still fills the slot but
     * deletes the compressed file.
     */
    override fun showImageDetectionResult(imageUrl: String, imageDesPath: String, isAnomaly: Boolean) {
        setFaceImage(imageUrl, imageDesPath, isAnomaly)
    }

    @SingleClick
    override fun onClick(v: View) {
        // A slot tap only records the target slot. The image is assigned later through
        // uploadFaceMode.
        when (v.id) {
            R.id.single_face_image -> {
                selectedFaceMode = 1
                showAddPhotoPopup()
            }

            R.id.multi_face_image1 -> {
                selectedFaceMode = 2
                showAddPhotoPopup()
            }

            R.id.multi_face_image2 -> {
                selectedFaceMode = 3
                showAddPhotoPopup()
            }

            R.id.start_make -> {
                // A non-null shared bean means another make is still running. startMake sets it,
                // so a second start is refused here.
                if (CalleRixMMKVUtil.currentCalleRixCollectionBean != null) {
                    ToastUtils2.showToast("当前有一个写真正在制作中，请稍后")
                    return
                }
                startMake()
            }
        }
    }

    /**
     * 开始制作
     */
    private fun startMake() {
        // Each type first checks its required slots, then membership: isMember or a non-zero
        // isAlriTia lets the make proceed.
        val type = mCalleRixCollectionBean!!.type
        if (type == 0) {
            // 单人
            if (singleFaceImagePath.isNullOrEmpty()) {
                ToastUtils2.showToast("请上传照片")
                return
            }
            if (!AppSettings.isMember && AppSettings.isAlriTia == 0) {
                startVIPCenterActivity()
                return
            }
            // Stored before the service starts so that the guard in onClick blocks a second make.
            CalleRixMMKVUtil.currentCalleRixCollectionBean = mCalleRixCollectionBean
            CalleRixMakeService.startService(
                this,
                singleFaceImagePath.toString()
            )
        } else if (type == 1) {
            // 双人
            if (multiFaceImagePath1.isNullOrEmpty()) {
                ToastUtils2.showToast("请上传角色1照片")
                return
            }
            if (multiFaceImagePath2.isNullOrEmpty()) {
                ToastUtils2.showToast("请上传角色2照片")
                return
            }
            if (!AppSettings.isMember && AppSettings.isAlriTia == 0) {
                startVIPCenterActivity()
                return
            }
            CalleRixMMKVUtil.currentCalleRixCollectionBean = mCalleRixCollectionBean
            CalleRixMakeService.startService(
                this,
                multiFaceImagePath1.toString(),
                multiFaceImagePath2
            )
        }
        // Reached after either branch starts its service. With a type other than 0 or 1, no
        // service starts, but the screen still navigates and finishes.
        navigateFromActivity("/photo/MyCalleRixActivity", finish = true)
    }

    private fun startVIPCenterActivity() {
        // A tourist must first bind a mobile number. If that returns RESULT_OK and the user is
        // still not a member, this method runs again 300 ms later on the main thread, when the
        // other branches may apply.
        if (AppSettings.isAlriTiaEnable && AppSettings.isTourist) {
            mStartActivityLauncher.launch(
                BindMobileLoginActivity::class.java,
                bundleOf()
            ) { resultCode, data ->
                if (resultCode == RESULT_OK && !AppSettings.isMember && AppSettings.isAlriTia == 0) {
                    Handler(Looper.getMainLooper()).postDelayed({ startVIPCenterActivity() }, 300L)
                }
            }
            return
        }
        // Status -1000 requests the retain popup if it has not been shown. Status -2 opens the VIP
        // center and requests it on return while still a non-member. Status 0 marks the user as a
        // member locally. Other statuses are ignored.
        if (AppSettings.isAlriTiaAvailable()) {
            AlriTiaNavigator(this)
                .withAppName(this.getString(com.elvivan.module.res.R.string.build_app_name))
                .withUserMobile(AppSettings.userMobile.toString())
                .withLoginType(AppSettings.userLoginType)
                .withPopStyle(-1)
                .withPageName("AI写真")
                .withUseFunction("写真制作")
                .openSubscribe(object : AlriTiaSubscribeStatusListener {
                    override fun onSubscribeStatusChanged(status: Int) { // 订阅状态
                        if (status == -1000) {
                            if (!popupShown) {
                                presenter.loadRetainPopup()
                            }
                        } else if (status == -2) {
                            mStartActivityLauncher.launch(
                                VIPCenterActivity::class.java,
                                bundleOf("orderFrom" to "ai_photo")
                            ) { resultCode, data ->
                                if (!AppSettings.isMember && AppSettings.isAlriTia == 0 && !popupShown) {
                                    presenter.loadRetainPopup()
                                }
                            }
                        } else if (status == 0) {
                            AppSettings.isMember = true
                            AppSettings.isAlriTia = 1
                        }
                    }
                })
        } else {
            // The result code is ignored. Membership is read from AppSettings after returning to
            // decide whether to request the retain popup.
            mStartActivityLauncher.launch(
                VIPCenterActivity::class.java,
                bundleOf("orderFrom" to "ai_photo")
            ) { resultCode, data ->
                if (!AppSettings.isMember && AppSettings.isAlriTia == 0 && !popupShown) {
                    presenter.loadRetainPopup()
                }
            }
        }
    }

    // 显示添加照片弹窗
    private fun showAddPhotoPopup() {
        // isDestroyOnDismiss(false) lets the same add-photo popup be reopened for any slot.
        XPopup.Builder(this@AddPhotoActivity)
            .isDestroyOnDismiss(false)
            .asCustom(getAddPhotoPopup()).show()
    }
}
