package app.vip

import app.mvp.MvpView

class VipRequester {
    interface VipEventListener : MvpView {
        fun onLoginSuccess()
        fun onSendCodeStarted()
        /**
         * Brings back the SMS form when the one-key login did not go through.
         */
        fun showLoginLayout()
    }

    interface Presenter : app.mvp.Presenter<VipEventListener> {
        fun sendCode(mobile: String)
        /**
         * Both the mobile and the code are single strings, not a map.
         */
        fun login(mobile: String, code: String)
        fun loginByToken(token: String?)
    }
}
