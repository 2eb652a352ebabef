/*
 * onCreate protects the window and styles the status bar. When the routed config is present, it
 * calls loadWebPage. loadWebPage builds the URL from the config, the stored user token and the
 * current time, and shows load progress in a progress bar. It also registers the page's three
 * callbacks. Back presses step back through page history before closing.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import app.ext.navigateFromActivity
import app.httpheader.HttpHeaderStore
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.WebsiteConfigBean
import com.elvivan.module.function.databinding.ActivityHelpAndServiceBinding
import com.gyf.immersionbar.ImmersionBar
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 帮助与服务: the help site of the routed website config ({url}/?host_number&token&timestamp), whose
 * page calls back: go back, token error (login), customer service (the contact page).
 */
@Route(path = "/function/mine/HelpAndServiceActivity")
class HelpAndServiceActivity : BaseBindingActivity<ActivityHelpAndServiceBinding>() {
    @JvmField
    @Autowired(name = "bean")
    var mWebsiteConfigBean: WebsiteConfigBean? = null

    override fun hasTitleBar() = false

    private fun loadWebPage(config: WebsiteConfigBean) {
        // The current time makes each load's URL differ. A null url or host_number is written as
        // the text null by Kotlin's string template.
        val url = "${config.url}/?host_number=${config.host_number}&token=${HttpHeaderStore.userToken}&timestamp=${System.currentTimeMillis()}"
        mBinding.webView.run {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Example: at 60 the bar is shown filled to 60; at 100 it is hidden.
                    mBinding.waitingProgress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                    mBinding.waitingProgress.progress = newProgress
                }
            }
            settings.domStorageEnabled = true
            loadUrl(url)
            // The page's back request goes through onBackPressed, so it also steps back through
            // page history before closing.
            registerHandler("handleGoBack") { _, _ -> onBackPressed() }
            registerHandler("handleTokenError") { _, _ ->
                navigateFromActivity("/app/entrance/LoginActivity", finish = true)
            }
            // Passes the same config under bean, the key ContactServiceActivity's injector reads.
            registerHandler("handleCustomerService") { _, _ ->
                navigateFromActivity("/function/mine/ContactServiceActivity", bundleOf("bean" to config))
            }
        }
    }

    /** Page history first; the screen closes when there is no earlier page. */
    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) mBinding.webView.goBack() else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the window out of screenshots and screen recordings unless either
        // recording setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        val config = mWebsiteConfigBean
        if (config == null) {
            ToastUtil.show("数据异常，请稍后再试")
            finish()
            // Returning stops onCreate here, so loadWebPage never runs without a config.
            return
        }
        loadWebPage(config)
    }
}
