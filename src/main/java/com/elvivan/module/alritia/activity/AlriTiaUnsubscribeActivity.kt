/*
 * Shows a web page where the user unsubscribes, and closes the screen once the presenter confirms
 * the change. On create, the URL is built from the last config in the shared pool and loaded into
 * the WebView. The page reports its result through a registered handler. A result code of 1 makes
 * the presenter request the open status, and the presenter's onStatusChanged callback shows a
 * toast and finishes. configBean is read lazily once. It must be first touched before onDestroy
 * calls destroyAll on that pool.
 */
package com.elvivan.module.alritia.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.immersionBar
import com.elvivan.module.alritia.bean.AlriTiaConfigBean
import com.elvivan.module.alritia.bean.AlriTiaSubscribeResultBean
import com.elvivan.module.alritia.databinding.ActivityAlriTiaUnsubscribeBinding
import app.alritia.AlriTiaOpenStatusCallbacks
import dagger.hilt.android.AndroidEntryPoint
import alritia.presenter.AlriTiaUnsubscribePresenter
import app.solderen.AlriTiaConfigPool
import app.solderen.AlriTiaUrlStore
import app.util.ToastUtil

@AndroidEntryPoint
@Route(path = "/alritia/AlriTiaUnsubscribeActivity")
class AlriTiaUnsubscribeActivity :
    Hilt_AlriTiaUnsubscribeActivity<ActivityAlriTiaUnsubscribeBinding,
        AlriTiaOpenStatusCallbacks.OpenStatusListener, AlriTiaUnsubscribePresenter>(),
    AlriTiaOpenStatusCallbacks.OpenStatusListener {

    val configBean: AlriTiaConfigBean by lazy {
        AlriTiaConfigPool.instance.getLastConfig()
    }

    /**
     * Inverts the base class's default, so this screen shows the opposite of what the base would
     * choose.
     */
    override fun hasTitleBar(): Boolean = !super.hasTitleBar()

    override fun onStatusChanged() {
        ToastUtil.show("退订成功")
        finish()
    }

    fun loadUnsubscribeUrl() {
        val config = configBean
        // Parameters are joined with "&", so the stored base URL must already contain a query
        // part. Null fields are appended as the text "null".
        val url = buildString {
            append(AlriTiaUrlStore.alriTiaUnsubscribeUrl)
            append("&tel=").append(config.userMobile)
            append("&appName=").append(config.appName)
            append("&order_no=").append(config.orderNo)
            append("&host_number=").append(config.hostNum)
            append("&device_no=").append(config.encryptionField)
        }
        LogUtils.d(url)

        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                with(mBinding.progressBar) {
                    // Progress below 100 shows the bar and tracks the value. Reaching 100 hides
                    // it.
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

        mBinding.webView.apply {
            settings.domStorageEnabled = true
            loadUrl(url)
            // Called by the web page with the unsubscribe result
            registerHandler("unsubscribeResultCallback", { data, _ ->
                LogUtils.d(data)
                try {
                    val result =
                        GsonUtils.fromJson(data, AlriTiaSubscribeResultBean::class.java)
                    // Only code 1 starts the status request. Any other code is logged and
                    // otherwise ignored.
                    if (result.code == 1) {
                        presenter.requestOpenStatus()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.show("数据异常，请稍后再试")
                }
            })
        }
    }

    override fun onBackPressed() {
        // Back steps through the page's own history first and only closes the screen when there is
        // nothing left to go back to.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            finish()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarDarkFont(true)
        }
        ImmersionBar.setTitleBar(this, mBinding.pageFinish)
        loadUnsubscribeUrl()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown, so configBean must not be read for the first time after
        // this point.
        AlriTiaConfigPool.instance.destroyAll()
    }
}
