package pay

import android.app.Activity
import callback.PayCallback

/**
 * One pay platform: hands the server's signed order (T) to the platform and reports the outcome.
 */
interface PayStrategy<T> {
    fun pay(activity: Activity, info: T, callback: PayCallback)
}
