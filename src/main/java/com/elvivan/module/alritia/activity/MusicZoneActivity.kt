/*
 * 音乐特权专区: builds a web page URL from the last pooled config and listens for two web callbacks.
 * Each callback feeds a result code to the config's subscribe-status listener before finishing. A
 * successful open reply also reports success to the presenter and starts polling order status, one
 * request every 5 seconds, up to 5 times. onOpenPopStatus handles the poll replies and stops
 * polling on status 30 or 40. resultCode starts at -1000, and the left title click, back and
 * callback exits report whatever it holds at that time. onDestroy removes the config from the pool
 * and stops polling.
 */
package com.elvivan.module.alritia.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.bar.TitleBar
import com.elvivan.module.alritia.bean.AlriTiaConfigBean
import com.elvivan.module.alritia.bean.AlriTiaOpenStatusBean
import com.elvivan.module.alritia.bean.AlriTiaSubscribeResultBean
import com.elvivan.module.alritia.databinding.ActivityMusiceZoneBinding
import app.alritia.AlriTiaOpenPopCallbacks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import alritia.presenter.MusicZonePresenter
import app.solderen.AlriTiaConfigPool
import app.solderen.AlriTiaUrlStore
import app.util.ToastUtil
import java.util.concurrent.TimeUnit

/**
 * 简介：音乐特权专区界面
 */
@AndroidEntryPoint
@Route(path = "/alritia/MusicZoneActivity")
class MusicZoneActivity : Hilt_MusicZoneActivity<ActivityMusiceZoneBinding, AlriTiaOpenPopCallbacks.OpenPopListener, MusicZonePresenter>(),
    AlriTiaOpenPopCallbacks.OpenPopListener{

    private val alriTiaConfig by lazy { AlriTiaConfigPool.instance.getLastConfig() }
    /**
     * Set by openResultCallback. Status 30 in onOpenPopStatus dereferences it with !!, so it must
     * already have been parsed by then.
     */
    var subscribeResult: AlriTiaSubscribeResultBean? = null
    /**
     * Stays -1000 until the page replies; then it becomes 0 on success, -2 on cancel and -1 on any
     * other code.
     */
    private var resultCode: Int = -1000
    private var subscription: Disposable? = null

    override fun onLeftClick(titleBar: TitleBar?) {
        alriTiaConfig.alriTiaSubscribeStatusListener?.onSubscribeStatusChanged(resultCode)
        super.onLeftClick(titleBar)
    }

    private fun loadWebView() {
        // The appended pairs start with "&", so they extend a query string already on the base
        // URL; the timestamp makes each load's URL distinct.
        val musicUrl = alriTiaConfig.run {
            AlriTiaUrlStore.alriTiaMusicZoneUrl + "&tel=$userMobile&appName=$appName&order_no=$orderNo&host_number=$hostNum&device_no=$encryptionField&timeStamp=${System.currentTimeMillis()}"
        }
        LogUtils.d(musicUrl)
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                mBinding.progressBar.apply {
                    // For example, 42 shows the bar at 42, and 100 hides it.
                    if (newProgress < 100) {
                        visibility = View.VISIBLE
                        progress = newProgress.toInt()
                    } else {
                        visibility = View.GONE
                        progress = 100
                    }
                }
            }
        }
        mBinding.webView.run {
            settings.domStorageEnabled = true
            loadUrl(musicUrl)
            registerHandler("openResultCallback") { s, _ ->
                LogUtils.d(s)
                try {
                    subscribeResult = GsonUtils.fromJson(s, AlriTiaSubscribeResultBean::class.java)
                    when (subscribeResult?.code) {
                        0 -> {
                            resultCode = 0
                            ToastUtil.show("开通成功")
                            alriTiaConfig.apply {
                                presenter.reportSubscribeSuccess()
                                // With isCanGoBack the page closes 300 ms later and reports 0.
                                // Polling still starts below either way, and onDestroy disposes
                                // it.
                                if (subscribeResult!!.isCanGoBack) {
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        notifyAndFinishWith(this)
                                    }, 300L)
                                }
                            }
                            startPolling()
                        }
                        -2 -> {
                            // Cancel reports -2 at once and finishes without polling.
                            resultCode = -2
                            alriTiaConfig.alriTiaSubscribeStatusListener?.onSubscribeStatusChanged(resultCode)
                            finish()
                        }
                        else -> {
                            resultCode = -1
                            ToastUtil.show("开通失败")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.show("数据异常，请稍后再试")
                }
            }
            registerHandler("memberBenefitsReceiveCallback") { s, _ ->
                try {
                    val bean = GsonUtils.fromJson(s, AlriTiaSubscribeResultBean::class.java)
                    when (bean.code) {
                        // Finishes with the current resultCode, which is -1000 if no open reply
                        // has arrived yet.
                        0 -> notifyAndFinish()
                        else -> ToastUtil.show("领取失败")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtil.show("数据异常，请稍后再试")
                }
            }
        }
    }

    private fun notifyAndFinish() {
        alriTiaConfig.alriTiaSubscribeStatusListener?.onSubscribeStatusChanged(resultCode)
        finish()
    }

    private fun notifyAndFinishWith(config: AlriTiaConfigBean) {
        config.alriTiaSubscribeStatusListener?.onSubscribeStatusChanged(resultCode)
        finish()
    }

    private fun startPolling() {
        // The guard keeps a second interval from starting; status 10 calls this again, and while
        // an interval exists that call does nothing. intervalRange(0, 5, 0, 5 s) fetches at 0, 5,
        // 10, 15 and 20 s. After that the field stays non-null, so later calls start nothing.
        if (subscription == null) {
            subscription = Observable.intervalRange(
                0L, 5L, 0L,
                5L, TimeUnit.SECONDS
            ).observeOn(AndroidSchedulers.mainThread()) // the request shows the loading popup
                .subscribe { presenter.fetchOrderStatus(alriTiaConfig.orderNo) }
        }
    }

    private fun disposeSubscription() {
        subscription?.dispose()
        // Clearing the field lets a later startPolling create a new interval.
        subscription = null
    }

    override fun onOpenPopStatus(statusBean: AlriTiaOpenStatusBean?) {
        // A null status ends the page with the current resultCode.
        if (null == statusBean) {
            notifyAndFinish()
            return
        }
        when (statusBean.status) {
            10 -> startPolling()
            40 -> {
                hideLoading()
                ToastUtil.show("开通失败")
                disposeSubscription()
            }
            // Other statuses, apart from 10, 30 and 40, change nothing.
            30 -> {
                hideLoading()
                disposeSubscription()
                ToastUtil.show("开通成功")
                // resultCode is not touched here, so the delayed finish reports the 0 set by
                // openResultCallback.
                if (subscribeResult!!.isCanGoBack) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        notifyAndFinish()
                    }, 300L)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Web history is walked back first; only at its start does back leave the activity.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            notifyAndFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alriTiaConfig.apply {
            // The operation is recorded before the web page starts loading.
            presenter.recordUserOperation(userLoginType, currentPageName, useFunction, orderNo)
        }
        loadWebView()
    }

    override fun onDestroy() {
        super.onDestroy()
        AlriTiaConfigPool.instance.removeLastConfig()
        disposeSubscription()
    }
}
