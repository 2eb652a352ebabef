/*
 * Takes a selfie with the front camera, uploads it through the view model, and returns the
 * resulting image URL to the caller as the activity result. onCreate sets up the window and title
 * bar, then initView, which clips the preview to an oval and calls startCamera. startCamera gets
 * the camera provider asynchronously and binds a preview and a still capture to this activity. A
 * tap on take_photo saves a mirrored JPEG, copies it, shows it and passes the copy's path to
 * uploadFace. The View2 callbacks then either stop the waiting animation and ask for a retry, or
 * set the URL as the result and finish.
 */
package com.elvivan.module.function.mine.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.FileUtils
import com.gyf.immersionbar.ImmersionBar
import com.google.common.util.concurrent.ListenableFuture
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.ImageFileUtils
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.ActivityFaceVerificationBinding
import com.elvivan.module.function.widget.dialog.FaceVerificationWaitingXPopup
import app.ext.ImageLoader
import app.ext.resolveColorFromContext
import app.aspect2.Permissions
import app.aspect2.SingleClick
import app.mvp.contract.LoadingContract
import app.util.ToastUtil
import viewmodel.FaceVerificationViewModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * 人脸识别验证页面
 */
@Route(path = "/function/mine/FaceVerificationActivity")
@AndroidEntryPoint
class FaceVerificationActivity : Hilt_FaceVerificationActivity<ActivityFaceVerificationBinding, LoadingContract.View2,
        FaceVerificationViewModel>(), LoadingContract.View2 {

    /**
     * Lazy, so one popup instance is shared: showConfirmDialog starts its animation,
     * onVerificationFailed stops it, and showError2 starts it again.
     */
    val waitingPopup by lazy { FaceVerificationWaitingXPopup(this) }
    /**
     * Path of the copied photo that is handed to uploadFace; it stays empty until a capture has
     * been saved and copied.
     */
    private var imagePath = ""
    /**
     * Non-null only after a successful bind, and reset to null when binding fails; capturePhoto
     * treats null as "camera not ready".
     */
    private var imageCapture: ImageCapture? = null
    private var cameraExecutor: java.util.concurrent.ExecutorService? = null

    @Permissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // The listener runs on the main executor because binding uses the preview view and this
        // activity's lifecycle.
        cameraProviderFuture.addListener({
            bindCameraUseCases(cameraProviderFuture)
        }, ContextCompat.getMainExecutor(this))
        cameraExecutor = java.util.concurrent.Executors.newSingleThreadExecutor()
    }

    private fun bindCameraUseCases(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        try {
            // The future has already completed when the listener fires, so get() returns at once;
            // a failed future throws here and is handled by the catch.
            val cameraProvider = cameraProviderFuture.get()

            // 创建Preview用例，用于预览
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.previewView.surfaceProvider)
                }

            imageCapture = ImageCapture.Builder().build()

            // 解绑之前的用例
            cameraProvider.unbindAll()

            // 将用例绑定到相机
            cameraProvider.bindToLifecycle(
                this, CameraSelector.DEFAULT_FRONT_CAMERA, preview, imageCapture
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Clearing the field makes the next tap call startCamera again instead of capturing.
            imageCapture = null
            ToastUtil.showToast("验证失败，请再试一次")
        }
    }

    override fun onVerificationFailed() {
        waitingPopup.stopAnimation()
        ToastUtil.showToast("验证失败，请再试一次")
    }

    private fun capturePhoto() {
        // Without a bound capture use case, this tap only restarts the camera, so the user has to
        // tap again.
        val imageCapture = imageCapture ?: run {
            startCamera()
            return
        }
        showToast("正在处理图片")
        // Blocks a second capture while one is in flight; both save callbacks turn the button back
        // on.
        binding.takePhoto.isEnabled = false

        val photoFileName = "FACE_${System.currentTimeMillis()}.jpg"
        val photoPath = FaceFileUtils.getFaceDir().path + File.separator + photoFileName
        val photoFile = File(photoPath)

        // The front camera preview is mirrored, so the saved file is flipped horizontally to match
        // it.
        val metadata = ImageCapture.Metadata().apply {
            // 前置摄像头需要水平翻转
            isReversedHorizontal = true
        }
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(metadata)
            .build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    hideLoading()
                    binding.takePhoto.isEnabled = true
                    ToastUtil.showToast("验证失败，请再试一次")
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    hideLoading()
                    binding.takePhoto.isEnabled = true
                    // A null URI is treated as a failure, just like onError.
                    val savedUri = outputFileResults.savedUri
                    if (savedUri != null) {
                        val realImagePath = UriUtils.uri2File(savedUri).absolutePath
                        // The copy is what gets checked and uploaded, while the photo view shows
                        // the file the camera wrote.
                        imagePath = ImageFileUtils.copyImage(this@FaceVerificationActivity, realImagePath)
                        if (!FileUtils.isFileExists(imagePath)) {
                            ToastUtil.showToast("验证失败，请再试一次")
                        } else {
                            ImageLoader.load(binding.photoImage, realImagePath)
                            binding.photoImage.visibility = View.VISIBLE
                            viewModel.uploadFace(imagePath)
                        }
                    } else {
                        ToastUtil.showToast("验证失败，请再试一次")
                    }
                }
            })
    }

    override fun onConfirmClick() {
        showConfirmDialog()
    }

    /**
     * On a successful upload the URL is put under the "imageUrl" extra with RESULT_OK, and the
     * activity closes.
     */
    override fun showError2(imageUrl: String) {
        waitingPopup.startAnimation()

        // 人脸上传成功，返回人脸URL
        val intent = Intent()
        intent.putExtra("imageUrl", imageUrl)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun initView() {
        setClickListeners(binding.takePhoto)
        binding.previewView.let { view ->
            view.clipToOutline = true
            view.outlineProvider = object : android.view.ViewOutlineProvider() {
                override fun getOutline(v: View, outline: android.graphics.Outline) {
                    // The outline is recomputed from the view's current size, so a 300×400 preview
                    // is clipped to an ellipse and a square one to a circle.
                    outline.setOval(0, 0, v.width, v.height)
                }
            }
        }
        startCamera()
    }

    /**
     * 显示等待弹窗
     */
    private fun showConfirmDialog() {
        waitingPopup.startAnimation()
        // Back presses and outside taps cannot close this popup, so it stays up until the activity
        // finishes.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(waitingPopup)
            .show()
    }

    @SingleClick
    override fun onClick(v: View) {
        if (v.id == R.id.take_photo) {
            capturePhoto()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen capture of the camera view unless one of the
        // two recording settings is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        setTitleName("验证本人")
        titleBar?.let {
            it.setBackgroundColor(resolveColorFromContext(R.color.c_181818))
            it.setLeftIcon(me.charity.core.R.mipmap.ic_white_finish)
            it.setTitleColor(resolveColorFromContext(R.color.white))
        }
        initView()
    }
}
