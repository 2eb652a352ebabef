package app.alritia

import com.elvivan.module.alritia.bean.AlriTiaOpenStatusBean

import app.mvp.MvpView
import app.mvp.Presenter

/**
 * 铃声会员开通状态 - 请求者和监听器
 */
class AlriTiaOpenPopCallbacks {
    
    interface OpenPopListener : MvpView {
        /**
         * Receives the same status bean type as ActionListener, and it may be null.
         */
        fun onOpenPopStatus(statusBean: AlriTiaOpenStatusBean?)
    }
    
    interface OpenPopRequester : Presenter<OpenPopListener> {
        fun reportSubscribeSuccess()
        /**
         * Only loginType is required; the page, function and order number may all be null.
         */
        fun recordUserOperation(loginType: Int, beforePage: String?, beforeFunction: String?, orderNo: String?)
        fun fetchOrderStatus(orderNo: String?)
    }
}
