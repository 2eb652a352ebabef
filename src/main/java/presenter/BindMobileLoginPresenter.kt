package presenter

import app.analytics.ApiPaths
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import app.vip.VipRequester
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppSettings
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject

/**
 * Binds a mobile number to the signed-in (tourist) account: by SMS code (the same code request as
 * the login page) or by the carrier's one-key token. The server answers with the user, now bound,
 * which is saved before the view hears of it.
 */
class BindMobileLoginPresenter @Inject constructor() : BasePresenter<VipRequester.VipEventListener>(),
    VipRequester.Presenter {

    override fun sendCode(mobile: String) {
        RxHttp.postForm(ApiPaths.captchaV2Path)
            .add("mobile", mobile)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({ view.onSendCodeStarted() }, { view.showToast(ErrorHandler.getErrorMessage(it)) })
    }

    override fun login(mobile: String, code: String) {
        bind(RxHttp.postForm(BIND_MOBILE_PATH).add("mobile", mobile).add("code", code)) {}
    }

    /**
     * token is the one-key token of the carrier's auth page; when it is refused the SMS form comes
     * back.
     */
    override fun loginByToken(token: String?) {
        bind(RxHttp.postForm(ApiPaths.oneClickLoginPath).add("loginToken", token)) { view.showLoginLayout() }
    }

    private fun bind(request: RxHttp, onFailed: () -> Unit) {
        view.showDialog("请稍后", false)
        request.toObservableResponse<UserInfoBean>()
            .life(view.getLifecycleOwner())
            .subscribe({
                AppSettings.saveUserInfo(it)
                view.hideLoading()
                view.onLoginSuccess()
            }, {
                view.hideLoading()
                view.showToast(ErrorHandler.getErrorMessage(it))
                onFailed()
            })
    }

    private companion object {
        const val BIND_MOBILE_PATH = "/index/login/bindMobile"
    }
}
