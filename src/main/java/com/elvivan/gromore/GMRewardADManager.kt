/*
 * Loads one rewarded video ad, sending a user id and a token with the request, with cleanup tied
 * to a Lifecycle that is passed in. setUserInfo should run before requestAd, because doLoad reads
 * both values when it builds the slot. requestAd saves the activity and code id, then loads at
 * once or waits on a config callback for the SDK settings. Each load destroys the previous ad
 * before making a new one. onDestroy destroys the ad, clears the user data and callback and
 * unregisters both listeners.
 */
package com.elvivan.gromore

import android.app.Activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo

class GMRewardADManager(lifecycleRegistry: Lifecycle) :
    DefaultLifecycleObserver {

    private var activity: Activity? = null
    private var codeId: String? = null
    var rewardAd: GMRewardAd? = null
        private set

    private var userId: String? = null
    private var extraData: String? = null

    private var loadCallback: GMRewardedAdLoadCallback? = null

    init {
        lifecycleRegistry.addObserver(this)
    }

    /**
     * The numeric id is stored as a string, since the slot builder takes it in that form.
     */
    fun setUserInfo(userId: Long, userToken: String) {
        this.userId = userId.toString()
        this.extraData = userToken
    }

    fun requestAd(activity: Activity, codeId: String?) {
        this.activity = activity
        this.codeId = codeId
        if (GMMediationAdSdk.configLoadSuccess()) {
            doLoad()
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    private val configCallback = GMSettingConfigCallback { doLoad() }

    private fun doLoad() {
        // Destroying first means a repeat request does not leave the older ad alive.
        rewardAd?.destroy()
        rewardAd = GMRewardAd(activity, codeId)
        // The map has this single entry; before setUserInfo, its value is null.
        val customData = "gromoreExtra" to extraData
        val customMap = hashMapOf(customData)
        val builder = GMAdSlotRewardVideo.Builder()
        builder.setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
        builder.setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
        builder.setOrientation(1)
        builder.setUseSurfaceView(false)
        builder.setBidNotify(true)
        builder.setUserID(userId)
        builder.setCustomData(customMap)
        val param = builder.build()
        // setLoadCallback must run first; if loadCallback is null, the !! throws a
        // NullPointerException.
        rewardAd?.loadAd(param, loadCallback!!)
    }

    fun setLoadCallback(rewardedAdLoadCallback: GMRewardedAdLoadCallback) {
        this.loadCallback = rewardedAdLoadCallback
    }

    override fun onDestroy(owner: LifecycleOwner) {
        rewardAd?.destroy()
        userId = null
        extraData = null
        loadCallback = null
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        owner.lifecycle.removeObserver(this)
    }
}
