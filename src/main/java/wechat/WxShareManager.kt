package wechat

import android.app.Activity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import share.ShareListener

/**
 * 微信分享：sends a WxShareInfo through the WeChat SDK. The SDK hands the message to the WeChat app;
 * when it cannot (WeChat not installed, not registered, bad arguments) the listener gets onFailed.
 */
object WxShareManager {

    @JvmStatic
    fun shareToWeChat(activity: Activity, info: WxShareInfo, listener: ShareListener?) {
        if (info.type != WxShareInfo.TYPE_WEB_PAGE) {
            listener?.onFailed(BaseResp.ErrCode.ERR_UNSUPPORT, null)
            return
        }
        val api = WXAPIFactory.createWXAPI(activity, info.appId, true)
        api.registerApp(info.appId)
        val message = WXMediaMessage(WXWebpageObject(info.url)).apply {
            title = info.title
            description = info.description
            thumbData = info.thumb
        }
        val request = SendMessageToWX.Req().apply {
            transaction = "webpage" + System.currentTimeMillis()
            this.message = message
            scene = if (info.session) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        }
        if (api.sendReq(request)) {
            listener?.onSuccess()
        } else {
            listener?.onFailed(BaseResp.ErrCode.ERR_SENT_FAILED, null)
        }
    }
}
