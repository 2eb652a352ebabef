/*
 * Loads the share-user info and downloads the video whose URL is stored in AppSettings. Both
 * requests are bound to the view's lifecycle owner. The download reports its start, its progress
 * on the main thread, and then either the saved file path or a failure.
 */
package presenter

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.function.bean.ShareUserBean
import com.rxjava.rxlife.life
import contract.ShareUserContract
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The share-user page: its info from the server, and the share video (the one the diversion pages
 * share too, the VIP centre's video) downloaded with its progress.
 */
class ShareUserPresenter @Inject constructor() : BasePresenter<ShareUserContract.View>() {

    fun getShareUserInfo() {
        RxHttp.get("/index/member/getShareUserInfo")
            .toObservableResponse<ShareUserBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onShareUserInfo(it) }, {
                // Only the error path hides loading; the success path leaves that to
                // onShareUserInfo.
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    fun downloadVideo() {
        val url = AppSettings.vipCenterVideoUrl
        // A null or empty URL fails at once, before onVideoDownloadStart, so the view can see a
        // failure with no start before it.
        if (url.isNullOrEmpty()) {
            view.onVideoDownloadFailed()
            return
        }
        view.onVideoDownloadStart()
        // The file goes into FaceFileUtils' download directory under the name derived from the
        // URL, and the success handler receives that saved path.
        RxHttp.get(url)
            .toDownloadObservable(File(FaceFileUtils.getDownloadDir(), FaceFileUtils.getFileName(url)).absolutePath)
            .onMainProgress { view.onVideoDownloadProgress(it.progress) }
            .life(view.getLifecycleOwner())
            .subscribe({ view.onVideoDownloadSuccess(it) }, { view.onVideoDownloadFailed() })
    }
}
