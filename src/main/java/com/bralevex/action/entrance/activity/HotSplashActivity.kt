package com.bralevex.action.entrance.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.action.databinding.ActivityHotSplashAdBinding
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.elvivan.gromore.GMSplashADManager
import com.elvivan.module.common.util.AppSettings
import me.charity.core.base.activity.BaseBindingActivity

/**
 * 热启动开屏广告：应用在后台停留超过间隔后回到前台时打开（SdkInitializer），广告结束或加载失败即关闭，回到原页面
 */
@Route(path = "/app/entrance/HotSplashActivity")
class HotSplashActivity : BaseBindingActivity<ActivityHotSplashAdBinding>() {

    private val splashADManager by lazy { GMSplashADManager(lifecycle) }

    override fun hasTitleBar(): Boolean = !super.hasTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashADManager.apply {
            setLoadCallback(object : GMSplashAdLoadCallback {
                override fun onSplashAdLoadSuccess() {
                    getSplashAd()?.showAd(mBinding.adContainerView)
                }

                override fun onSplashAdLoadFail(adError: AdError) = finish()

                override fun onAdLoadTimeout() = finish()
            })
            setSplashAdListener(object : GMSplashAdListener {
                override fun onAdClicked() {}

                override fun onAdShow() {}

                override fun onAdShowFail(adError: AdError) = finish()

                override fun onAdSkip() = finish()

                override fun onAdDismiss() = finish()
            })
        }.loadSplashAd(this, AppSettings.groMoreSplashSpace)
    }
}
