/*
 * Fetches the user's collected video templates from the server and reports them to the view, in
 * two ways: a plain page of the list, and a preview window of collected templates with the tapped
 * one's position in it. Both requests are bound to the view's lifecycle owner through life.
 */
package com.elvivan.module.template.fragment

import android.view.View
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplatePreviewPageBean
import com.rxjava.rxlife.life
import contract.VideoTemplatePageContract
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import presenter.TEMPLATE_PAGE_SIZE
import presenter.positionOf
import presenter.rows
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/** The user's collected video templates, a page at a time, and the preview window around a tapped one. */
class ManagerProvider @Inject constructor() : BasePresenter<VideoTemplatePageContract.View2>() {

    /**
     * Any failure is reported as a null page, so the view has to read null as a failed load, not
     * an empty one.
     */
    fun getCollectionVideoTemplateList(page: Int) {
        RxHttp.postForm("/index/template/collectionVideoTemplateList")
            .add("page", page)
            .add("limit", TEMPLATE_PAGE_SIZE)
            .toObservableResponse<BasePagingBean<VideoTemplateBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showVideoTemplatePage(it) }, { view.showVideoTemplatePage(null) })
    }

    /**
     * Only collection_id and state 1 go to the server. templateId serves just to find the start
     * position in the returned rows, and itemView is passed on unchanged.
     */
    fun getVideoTemplatePreviewList(collectionId: Long, templateId: Long, itemView: View) {
        view.showProgress("请稍后")
        RxHttp.postForm("/index/template/collectionPreviewPage")
            .add("collection_id", collectionId)
            .add("state", 1)
            .add("limit", TEMPLATE_PAGE_SIZE)
            .toObservableResponse<VideoTemplatePreviewPageBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                val rows = it.rows()
                // The tapped template's place in the window comes from positionOf over the
                // returned rows.
                view.showVideoTemplatesWithView(rows.positionOf(templateId), rows, it.hasprepage, it.hasnextpage, itemView)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }
}
