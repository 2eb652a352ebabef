/*
 * Wraps each server page of ImageTemplateBean into ImageTemplateADBean entries for the view and
 * keeps the server's end flag. A failed request reaches the view as a null page.
 */
package presenter

import app.mvp.BasePresenter
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.template.bean.ImageTemplateADBean
import com.elvivan.module.template.bean.ImageTemplateBean
import com.rxjava.rxlife.life
import contract.ImageTemplateContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** A tab's image templates, a page at a time, with native-ad rows where the list shows ads. */
class ImageTemplatePresenter @Inject constructor() : BasePresenter<ImageTemplateContract.View2>() {

    fun loadPage(tabId: Long, page: Int) {
        // In the success block, page names the new paging bean and hides the page-number argument.
        // Null data becomes an empty list before insertAdRows runs, and the ad switch it gets is
        // read when the answer arrives.
        RxHttp.postForm("/index/template/imageTemplateList")
            .add("tab_id", tabId)
            .add("page", page)
            .add("limit", TEMPLATE_PAGE_SIZE)
            .toObservableResponse<BasePagingBean<ImageTemplateBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ answer ->
                view.showImageTemplatePage(BasePagingBean<ImageTemplateADBean>().also { page ->
                    page.data = answer.data.orEmpty().map { ImageTemplateADBean(it) }.toMutableList()
                        .insertAdRows(AppSettings.isFaceTemplateListADShow) { ImageTemplateADBean(-2) }
                    page.nothing = answer.nothing
                })
            }, { view.showImageTemplatePage(null) })
    }
}
