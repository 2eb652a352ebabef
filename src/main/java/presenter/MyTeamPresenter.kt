package presenter

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.mvp.contract.TeamShareContract
import com.elvivan.module.function.bean.MyTeamInfoBean
import com.elvivan.module.function.bean.ShareInfoBean
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * My team: a page of the team (type 0 all, 1 direct, 2 indirect) who joined in the period (0 all,
 * 1 today, 2 yesterday, 3 last 7 days, 4 last 30 days), a failed page null; the share info of a
 * share channel.
 */
class MyTeamPresenter @Inject constructor() : BasePresenter<TeamShareContract.View2>() {

    fun loadTeamList(page: Int, type: Int, filter: Int) {
        RxHttp.postForm("/index/partner/teamList")
            .add("type", type)
            .add("time_type", filter)
            .add("page", page)
            .add("limit", 20)
            .toObservableResponse<BasePagingBean<MyTeamInfoBean>>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showTeamPage(it) }, { view.showTeamPage(null) })
    }

    fun requestShareInfo(source: Int) {
        view.showProgress("请稍后")
        RxHttp.get("/index/member/getShareInfo")
            .add("channel", source)
            .toObservableResponse<ShareInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showShareInfo(source, it)
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }
}
