/*
 * Declares a view and presenter contract pair: the requester reports a subscription, records a
 * user operation and fetches an order's status, while the listener receives an open-status bean
 * that may be null.
 */
package app.alritia

import com.elvivan.module.alritia.bean.AlriTiaOpenStatusBean

import app.mvp.MvpView
import app.mvp.Presenter

/**
 * 铃声会员开通状态 - 请求者和监听器
 */
class AlriTiaActionCallbacks {
    
    interface ActionListener : MvpView {
        fun onOpenStatus(statusBean: AlriTiaOpenStatusBean?)
    }
    
    interface ActionRequester : Presenter<ActionListener> {
        fun reportSubscribeSuccess()
        /**
         * Only loginType is non-null.
         */
        fun recordUserOperation(loginType: Int, beforePage: String?, beforeFunction: String?, orderNo: String?)
        /**
         * Returns nothing; the status comes back through onOpenStatus on the attached listener.
         */
        fun fetchOrderStatus(orderNo: String?)
    }
}
