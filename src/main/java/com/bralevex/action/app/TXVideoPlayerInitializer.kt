/*
 * App Startup initializer that hands the Tencent player its license, reading the license URL and
 * key from the TX_LICENCE_URL and TX_LICENCE_KEY manifest meta-data; it depends on no other
 * initializer.
 */
package com.bralevex.action.app

import android.content.Context
import androidx.startup.Initializer
import com.blankj.utilcode.util.MetaDataUtils
import com.tencent.rtmp.TXLiveBase

/**
 * 腾讯点播播放器初始化：设置播放器 License
 */
class TXVideoPlayerInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        TXLiveBase.getInstance().setLicence(
            context,
            MetaDataUtils.getMetaDataInApp("TX_LICENCE_URL"),
            MetaDataUtils.getMetaDataInApp("TX_LICENCE_KEY")
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
