package presenter

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.bralevex.action.bean.HomeMultiStyleBean
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.function.bean.AppVersionBean
import com.elvivan.module.function.bean.ChangeFaceVideoExtraServicePopupVideoBean
import com.elvivan.module.function.bean.ExtraServiceUnlockStateBean
import com.rxjava.rxlife.life
import contract.HomeContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The home tab's data: banners, the function cards and their style, the wallpaper unlock state
 * with the video of its popup, and the version check. A failed load leaves the page as it is; the
 * next visit loads again.
 */
class HomePresenter @Inject constructor() : BasePresenter<HomeContract.View>() {

    fun loadBannerData() {
        RxHttp.get("/index/index/banner")
            .toObservableResponse<List<BannerBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.updateBanners(it) }, {})
    }

    fun loadHomeStyle() {
        RxHttp.get("/index/index/homeStyle")
            .toObservableResponse<HomeMultiStyleBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onHomeStyleLoaded(it) }, {})
    }

    /**
     * type: the card (2) or banner type (33) that asks for the unlock of all wallpapers.
     */
    fun updateState(type: Int) {
        RxHttp.get("/index/Wallpaper/unlockState")
            .add("type", type)
            .toObservableResponse<ExtraServiceUnlockStateBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onExtraServiceUnlockState(it) }, {
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    /**
     * The video the unlock popup shows while the wallpapers are still locked.
     */
    fun loadExtraServiceUnlockState() {
        RxHttp.get("/index/Wallpaper/unlockPopupVideo")
            .toObservableResponse<ChangeFaceVideoExtraServicePopupVideoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onChangeFaceVideoReady(it) }, {
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    fun checkAppVersion() {
        RxHttp.get("/index/index/checkVersion")
            .toObservableResponse<AppVersionBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showAppVersion(it) }, {})
    }
}
