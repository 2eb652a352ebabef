package hairstyle

import androidx.lifecycle.LifecycleOwner
import app.api.constants.ApiPaths
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.norvivio.contract.HairStyleContract
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.rxjava.rxlife.life
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The hair styles' start and camera pages: the recommended styles, the face of the user's picture
 * (uploaded, then its key points from the server) and the chosen style's hair material.
 */
class HairStylePresenter @Inject constructor() : BasePresenter<HairStyleContract.HairStyleView>(),
    HairStyleContract.HairStylePresenter {

    override fun loadHairStyles() {
        RxHttp.get(ApiPaths.hairdoRecommendListPath)
            .toObservableResponseList(HairStyleBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe({ view.onHairStylesLoaded(it) }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }

    /** The picture at imagePath: the key points of its face, null when the server found none. */
    override fun processImage(imagePath: String?) {
        val path = imagePath.orEmpty()
        view.showDialog("正在识别人脸", false)
        ImageUploader.instance.upload(path, object : ImageUploader.UploadListener {
            override fun onStart() {
            }

            override fun onProgress(progress: Long, total: Long) {
            }

            override fun onSuccess(url: String) {
                ThreadUtils.runOnUiThread { requestFaceKeyPoints(url, path) }
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    view.showToast(message)
                }
            }
        })
    }

    private fun requestFaceKeyPoints(imageUrl: String, imagePath: String) {
        RxHttp.postForm(ApiPaths.faceKeypointsPath)
            .add("image", imageUrl)
            .toObservableResponse<FaceKeyPointsBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.onFaceKeyPointsFor(imagePath, it)
            }, {
                view.hideLoading()
                view.onFaceKeyPointsFor(imagePath, null)
            })
    }

    /** Downloads the style's material (imagePath); the view gets the file, or null when it could not be had. */
    override fun applyHairStyle(imagePath: Any?, styleId: String, keyPoints: FaceKeyPointsBean) {
        view.showDialog("正在获取发型素材", false)
        downloadHairMaterial(imagePath, view.getLifecycleOwner()) {
            view.hideLoading()
            view.onImageProcessed(it, styleId, keyPoints)
        }
    }
}

/**
 * Downloads a hair material (its address) among the downloads; done gets the file's path, or null
 * when there was no address or the download failed.
 */
fun downloadHairMaterial(material: Any?, owner: LifecycleOwner, done: (String?) -> Unit) {
    val url = material as? String
    if (url.isNullOrEmpty()) {
        done(null)
        return
    }
    RxHttp.get(url)
        .toDownloadObservable(File(FaceFileUtils.getDownloadDir(), FaceFileUtils.getFileName(url)).absolutePath)
        .life(owner)
        .subscribe({ done(it) }, { done(null) })
}
