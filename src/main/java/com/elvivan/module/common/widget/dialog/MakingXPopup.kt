/*
 * Shows a centered "making" popup that can also display a native express ad in its container.
 * loadNativeAd sends a request through GMNativeADManager only when AppSettings.isDefaultADShow is
 * true. The first ad in a non-empty result is stored and rendered. When rendering succeeds, the
 * ad's express view replaces the container's contents. If the user dislikes the ad, the container
 * is emptied and the ad destroyed. The binding exists only after onCreate, and the render
 * callbacks use safe calls, so no view is added while it is null. onDestroy empties the container
 * and destroys the stored ad.
 */
package com.elvivan.module.common.widget.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.databinding.XpopupMakingBinding
import com.elvivan.module.common.util.AppSettings
import com.lxj.xpopup.core.CenterPopupView
import app.ext.setGone
import me.charity.core.R

/**
 * 弹窗 - 制作中
 */
class MakingXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupMakingBinding? = null

    /**
     * The ad is kept here so onDestroy can destroy it together with the popup.
     */
    private var nativeAd: GMNativeAd? = null

    override fun getImplLayoutId(): Int = com.elvivan.module.common.R.layout.xpopup_making

    override fun getMaxHeight(): Int = 0
    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()

        binding = XpopupMakingBinding.bind(popupImplView)
    }

    /**
     * Both listeners are registered before render() is called, so they are already in place when
     * rendering reports back.
     */
    private fun renderNativeAd(activity: FragmentActivity, ad: GMNativeAd) {
        ad.setDislikeCallback(activity, object : GMDislikeCallback {
            override fun onSelected(position: Int, value: String?) {
                //用户选择不喜欢原因后，移除广告展示
                binding?.container?.apply {
                    removeAllViews()
                    setGone(true)
                }
                // The ad is destroyed, but the nativeAd field still holds it.
                ad.destroy()
            }

            override fun onShow() {

            }

            override fun onCancel() {

            }

            override fun onRefuse() {

            }
        })
        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {}
            override fun onAdClick() {}
            override fun onRenderSuccess(width: Float, height: Float) {
                binding?.container?.apply {
                    setGone(false)
                    removeAllViews()
                    // The container is cleared first, so a repeated render success does not stack
                    // several ad views.
                    addView(ad.expressView)
                }
            }
            override fun onRenderFail(view: View, msg: String, code: Int) {}
        })
        ad.render()
    }

    fun loadNativeAd(activity: FragmentActivity) {
        // When ads are switched off, no request is made and the container keeps its layout state.
        if (!AppSettings.isDefaultADShow) {
            return
        }
        // Each call creates its own manager and request, and an ad loaded later overwrites the
        // stored reference.
        val gmNativeAD = GMNativeADManager(activity)
        gmNativeAD.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                if (ads.isEmpty()) {
                    return //广告填充为空
                }
                // Only the first ad is used; any others in the list are not rendered.
                val ad = ads[0]
                nativeAd = ad
                renderNativeAd(activity, ad)
            }
            override fun onAdLoadedFail(adError: AdError) {}
        })
        gmNativeAD.requestAd(
            codeId = AppSettings.groMoreHorizontalFeedSpace,
            imageWidthResId = R.dimen.dp_304
        )
    }

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy. Setting nativeAd to null keeps a repeated onDestroy
        // from destroying the same ad twice.
        binding?.container?.removeAllViews()
        nativeAd?.destroy()
        nativeAd = null
        super.onDestroy()
    }

}
