package app.alritia

import com.elvivan.module.alritia.bean.AlriTiaOrderBean

import app.mvp.MvpView
import app.mvp.Presenter

/**
 * 铃声会员订单 - 请求者和监听器
 */
class AlriTiaOrderCallbacks {
    
    interface OrderListener : MvpView {
        /**
         * The bean is nullable, so a listener may receive no order.
         */
        fun onOrder(orderBean: AlriTiaOrderBean?)
    }
    
    interface OrderRequester : Presenter<OrderListener> {
        /**
         * pageName is nullable, so a requester may be called with no page.
         */
        fun createOrder(pageName: String?)
    }
}
