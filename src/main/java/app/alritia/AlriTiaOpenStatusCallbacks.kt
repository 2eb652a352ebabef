/*
 * Declares a presenter that requests the open status and a view notified of a change without
 * receiving any data.
 */
package app.alritia

import app.mvp.MvpView
import app.mvp.Presenter

/**
 * 铃声会员 - 请求者和监听器
 */
class AlriTiaOpenStatusCallbacks {
    
    interface OpenStatusListener : MvpView {
        fun onStatusChanged()
    }
    
    interface OpenStatusRequester : Presenter<OpenStatusListener> {
        fun requestOpenStatus()
    }
}
