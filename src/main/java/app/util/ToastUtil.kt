package app.util

import com.hjq.toast.Toaster

/**
 * The app's toasts, shown through Toaster.
 */
object ToastUtil {
    @JvmStatic
    fun show(message: CharSequence?) {
        Toaster.show(message)
    }

    @JvmStatic
    fun showToast(message: CharSequence?) {
        Toaster.show(message)
    }

    /** A failure told to the user (the anime clip's). */
    @JvmStatic
    fun showFailure(message: CharSequence?) = show(message)
}
