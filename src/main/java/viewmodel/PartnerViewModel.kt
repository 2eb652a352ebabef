package viewmodel

import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.mvp.contract.PartnerContract
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.function.bean.PartnerProfitBean
import com.elvivan.module.function.bean.PartnerTeamBean
import com.google.gson.JsonObject
import com.rxjava.rxlife.life
import javax.inject.Inject
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse

/**
 * The partner centre: the partner's info (equity code, rebate, membership), the profit and the new
 * team members of a period (1 today, 2 yesterday, 3 last 7 days, 4 last 30 days), a withdrawal of
 * the rebate (showPage 0 when WeChat is not bound yet, else 1), and the WeChat bind with the
 * authorisation's code, after which the withdrawal goes on (continueWithdrawal).
 */
class PartnerViewModel @Inject constructor() : BasePresenter<PartnerContract.View2>() {

    fun refreshUserInfo() {
        RxHttp.get("/index/partner/partnerInfo")
            .toObservableResponse<UserInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showUserInfo(it) }, ::onFailed)
    }

    fun loadProfit(period: Int) {
        RxHttp.get("/index/partner/profit")
            .add("time_type", period)
            .toObservableResponse<PartnerProfitBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showProfit(it) }, ::onFailed)
    }

    fun loadPerson(period: Int) {
        RxHttp.get("/index/partner/person")
            .add("time_type", period)
            .toObservableResponse<PartnerTeamBean>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.showTeam(it) }, ::onFailed)
    }

    fun startWithdrawal() {
        view.showProgress("请稍后")
        RxHttp.postForm("/index/partner/withdraw")
            .toObservableResponse<JsonObject>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.showPage(it.get("status").asInt)
            }, ::onFailed)
    }

    fun authorizeWechat(code: String?) {
        view.showProgress("请稍后")
        RxHttp.postForm("/index/partner/bindWechat")
            .add("code", code)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.hideLoading()
                view.continueWithdrawal()
            }, ::onFailed)
    }

    private fun onFailed(error: Throwable) {
        view.hideLoading()
        view.showToast(ErrorHandler.getErrorMessage(error))
    }
}
