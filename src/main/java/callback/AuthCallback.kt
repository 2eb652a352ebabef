package callback

/** The answer of an authorisation: its result (WeChat's code), a failure, or the user's cancel. */
interface AuthCallback {
    fun onSuccess(data: String?)
    fun onFailed(errorCode: Int, msg: String?)
    fun onCancel()
}
