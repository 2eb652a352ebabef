/*
 * The presenter loads the template tab categories and passes the whole list to the view, with no
 * paging.
 */
package contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.template.bean.TemplateTabBean

class TabListContract {
    interface View2 : MvpView {
        fun showTabList(categories: List<TemplateTabBean>)
    }

    interface Presenter2 : Presenter<View2> {
        fun loadTabList()
    }
}
