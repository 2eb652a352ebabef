/*
 * The presenter loads a video template detail by id and type and saves a usage record. The view
 * shows either a positioned list of templates, with refresh and more-data flags, or a page of
 * templates that may be null.
 */
package contract

import app.mvp.MvpView
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import me.charity.core.base.mvp.BasePagingBean

class VideoTemplateContract {
    interface View2 : MvpView {
        fun showVideoTemplates(position: Int, list: List<VideoTemplateADBean>, isRefresh: Boolean, hasMore: Boolean)
        fun showVideoTemplatePage(page: BasePagingBean<VideoTemplateBean>?)
    }

    interface Presenter2 : app.mvp.Presenter<View2> {
        fun loadVideoTemplateDetail(id: String?, type: Int)
        fun saveVideoTemplateRecord(templateId: Long, clipId: String?, position: Int, pageNum: Int)
    }
}
