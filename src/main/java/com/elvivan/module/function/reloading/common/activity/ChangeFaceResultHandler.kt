/*
 * Runs when the user answers a confirmation popup and, on confirm, resumes the reloading flow kept
 * in the shared AppSettings state. It reads currentReloadingMakeState and navigates from the
 * popup's view to the making or the success screen. The stored bean, task bean, page origin and
 * order origin go along as extras. For states 3 and 4, and when the stored bean is missing, it
 * resets the state to 1 and posts an EventBusMessageEvent with code 8.
 */
package com.elvivan.module.function.reloading.common.activity

import androidx.core.os.bundleOf
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.widget.dialog.MessageXPopup
import app.ext.navigateFromView
import app.ext.postEvent
import me.charity.core.bean.EventBusMessageEvent
import app.util.ToastUtil

/**
 * 换脸确认处理
 */
class ChangeFaceResultHandler(
    private val activity: ReloadingPreviewActivity,
    private val popup: MessageXPopup
) : (Boolean) -> Unit {

    override fun invoke(isConfirm: Boolean) {
        // A cancel answer does nothing and leaves the stored state as it was.
        if (isConfirm) {
            val settings = AppSettings
            // With no bean there is nothing to forward, so the state is reset instead of being
            // left pending.
            if (settings.currentReloadingBean == null) {
                ToastUtil.showToast("数据异常，请稍后再试")
                settings.currentReloadingMakeState = 1
                activity.postEvent(EventBusMessageEvent(8))
                return
            }
            // Any other value, 1 included, causes no navigation and no reset.
            when (settings.currentReloadingMakeState) {
                // State 2 opens the making screen with the full set of extras and leaves the state
                // at 2.
                2 -> {
                    popup.navigateFromView("/function/reloading/ReloadingVideoMakingActivity",
                        bundleOf(
                            "changeFaceBean" to settings.currentReloadingBean,
                            "changeFaceTaskBean" to settings.currentReloadingTaskBean,
                            "pageStartFrom" to settings.currentReloadingPageFrom,
                            "orderFrom" to settings.currentReloadingOrderFrom
                        ))
                }
                // State 3 opens the success screen with only the bean and the page origin, then
                // resets.
                3 -> {
                    popup.navigateFromView("/function/reloading/ReloadingVideoMakeSuccessActivity",
                        bundleOf(
                            "changeFaceBean" to settings.currentReloadingBean,
                            "pageStartFrom" to settings.currentReloadingPageFrom
                        ))
                    settings.currentReloadingMakeState = 1
                    activity.postEvent(EventBusMessageEvent(8))
                }
                // State 4 also opens the making screen but adds the stored error code, then
                // resets.
                4 -> {
                    popup.navigateFromView("/function/reloading/ReloadingVideoMakingActivity",
                        bundleOf(
                            "changeFaceBean" to settings.currentReloadingBean,
                            "changeFaceTaskBean" to settings.currentReloadingTaskBean,
                            "pageStartFrom" to settings.currentReloadingPageFrom,
                            "orderFrom" to settings.currentReloadingOrderFrom,
                            "reloadingErrorCode" to settings.currentReloadingErrorCode
                        ))
                    settings.currentReloadingMakeState = 1
                    activity.postEvent(EventBusMessageEvent(8))
                }
            }
        }
    }
}
