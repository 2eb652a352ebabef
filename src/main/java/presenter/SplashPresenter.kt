package presenter

import app.analytics.ApiPaths
import app.contract.GuidePageContract
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.ConfigBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.GuidePageBean
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject

class SplashPresenter @Inject constructor() : BasePresenter<GuidePageContract.GuideView>() {

    /**
     * The server's config is applied first (the splash ad space and the switches come from it),
     * then the guide pages are asked for. When either fails, the settings stored by the last start
     * stay and the view hears of the error.
     */
    fun loadGuidePages() {
        RxHttp.get(ApiPaths.appConfigPath)
            .toObservableResponse<ConfigBean>()
            .doOnNext { AppSettings.applyRemoteConfig(it) }
            .flatMap {
                RxHttp.get("/index/Preloadads/guidePage").toObservableResponse<List<GuidePageBean>>()
            }
            .life(view.getLifecycleOwner())
            .subscribe({
                view.showGuidePages(it)
            }, {
                view.showGuideError()
            })
    }
}
