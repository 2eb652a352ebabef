/*
 * Sends tracking events to a backend over RxHttp as a TrackHandler. onEvent checks AppSettings
 * flags, copies the event params and fills in a default page_from, then posts event_id and attr as
 * JSON with user headers read from AppSettings. The request is fire-and-forget, and its String
 * response is discarded.
 */
package app.track

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.util.AppSettings
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import com.dylanc.tracker.TrackHandler

class CustomTrackHandler : TrackHandler {

    override fun onEvent(context: Context, eventId: String, params: Map<String, String?>) {
        // 未开启埋点或埋点地址为空时不上报
        if (!AppSettings.isPostTrack || "".isEmpty()) return
        LogUtils.d("onEvent: eventId = $eventId, params = $params")
        // 添加通用参数
        val attr = params.toMutableMap().apply {
            // This matches both a missing key and a key present with a null value.
            if (this["page_from"] == null) {
                this["page_from"] = "other"
            }
        }

        // 请求后台接口
        val param =
            RxHttp.postJson("")
                .addHeader("userid", AppSettings.userId.toString())
                .addHeader("userchannel", AppSettings.userRegisterChannel)
                .addHeader("registertime", AppSettings.userRegisterTimestamp)
                .addHeader(
                    "membertype",
                    when {
                        // The order sets precedence: a user who is both a member and a share
                        // member gets "1".
                        AppSettings.isMember -> "1"
                        AppSettings.isShareMember -> "2"
                        AppSettings.isRecallMember -> "3"
                        else -> "0"
                    }
                )
                .add("event_id", eventId)
                .add("attr", attr)
        // Subscribing without callbacks starts the request and ignores its result.
        param
            .toObservableResponse<String>()
            .subscribe()
    }
}
