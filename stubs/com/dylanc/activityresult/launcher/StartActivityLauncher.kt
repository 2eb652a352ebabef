/*
 * Replacement for DylanCai's ActivityResult (not served here): starts an activity for a result and
 * hands (resultCode, data) to the callback given with that launch. It is registered with the
 * activity's ActivityResultRegistry (registerForActivityResult), so it must be made before its
 * activity or fragment is started.
 */
package com.dylanc.activityresult.launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class StartActivityLauncher private constructor(
    caller: ActivityResultCaller,
    private val contextProvider: () -> Context
) {
    constructor(activity: ComponentActivity) : this(activity, { activity })

    constructor(fragment: Fragment) : this(fragment, { fragment.requireContext() })

    private var pendingCallback: ((resultCode: Int, data: Intent?) -> Unit)? = null

    private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val callback = pendingCallback
        pendingCallback = null
        callback?.invoke(result.resultCode, result.data)
    }

    /** The activity, or the fragment's context. */
    val context: Context
        get() = contextProvider()

    fun launch(intent: Intent, callback: (resultCode: Int, data: Intent?) -> Unit) {
        pendingCallback = callback
        try {
            launcher.launch(intent)
        } catch (e: RuntimeException) {
            pendingCallback = null
            throw e
        }
    }

    fun launch(clazz: Class<out Activity>, extras: Bundle?, callback: (resultCode: Int, data: Intent?) -> Unit) {
        val intent = Intent(context, clazz)
        extras?.let { intent.putExtras(it) }
        launch(intent, callback)
    }

    inline fun <reified T : Activity> launch(
        vararg extras: Pair<String, Any?>,
        noinline callback: (resultCode: Int, data: Intent?) -> Unit
    ) = launch(T::class.java, bundleOf(*extras), callback)
}
