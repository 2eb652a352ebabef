package presenter

import app.contract2.CheckMemberContract
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.CheckMemberBean
import com.elvivan.module.common.util.FaceFileUtils
import com.rxjava.rxlife.life
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * Whether the signed-in user is a VIP (who saves a made work at once), and the download of a made
 * picture with its progress.
 */
class CheckMemberPresenter @Inject constructor() : BasePresenter<CheckMemberContract.View2>() {

    fun requestMemberInfo() {
        RxHttp.get("/index/member/checkMember")
            .toObservableResponse<CheckMemberBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showMemberInfo(it) }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }

    /** Downloads the picture; the view shows the progress (showEmptyState, showPageIndex) and then gets the file. */
    fun downloadImage(url: String?) {
        if (url.isNullOrEmpty()) {
            view.showRetry()
            return
        }
        val name = FaceFileUtils.getFileName(url)
        val path = File(FaceFileUtils.getDownloadDir(), name).absolutePath
        view.showEmptyState()
        RxHttp.get(url)
            .toDownloadObservable(path)
            .onMainProgress { view.showPageIndex(it.progress) }
            .life(view.getLifecycleOwner())
            .subscribe({ view.showDialog(it, name) }, { view.showRetry() })
    }
}
