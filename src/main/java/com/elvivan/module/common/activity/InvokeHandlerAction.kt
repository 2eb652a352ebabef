/*
 * Zero-argument callback that opens the VIP upgrade popup on the activity it was built with.
 */
package com.elvivan.module.common.activity

/**
 * Shows the VIP upgrade popup.
 */
internal class InvokeHandlerAction(
    private val activity: VIPCenterActivity
) : Function0<Unit> {

    override fun invoke() {
        VIPCenterActivity.showVIPUpgradeXPopup(activity)
    }
}
