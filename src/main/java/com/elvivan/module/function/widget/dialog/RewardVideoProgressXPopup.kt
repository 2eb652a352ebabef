/*
 * Shows a centered popup with a three-step progress bar driven by the progress property. Each time
 * progress is set, the step views and the button label are refreshed. While progress is below 3,
 * the button only calls onWatchVideo and the popup stays open. At 3 or more, the button closes the
 * popup, and onDismiss then calls onRewardClaim.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupRewardVideoProgressBinding
import com.lxj.xpopup.core.CenterPopupView

class RewardVideoProgressXPopup(context: Context) : CenterPopupView(context) {

    private var binding: XpopupRewardVideoProgressBinding? = null

    private var rewardListener: RewardListener? = null

    /**
     * If this is set before onCreate, the value is only stored, and onCreate's updateState then
     * shows it.
     */
    var progress: Int = 0
        set(value) {
            field = value
            updateState()
        }

    fun setOnRewardVideoProgressListener(listener: RewardListener?) {
        rewardListener = listener
    }

    override fun onDismiss() {
        super.onDismiss()
        // This runs on every way of closing the popup, so the close button at progress 3 also
        // triggers a claim.
        if (progress >= 3) {
            rewardListener?.onRewardClaim()
        }
    }

    interface RewardListener {
        fun onWatchVideo()
        fun onRewardClaim()
    }

    private fun updateState() {
        binding?.apply {
            // For example, progress 2 selects both step 1 parts and both step 2 parts but not
            // step3. Any value above 3 looks the same as 3, and 0 or less selects nothing.
            step1Left.isSelected = progress >= 1
            step1Right.isSelected = progress >= 1
            step2Left.isSelected = progress >= 2
            step2Right.isSelected = progress >= 2
            step3.isSelected = progress >= 3
            rewardButton.text = if (progress < 3) {
                "观看视频"
            } else {
                "立即获得奖励"
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.xpopup_reward_video_progress

    override fun getMaxWidth(): Int = 0
    override fun getMaxHeight(): Int = 0

    override fun onCreate() {
        super.onCreate()
        binding = XpopupRewardVideoProgressBinding.bind(popupImplView)

        updateState()
        binding?.apply {
            closeButton.setOnClickListener { dismiss() }
            // The claim itself is not made here but in onDismiss.
            rewardButton.setOnClickListener {
                if (progress >= 3) {
                    dismiss()
                } else {
                    rewardListener?.onWatchVideo()
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        setOnRewardVideoProgressListener(null)
    }
}
