package presenter

import app.callshow.ExtraServicePay
import app.contract2.CallShowGuideContract
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.util.FaceFileUtils
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * Buying a video as the call show, downloading it to set it, and the guide shown when the call
 * show cannot be set directly.
 */
class CallShowPayPresenter @Inject constructor() : BasePresenter<CallShowGuideContract.View2>() {

    /**
     * Downloads the video to the call show's place with the progress shown; onSuccess then sets it,
     * showRetry tells of a failed download.
     */
    fun setCallShow(id: Long, url: String) {
        view.showEmptyState()
        RxHttp.get(url)
            .toDownloadObservable(FaceFileUtils.getVideoDesPath(id))
            .onMainProgress { view.showPageIndex(it.progress) }
            .life(view.getLifecycleOwner())
            .subscribe({ view.onSuccess() }, { view.showRetry() })
    }

    fun loadCallShowGuide() {
        RxHttp.get("/index/callshow/appGuide")
            .toObservableResponse<CallShowAppGuideBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showCallShowGuide(it) }, { view.showRetry() })
    }

    /** Once paid, the page hides its pay section and sets the call show. */
    fun payWithWechat(id: Long) {
        ExtraServicePay.payWithWechat(view, "call_show", id) { view.showLoading() }
    }

    fun payWithAlipay(id: Long) {
        ExtraServicePay.payWithAlipay(view, "call_show", id) { view.showLoading() }
    }
}
