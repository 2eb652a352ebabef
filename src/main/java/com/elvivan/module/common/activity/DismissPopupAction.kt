/*
 * Callback that calls VIPCenterActivity.showAgreementPopup for the bound activity with the flag
 * false.
 */
package com.elvivan.module.common.activity

/**
 * Calls showAgreementPopup with false.
 */
internal class DismissPopupAction(
    private val activity: VIPCenterActivity
) : Function0<Unit> {

    override fun invoke() {
        VIPCenterActivity.showAgreementPopup(activity, false)
    }
}
