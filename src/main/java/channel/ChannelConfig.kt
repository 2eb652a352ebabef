/*
 * Hands the app key and channel, read from the manifest's application meta-data, to
 * UMConfigure.preInit when setup is called with the Application.
 */
package channel

import android.app.Application
import com.blankj.utilcode.util.MetaDataUtils
import com.umeng.commonsdk.UMConfigure

/**
 * 渠道配置：应用启动时以清单的渠道预初始化友盟（预初始化不采集信息，完整初始化在 UMengInitializer）
 */
object ChannelConfig {
    fun setup(application: Application) {
        UMConfigure.preInit(
            application,
            MetaDataUtils.getMetaDataInApp("UMENG_APPKEY"),
            MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")
        )
    }
}
