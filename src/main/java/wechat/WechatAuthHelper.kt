package wechat

import android.app.Activity
import auth.AuthConfig
import auth.AuthPlatform
import callback.AuthCallback
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信授权：asks the WeChat app for the user's sign-in code (snsapi_userinfo) through the WeChat SDK.
 * Without the WeChat app (or when the SDK refuses the request) the authorisation fails at once. The
 * app has no WXEntryActivity, the page WeChat answers an authorisation at, so no answer comes back.
 */
object WechatAuthHelper {

    fun requestAuth(platform: AuthPlatform, activity: Activity, config: AuthConfig, callback: AuthCallback) {
        val api = WXAPIFactory.createWXAPI(activity.applicationContext, config.appId)
        api.registerApp(config.appId)
        if (!api.isWXAppInstalled) {
            callback.onFailed(BaseResp.ErrCode.ERR_UNSUPPORT, "请先安装微信")
            return
        }
        val request = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = config.state
        }
        if (!api.sendReq(request)) {
            callback.onFailed(BaseResp.ErrCode.ERR_SENT_FAILED, "微信授权请求失败")
        }
    }
}
