/*
 * Handles a Boolean toggle result in two steps. It stores the opposite value as the wallpaper
 * voice setting, then has the activity request download permission.
 */
package com.elvivan.module.function.reloading.common.activity

import com.elvivan.module.common.util.AppSettings
import kotlin.jvm.internal.Lambda

class ToggleResultLambda(private val activity: ReloadingVideoSaveSuccessActivity) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    fun onToggled(on: Boolean) {
        // The value is inverted, so on = true stores isWallPagerVoiceOn = false.
        AppSettings.isWallPagerVoiceOn = !on
        activity.requestDownloadVideoPermission()
    }

    override fun invoke(on: Boolean) {
        onToggled(on)
    }
}
