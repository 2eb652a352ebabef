/*
 * Gives presenters a view reference that outlives detachment: attachView wraps the view in a
 * dynamic proxy over its interfaces, and detachView clears only the real target, so later calls
 * through the proxy return null instead of reaching the detached view.
 */
package app.mvp

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

open class BasePresenter<V : MvpView> : Presenter<V> {
    private var attachedView: V? = null

    var proxyView: V? = null
        private set

    /**
     * Throws if read before attachView has run.
     */
    val view: V
        get() = proxyView!!

    override fun attachView(view: V) {
        this.attachedView = view
        // Calls go through the proxy to the attached view and are dropped once it is detached.
        this.proxyView = Proxy.newProxyInstance(
            view.javaClass.getClassLoader(),
            view.javaClass.interfaces,
            InvocationHandler { _, method, args ->
                val target = this.attachedView
                if (target == null) {
                    null
                } else {
                    // Methods with no parameters pass null args, so an empty array is used.
                    method.invoke(target, *(args ?: arrayOfNulls<Any>(0)))
                }
            }
        ) as V
    }

    override fun detachView() {
        attachedView = null
    }
}
