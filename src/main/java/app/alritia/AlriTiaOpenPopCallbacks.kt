package app.alritia

import com.elvivan.module.alritia.bean.AlriTiaOpenStatusBean

import app.mvp.MvpContracts.MvpView
import app.mvp.MvpContracts.Presenter2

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
    
    interface OpenPopRequester : Presenter2<OpenPopListener> {
        fun loadOpenPops()
        /**
         * Only code is required; title, subtitle and extra may all be null.
         */
        fun submitOpenPop(code: Int, title: String?, subtitle: String?, extra: String?)
        fun fetchOpenPop(uuid: String?)
    }
}
