/*
 * Control runs from the permission request to startCamera, which binds a preview and an
 * ImageCapture; clicks pass through SingleClickAspect into onClick_aroundBody0, which shoots or
 * swaps lens. A saved shot goes to processPicture, and the presenter answers through
 * onFaceKeyPointsFor and, when material is needed, onImageProcessed. Along the way the shared
 * selectedHairStyle gains the picture's path and the material's path before openEditor hands it
 * on.
 */
package com.elvivan.module.norvivio.activity

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.aspect2.SingleClick
import app.aspect2.SingleClickAspect
import app.ext.navigateFromActivity
import app.norvivio.contract.HairStyleContract
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.ImageFileUtils
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ActivityNorvivioCameraBinding
import dagger.hilt.android.AndroidEntryPoint
import hairstyle.HairStylePresenter
import java.io.File
import kotlin.math.abs
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The hair styles' camera page ("hairStyleBean" is the style chosen on the start page): takes the
 * user's picture with CameraX, front lens first, then goes on as the start page does with an album
 * picture: compressed, the face's key points from the server (a face turned more than 20 degrees is
 * refused), the chosen style's material, and the editor.
 */
@AndroidEntryPoint
@Route(path = "/norvivio/NorviVioCameraActivity")
class NorviVioCameraActivity :
    Hilt_NorviVioCameraActivity<ActivityNorvivioCameraBinding, HairStyleContract.HairStyleView, HairStylePresenter>(),
    HairStyleContract.HairStyleView {

    /**
     * Read from the intent in onCreate; with no "hairStyleBean" extra the non-null cast throws.
     */
    private lateinit var selectedHairStyle: HairStyleBean

    /** Set once the camera is bound; null while there is none. */
    private var imageCapture: ImageCapture? = null

    /**
     * Read by startCamera; the switch button flips it and binds again.
     */
    private var lensFacing = CameraSelector.LENS_FACING_FRONT

    /**
     * Registered as a field, before the activity starts, as the result API requires; a refusal
     * leaves imageCapture null, so the shutter only shows its not-ready toast.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startCamera() else ToastUtil.show("请允许使用相机")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName(getString(R.string.norvivio_title))
        selectedHairStyle = intent.getSerializableExtra("hairStyleBean") as HairStyleBean
        setClickListeners(mBinding.takePicture, mBinding.switchCamera)
        cameraPermission.launch(Manifest.permission.CAMERA)
    }

    private fun startCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(this)
        // Runs on the main thread once the provider is ready, so imageCapture is only set there.
        providerFuture.addListener({
            imageCapture = try {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build().also { it.setSurfaceProvider(mBinding.previewView.surfaceProvider) }
                val capture = ImageCapture.Builder().build()
                // Unbinding first makes a lens switch replace the earlier preview and capture
                // instead of adding to them.
                provider.unbindAll()
                provider.bindToLifecycle(this, CameraSelector.Builder().requireLensFacing(lensFacing).build(), preview, capture)
                capture
            } catch (e: Exception) {
                ToastUtil.show("相机启动失败")
                null
            }
        }, ContextCompat.getMainExecutor(this))
    }

    private fun takePicture() {
        // Null until a binding succeeds; show's Unit result is what the early return gives back.
        val capture = imageCapture ?: return ToastUtil.show("相机未就绪")
        // The millisecond stamp keeps each shot in its own file.
        val file = File(FaceFileUtils.getTempDir(), "camera_${System.currentTimeMillis()}.jpg")
        capture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    processPicture(file.absolutePath)
                }

                override fun onError(exception: ImageCaptureException) {
                    ToastUtil.show("拍照失败，请重试")
                }
            })
    }

    /** A taken picture: scaled to fit within 1200x1600, then the key points of its face. */
    fun processPicture(picturePath: String) {
        val compressedPath = ImageFileUtils.compressImage(
            this, picturePath, 1200f, 1600f, FaceFileUtils.getTempDir(), Bitmap.CompressFormat.JPEG
        )
        // The presenter answers through onFaceKeyPointsFor with the compressed file's path.
        presenter.processImage(compressedPath)
    }

    /** The camera page lists no styles. */
    override fun onHairStylesLoaded(styles: List<HairStyleBean>) {
    }

    override fun onFaceKeyPointsFor(userPictureDesPath: String, keyPoints: FaceKeyPointsBean?) {
        // Yaw or roll beyond 20 either way is refused: a yaw of -25 fails, one of 15 passes; null
        // key points mean no face was found.
        if (keyPoints == null || abs(keyPoints.yaw) > 20 || abs(keyPoints.roll) > 20) {
            ToastUtil.showToast("请上传人脸正面照")
            return
        }
        // Stored before the branch, so the editor gets the picture whichever way it is reached.
        selectedHairStyle.userPictureDesPath = userPictureDesPath
        // The original style needs no material.
        if (selectedHairStyle.hairStyleType == 1) {
            openEditor(keyPoints)
        } else {
            // The presenter answers through onImageProcessed with the material's file path.
            presenter.applyHairStyle(selectedHairStyle.material_image, userPictureDesPath, keyPoints)
        }
    }

    override fun onImageProcessed(imagePath: String?, userPictureDesPath: String, keyPoints: FaceKeyPointsBean) {
        if (imagePath.isNullOrEmpty()) {
            ToastUtil.showToast("发型素材获取失败，请稍后再试")
            return
        }
        // The bean now carries both the user's picture and the hair material.
        selectedHairStyle.hairMaterialDesPath = imagePath
        openEditor(keyPoints)
    }

    private fun openEditor(keyPoints: FaceKeyPointsBean) {
        // The editor reads both extras, so the bean must already hold the paths set above.
        navigateFromActivity(
            "/norvivio/NorviVioEditActivity",
            bundleOf("hairStyleBean" to selectedHairStyle, "faceKeyPointsBean" to keyPoints)
        )
    }

    /** 经单击切面转发，实际处理见 [onClick_aroundBody0] */
    @SingleClick
    override fun onClick(v: View) {
        val joinPoint = Factory.makeJP(clickStaticPart, this, this, v)
        // The aspect decides whether this click goes on; the invoker carries the activity, view
        // and join point to the real body.
        SingleClickAspect.aspectOf().aroundSingleClick(
            NorviVioCameraClickInvoker(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648),
            clickAnnotation
        )
    }

    companion object {
        /**
         * Describes onClick(View) for the aspect: a method execution with its signature.
         */
        private val clickStaticPart: JoinPoint.StaticPart = Factory(
            "NorviVioCameraActivity.kt", NorviVioCameraActivity::class.java
        ).let {
            it.makeSJP(
                "method-execution",
                it.makeMethodSig(
                    "1", "onClick", "com.elvivan.module.norvivio.activity.NorviVioCameraActivity",
                    "android.view.View", "v", "", "void"
                ),
                0
            )
        }

        /**
         * Read once from the declared onClick so the aspect gets its settings; the !! fails at
         * class load if the annotation is absent.
         */
        private val clickAnnotation: SingleClick = NorviVioCameraActivity::class.java
            .getDeclaredMethod("onClick", View::class.java).getAnnotation(SingleClick::class.java)!!

        /** The click's own body: the shutter, or the other lens. */
        @JvmStatic
        fun onClick_aroundBody0(activity: NorviVioCameraActivity, v: View, joinPoint: JoinPoint) {
            // Any other view id does nothing.
            when (v.id) {
                R.id.take_picture -> activity.takePicture()
                R.id.switch_camera -> {
                    // Front becomes back and back becomes front.
                    activity.lensFacing = if (activity.lensFacing == CameraSelector.LENS_FACING_FRONT)
                        CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
                    // Binding again, after the unbind inside, makes the new lens take effect.
                    activity.startCamera()
                }
            }
        }
    }
}
