package app.changeface

import app.mvp.BasePresenter
import app.mvp.contract.NotifyPopContract
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The message centre's notices from the server, a page at a time; a failed page is null.
 */
class MessageCenterPresenter @Inject constructor() : BasePresenter<NotifyPopContract.View2>() {

    fun loadPage(page: Int) {
        RxHttp.get("/index/message/getMessageList")
            .add("page", page)
            .add("limit", 20)
            .toObservableResponse<BasePagingBean<NotifyPopDetailsBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showNotifyList(it) }, { view.showNotifyList(null) })
    }
}
