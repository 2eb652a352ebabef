package com.elvivan.module.function.mine.activity

import android.app.Activity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Opens a banner's WeChat mini-program through the WeChat SDK (nothing opens without WeChat). */
object BannerNavigator {
    fun navigateFromActivity(activity: Activity, link: BannerLink) {
        WXAPIFactory.createWXAPI(activity, link.appId, true).sendReq(WXLaunchMiniProgram.Req().apply {
            userName = link.userName
            path = link.path
        })
    }
}
