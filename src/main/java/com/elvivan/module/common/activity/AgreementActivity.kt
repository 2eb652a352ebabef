/*
 * Shows one of six agreement or guide web pages, chosen by the injected type value. onCreate may
 * mark the window secure, then branches on type. Types 1 to 3 also set a tracking page node and
 * post a show event. Every type sets a title and calls loadAgreementUrl, which loads a URL built
 * from NetworkManager.baseUrl and the package channel and mirrors load progress in a progress bar.
 * Both injected fields must be set before onCreate runs its branch.
 */
package com.elvivan.module.common.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.dylanc.tracker.PageTrackNode
import com.dylanc.tracker.Tracker
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.databinding.ActivityAgreementBinding
import com.elvivan.module.common.util.AppSettings
import app.analytics.AnalyticsEvents
import app.httpheader.HttpHeaderStore
import app.httpheader.NetworkManager
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/common/UserAgreementActivity")
class AgreementActivity : BaseBindingActivity<ActivityAgreementBinding>() {

    /**
     * In type 3 it becomes the tracked goods id, and in type 6 it becomes the id query value. If
     * it is null, both places receive the text "null".
     */
    @Autowired(name = "businessId")
    @JvmField
    var mBusinessId: String? = null

    /**
     * The default 0, or any value outside 1 to 6, matches no branch. In that case no title is set
     * and no page is loaded.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    /**
     * Only the type 3 branch reads this value back. Types 1 and 2 reassign it to the same value it
     * already holds.
     */
    private var trackEventName = "private_protocol_show"

    private fun loadAgreementUrl(url: String) {
        LogUtils.d("协议url：$url")
        val webView = mBinding.webView
        webView.loadUrl(url)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Any value below 100 keeps the bar visible at that value, so 40 shows the bar at
                // 40. At 100 the bar is set full and then hidden.
                if (newProgress < 100) {
                    mBinding.waitingProgress.visibility = View.VISIBLE
                    mBinding.waitingProgress.progress = newProgress
                } else {
                    mBinding.waitingProgress.progress = 100
                    mBinding.waitingProgress.visibility = View.GONE
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Block screenshots and recording unless either recording switch is on
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Types 1 and 2 differ only in their title. Both record the page name "private_protocol",
        // post the same event and load the same /rule URL.
        when (type) {
            1 -> {
                Tracker.setPageTrackNode(
                    this,
                    PageTrackNode(
                            this,
                            AnalyticsEvents.pageParams,
                            "page_name" to "private_protocol"
                        )
                )
                trackEventName = "private_protocol_show"
                Tracker.postTrack(this, "private_protocol_show")
                setTitleName("用户协议")
                loadAgreementUrl("${NetworkManager.baseUrl}/rule?channel=${HttpHeaderStore.packageChannel}")
            }

            2 -> {
                Tracker.setPageTrackNode(
                    this,
                    PageTrackNode(
                            this,
                            AnalyticsEvents.pageParams,
                            "page_name" to "private_protocol"
                        )
                )
                trackEventName = "private_protocol_show"
                Tracker.postTrack(this, "private_protocol_show")
                setTitleName("隐私政策")
                loadAgreementUrl("${NetworkManager.baseUrl}/rule?channel=${HttpHeaderStore.packageChannel}")
            }

            3 -> {
                Tracker.setPageTrackNode(
                    this,
                    PageTrackNode(
                            this,
                            AnalyticsEvents.pageParams,
                            "page_name" to "subscribe_protocol"
                        )
                )
                trackEventName = "subscribe_protocol_show"

                // The node must be put on the thread before it can be updated. The update then
                // replaces its params with a fresh map, and postTrack sends the event with that
                // node, so the goods id travels with the event.
                Tracker.putThreadTrackNode(this, CustomTrackNode())
                Tracker.updateThreadTrackNode(this, CustomTrackNode::class.java) {
                    val paramsMap = mutableMapOf<String, String>()
                    paramsMap["subscribe_paytype_goodsid"] = mBusinessId.toString()
                    this.paramsMap = paramsMap
                }
                Tracker.postTrack(this, trackEventName, CustomTrackNode::class.java)

                setTitleName("自动续费协议")
                loadAgreementUrl("${NetworkManager.baseUrl}/subscribeagreement?channel=${HttpHeaderStore.packageChannel}")
            }

            // Types 4 to 6 only set a title and load a page. They post no tracking event.
            4 -> {
                setTitleName("用户使用协议")
                loadAgreementUrl("${NetworkManager.baseUrl}/goodsuseagreement?channel=${HttpHeaderStore.packageChannel}")
            }

            5 -> {
                setTitleName("免责声明")
                loadAgreementUrl("${NetworkManager.baseUrl}/chatdisclaimers?channel=${HttpHeaderStore.packageChannel}")
            }

            6 -> {
                setTitleName("新手教程")
                // mBusinessId is added to the query without encoding.
                loadAgreementUrl("${NetworkManager.baseUrl}/chatnovicetutorial?channel=${HttpHeaderStore.packageChannel}&id=$mBusinessId")
            }

        }
    }
}
