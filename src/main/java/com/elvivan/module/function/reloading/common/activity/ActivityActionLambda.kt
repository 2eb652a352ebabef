/*
 * Acts as a zero-argument function that, when invoked, calls openSetWallPagerSuccess on the held
 * activity; the Lambda arity of 0 matches the empty invoke.
 */
package com.elvivan.module.function.reloading.common.activity

import kotlin.jvm.internal.Lambda

class ActivityActionLambda(private val activity: ReloadingVideoSaveSuccessActivity) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        activity.openSetWallPagerSuccess()
    }
}
