package share

/**
 * The result of a share: onSuccess once it has been handed to the target app, onFailed with the
 * SDK's error code and a message (null when there is none to show).
 */
interface ShareListener {
    fun onSuccess()

    fun onFailed(code: Int, message: String?)
}
