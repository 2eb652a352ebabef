/*
 * Shows a centered popup that reports export progress with a message, a bar and a percentage, and
 * can fill an ad slot with a native express ad. The message is kept in a field so it can be set
 * before or after the view exists. loadAd requests ads, bindAd renders the first one into the
 * container, and onDestroy releases whichever ad was bound.
 */
package com.elvivan.module.common.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.elvivan.gromore.GMNativeADManager
import com.elvivan.module.common.databinding.XpopupExportWaitingBinding
import com.elvivan.module.common.util.AppSettings
import com.lxj.xpopup.core.CenterPopupView

import app.ext.setGone

import me.charity.core.R

class ExportWaitingXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupExportWaitingBinding? = null
    /**
     * Holds text set before onCreate; onCreate applies it only when non-empty, so the layout's
     * default text stays otherwise.
     */
    private var message: String? = ""
    private var nativeAd: GMNativeAd? = null
    override fun getImplLayoutId(): Int {
        return com.elvivan.module.common.R.layout.xpopup_export_waiting
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        // The binding exists only from here on, so earlier calls to the setters reach no views.
        binding = XpopupExportWaitingBinding.bind(popupImplView)
        binding?.run {
            if (!message.isNullOrEmpty()) {
                tvMessage.text = message
            }
        }
    }

    fun setMessageContent(message: String) {
        this.message = message
        // Before onCreate only the field changes; onCreate copies it to the view later.
        binding?.tvMessage?.text = message
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
        binding?.progressBar?.setProgress(progress)
        // Progress is not stored, so a call before onCreate is lost; after it, 42 shows the bar at
        // 42 and the text "42%".
        binding?.tvProgress?.setText("${progress}%")
    }

    private fun bindAd(activity: FragmentActivity, ad: GMNativeAd) {
        nativeAd = ad
        ad.setDislikeCallback(activity, object : GMDislikeCallback {
            override fun onShow() {

            }

            // Picking a dislike reason hides and empties the ad slot and destroys the ad.
            override fun onSelected(i: Int, s: String?) {
                binding?.adContainer?.removeAllViews()
                binding?.adContainer?.setGone(true)
                ad.destroy()
            }

            override fun onCancel() {

            }

            override fun onRefuse() {
            }

        })
        ad.setNativeAdListener(object : GMNativeExpressAdListener {
            override fun onAdClick() {
            }

            override fun onAdShow() {
            }

            override fun onRenderSuccess(width: Float, height: Float) {
                // The slot is shown only after a successful render, and cleared first so it holds
                // a single express view.
                binding?.adContainer?.setGone(false)
                binding?.adContainer?.removeAllViews()
                binding?.adContainer?.addView(ad.expressView)
            }

            override fun onRenderFail(view: View, s: String, i: Int) {
            }
        })
        // Rendering is what fires the listener callbacks above.
        ad.render()
    }

    fun loadAd(activity: FragmentActivity) {
        // With the default-ad setting off, no request is made and the slot stays as laid out.
        if (!AppSettings.isDefaultADShow) return
        val mGMNativeADManager = GMNativeADManager(activity)
        mGMNativeADManager.setLoadCallback(object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: MutableList<GMNativeAd>) {
                // Only the first ad is used; an empty list leaves the slot untouched.
                if (ads.isEmpty()) return
                bindAd(activity, ads[0])
            }

            override fun onAdLoadedFail(adError: AdError) {
            }

        })
        mGMNativeADManager.requestAd(AppSettings.groMoreHorizontalFeedSpace, R.dimen.dp_304)
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null
        super.onDestroy()
    }
}
