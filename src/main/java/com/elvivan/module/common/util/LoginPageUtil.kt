/*
 * Sets the one-key login auth page's layout before it opens. One rule URL, built from the base URL
 * and the package channel, backs both agreement links.
 */
package com.elvivan.module.common.util

import android.app.Activity
import app.httpheader.HttpHeaderStore
import app.httpheader.NetworkManager
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig

/**
 * 一键登录授权页的样式：底部弹窗，协议栏带上用户协议与隐私政策
 */
object LoginPageUtil {
    fun setup(activity: Activity) {
        val ruleUrl = "${NetworkManager.baseUrl}/rule?channel=${HttpHeaderStore.packageChannel}"
        // The dialog takes the screen's width and the lower half of its height.
        val screen = activity.resources.displayMetrics
        val widthDp = (screen.widthPixels / screen.density).toInt()
        // Pixels divided by density give dp. For example, 1080x2340 px at density 3 gives 360 dp
        // wide and 2340 / 3 / 2 = 390 dp high.
        val heightDp = (screen.heightPixels / screen.density / 2).toInt()
        JVerificationInterface.setCustomUIWithConfig(
            JVerifyUIConfig.Builder()
                .setDialogTheme(widthDp, heightDp, 0, 0, true)
                .setAppPrivacyOne("《用户协议》", ruleUrl)
                .setAppPrivacyTwo("《隐私政策》", ruleUrl)
                .build()
        )
    }
}
