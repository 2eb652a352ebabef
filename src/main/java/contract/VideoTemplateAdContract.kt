package contract

import app.mvp.MvpView
import com.elvivan.module.template.bean.VideoTemplateADBean
import me.charity.core.base.mvp.BasePagingBean

class VideoTemplateAdContract {
    interface View2 : MvpView {
        fun showVideoTemplateAds(position: Int, list: List<VideoTemplateADBean>, isRefresh: Boolean, hasMore: Boolean)
        /**
         * page is nullable, so the view must handle null as well as a loaded page.
         */
        fun showAdPage(page: BasePagingBean<VideoTemplateADBean>?)
    }

    interface Presenter2 : mvp.Presenter2<View2> {
        fun loadVideoTemplateAds(templateId: Long, pageSize: Int)
        /**
         * Pages by startId, offset and limit instead of the single pageSize used above.
         */
        fun loadVideoTemplateAdsByRange(templateId: Long, startId: Long, offset: Int, limit: Int)
    }
}
