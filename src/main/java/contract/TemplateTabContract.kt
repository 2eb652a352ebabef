/*
 * The presenter loads the template tabs and passes the full list to the view in a single call.
 */
package contract

import app.mvp.MvpView
import app.mvp.Presenter
import com.elvivan.module.template.bean.TemplateTabBean

class TemplateTabContract {
    interface View2 : MvpView {
        fun showTemplateTabs(tabs: List<TemplateTabBean>)
    }

    interface Presenter2 : Presenter<View2> {
        fun loadTemplateTabs()
    }
}
