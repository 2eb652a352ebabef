package presentation

import app.mvp.BasePresenter
import com.elvivan.module.template.bean.TemplateTabBean
import com.rxjava.rxlife.life
import contract.TabListContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The tabs of the image templates. */
class ImageTemplatePresenter @Inject constructor() : BasePresenter<TabListContract.View2>() {

    /** No tabs when they cannot be had, so the page asks again when it is shown again. */
    fun loadFirstPageIfEmpty() {
        RxHttp.get("/index/template/imageTemplateTab")
            .toObservableResponse<List<TemplateTabBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showTabList(it) }, { view.showTabList(emptyList()) })
    }
}
