package contract

import app.mvp.MvpView

class ILoginContract {
    interface View : MvpView {
        /** A login request is under way. */
        fun showLoading()

        /** The user is signed in and saved. */
        fun onLoginSuccess()

        /** The login was refused or failed; the SMS form comes back. */
        fun onLoginFailed()

        /** The SMS code was sent to the number. */
        fun onSmsCodeSent()
    }
}
