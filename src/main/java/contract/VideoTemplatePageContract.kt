/*
 * The presenter loads a page of video templates for a position and selects one by index. The view
 * shows either that page or a positioned list tied to an Android View, and is told separately when
 * refreshing should end.
 */
package contract

import android.view.View
import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import me.charity.core.base.mvp.BasePagingBean

class VideoTemplatePageContract {
    interface View2 : MvpView {
        fun showVideoTemplatePage(page: BasePagingBean<VideoTemplateBean>?)
        fun showVideoTemplatesWithView(position: Int, list: List<VideoTemplateADBean>, isRefresh: Boolean, hasMore: Boolean, view: View)
        fun finishRefresh()
    }

    interface Presenter2 : Presenter<View2> {
        fun loadVideoTemplatePage(position: Long, page: Long, v: View)
        fun selectVideoTemplate(position: Int)
    }
}
