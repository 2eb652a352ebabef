/*
 * Listens for subscription status changes on the preview activity. Status -2 opens
 * VIPCenterActivity through the activity's vipLauncher, passing the order origin and a referrer
 * track node. On return it dismisses the activity's popup if the result is RESULT_OK and calls
 * onVipCanceled otherwise. Status 0 records membership in AppSettings, and any other status is
 * ignored.
 */
package com.elvivan.module.function.reloading.common.activity

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.dylanc.tracker.putReferrerTrackNode
import com.elvivan.module.common.R
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.common.util.AppSettings
import app.solderen.AlriTiaSubscribeStatusListener

/**
 * VIP中心订阅状态回调
 */
class VipCenterResultCallback(
    private val activity: ReloadingPreviewActivity
) : AlriTiaSubscribeStatusListener {

    override fun onSubscribeStatusChanged(status: Int) {
        when (status) {
            -2 -> {
                launchVipCenter()
            }
            0 -> {
                // Status 0 sets both flags together, and nothing in this callback clears them
                // again.
                AppSettings.isAlriTia = 1
                AppSettings.isMember = true
            }
        }
    }

    private fun launchVipCenter() {
        val intent = Intent(activity, VIPCenterActivity::class.java).apply {
            putExtra("isCustomAnim", true)
            putExtra("orderFrom", activity.orderFrom)
        }
        activity.vipLauncher.launch(intent.putReferrerTrackNode(activity)) { resultCode, resultIntent ->
            onVipCenterResult(resultCode, resultIntent)
        }
        // The transition override comes right after the launch call so that it applies to the VIP
        // screen just started.
        activity.overridePendingTransition(R.anim.activity_anim_up_in, R.anim.activity_anim_silent)
    }

    private fun onVipCenterResult(resultCode: Int, data: Intent?) {
        if (resultCode == AppCompatActivity.RESULT_OK) {
            activity.popup?.dismiss()
        } else {
            activity.onVipCanceled()
        }
    }
}
