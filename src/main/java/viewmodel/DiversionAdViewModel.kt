package viewmodel

import app.mvp.BasePresenter
import com.elvivan.module.common.util.FaceFileUtils
import com.rxjava.rxlife.life
import contract.DiversionAdContract
import java.io.File
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/**
 * The diversion page's downloads: a share video (downloadMode 1) or an APK (2), fetched among the
 * app's downloads with the progress reported to the page.
 */
class DiversionAdViewModel @Inject constructor() : BasePresenter<DiversionAdContract.View>() {

    fun startDownLoad(downloadMode: Int, fileUrl: String?) {
        if (fileUrl.isNullOrEmpty()) {
            view.onDownloadError()
            return
        }
        view.onDownloadStart()
        RxHttp.get(fileUrl)
            .toDownloadObservable(File(FaceFileUtils.getDownloadDir(), FaceFileUtils.getFileName(fileUrl)).absolutePath)
            .onMainProgress { view.onDownloadProgress(it.progress) }
            .life(view.getLifecycleOwner())
            .subscribe({ view.onDownloadFinished(it) }, { view.onDownloadError() })
    }
}
