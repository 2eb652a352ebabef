package com.elvivan.module.common.activity

/**
 * Shows the subscribe rule when its state is 2, otherwise the VIP upgrade popup.
 */
internal class ClickDispatchAction(
    private val activity: VIPCenterActivity
) : Function0<Unit> {

    override fun invoke() {
        // Only the value 2 shows the subscribe rule. Every other value, including 0, opens the
        // upgrade popup.
        if (VIPCenterActivity.getSubscribeRuleExplain(activity) == 2) {
            VIPCenterActivity.showSubscribeRule(activity)
        } else {
            VIPCenterActivity.showVIPUpgradeXPopup(activity)
        }
    }
}
