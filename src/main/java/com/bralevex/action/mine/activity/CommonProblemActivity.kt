/*
 * Shows a web page for the common-problems route, built from the WebsiteConfigBean passed under
 * the key "bean". onCreate sets the window and status bar, then closes with a toast if the bean is
 * absent, and otherwise calls loadWebPage. loadWebPage builds the URL, ties a progress bar to
 * loading and registers a "handleGoBack" handler. Back presses from the device or from that
 * handler go back through the WebView history before the screen is closed.
 */
package com.bralevex.action.mine.activity

import app.util.ToastUtil
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.blankj.utilcode.util.LogUtils
import com.bralevex.action.databinding.ActivityCommonProblemBinding
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.WebsiteConfigBean
import kotlin.jvm.JvmField
import app.httpheader.HttpHeaderStore
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/app/mine/CommonProblemActivity")
class CommonProblemActivity : BaseBindingActivity<ActivityCommonProblemBinding>() {
    /**
     * Stays null when the caller passes no bean; onCreate checks for that before loadWebPage can
     * run.
     */
    @JvmField
    @Autowired(name = "bean")
    var mWebsiteConfigBean: WebsiteConfigBean? = null

    /**
     * 加载网页
     */
    fun loadWebPage() {
        mWebsiteConfigBean?.let { config ->
            val url =
                "${config.url}/?host_number=${config.host_number}&token=${HttpHeaderStore.userToken}&timestamp=${System.currentTimeMillis()}"
            LogUtils.d(config.url)
            mBinding.webView.run {
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        mBinding.waitingProgress.run {
                            // Below 100 the bar shows the current value; at 100 it is set full and
                            // hidden, so it disappears once loading ends.
                            if (newProgress < 100) {
                                visibility = View.VISIBLE
                                progress = newProgress
                            } else {
                                progress = 100
                                visibility = View.GONE
                            }
                        }
                    }
                }
                // Enabled before loadUrl so the page can use DOM storage from its first load.
                settings.domStorageEnabled = true
                loadUrl(url)
                // 监听返回
                registerHandler("handleGoBack") { _, _ ->
                    onBackPressed()
                }

            }
        }
    }

    /**
     * Returns the opposite of the base class's answer.
     */
    override fun hasTitleBar() = super.hasTitleBar().not()

    override fun onBackPressed() {
        // Steps back through pages opened inside the WebView, and closes the screen only when
        // there is no history left.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots and screen capture, and it is set only when both
        // recording settings are off.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()

        // Without a bean there is no URL, so the screen shows a toast and closes instead of
        // staying blank.
        if (mWebsiteConfigBean == null) {
            ToastUtil.show("数据异常，请稍后再试")
            finish()
            return
        }

        loadWebPage()
    }


}
