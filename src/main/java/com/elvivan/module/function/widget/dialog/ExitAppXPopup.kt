/*
 * Shows a centered exit-confirmation popup that can also carry one native feed ad. loadAd requests
 * ads through GMNativeADManager, keeps the first result in nativeAd and renders it, and the ad's
 * view enters the container only after a successful render. The container and the ad are torn down
 * in two places: a dislike selection and the popup's dismissal.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ext.setGone
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.blankj.utilcode.util.ActivityUtils
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupExitAppBinding
import com.lxj.xpopup.core.CenterPopupView
import me.charity.core.R as CoreR

class ExitAppXPopup(context: Context) : CenterPopupView(context) {

    /**
     * Set in onCreate and null until then, so an ad that renders earlier finds no container and
     * adds nothing.
     */
    private var binding: XpopupExitAppBinding? = null

    /** The ad currently shown in the container, destroyed when the popup is dismissed. */
    private var nativeAd: GMNativeAd? = null

    override fun getImplLayoutId(): Int = R.layout.xpopup_exit_app

    override fun getMaxWidth(): Int = 0

    override fun onCreate() {
        super.onCreate()
        val popupBinding = XpopupExitAppBinding.bind(popupImplView)
        popupBinding.exitButton.setOnClickListener {
            // dismissWith runs exitApp only after the popup has been dismissed, instead of leaving
            // while it is still on screen.
            dismissWith {
                exitApp()
            }
        }
        popupBinding.closeButton.setOnClickListener { dismiss() }
        this.binding = popupBinding
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clears the ad view and destroys the ad, then nulls the field so a second dismissal does
        // not destroy it again.
        binding?.adContainer?.apply {
            removeAllViews()
            setGone(true)
        }
        nativeAd?.destroy()
        nativeAd = null
    }

    private fun exitApp() {
        ActivityUtils.startHomeActivity()
    }

    fun loadAd(activity: FragmentActivity) {
        // With the default-ad setting off, no request is made and no ad is shown.
        if (!AppSettings.isDefaultADShow) {
            return
        }
        val adManager = GMNativeADManager(activity)
        adManager.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                // Only the first ad is shown; an empty list or a failed load leaves the popup
                // without an ad.
                if (ads.isEmpty()) {
                    return
                }
                showAd(activity, ads[0])
            }

            override fun onAdLoadedFail(adError: AdError) {

            }
        })
        adManager.requestAd(AppSettings.groMoreHorizontalFeedSpace, CoreR.dimen.dp_290)
    }

    private fun showAd(
        activity: FragmentActivity,
        ad: GMNativeAd
    ) {
        nativeAd = ad
        ad.setDislikeCallback(activity, object : GMDislikeCallback {

            override fun onSelected(position: Int, value: String?) {
                binding?.adContainer?.apply {
                    removeAllViews()
                    setGone(true)
                }
                ad.destroy()
                // The identity check clears the field only if it still holds this ad, so an ad
                // stored by a later showAd call is not dropped.
                if (nativeAd === ad) {
                    nativeAd = null
                }
            }

            override fun onShow() {
            }

            override fun onCancel() {
            }

            override fun onRefuse() {
            }
        })

        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdShow() {
            }

            override fun onAdClick() {
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
            }

            override fun onRenderSuccess(width: Float, height: Float) {
                // The view is added only after rendering succeeds, and removeAllViews first keeps
                // this the container's only express view.
                binding?.adContainer?.apply {
                    setGone(false)
                    removeAllViews()
                    addView(ad.expressView)
                }
            }
        })
        ad.render()
    }
}
