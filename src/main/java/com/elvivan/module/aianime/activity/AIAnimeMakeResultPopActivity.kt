/*
 * A routed pop-up that reports whether an AI animation was made, decided only by whether the
 * injected bean is non-null. With a bean, the button opens the video preview with the bean's two
 * paths; without one, it reopens the making screen. Clicks pass through the single-click weaving
 * before reaching clickBody, back presses are ignored, and finish plays a scale-out animation.
 */
package com.elvivan.module.aianime.activity

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import app.aspect2.SingleClick
import app.aspect2.weaveSingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.elvivan.module.aianime.R
import com.elvivan.module.aianime.databinding.ActivityAiAnimeMakeResultPopBinding
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.util.AppSettings
import me.charity.core.base.activity.BaseBindingActivity
import app.ext.navigateFromActivity

@Route(path = "/anime/AiAnimeMakeSuccessPopActivity")
class AIAnimeMakeResultPopActivity : BaseBindingActivity<ActivityAiAnimeMakeResultPopBinding>() {
    @JvmField
    @Autowired(name = "bean")
    var mAIDMDBBean: AIDMDBBean? = null

    /**
     * The method name, parameter types and argument go to weaveSingleClick, and the body runs only
     * through the join point built in the lambda.
     */
    @SingleClick
    override fun onClick(v: View) =
        weaveSingleClick(this, "onClick", arrayOf(View::class.java), arrayOf(v)) { AIAnimeMakeResultPopActivityJoinPoint(it) }

    companion object {
        /** The click's own body, which the aspect runs through [AIAnimeMakeResultPopActivityJoinPoint]. */
        fun handleClick(activity: AIAnimeMakeResultPopActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.clickBody(v)
    }

    private fun clickBody(v: View) {
        when (v.id) {
            R.id.start_make -> {
                // A null bean is the failure case, matching initView's texts, so the button starts
                // making again.
                if (mAIDMDBBean == null) {
                    navigateFromActivity("/anime/AIAnimeActivity", null, true)
                } else {
                    navigateFromActivity("/anime/VideoPreviewActivity",
                        bundleOf(
                            "videoPath" to mAIDMDBBean!!.videoPath,
                            "sourceVideoPath" to mAIDMDBBean!!.sourceVideoPath,
                        ),
                        true
                    )
                }
            }
            R.id.close -> {
                finish()
            }
        }
    }


    override fun hasTitleBar(): Boolean {
        // This inverts the base class result, so the pop-up shows a title bar exactly when the
        // base would not.
        return !super.hasTitleBar()
    }

    /**
     * Back presses are ignored, so the pop-up closes only through the close button.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window is marked secure unless either recording setting is on.
        if (!AppSettings.isScreenRecordingOn && !AppSettings.isKolScreenRecordingOn)
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)//禁止录屏
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
            init()
        }
        initView()
    }

    override fun finish() {
        super.finish()
        // The 0 gives the next screen no enter animation, while this pop-up leaves with the shared
        // scale-out.
        overridePendingTransition(
            0,
            com.elvivan.module.common.R.anim.notify_anim_scale_center_out
        )
    }

    fun initView() {
        binding.apply {
            setClickListeners(startMake, close)
            // The success or failure text and the button label are chosen by the same bean check
            // as clickBody.
            resultTips.text = if (mAIDMDBBean != null) {
                "AI动画已经制作完成~"
            } else {
                "AI动画制作失败了，请再试一次~"
            }

            startMake.text = if (mAIDMDBBean != null) {
                "立即查看"
            } else {
                "重新制作"
            }
        }
    }
}
