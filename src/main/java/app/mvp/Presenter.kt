/*
 * Declares the attach and detach pair that binds a presenter to a view.
 */
package app.mvp

abstract interface Presenter<V : MvpView>  {
    fun attachView(view: V)


    fun detachView()

}
