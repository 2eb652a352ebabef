/*
 * Asks the server for the style categories and hands the list to the view, with the request bound
 * to the view's lifecycle owner so that it ends with the page.
 */
package presenter

import app.api.constants.ApiPaths
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.norvivio.contract.HairStyleTabContract
import com.elvivan.module.norvivio.bean.HairStyleTabBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp

/**
 * The editor's styles page: the categories of styles, a tab each.
 */
class HairStylePresenter @Inject constructor() : BasePresenter<HairStyleTabContract.HairStyleTabView>(),
    HairStyleTabContract.HairStyleTabPresenter {

    override fun loadHairStyleTabs() {
        // A failure leaves the tabs unchanged and only shows the error's message, so another call
        // is needed to try again.
        RxHttp.get(ApiPaths.hairdoCateListPath)
            .toObservableResponseList(HairStyleTabBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe({ view.onHairStyleTabsLoaded(it) }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }
}
