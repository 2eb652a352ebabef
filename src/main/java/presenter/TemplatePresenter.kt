package presenter

import app.mvp.BasePresenter
import com.elvivan.module.template.bean.TemplateTabBean
import com.rxjava.rxlife.life
import contract.TemplateTabContract
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The tabs of the video templates. */
class TemplatePresenter @Inject constructor() : BasePresenter<TemplateTabContract.View2>() {

    /** No tabs when they cannot be had, so the page asks again when it is shown again. */
    fun loadTabs() {
        RxHttp.get("/index/template/videoTemplateTab")
            .toObservableResponse<List<TemplateTabBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showTemplateTabs(it) }, { view.showTemplateTabs(emptyList()) })
    }
}
