/*
 * Declares a paged view and presenter pair: the presenter loads image templates by page and limit
 * and passes each page, which may be null, to the view.
 */
package contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.template.bean.ImageTemplateADBean
import me.charity.core.base.mvp.BasePagingBean

class ImageTemplateContract {
    interface View2 : MvpView {
        fun showImageTemplatePage(page: BasePagingBean<ImageTemplateADBean>?)
    }

    interface Presenter2 : Presenter<View2> {
        fun loadImageTemplates(page: Long, limit: Int)
    }
}
