package com.elvivan.module.template.activity

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aspect2.SingleClick
import app.aspect2.SingleClickAspect
import app.ext.navigateFromActivity
import app.mvp.MvpView
import app.util.ToastUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.template.R
import com.elvivan.module.template.adapter.VideoTemplateClipAdapter
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplateClipBean
import com.elvivan.module.template.databinding.ActivityMaterialSelectBinding
import com.elvivan.module.template.fragment.MaterialListFragment
import com.luck.picture.lib.entity.LocalMedia
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.charity.core.adapter.InnerPagerState2Adapter
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import presenter.TemplateMakePresenter

/**
 * 选择素材: the template's clip slots (the strip at the bottom; the first empty one has the focus)
 * are filled from the device's media, a tab each for all of it, the pictures and the videos. A tapped
 * medium fills the focused slot, the cross on a slot empties it; once every slot is filled, start
 * opens the trim screen with the slots.
 */
@AndroidEntryPoint
@Route(path = "/template/MaterialSelectActivity")
class MaterialSelectActivity :
    Hilt_MaterialSelectActivity<ActivityMaterialSelectBinding, MvpView, TemplateMakePresenter>(),
    MvpView, MaterialListFragment.MediaCheckListener {

    @Inject
    lateinit var mVideoTemplateClipAdapter: VideoTemplateClipAdapter

    /** The installed template package's id, from the preview's one-key make. */
    private var templateId: String? = null
    private var videoTemplateBean: VideoTemplateBean? = null
    private val materialFragments = mutableListOf<MaterialListFragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("选择素材")
        templateId = intent.getStringExtra("templateId")
        videoTemplateBean = intent.getSerializableExtra("videoTemplateBean") as VideoTemplateBean?
        @Suppress("UNCHECKED_CAST")
        val clips = intent.getSerializableExtra("beanList") as List<VideoTemplateClipBean>? ?: emptyList()

        mBinding.clipRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.clipRecyclerView.adapter = mVideoTemplateClipAdapter
        mVideoTemplateClipAdapter.setList(clips)
        mVideoTemplateClipAdapter.setOnItemChildClickListener { _, _, position -> clearClip(position) }

        // The tabs' material types are PictureSelector's: all media, pictures, videos.
        val titles = listOf("全部", "照片", "视频")
        titles.indices.forEach { materialFragments.add(MaterialListFragment.newInstance(it, this)) }
        mBinding.viewPager.adapter = InnerPagerState2Adapter(this).apply { setFragments(materialFragments) }
        mBinding.viewPager.offscreenPageLimit = titles.size
        mBinding.slidingTabLayout.setViewPager(mBinding.viewPager, titles)
        mBinding.viewPager.setCurrentItem(intent.getIntExtra("selectType", 0), false)
        setClickListeners(mBinding.startMake)
        showSelection()
    }

    /** Every clip slot (the all-media tab marks their media). */
    fun getClipData(): List<VideoTemplateClipBean> = mVideoTemplateClipAdapter.data

    /** The slots filled with a picture (the pictures tab marks them). */
    fun getSelectedClips(): List<VideoTemplateClipBean> = mVideoTemplateClipAdapter.getImageList()

    /** The slots filled with a video (the videos tab marks them). */
    fun getUnfilteredClips(): List<VideoTemplateClipBean> = mVideoTemplateClipAdapter.getVideoList()

    /** A medium not in a slot yet fills the focused one, and every tab marks it. */
    override fun canSelect(mediaData: LocalMedia): Boolean {
        val path = PictureSelectorUtil.resolveImagePath(mediaData)
        if (path == null) {
            ToastUtil.show("素材获取失败，请重新选择")
            return false
        }
        if (mVideoTemplateClipAdapter.containsFilePath(path)) {
            return false
        }
        if (mVideoTemplateClipAdapter.getSelectedPosition() < 0) {
            ToastUtil.show("素材已选满")
            return false
        }
        mVideoTemplateClipAdapter.replaceSelectedMedia(mediaData)
        materialFragments.filter { it.isAdded }.forEach { it.checkMedia(mediaData) }
        showSelection()
        return true
    }

    private fun clearClip(position: Int) {
        val path = mVideoTemplateClipAdapter.getItem(position).filePath
        mVideoTemplateClipAdapter.clearFilePath(position)
        materialFragments.filter { it.isAdded }.forEach { it.uncheckByPath(path) }
        showSelection()
    }

    private fun showSelection() {
        val count = mVideoTemplateClipAdapter.data.size
        val filled = mVideoTemplateClipAdapter.getValidCount()
        mBinding.templatePart.text = "已选 $filled/$count 段素材"
        mBinding.startMake.isEnabled = count > 0 && filled == count
    }

    @SingleClick
    override fun onClick(v: View) {
        // The woven call: the click aspect runs the body (handleStartClick) through the closure.
        val joinPoint = Factory.makeJP(clickStaticPart, this, this, v)
        val annotation = MaterialSelectActivity::class.java.getDeclaredMethod("onClick", View::class.java)
            .getAnnotation(SingleClick::class.java)
        SingleClickAspect.aspectOf().aroundSingleClick(
            MaterialSelectInvoker(arrayOf(this, v, joinPoint)).linkClosureAndJoinPoint(69648),
            annotation as SingleClick
        )
    }

    private fun startMake() {
        navigateFromActivity(
            "/template/VideoTailorActivity",
            bundleOf(
                "templateId" to templateId,
                "videoTemplateBean" to videoTemplateBean,
                "beanList" to ArrayList(mVideoTemplateClipAdapter.data)
            )
        )
    }

    companion object {
        private val clickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MaterialSelectActivity.kt", MaterialSelectActivity::class.java)
            clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick", MaterialSelectActivity::class.java.name, "android.view.View", "v", "", "void"),
                0
            )
        }

        @JvmStatic
        fun handleStartClick(activity: MaterialSelectActivity, view: View, joinPoint: JoinPoint) {
            if (view.id == R.id.start_make) {
                activity.startMake()
            }
        }
    }
}
