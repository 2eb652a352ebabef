/*
 * Declares a presenter that loads an open popup for an integer type and a view that receives the
 * popup bean, which may be null.
 */
package app.alritia

import com.elvivan.module.alritia.bean.AlriTiaOpenPopBean

import app.mvp.MvpView
import app.mvp.Presenter

/**
 * 铃声会员开通弹窗 - 请求者和监听器
 */
class AlriTiaPageCallbacks {
    
    interface PageListener : MvpView {
        fun onPopBean(popBean: AlriTiaOpenPopBean?)
    }
    
    interface PageRequester : Presenter<PageListener> {
        fun loadOpenPop(type: Int)
    }
}
