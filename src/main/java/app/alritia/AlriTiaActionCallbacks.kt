package app.alritia

import com.elvivan.module.alritia.bean.AlriTiaOpenStatusBean

import app.mvp.MvpContracts.MvpView
import app.mvp.MvpContracts.Presenter2

/**
 * 铃声会员开通状态 - 请求者和监听器
 */
class AlriTiaActionCallbacks {
    
    interface ActionListener : MvpView {
        /**
         * The bean is nullable, so listeners must handle a call with no status.
         */
        fun onOpenStatus(statusBean: AlriTiaOpenStatusBean?)
    }
    
    interface ActionRequester : Presenter2<ActionListener> {
        fun loadActions()
        /**
         * Only code is non-null.
         */
        fun submitAction(code: Int, title: String?, subtitle: String?, extra: String?)
        fun fetchAction(uuid: String?)
    }
}
