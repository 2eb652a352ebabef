/*
 * Loads a special's details, its paged templates and a preview window, with each request bound to
 * the view's lifecycle owner. The list endpoints answer with an EncodeDataBean, which is turned
 * into rows before the view sees it. A failure shows a toast for the details and the preview, and
 * passes null for a page.
 */
package presenter

import app.contract2.SpecialInfoContract
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.bean.SpecialInfoBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * A special: its name and cover, its templates a page at a time, and the preview window around a
 * tapped template.
 */
class SpecialInfoPresenter @Inject constructor() : BasePresenter<SpecialInfoContract.View2>() {

    /**
     * A failure here only shows a toast, and the view keeps whatever it already shows.
     */
    fun loadSpecialInfo(specialId: Long) {
        RxHttp.get("/index/face/getSpecialInfo")
            .add("id", specialId)
            .toObservableResponse<SpecialInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showSpecialInfo(it) }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }

    /**
     * Asks for 30 templates per page; multitypePage() converts the encoded body, and null tells
     * the view the page failed.
     */
    fun loadPagingList(specialId: Long, page: Int) {
        RxHttp.postForm("/index/face/specialTemplateList")
            .add("id", specialId)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showPagingList(it.multitypePage()) }, { view.showPagingList(null) })
    }

    /**
     * The special id, the tapped template's business id and its weigh together select the window
     * the server returns.
     */
    fun loadSpecialInfoFromBean(specialId: Long, customBusinessId: Long, weigh: Int) {
        view.showProgress("请稍后")
        RxHttp.postForm("/index/face/specialPreviewPage")
            .add("id", specialId)
            .add("business_id", customBusinessId)
            .add("weigh", weigh)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                val list = it.reloadingBeans().map { bean -> ReloadingMultitypeBean(bean) }
                // The last argument is true when the server says nothing comes before this window;
                // for example, hasprepage false gives true.
                view.showSpecialList(list.positionOf(customBusinessId), specialId, list, it.hasnextpage, !it.hasprepage)
            }, {
                // Hiding the progress here and in the success path keeps the dialog shown on entry
                // from staying up.
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }
}
