package app.alritia

import com.elvivan.module.alritia.bean.AlriTiaOpenPopBean

import app.mvp.MvpContracts.MvpView
import app.mvp.MvpContracts.Presenter2

/**
 * 铃声会员开通弹窗 - 请求者和监听器
 */
class AlriTiaPageCallbacks {
    
    interface PageListener : MvpView {
        /**
         * Receives the pop bean, not the status bean, and may get null.
         */
        fun onPopBean(popBean: AlriTiaOpenPopBean?)
    }
    
    interface PageRequester : Presenter2<PageListener> {
        fun requestPage(pageType: Int)
    }
}
