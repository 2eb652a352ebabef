package com.bralevex.action.app

import me.charity.core.app.BaseApplication

/**
 * 应用基类：BaseApplication 完成存储与网络初始化
 */
open class AIFaceShowApp : BaseApplication()
