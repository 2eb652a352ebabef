package presenter

import app.callshow.ExtraServicePay
import app.contract2.PlainActionContract
import app.mvp.BasePresenter
import com.elvivan.module.common.util.FaceFileUtils
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/**
 * The wallpaper twin of CallShowPayPresenter: buying a video as the live wallpaper and downloading
 * it to set it.
 */
class WallPagerPayPresenter @Inject constructor() : BasePresenter<PlainActionContract.View2>() {

    /**
     * Downloads the video to its place with the progress shown; onSuccess then sets it, showRetry
     * tells of a failed download.
     */
    fun setWallPager(id: Long, url: String) {
        view.showEmptyState()
        RxHttp.get(url)
            .toDownloadObservable(FaceFileUtils.getVideoDesPath(id))
            .onMainProgress { view.showPageIndex(it.progress) }
            .life(view.getLifecycleOwner())
            .subscribe({ view.onSuccess() }, { view.showRetry() })
    }

    /** Once paid, the page hides its pay section and sets the wallpaper. */
    fun payWithWechat(id: Long) {
        ExtraServicePay.payWithWechat(view, "wallpaper", id) { view.showLoading() }
    }

    fun payWithAlipay(id: Long) {
        ExtraServicePay.payWithAlipay(view, "wallpaper", id) { view.showLoading() }
    }
}
