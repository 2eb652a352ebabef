/*
 * Plays the video at videoDesPath on loop and ties the player's pause, resume and release to the
 * activity lifecycle. Every exit, whether title-bar back, system back or the backHome view, goes
 * to the main entrance route instead of finishing. videoDesPath is set from the launching intent's
 * extras by the ARouter injector.
 */
package com.elvivan.module.template.activity

import android.os.Bundle
import android.view.View
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.hjq.bar.TitleBar
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.template.databinding.ActivityVideoTemplateSaveSuccessBinding
import app.ext.navigateFromActivity
import me.charity.core.base.activity.BaseBindingActivity

@Route(path = "/template/VideoTemplateSaveSuccessActivity")
class VideoTemplateSaveSuccessActivity : BaseBindingActivity<ActivityVideoTemplateSaveSuccessBinding>() {
    @JvmField
    @Autowired(name = "videoDesPath")
    var videoDesPath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("保存完成")
        // Clicks on backHome arrive at onClick below.
        setClickListeners(mBinding.backHome)
        mBinding.videoPlayer.run{
            setTXVodPlayer(VodPlayerListener(this@VideoTemplateSaveSuccessActivity))
            setLoop(true)
            play(videoDesPath)
        }
    }

    override fun onLeftClick(bar: TitleBar?) {
        onBackPressed()
    }

    /**
     * Replaces the default finish with navigation to the main entrance route, so all three exits
     * end in the same place.
     */
    override fun onBackPressed() {
        navigateFromActivity("/app/entrance/MainActivity")
    }

    @SingleClick
    override fun onClick(v: View) {
        onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after super.onDestroy, while onPause and onResume below keep
        // playback in step with visibility.
        mBinding.videoPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.resume()
    }
}
