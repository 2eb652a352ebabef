package navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils

/** The activity stack: the top activity, a screen started for its result, the top one finished. */
class AppNavigator private constructor() {

    fun getTopActivity(): Activity? = ActivityUtils.getTopActivity()

    fun startActivityForResult(from: Activity?, target: Class<out Activity>, bundle: Bundle?, requestCode: Int) {
        from ?: return
        from.startActivityForResult(Intent(from, target).apply { bundle?.let { putExtras(it) } }, requestCode)
    }

    fun finishCurrent() {
        getTopActivity()?.finish()
    }

    companion object {
        private val instance = AppNavigator()

        @JvmStatic
        fun getInstance(): AppNavigator = instance
    }
}
