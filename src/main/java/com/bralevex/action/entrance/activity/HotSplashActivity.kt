/*
 * Shows a splash ad inside this activity's bound container and closes the activity through the
 * callback given to the ad manager.
 */
package com.bralevex.action.entrance.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.action.databinding.ActivityHotSplashAdBinding
import com.elvivan.gromore.GMSplashADManager
import com.elvivan.module.common.util.AppSettings
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 热启动开屏广告：应用在后台停留超过间隔后回到前台时打开（SdkInitializer），广告结束或加载失败即关闭，回到原页面
 */
@Route(path = "/app/entrance/HotSplashActivity")
class HotSplashActivity : BaseBindingActivity<ActivityHotSplashAdBinding>() {

    /**
     * Lazy, so the manager is first built in onCreate, tied to this activity's lifecycle.
     */
    private val splashADManager by lazy { GMSplashADManager(lifecycle) }

    override fun hasTitleBar(): Boolean = !super.hasTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // apply returns the same manager, so display is set up before loading begins.
        splashADManager.apply { showSplashAd(mBinding.adContainerView) { finish() } }
            .loadSplashAd(this, AppSettings.groMoreSplashSpace)
    }
}
