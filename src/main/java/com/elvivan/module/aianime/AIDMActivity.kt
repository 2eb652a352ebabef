/*
 * Wires the AI anime home to its presenter: onCreate sets up both grids and asks for styles, hot
 * art and make power, and the presenter answers through the MakeView methods below. The chosen
 * style is held in mAIAnimeVideoAdapter.selectedPosition, and onRefreshComplete resets it to 0. A
 * tap on the start button goes through the single-click aspect into clickBody, which needs a
 * chosen style before it opens the gallery.
 */
package com.elvivan.module.aianime

import ai.anime.mvp.AnimeMakeContract
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.aspect2.SingleClick
import app.aspect2.weaveSingleClick
import app.ext.navigateFromActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.aianime.adapter.AIDMHotArtAdapter
import com.elvivan.module.aianime.adapter.AidmModuleAdapter
import com.elvivan.module.aianime.bean.AIDMArtBean
import com.elvivan.module.aianime.bean.AidmStyleBean
import com.elvivan.module.aianime.bean.UserAIAnimeMakePowerBean
import com.elvivan.module.aianime.databinding.ActivityAidmBinding
import com.elvivan.module.common.util.PictureSelectorUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import room.AidmRoom

/**
 * The AI anime home: the style grid (the first chosen), the hot art and the user's make power; the
 * start button picks a video from the gallery and opens the clip screen with it and the style.
 */
@AndroidEntryPoint
@Route(path = "/anime/AIAnimeActivity")
class AIDMActivity : Hilt_AIDMActivity<ActivityAidmBinding, AnimeMakeContract.MakeView, AidmRoom>(),
    AnimeMakeContract.MakeView {

    @Inject
    lateinit var mAIAnimeVideoAdapter: AidmModuleAdapter

    @Inject
    lateinit var mAIAnimeHotArtAdapter: AIDMHotArtAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("AI动漫视频")
        mBinding.styleRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.styleRecyclerView.adapter = mAIAnimeVideoAdapter
        // A tap here only moves the selection; making starts from the start button.
        mAIAnimeVideoAdapter.setOnItemClickListener { _, _, position -> mAIAnimeVideoAdapter.setSelectedPosition(position) }
        mBinding.hotRecyclerView.layoutManager = GridLayoutManager(this, 2)
        mBinding.hotRecyclerView.adapter = mAIAnimeHotArtAdapter
        setClickListeners(mBinding.startMake)
        presenter.requestStyleList()
        presenter.requestArtList()
        presenter.requestMakeStart()
    }

    /**
     * The click is handed to weaveSingleClick, which runs the body through
     * AIDMActivityClickInvoker and onClickAroundBody into clickBody.
     */
    @SingleClick
    override fun onClick(v: View) =
        weaveSingleClick(this, "onClick", arrayOf(View::class.java), arrayOf(v)) { AIDMActivityClickInvoker(it) }

    private fun clickBody(v: View) {
        if (v.id != R.id.start_make) return
        // If no styles are loaded yet, or the selection lies past the list, getOrNull gives null
        // and the click does nothing.
        val style = mAIAnimeVideoAdapter.data.getOrNull(mAIAnimeVideoAdapter.selectedPosition) ?: return
        // Only the picked path is used; the clip screen gets it with the 10 s limit, type 0, a
        // trim start of 0 and the chosen style.
        PictureSelectorUtil.startVideoGallery(this) { path, _, _, _ ->
            navigateFromActivity(
                "/anime/VideoClipActivity",
                bundleOf(
                    "videoPath" to path,
                    "videoLimit" to VIDEO_LIMIT,
                    "videoType" to 0,
                    "startTrim" to 0L,
                    "style_bean" to style
                )
            )
        }
    }

    override fun showArtList(artList: MutableList<AIDMArtBean>?) {
        mAIAnimeHotArtAdapter.setList(artList)
    }

    override fun showStyleList(styleList: MutableList<out AidmStyleBean>) {
        mAIAnimeVideoAdapter.setList(styleList)
    }

    /**
     * Selects the first style, so the start button has a style to use once the list is in.
     */
    override fun onRefreshComplete() {
        mAIAnimeVideoAdapter.setSelectedPosition(0)
    }

    override fun showLoadError() {
        showToast("加载失败，请稍后再试")
    }

    /**
     * Status 1 and 3 have their own texts; 2 and any other value show the join-member text. For
     * example, status 3 with price "9.9" reads 本次生成需支付9.9元.
     */
    override fun showUserMakePower(power: UserAIAnimeMakePowerBean) {
        mBinding.makePower.text = when (power.status) {
            1 -> "会员可生成AI动漫视频"
            3 -> "本次生成需支付${power.price}元"
            else -> "开通会员即可生成AI动漫视频"
        }
    }

    override fun updateItemState(position: Int, makable: Boolean) {
        mAIAnimeVideoAdapter.notifyItemChanged(position)
    }

    companion object {
        /** The click's own body, which the aspect runs through [AIDMActivityClickInvoker]. */
        @JvmStatic
        fun onClickAroundBody(activity: AIDMActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.clickBody(v)

        /** The longest clip that is made into an anime video: 10 s, in microseconds. */
        const val VIDEO_LIMIT = 10_000_000L
    }
}
