package contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import me.charity.core.base.mvp.BasePagingBean

/**
 * presenter.VideoTemplatePresenter serves a tab's list (VideoTemplateListFragment) and the search
 * (SearchActivity): each screen takes the pages it asks for.
 */
class VideoTemplateAdContract {
    interface View2 : MvpView {
        /** The preview window around a tapped template: its position, and whether more lie before and after. */
        fun showVideoTemplateAds(position: Int, list: MutableList<VideoTemplateADBean>, isRefresh: Boolean, hasMore: Boolean)
        /**
         * page is nullable, so the view must handle null as well as a loaded page.
         */
        fun showAdPage(page: BasePagingBean<VideoTemplateADBean>?) {}

        /** A page of search results; null when it failed. */
        fun showVideoTemplatePage(page: BasePagingBean<VideoTemplateBean>?) {}
    }

    interface Presenter2 : Presenter<View2> {
        fun loadVideoTemplateAds(templateId: Long, pageSize: Int)
        /**
         * Pages by startId, offset and limit instead of the single pageSize used above.
         */
        fun loadVideoTemplateAdsByRange(templateId: Long, startId: Long, offset: Int, limit: Int)
    }
}
