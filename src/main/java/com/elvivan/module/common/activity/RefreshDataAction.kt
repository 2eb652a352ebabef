package com.elvivan.module.common.activity

/**
 * Asks the presenter to refresh its data.
 */
internal class RefreshDataAction(
    private val activity: VIPCenterActivity
) : Function0<Unit> {

    override fun invoke() {
        // The presenter is fetched when this runs, not when the action is built.
        VIPCenterActivity.getPresenter(activity).refreshData()
    }
}
