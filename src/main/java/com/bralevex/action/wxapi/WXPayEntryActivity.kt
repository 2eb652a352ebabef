package com.bralevex.action.wxapi

import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import wxpay.WechatPay

/** Where the WeChat app answers a WeChat Pay request (WXPayEntryActivity): the answer goes to WechatPay. */
class WXPayEntryActivity : WXAnswerActivity() {

    override val appId: String?
        get() = WechatPay.appId

    override fun onAnswer(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WechatPay.onResp(resp)
        }
    }
}
