package callback

/**
 * The outcome of one payment, on the main thread: paid, failed (code and message of the pay
 * platform, or NOT_INSTALLED when its app is missing), or cancelled by the user.
 */
interface PayCallback {
    fun onSuccess()

    fun onFailed(code: Int, message: String?)

    fun onCancel() {}

    companion object {
        /** The pay platform's app is not on the device, so nothing was paid. */
        const val NOT_INSTALLED = -100
    }
}
