/*
 * Shows the subscription-management web page for the bean passed under "bean" and opens other
 * screens when the page calls its named handlers. Hilt supplies the SubscribePresenter through the
 * generated base class. The activity is also the WebsiteConfigListener, so a customer-service
 * request goes to presenter.loadWebsiteConfig and its result comes back through onWebsiteConfig.
 * onCreate runs the same guard as the common-problems screen before loadWebPage, and back handling
 * walks the WebView history first.
 */
package com.bralevex.action.mine.activity

import app.util.ToastUtil
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.blankj.utilcode.util.LogUtils
import com.bralevex.action.databinding.ActivitySubscribeManagerBinding
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.WebsiteConfigBean
import dagger.hilt.android.AndroidEntryPoint
import app.ext.navigateFromActivity
import app.ext.navigateFromView
import app.httpheader.HttpHeaderStore
import app.subscribe.presenter.SubscribePresenter
import kotlin.jvm.JvmField
import main.WebsiteCallbacks.WebsiteConfigListener

@AndroidEntryPoint
@Route(path = "/app/mine/SubscribeManagerActivity")
class SubscribeManagerActivity :
    Hilt_SubscribeManagerActivity<ActivitySubscribeManagerBinding, WebsiteConfigListener, SubscribePresenter>(),
    WebsiteConfigListener {

    @JvmField
    @Autowired(name = "bean")
    var mWebsiteConfigBean: WebsiteConfigBean? = null

    /**
     * Second half of the customer-service flow: the config the presenter loads is passed on to
     * HelpAndServiceActivity under the same "bean" key.
     */
    override fun onWebsiteConfig(websiteConfigBean: WebsiteConfigBean) {
        navigateFromActivity(
            "/function/mine/HelpAndServiceActivity",
            bundleOf("bean" to websiteConfigBean)
        )
    }

    /**
     * 加载网页
     */
    fun loadWebPage() {
        mWebsiteConfigBean?.let { config ->
            val url =
                "${config.url}/?host_number=${config.host_number}&token=${HttpHeaderStore.userToken}&headimg=${AppSettings.userAvatar}&timestamp=${System.currentTimeMillis()}"
            LogUtils.d(config.url)
            mBinding.webView.run {
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        mBinding.progressBar.run {
                            // Under 100 the bar shows progress; at 100 it is set full and hidden.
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
                // Set before loadUrl so DOM storage is available from the first load.
                settings.domStorageEnabled = true
                loadUrl(url)
                // 监听返回
                registerHandler("handleGoBack") { _, _ ->
                    onBackPressed()
                }
                // 未登录
                registerHandler("handleTokenError") { _, _ ->
                    this@SubscribeManagerActivity.navigateFromActivity("/app/entrance/LoginActivity", finish = true)
                }
                // 客服
                registerHandler("handleCustomerService") { _, _ ->
                    presenter.loadWebsiteConfig()
                }

                // Opens the VIP center with orderFrom "subscribe_manager" so that screen can tell
                // where the order came from.
                registerHandler("handleGoSubscription") { _, _ ->
                    navigateFromView(
                        "/common/VIPCenterActivity",
                        bundleOf("orderFrom" to "subscribe_manager")
                    )
                }
            }
        }
    }

    override fun hasTitleBar() = super.hasTitleBar().not()

    override fun onBackPressed() {
        // Moves back through in-page history and finishes only when there is none left.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE, which blocks screenshots and screen capture, is added only when neither
        // recording setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
        }.init()

        // With no bean there is no URL to build, so the screen shows a toast and finishes before
        // loadWebPage.
        if (mWebsiteConfigBean == null) {
            ToastUtil.show("数据异常，请稍后再试")
            finish()
            return
        }

        loadWebPage()
    }

}
