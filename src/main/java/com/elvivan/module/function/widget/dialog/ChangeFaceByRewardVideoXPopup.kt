/*
 * A centred popup shows a fixed reward-video image with confirm and reject buttons and reports the
 * choice through RewardVideoListener.onResult. Confirm reports true and dismisses, and onDestroy
 * drops the listener.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupChangeFaceByRewardVideoBinding
import com.lxj.xpopup.core.CenterPopupView
import app.ext.loadImage

/**
 * Description: 广告奖励视频换脸弹窗
 */
class ChangeFaceByRewardVideoXPopup(context: Context) : CenterPopupView(context) {
    private var binding: XpopupChangeFaceByRewardVideoBinding? = null
    private var listener: RewardVideoListener? = null

    fun setOnStartChangeClickListener(listener: RewardVideoListener?) {
        this.listener = listener
    }

    fun onConfirmClick(view: View) {
        // The result is sent before dismiss, so the listener runs while the popup is still
        // showing.
        listener?.onResult(true)
        dismiss()
    }

    /**
     * Reports false but does not dismiss, so closing the popup is left to the listener or the
     * user.
     */
    fun onRejectClick(view: View) {
        listener?.onResult(false)
    }

    override fun getImplLayoutId() = R.layout.xpopup_change_face_by_reward_video

    override fun getMaxHeight() = 0

    override fun getMaxWidth() = 0

    override fun onCreate() {
        super.onCreate()
        binding = XpopupChangeFaceByRewardVideoBinding.bind(popupImplView)
        binding!!.apply {
            rewardVideoImage.loadImage(R.mipmap.ic_change_face_by_reward_video)
            confirmButton.setOnClickListener { onConfirmClick(it) }
            rejectButton.setOnClickListener { onRejectClick(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    interface RewardVideoListener {
        fun onResult(reward: Boolean)
    }

}
