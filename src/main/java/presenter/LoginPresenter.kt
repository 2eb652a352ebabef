package presenter

import app.analytics.ApiPaths
import app.httpheader.ErrorHandler
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.AppSettings
import com.rxjava.rxlife.life
import contract.ILoginContract
import io.reactivex.rxjava3.core.Observable
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject

class LoginPresenter @Inject constructor() : BasePresenter<ILoginContract.View>() {

    fun sendSmsCode(phone: String) {
        RxHttp.postForm(ApiPaths.captchaV2Path)
            .add("mobile", phone)
            .toObservableResponse<String>()
            .life(view.getLifecycleOwner())
            .subscribe({
                view.onSmsCodeSent()
            }, {
                view.showToast(ErrorHandler.getErrorMessage(it))
            })
    }

    fun mobileLogin(phone: String, code: String) {
        login(
            RxHttp.postForm(ApiPaths.loginPath)
                .add("mobile", phone)
                .add("code", code)
        )
    }

    /**
     * token is the one-key token of the carrier's auth page; the server turns it into the number.
     */
    fun oneKeyLogin(token: String?) {
        login(RxHttp.postForm(ApiPaths.oneClickLoginPath).add("loginToken", token))
    }

    /**
     * The user is saved (token first, so the login-time request is sent with it) before the view
     * hears of the success; a failed login-time record does not fail the login.
     */
    private fun login(request: RxHttp) {
        view.showLoading()
        request.toObservableResponse<UserInfoBean>()
            .doOnNext { AppSettings.saveUserInfo(it) }
            .flatMap { logLoginTime() }
            .life(view.getLifecycleOwner())
            .subscribe({
                view.onLoginSuccess()
            }, {
                view.showToast(ErrorHandler.getErrorMessage(it))
                view.onLoginFailed()
            })
    }

    private fun logLoginTime(): Observable<String> =
        RxHttp.postForm(ApiPaths.logLoginTimePath)
            .toObservableResponse<String>()
            .onErrorReturnItem("")
}
