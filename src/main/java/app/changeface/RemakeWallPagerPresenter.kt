/*
 * Runs a face-swap remake flow against the server and reports each step to a
 * ChangeFaceUploadContract.View2. uploadImage uploads a face photo, then asks the server to check
 * that image and hands the result to the view. uploadChunk uploads the face, stores its URL and
 * the video id in fields, and submits a task. Task failures go to handleMakeError, which resubmits
 * from those stored fields on code -1 until retryCount passes maxRetryCount, then asks the server
 * for a rate-limit popup. Each RxHttp request is tied to the view's lifecycle owner.
 */
package app.changeface

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvivan.module.common.bean.ChangeFaceTaskBean
import com.elvivan.module.common.util.DiversionUrlUtils
import com.elvivan.module.common.util.ImageUploader
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.widget.dialog.ChangeFaceErrorXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceFailedXPopup
import com.elvivan.module.function.widget.dialog.ChangeFaceQPSErrorXPopup
import com.rxjava.rxlife.life
import com.lxj.xpopup.XPopup
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.mvp.contract.ChangeFaceUploadContract
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import java.io.File
import javax.inject.Inject

/**
 * Built by injection. The retry counters and the stored upload live for as long as this presenter
 * instance does.
 */
class RemakeWallPagerPresenter @Inject constructor() :
    BasePresenter<ChangeFaceUploadContract.View2>(), ChangeFaceUploadContract.Presenter2 {

    /**
     * 最大重试次数
     */
    private val maxRetryCount: Int = AppSettings.faceRetryCount

    /**
     * 制作失败次数
     */
    private var curRetryTotalCount: Int = 1

    /**
     * 重试次数
     */
    private var retryCount: Int = 0

    /**
     * 上传完成的图片链接
     */
    private var imageUrl: String? = null

    /**
     * 提交制作时的视频id
     */
    private var mVideoId: Long = 0L

    /**
     * This resets the failure total to 0, not to the initial 1. After a reset, the first exhausted
     * retry round raises it to 1, so the rate-limit popup is not set to auto-dismiss. Without a
     * reset, the first round would raise 1 to 2.
     */
    override fun loadTasks() {
        curRetryTotalCount = 0
    }

    override fun submitTask(bizToken: String, imageData: String, faceFile: File) {
        view.showToast("正在验证是否本人")
        // Posts the verification token together with the image data. Success only shows faceFile.
        // Failure shows the server message and calls onCheckFailed, so the view must handle both
        // outcomes.
        RxHttp.postForm("/index/face/getKuangshiVerify")
            .add("token", bizToken)
            .add("image", imageData)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({ onNext: String ->
                view.hideLoading()
                view.showImage(faceFile)
            }, { error: Throwable ->
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(error))
                view.onCheckFailed()
            })
    }

    override fun uploadImage(file: File?) {
        // A missing or null file is reported through showProgress and returns before any upload
        // starts.
        if (!FileUtils.isFileExists(file)) {
            view.showProgress("素材有误，请确认后重新上传")
            return
        }
        //先上传图片
        val uploader: ImageUploader = ImageUploader.instance
        uploader.upload(file!!.absolutePath, object : ImageUploader.UploadListener {
            override fun onStart() {
                // onStart and onFailed are posted to the UI thread before they touch the view.
                // onSuccess is not posted, and it only starts the check request.
                ThreadUtils.runOnUiThread { view.showToast("验证上传照片的合规性") }
            }

            override fun onSuccess(url: String) {
                checkImageDetection(url, file)
            }

            override fun onProgress(progress: Long, total: Long) {
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    // -3 matches neither -1 nor -2, so an upload failure opens the generic error
                    // popup and is never retried.
                    handleMakeError(-3, "图片上传失败，请稍后再试")
                }
            }
        })
    }

    override fun uploadChunk(file: File?, videoId: Long) {
        if (!FileUtils.isFileExists(file)) {
            view.showProgress("素材有误，请确认后重新上传")
            return
        }
        // Only this path shows progress before uploading. The loading state is hidden once the
        // task succeeds, fails or reaches the rate-limit popup.
        view.showProgress()
        //先上传图片
        val uploader: ImageUploader = ImageUploader.instance
        uploader.upload(file!!.absolutePath, object : ImageUploader.UploadListener {
            override fun onStart() {
                view.showToast("制作中")
            }

            override fun onSuccess(url: String) {
                // Resetting the count gives each fresh upload the full retry budget. The URL and
                // id are kept so that retries resend exactly the same task.
                this@RemakeWallPagerPresenter.retryCount = 0
                this@RemakeWallPagerPresenter.imageUrl = url
                this@RemakeWallPagerPresenter.mVideoId = videoId
                submitFaceTaskSpecial()
            }

            override fun onProgress(progress: Long, total: Long) {
            }

            override fun onFailed(message: String) {
                ThreadUtils.runOnUiThread {
                    view.hideLoading()
                    handleMakeError(-3, "图片上传失败，请稍后再试")
                }
            }
        })
    }

    /** uploadChunk under the name the remake screen calls: the face uploaded, then the task of videoId. */
    fun createChangeFaceTask(file: File?, videoId: Long) = uploadChunk(file, videoId)

    /** uploadImage under the name the remake screen calls: the face uploaded and checked. */
    fun uploadFaceImage(file: File?) = uploadImage(file)

    /**
     * 图片检测
     */
    private fun checkImageDetection(url: String?, file: File) {
        LogUtils.d(url)
        // The uploaded URL is sent with type 1, and a successful response string goes to the view
        // unchanged.
        RxHttp.postForm("/index/face/getImageDetectionnew")
            .add("image", url)
            .add("type", 1)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({ result1: String ->
                view.showResult(result1, file)
            }, { error: Throwable ->
                view.hideLoading()
                val errorCode: Int = ErrorHandler.getErrorCode(error)
                // An error whose code is 200 still counts as a pass, and the view gets a null
                // result for the same file.
                if (errorCode == 200) {
                    view.showResult(null, file)
                } else {
                    view.showToast(ErrorHandler.getErrorMessage(error))
                    view.onCheckFailed()
                }
            })
    }

    private fun submitFaceTaskSpecial() {
        RxHttp.postForm("/index/face/submitFaceTaskSpecial")
            .add("url", imageUrl)
            .add("video_id", mVideoId)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({ result: String ->
                view.hideLoading()
                // The response is decoded first and then parsed. A parse that yields null still
                // reaches showTask as null.
                val data: String = DiversionUrlUtils.decode(result)
                val data2: ChangeFaceTaskBean? =
                    GsonUtils.fromJson(data, ChangeFaceTaskBean::class.java)
                view.showTask(data2)
            }, { error: Throwable ->
                val errorCode: Int = ErrorHandler.getErrorCode(error)
                // The server's error code decides between retrying (-1), the no-face popup (-2)
                // and the generic popup (anything else).
                handleMakeError(errorCode, ErrorHandler.getErrorMessage(error))
            })
    }

    private fun handleMakeError(errCode: Int, errMsg: String?) {
        when (errCode) {
            -1 -> {
                // With maxRetryCount 3, failures 1 to 3 each resubmit, and failure 4 makes
                // retryCount 4 > 3 and requests the popup. That is four submissions in all.
                // Loading is not hidden while retries run.
                retryCount++
                LogUtils.d("当前重试次数" + retryCount)
                //当前重试次数已达最上限则抛出错误提示
                if (retryCount > maxRetryCount) {
                    LogUtils.d("当前重试次数已达上限，制作失败")
                    // The failure total sent to the server stops growing at 5.
                    if (curRetryTotalCount < 5) {
                        curRetryTotalCount++
                    }
                    requestQpsPopup()
                } else {
                    LogUtils.d("制作失败，继续尝试制作")
                    this.submitFaceTaskSpecial()
                }
            }

            -2 -> {
                LogUtils.d("未检测到人脸，制作失败")
                view.hideLoading()
                // Passing null tells the view there is no task. Touch and back-press are both
                // disabled, so only the popup can dismiss itself.
                view.showTask(null)
                XPopup.Builder(view.getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(ChangeFaceFailedXPopup(view.getActivity()))
                    .show()
            }

            else -> {
                LogUtils.d("制作接口报错")
                view.hideLoading()
                view.showTask(null)
                val errXfXPopup: ChangeFaceErrorXPopup = ChangeFaceErrorXPopup(view.getActivity())
                // A null message becomes an empty string for the popup.
                errXfXPopup.setErrorMessage(errMsg ?: "")
                XPopup.Builder(view.getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(errXfXPopup)
                    .show()
            }
        }
    }

    private fun requestQpsPopup() {
        // Sends the accumulated failure total, and the server replies with what the popup uses as
        // its image.
        RxHttp.postForm("/index/Index/qpsPopup")
            .add("failures_total", curRetryTotalCount)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({ result: String ->
                view.hideLoading()
                view.showTask(null)
                XPopup.Builder(view.getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(ChangeFaceQPSErrorXPopup(view.getActivity()).apply {
                        setQPSErrorImage(result)
                        // Auto-dismiss is off only when the total is exactly 1.
                        setAutoDismiss(curRetryTotalCount != 1)
                    })
                    .show()
            }, { error: Throwable ->
                view.hideLoading()
                // If the popup request itself fails, the flow still ends: loading is hidden, no
                // task is shown, and the generic error popup carries that request's message.
                view.showTask(null)
                XPopup.Builder(view.getActivity())
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(ChangeFaceErrorXPopup(view.getActivity()).apply {
                        setErrorMessage(ErrorHandler.getErrorMessage(error))
                    })
                    .show()
            })
    }

}
