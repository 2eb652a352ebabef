package com.bralevex.action.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * A page the WeChat app answers the app at (the SDK looks for it by name under
 * <applicationId>.wxapi): the answer goes to [onAnswer], then the page closes. It shows nothing.
 */
abstract class WXAnswerActivity : Activity(), IWXAPIEventHandler {

    /** The app id of the request, which WeChat's answer is read with. */
    protected abstract val appId: String?

    protected abstract fun onAnswer(resp: BaseResp)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // An intent that carries no answer of WeChat's closes the page.
        if (!WXAPIFactory.createWXAPI(this, appId).handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        onAnswer(resp)
        finish()
    }
}
