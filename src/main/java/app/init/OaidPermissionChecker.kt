/*
 * Asks the platform's IdProviderImpl, via reflection, whether OAID permission is granted, and
 * passes back its Int result. If the reflective call fails for any reason, it returns
 * PERMISSION_UNKNOWN.
 */
package app.init

import android.annotation.SuppressLint
import android.content.Context

import com.blankj.utilcode.util.ReflectUtils

/**
 * 通过反射调用IdProviderImpl检查OAID权限状态。
 */

internal object OaidPermissionChecker {

    const val PERMISSION_UNKNOWN = -2
    const val PERMISSION_GRANTED = 0
    const val PERMISSION_DENIED = -1

    @SuppressLint("PrivateApi")
    fun checkOaidPermission(context: Context): Int {
        return try {
            ReflectUtils.reflect("com.android.id.impl.IdProviderImpl")
                .method(
                    "checkSelfOAIDPermission",
                    context
                ).get<Int>()
        } catch (more_ex: Exception) {
            // Any reflection failure, such as a missing class or method, maps to -2, which is kept
            // apart from granted (0) and denied (-1).
            PERMISSION_UNKNOWN
        }
    }
}
