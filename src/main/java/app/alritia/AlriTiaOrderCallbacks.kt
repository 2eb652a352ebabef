package app.alritia

import com.elvivan.module.alritia.bean.AlriTiaOrderBean

import app.mvp.MvpContracts.MvpView
import app.mvp.MvpContracts.Presenter2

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
    
    interface OrderRequester : Presenter2<OrderListener> {
        /**
         * orderId is nullable, so a requester may be called with no id.
         */
        fun requestOrder(orderId: String?)
    }
}
