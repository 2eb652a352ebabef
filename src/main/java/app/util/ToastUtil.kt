package app.util

import com.hjq.toast.Toaster

/**
 * The app's short toasts, shown through Toaster.
 */
object ToastUtil {
    @JvmStatic
    fun show(message: CharSequence?) {
        Toaster.show(message)
    }
}
