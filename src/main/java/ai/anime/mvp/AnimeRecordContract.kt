/*
 * Pairs a paged record screen's view and presenter: the presenter fetches a page or the list and
 * deletes by position, while the view receives the paging bean, current page and total.
 */
package ai.anime.mvp

import app.mvp.MvpPresenter2
import app.mvp.MvpView
import com.elvivan.module.aianime.bean.AIAnimeServerRecordBean
import me.charity.core.base.mvp.BasePagingBean

class AnimeRecordContract {
    interface RecordView : MvpView {
        fun showRecordList(bean: BasePagingBean<AIAnimeServerRecordBean>? = null)
        fun showRecordPage(page: Int)
        fun showRecordTotal(total: Int)
    }

    interface RecordPresenter : MvpPresenter2<RecordView> {
        fun requestRecordPage(page: Int)
        fun requestRecordList()
        fun deleteRecord(position: Int)
    }
}
