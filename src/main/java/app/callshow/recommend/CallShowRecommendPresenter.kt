package app.callshow.recommend

import app.callshow.ExtraServicePay
import app.feature.contract.CallShowGuideContract
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.util.FaceFileUtils
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The made call show's page: buying it, downloading it to set it, and the guide shown when the call
 * show cannot be set directly.
 */
class CallShowRecommendPresenter @Inject constructor() : BasePresenter<CallShowGuideContract.View2>() {

    fun fetchAppGuide() {
        RxHttp.get("/index/callshow/appGuide")
            .toObservableResponse<CallShowAppGuideBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showGuide(it) }, { view.showToast("来电秀设置失败") })
    }

    /** Once paid, the page swaps its pay section for the set button and sets the call show. */
    fun buyByWechat(id: Long) {
        ExtraServicePay.payWithWechat(view, "call_show", id) { view.onGuideSkipped() }
    }

    fun buyByAlipay(id: Long) {
        ExtraServicePay.payWithAlipay(view, "call_show", id) { view.onGuideSkipped() }
    }

    /**
     * Downloads the video to the call show's place with the progress shown, then the page sets it.
     */
    fun setCallShowWithDownload(id: Long, url: String) {
        view.showLoadingState()
        RxHttp.get(url)
            .toDownloadObservable(FaceFileUtils.getVideoDesPath(id))
            .onMainProgress { view.onStepChanged(it.progress) }
            .life(view.getLifecycleOwner())
            .subscribe({ view.onGuideDismissed() }, { view.onGuideFinished() })
    }
}
