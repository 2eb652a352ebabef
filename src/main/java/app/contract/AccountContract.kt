/*
 * Pairs an account presenter that takes phone, password and verification-code login requests with
 * a view that shows loading, login outcome and logout.
 */
package app.contract

import app.mvp.MvpView
import app.mvp.Presenter

class AccountContract {
    interface AccountPresenter : Presenter<AccountView> {
        fun loginWithPhone(phone: String?)
        fun loginWithPassword(account: String?, password: String?)
        fun sendVerifyCode(phone: String?)
    }

    interface AccountView : MvpView {
        fun showLoading()
        fun onLoginSuccess()
        fun onLoginFailed()
        fun onLogout()
    }
}
