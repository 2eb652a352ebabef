package presenter

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.elvivan.module.template.bean.VideoTemplateBean
import com.rxjava.rxlife.life
import contract.VideoTemplateAdContract
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The video templates of a tab (pages with their ad rows, the preview window around a tapped one)
 * and the search (pages of the templates that match a word, the preview window around a tapped one).
 */
class VideoTemplatePresenter @Inject constructor() : BasePresenter<VideoTemplateAdContract.View2>() {

    private var search: Disposable? = null

    fun loadTemplateList(tabId: Long, page: Int) {
        RxHttp.postForm("/index/template/videoTemplateList")
            .add("tab_id", tabId)
            .add("page", page)
            .add("limit", TEMPLATE_PAGE_SIZE)
            .toObservableResponse<BasePagingBean<VideoTemplateBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showAdPage(it.toAdPage()) }, { view.showAdPage(null) })
    }

    fun previewTemplate(tabId: Long, id: Long, hotWeigh: Long, weigh: Long) {
        preview(RxHttp.postForm("/index/template/videoTemplatePreviewPage").add("tab_id", tabId), id, hotWeigh, weigh)
    }

    /** A newer search drops the answer of the one before it, so the page shown is the last word's. */
    fun search(keyword: String?, page: Int) {
        search?.dispose()
        search = RxHttp.postForm("/index/template/searchVideoTemplate")
            .add("keyword", keyword)
            .add("page", page)
            .add("limit", TEMPLATE_PAGE_SIZE)
            .toObservableResponse<BasePagingBean<VideoTemplateBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showVideoTemplatePage(it) }, { view.showVideoTemplatePage(null) })
    }

    fun onTemplateSelected(id: Long, keyword: String?, hotWeigh: Long, weigh: Long) {
        preview(RxHttp.postForm("/index/template/searchPreviewPage").add("keyword", keyword), id, hotWeigh, weigh)
    }

    private fun preview(request: RxHttp, id: Long, hotWeigh: Long, weigh: Long) {
        view.showProgress("请稍后")
        request.previewWindow(id, 1, hotWeigh, weigh)
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                val rows = it.rows()
                view.showVideoTemplateAds(rows.positionOf(id), rows, it.hasprepage, it.hasnextpage)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }
}
