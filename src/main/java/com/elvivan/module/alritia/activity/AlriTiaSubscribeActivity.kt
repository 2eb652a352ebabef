/*
 * Shows an H5 subscription page in a WebView and turns its results into a status code that is
 * reported to the config's status listener. onCreate records the visit and loads the page. The
 * page's openResultCallback sets subscribeResult and subscribeStatus, then starts a poller that
 * asks the presenter for the order status. The presenter answers through onOpenStatus, which reads
 * subscribeResult, so that callback must arrive before any status reply. Every exit path calls
 * onSubscribeStatusChanged with subscribeStatus and then calls finish().
 */
package com.elvivan.module.alritia.activity

import app.aspect2.weaveSingleClick
import app.util.ToastUtil
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.aspect2.SingleClick
import app.alritia.AlriTiaActionCallbacks
import app.solderen.AlriTiaConfigPool
import app.solderen.AlriTiaUrlStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.alritia.bean.AlriTiaConfigBean
import com.elvivan.module.alritia.bean.AlriTiaOpenStatusBean
import com.elvivan.module.alritia.bean.AlriTiaSubscribeResultBean
import com.elvivan.module.alritia.databinding.ActivityAlriTiaSubscribeBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import alritia.presenter.AlriTiaSubscribePresenter
import java.util.concurrent.TimeUnit

/**
 * 彩铃会员开通页面
 */
@Route(path = "/alritia/AlriTiaCenterActivity")
@AndroidEntryPoint
class AlriTiaSubscribeActivity :
    Hilt_AlriTiaSubscribeActivity<ActivityAlriTiaSubscribeBinding, AlriTiaActionCallbacks.ActionListener, AlriTiaSubscribePresenter>(),
    AlriTiaActionCallbacks.ActionListener {

    //参数
    private val alriTiaConfig: AlriTiaConfigBean by lazy { AlriTiaConfigPool.instance.getLastConfig() }
    /**
     * This is set only by openResultCallback, and onOpenStatus reads its isCanGoBack flag when the
     * status is 30.
     */
    private var subscribeResult: AlriTiaSubscribeResultBean? = null
    /**
     * This stays -1000 if the page closes before any open result arrives. The open callback then
     * sets it to 0, -2 or -1, and that value is the one every later exit reports.
     */
    private var subscribeStatus = -1000

    //循环查询
    private var timerDisposable: Disposable? = null

    /**
     * Negates whatever the base class returns by default.
     */
    override fun hasTitleBar(): Boolean {
        return !super.hasTitleBar()
    }

    /**
     * 轮询开通状态，立即开始，每隔5秒一次，共5次
     */
    private fun startPolling() {
        if (timerDisposable == null) {
            // Emits counts 0 to 4, the first at once and then every 5 seconds, so the order status
            // is fetched 5 times over 20 seconds. The null check stops repeated status-10 replies
            // from starting a second poller.
            // Each tick asks on the main thread, since the request shows the loading popup.
            timerDisposable = Observable.intervalRange(0L, 5, 0L, 5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    presenter.fetchOrderStatus(alriTiaConfig.orderNo)
                }
        }
    }

    /**
     * 加载开通彩铃会员H5页面
     */
    private fun loadSubscribeWebPage() {
        val config = alriTiaConfig
        val appUrl = AlriTiaUrlStore.alriTiaSubscribeUrl
        // appUrl is used as a prefix that already carries a query, because every parameter is
        // joined with "&". The timeStamp value is different on each load.
        val webH5 =
            appUrl + "&tel=" + config.userMobile + "&appName=" + config.appName + "&order_no=" + config.orderNo + "&host_number=" + config.hostNum + "&device_no=" + config.encryptionField + "&timeStamp=" + (System.currentTimeMillis())

        LogUtils.d(webH5)
        mBinding.webView.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    val progress = mBinding.progressBar
                    // Below 100 the bar is shown and follows the load progress. At 100 it is set
                    // full and hidden, so a finished load leaves no bar on screen.
                    if (newProgress < 100) {
                        progress.visibility =
                            View.VISIBLE
                        progress.progress = newProgress
                    } else {
                        progress.progress = 100
                        progress.visibility = View.GONE
                    }
                }
            }

            settings.domStorageEnabled = true
            loadUrl(webH5)

            //开通后回调
            registerHandler("openResultCallback") { data: String?, _ ->
                LogUtils.d(data)
                // data is JSON parsed into AlriTiaSubscribeResultBean. A parse error or any other
                // exception in this block only shows the data-error toast, and subscribeStatus
                // keeps its earlier value.
                try {
                    subscribeResult = GsonUtils.fromJson(
                        data, AlriTiaSubscribeResultBean::class.java
                    )
                    // If subscribeResult is null its code is null too, so it falls into the else
                    // branch along with any code other than 0 or -2.
                    when (subscribeResult?.code) {
                        0 -> {//开通成功
                            subscribeStatus = 0
                            ToastUtil.show("开通成功")
                            //多挂埋点 没分层
                            presenter.reportSubscribeSuccess()
                            // The 300 ms delay lets the success toast show before the listener is
                            // told and the page closes.
                            if (subscribeResult!!.isCanGoBack) {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    config.alriTiaSubscribeStatusListener?.onSubscribeStatusChanged(
                                        subscribeStatus
                                    )
                                    finish()
                                }, 300)
                            }
                            // Polling starts even when the delayed finish is scheduled. finish
                            // leads to onDestroy, which disposes the timer.
                            startPolling()
                        }

                        -2 -> {
                            subscribeStatus = -2
                            //通知外部后关闭页面
                            config.alriTiaSubscribeStatusListener?.onSubscribeStatusChanged(
                                subscribeStatus
                            )
                            finish()
                        }

                        else -> {
                            // The page stays open, so the user can retry or leave through the
                            // close button.
                            subscribeStatus = -1
                            //显示开通失败
                            ToastUtil.show("开通失败")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.show("数据异常，请稍后再试")
                }

            }

            registerHandler("memberBenefitsReceiveCallback") { data: String?, _ ->
                LogUtils.d(data)
                try {
                    val receiveResultBean = GsonUtils.fromJson(
                        data, AlriTiaSubscribeResultBean::class.java
                    )
                    // On code 0 the listener gets the current subscribeStatus. That is the value
                    // set by an earlier open callback, or -1000 if there was none.
                    if (receiveResultBean.code == 0) {
                        config.alriTiaSubscribeStatusListener?.onSubscribeStatusChanged(
                            subscribeStatus
                        )
                        finish()
                    } else {
                        ToastUtil.show("领取失败")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.show("数据异常，请稍后再试")
                }
            }
        }
    }

    /**
     * 释放定时器
     */
    private fun disposeTimer() {
        // Setting the field back to null lets startPolling create a new poller later. Once the
        // five ticks end on their own, the field stays non-null, so a later status 10 does not
        // restart polling.
        timerDisposable?.dispose()
        timerDisposable = null
    }


    override fun onBackPressed() {
        //屏蔽返回键
    }

    /**
     * The click goes through weaveSingleClick with the method name, parameter types and arguments,
     * so the SingleClick aspect handles it. The actual close work is done by closeBody.
     */
    @SingleClick
    override fun onClick(v: View) =
        weaveSingleClick(this, "onClick", arrayOf(View::class.java), arrayOf(v)) { AlriTiaSubscribeActivityInvoker(it) }

    companion object {
        /** The close click's own body, which the aspect runs through [AlriTiaSubscribeActivityInvoker]. */
        @JvmStatic
        fun onCloseClick(activity: AlriTiaSubscribeActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.closeBody(v)
    }

    /**
     * Whatever view was tapped, this reports the current subscribeStatus and closes the page.
     * pageFinish is the only view that onCreate registers.
     */
    private fun closeBody(v: View) {
        alriTiaConfig.alriTiaSubscribeStatusListener?.onSubscribeStatusChanged(
            subscribeStatus
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).statusBarDarkFont(true).init()
        setClickListeners(mBinding.pageFinish)
        //埋点
        val config = alriTiaConfig
        // The visit is recorded before the page loads, using the config's login type, page name,
        // function and order number.
        presenter.recordUserOperation(
            config.userLoginType,
            config.currentPageName,
            config.useFunction,
            config.orderNo
        )
        loadSubscribeWebPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pool is cleared after the config was read, so the delayed finish callbacks still see
        // alriTiaConfig through the lazy field.
        AlriTiaConfigPool.instance.destroyAll()
        disposeTimer()
    }

    override fun onOpenStatus(openStatusBean: AlriTiaOpenStatusBean?) {
        // A null reply is treated like a close: the listener gets the current status and the page
        // finishes without waiting for further polls.
        if (openStatusBean == null) {
            //未获取到状态 通知外部并关闭页面
            alriTiaConfig.alriTiaSubscribeStatusListener?.onSubscribeStatusChanged(
                subscribeStatus
            )
            finish()
            return
        }
        when (openStatusBean.status) {
            30 -> {
                //开通成功
                hideLoading()
                //取消轮询
                disposeTimer()
                ToastUtil.show("开通成功")
                // subscribeStatus is not changed here, so the listener gets the 0 that the open
                // callback set.
                if (subscribeResult!!.isCanGoBack) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        alriTiaConfig.alriTiaSubscribeStatusListener?.onSubscribeStatusChanged(
                            subscribeStatus
                        )
                        finish()
                    }, 300)
                }

            }

            40 -> {
                //失败
                hideLoading()
                ToastUtil.show("开通失败")
                disposeTimer()
            }

            // startPolling does nothing while a poller is set, so repeated 10 replies do not stack
            // timers. Status codes other than 10, 30 and 40 are ignored.
            10 -> {
                //处理中
                startPolling()
            }
        }
    }
}
