/*
 * Forwards the top activity, finishing the current one and starting one for a result to
 * AppNavigator's shared instance, so it keeps no state of its own.
 */
package appmanager

import android.app.Activity
import android.os.Bundle
import navigation.AppNavigator

/** navigation.AppNavigator under the names the transition editor calls it. */
class AppActivityManager private constructor() {

    fun getCurrentActivity(): Activity? = AppNavigator.getInstance().getTopActivity()

    fun finishActivity() = AppNavigator.getInstance().finishCurrent()

    fun startActivityForResult(from: Activity?, target: Class<out Activity>, bundle: Bundle?, requestCode: Int) =
        AppNavigator.getInstance().startActivityForResult(from, target, bundle, requestCode)

    companion object {
        // The only instance, since the constructor is private.
        private val instance = AppActivityManager()

        @JvmStatic
        fun getInstance(): AppActivityManager = instance
    }
}
