package com.bralevex.action.wxapi

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import wechat.WechatAuthHelper

/** Where the WeChat app answers an authorisation (WXEntryActivity): the answer goes to WechatAuthHelper. */
class WXEntryActivity : WXAnswerActivity() {

    override val appId: String?
        get() = WechatAuthHelper.appId

    override fun onAnswer(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            WechatAuthHelper.onResp(resp)
        }
    }
}
