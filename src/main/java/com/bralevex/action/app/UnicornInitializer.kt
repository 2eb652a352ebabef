/*
 * App Startup initializer that starts the Qiyu customer-service SDK with the QIYU_APPKEY manifest
 * value, default YSFOptions and a null image loader, waiting on no other initializer.
 */
package com.bralevex.action.app

import android.content.Context
import androidx.startup.Initializer
import com.blankj.utilcode.util.MetaDataUtils
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions

/**
 * 七鱼客服初始化
 */
class UnicornInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Unicorn.init(context, MetaDataUtils.getMetaDataInApp("QIYU_APPKEY"), YSFOptions(), null)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
