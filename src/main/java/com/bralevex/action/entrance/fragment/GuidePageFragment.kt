/*
 * Plays one guide page's video in a loop. initData sets up the player and starts the video of the
 * injected bean, onVisible and onInvisible resume and pause it, and onDestroyView releases the
 * player before the view goes.
 */
package com.bralevex.action.entrance.fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bralevex.action.databinding.FragmentGuidePageBinding
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.function.bean.GuidePageBean
import dagger.hilt.android.AndroidEntryPoint

/**
 * 引导页的一页：循环播放该页的视频，页面可见时播放，不可见时暂停
 */
@Route(path = "/app/entrance/GuidePageVideoFragment")
@AndroidEntryPoint
class GuidePageFragment : Hilt_GuidePageFragment<FragmentGuidePageBinding>() {

    /**
     * Filled from the "guidePageBean" argument by the ARouter injector; if that argument is
     * missing it stays null, and play then gets a null video.
     */
    @Autowired(name = "guidePageBean")
    @JvmField
    var guidePageBean: GuidePageBean? = null

    override fun initData() {
        mBinding.videoPlayer.apply {
            setTXVodPlayer(VodPlayerListener(requireContext()))
            setLoop(true)
            play(guidePageBean?.video, false)
        }
    }

    override fun onVisible() {
        mBinding.videoPlayer.resume()
    }

    override fun onInvisible() {
        mBinding.videoPlayer.pause()
    }

    override fun onDestroyView() {
        mBinding.videoPlayer.release()
        super.onDestroyView()
    }
}
