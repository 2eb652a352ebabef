package presenter

import app.contract2.MultitypeListContract
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.CallShowAppGuideBean
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.RecommendVideoBean
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The saved-video screen: the header's example videos, the recommended templates (paged, and the
 * preview window around a tapped one), and making the saved video a call show or a live wallpaper:
 * its price and whether the user bought it already, else the popup that offers it; the download
 * of the video and the guide to turning call shows on.
 */
class ReloadingVideoSaveSuccessPresenter @Inject constructor() : BasePresenter<MultitypeListContract.View2>() {

    fun loadInitialData() {
        RxHttp.get("/index/face/saveRecommendVideo")
            .toObservableResponse<RecommendVideoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showRecommendVideo(it) }, {})
    }

    /** A page of the templates recommended after a swap of template businessId (weigh businessType). */
    fun loadVideoList(businessId: Long, businessType: Int, page: Int) {
        RxHttp.postForm("/index/face/saveRecommendList")
            .add("id", businessId)
            .add("weigh", businessType)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showPagingList(it.multitypePage()) }, { view.showPagingList(null) })
    }

    /** A recommended template tapped: the preview window of the recommended list around it. */
    fun requestBuyVideo(customBusinessId: Long, weigh: Int, businessId: Long, businessType: Int) {
        view.showProgress("请稍后")
        RxHttp.postForm("/index/face/saveRecommendPreviewPage")
            .add("id", businessId)
            .add("weigh", businessType)
            .add("business_id", customBusinessId)
            .add("business_weigh", weigh)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                val list = it.reloadingBeans().map { bean -> ReloadingMultitypeBean(bean) }
                view.showMultitypeList(list.positionOf(customBusinessId), list, it.hasprepage, it.hasnextpage)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    /** The saved video as a call show: its price and whether it was bought. */
    fun makeCallShow(videoId: Long) {
        buyState(videoId, CALL_SHOW) { view.showExtraServiceBuyState(it) }
    }

    /** The saved video as a live wallpaper: its price and whether it was bought. */
    fun makeWallPager(videoId: Long) {
        buyState(videoId, WALLPAPER) { view.updateExtraServiceBuyState(it) }
    }

    /** The call show is not bought: the popup that offers it. */
    fun requestBuyVideoState() {
        popupVideo { view.showChangeFacePopup(it) }
    }

    /** The wallpaper is not bought: the popup that offers it. */
    fun loadCallShowState() {
        popupVideo { view.showChangeFaceVideoTip(it) }
    }

    private fun buyState(videoId: Long, type: Int, onState: (ReloadingExtraServiceBuyStateBean) -> Unit) {
        RxHttp.postForm("/index/face/extraServiceBuyState")
            .add("id", videoId)
            .add("type", type)
            .toObservableResponse<ReloadingExtraServiceBuyStateBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ onState(it) }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }

    private fun popupVideo(onVideo: (ChangeFaceVideoExtraServicePopupVideoBean) -> Unit) {
        RxHttp.get("/index/face/extraServicePopupVideo")
            .toObservableResponse<ChangeFaceVideoExtraServicePopupVideoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ onVideo(it) }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }

    /** Downloads the saved video (purpose 1 keep, 2 call show, 3 wallpaper) with its progress shown. */
    fun downloadVideo(videoId: Long, url: String?, purpose: Int) {
        view.showEmptyState()
        RxHttp.get(url)
            .toDownloadObservable(FaceFileUtils.getVideoDesPath(videoId))
            .onMainProgress { view.showPageIndex(it.progress) }
            .life(view.getLifecycleOwner())
            .subscribe({ view.showMessage(it) }, { view.showRetry() })
    }

    /** The call show cannot be set directly: the guide to turning it on. */
    fun requestCallShowDetail() {
        RxHttp.get("/index/callshow/appGuide")
            .toObservableResponse<CallShowAppGuideBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showCallShowGuide(it) }, { view.showRetry() })
    }

    private companion object {
        const val CALL_SHOW = 1
        const val WALLPAPER = 2
    }
}
