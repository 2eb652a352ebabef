/*
 * Sends the search-result requests with RxHttp and hands each outcome to the SearchResultContract
 * view. The three flows are the paged results, a preview window around a tapped template, and
 * saving the typed word through the repository. Both network requests are tied to the view's
 * lifecycle owner through life(), so their results stop reaching the view once that lifecycle
 * ends. A failed page reaches the view as null, while a failed preview hides the progress and
 * shows the server's error message.
 */
package presenter

import app.contract2.SearchResultContract
import app.data.repository.AppDataRepository
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The search results: the templates whose titles hold the word, a page at a time, the preview
 * window around a tapped one, and a new typed word saved to the history.
 */
class SearchResultPresenter @Inject constructor(private val repository: AppDataRepository) :
    BasePresenter<SearchResultContract.View2>() {

    /**
     * Requests one page of up to 30 matches; the caller chooses the page number, and the response
     * comes back encoded as an EncodeDataBean.
     */
    fun searchReloading(content: String?, page: Int) {
        RxHttp.postForm("/index/face/searchList")
            .add("content", content)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                // The view always gets a BasePagingBean on success and null on any failure, so it
                // can end its loading state either way.
                view.showSearchResultList(BasePagingBean<ReloadingBean>().apply {
                    data = it.reloadingBeans()
                    // The nothing flag is copied from the response unchanged, so the view's
                    // end-of-list decision follows the server.
                    nothing = it.nothing
                })
            }, { view.showSearchResultList(null) })
    }

    fun loadMultitypeList(content: String?, customBusinessId: Long) {
        // The progress shown here is hidden on both the success and the error path, and any new
        // exit from this flow must hide it too.
        view.showProgress("请稍后")
        RxHttp.postForm("/index/face/searchPreviewPage")
            .add("content", content)
            .add("id", customBusinessId)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                // Wrapping keeps the server's order, so the position found for the tapped id is an
                // index into this same list.
                val list = it.reloadingBeans().map { bean -> ReloadingMultitypeBean(bean) }
                view.showMultitypeList(list.positionOf(customBusinessId), list, it.hasnextpage, true)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    fun saveSearchHistory(content: String?) {
        // The empty error handler keeps a failed save from reaching RxJava's global error handler.
        // Without life(), the save also runs on after the screen closes.
        repository.saveSearch(content).subscribe({}, {})
    }
}
