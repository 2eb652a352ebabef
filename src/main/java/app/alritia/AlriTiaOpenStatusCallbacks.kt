package app.alritia

import app.mvp.MvpContracts.MvpView
import app.mvp.MvpContracts.Presenter2

/**
 * 铃声会员 - 请求者和监听器
 */
class AlriTiaOpenStatusCallbacks {
    
    interface OpenStatusListener : MvpView {
        /**
         * Carries no status value; it only signals that something changed.
         */
        fun onStatusChanged()
    }
    
    interface OpenStatusRequester : Presenter2<OpenStatusListener> {
        fun requestOpenStatus()
    }
}
