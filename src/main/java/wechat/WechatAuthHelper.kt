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
 * Without the WeChat app (or when the SDK refuses the request) the authorisation fails at once. WeChat
 * answers the app at <applicationId>.wxapi.WXEntryActivity, which passes the answer on to onResp.
 */
object WechatAuthHelper {

    /** The app id of the last request; WXEntryActivity reads WeChat's answer with it. */
    var appId: String? = null
        private set

    private var pending: AuthCallback? = null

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
        appId = config.appId
        // A later request replaces an unanswered one, whose callback then never hears back.
        pending = callback
        if (!api.sendReq(request)) {
            pending = null
            callback.onFailed(BaseResp.ErrCode.ERR_SENT_FAILED, "微信授权请求失败")
        }
    }

    /**
     * WeChat's answer to the pending request: its code, a cancel or an error; an answer with none
     * pending is dropped.
     */
    fun onResp(resp: SendAuth.Resp) {
        val callback = pending ?: return
        pending = null
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> callback.onSuccess(resp.code)
            BaseResp.ErrCode.ERR_USER_CANCEL -> callback.onCancel()
            else -> callback.onFailed(resp.errCode, resp.errStr)
        }
    }
}
