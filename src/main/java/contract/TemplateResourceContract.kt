/*
 * The presenter looks up a named resource and gives the view a path that may be null.
 */
package contract

import app.mvp.MvpView

class TemplateResourceContract {
    interface View2 : MvpView {
        fun showResourcePath(path: String?)
    }

    interface Presenter2 : app.mvp.MvpPresenter2<View2> {
        fun loadResource(resourceName: String)
    }
}
