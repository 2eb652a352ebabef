package com.bralevex.action.entrance.activity

import android.content.Intent
import android.os.Bundle
import app.contract.GuidePageContract
import app.ext.navigateFromActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.action.databinding.ActivitySplashBinding
import com.elvivan.gromore.GMSplashADManager
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.bean.GuidePageBean
import dagger.hilt.android.AndroidEntryPoint
import presenter.SplashPresenter

/**
 * 冷启动页：拉取服务端配置与引导页，展示开屏广告，然后首次启动且有引导页时先进引导页，
 * 之后未登录进登录页，已登录进首页
 */
@Route(path = "/app/entrance/SplashActivity")
@AndroidEntryPoint
class SplashActivity :
    Hilt_SplashActivity<ActivitySplashBinding, GuidePageContract.GuideView, SplashPresenter>(),
    GuidePageContract.GuideView {

    private var guidePageList: List<GuidePageBean>? = null

    /** The ad's callbacks may come more than once (load fail, show fail, dismiss); only the first moves on. */
    private var movedOn = false

    private val splashADManager by lazy { GMSplashADManager(lifecycle) }

    override fun hasTitleBar(): Boolean = !super.hasTitleBar()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.loadGuidePages()
    }

    override fun showGuidePages(pages: List<GuidePageBean>?) {
        guidePageList = pages
        loadSplashAd()
    }

    override fun showGuideError() {
        loadSplashAd()
    }

    private fun loadSplashAd() {
        if (!AppSettings.isAppADShow) {
            moveOn()
            return
        }
        splashADManager.apply { showSplashAd(mBinding.adContainerView) { moveOn() } }
            .loadSplashAd(this, AppSettings.groMoreSplashSpace)
    }

    /**
     * The guide shows once, on the first start that has guide pages; the splash waits under it and
     * goes on when it closes, whichever way it closes.
     */
    private fun moveOn() {
        if (movedOn) return
        movedOn = true
        val pages = guidePageList
        if (AppSettings.isStartGuideVIPActivity && !pages.isNullOrEmpty()) {
            AppSettings.isStartGuideVIPActivity = false
            mStartActivityLauncher.launch(
                Intent(this, GuidePageActivity::class.java)
                    .putParcelableArrayListExtra("guidePageList", ArrayList(pages))
            ) { _, _ -> onGuideFinished() }
        } else {
            onGuideFinished()
        }
    }

    override fun onGuideFinished() {
        navigateFromActivity(
            if (AppSettings.isLogin) "/app/entrance/MainActivity" else "/app/entrance/LoginActivity",
            finish = true
        )
    }

    // Paging through the guide is GuidePageActivity's own; the splash only opens it.
    override fun showNextPage() {}

    override fun showPreviousPage() {}

    override fun showIndicator() {}

    override fun dismissGuide() {}
}
