/*
 * Loads one draw ad for an activity and releases it when that activity is destroyed. requestAd
 * saves the code id, then loads at once if the mediation SDK reports its config as loaded, or else
 * registers a config callback that loads later. Each load makes a new loader sized to the full
 * screen and passes it the callback last given to setLoadCallback, so that setter should run
 * before loading starts. onDestroy destroys the current loader and unregisters the config
 * listener.
 */
package com.elvivan.gromore

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ScreenUtils
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback
import com.bytedance.msdk.api.v2.ad.draw.GMUnifiedDrawAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw

class GMDrawADManager(private val activity: FragmentActivity) : DefaultLifecycleObserver {
    private var codeId: String? = null
    var drawAd: GMUnifiedDrawAd? = null
        private set

    private var loadCallback: GMDrawAdLoadCallback? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    fun requestAd(codeId: String?) {
        this.codeId = codeId
        if (GMMediationAdSdk.configLoadSuccess()) {
            doLoad()
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    /**
     * Kept in a field so onDestroy can unregister this same instance; when it fires, doLoad reads
     * whichever code id requestAd stored last.
     */
    private val configCallback =
        GMSettingConfigCallback { doLoad() }

    private fun doLoad() {
        drawAd = GMUnifiedDrawAd(activity, codeId)
        val param = GMAdSlotDraw.Builder().setImageAdSize(
            ScreenUtils.getScreenWidth(),
            ScreenUtils.getScreenHeight()
        ).setAdCount(1)
            .setBidNotify(true)
            .build()
        drawAd?.loadAd(param, loadCallback)
    }

    fun setLoadCallback(drawAdLoadCallback: GMDrawAdLoadCallback){
        this.loadCallback = drawAdLoadCallback
    }

    override fun onDestroy(owner: LifecycleOwner) {
        drawAd?.destroy()
        loadCallback = null
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        owner.lifecycle.removeObserver(this)
    }
}
