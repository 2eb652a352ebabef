/*
 * Application class whose startup runs the base setup first, then the server URL setup that
 * depends on it.
 */
package com.bralevex.action.app

import app.init.SdkInitializer
import me.charity.core.app.BaseApplication

/**
 * 应用基类：BaseApplication 完成存储与网络初始化，之后按本地保存的接口地址配置请求域名
 */
open class AIFaceShowApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        SdkInitializer.initServerUrl(this)
    }
}
