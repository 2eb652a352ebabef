/*
 * Drives the hair-style start screen: a three-column grid of styles loaded by the presenter, plus
 * a button that picks the built-in original-hair entry, each opening a popup that offers album or
 * camera. Album pictures are compressed and handed to the presenter. Its answers come back through
 * the view callbacks, which route to the edit page or ask the presenter to apply the style.
 * selectedHairStyle is the shared state: every path sets it before the popup opens, and the
 * callbacks later read and fill it. Tracking events are posted when the page shows, on a grid
 * click and on a button click.
 */
package com.elvivan.module.norvivio

import app.aspect2.weaveSingleClick
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import app.aspect2.SingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.tracker.Tracker
import com.dylanc.tracker.PageTrackNode
import com.elvivan.module.common.bean.CustomTrackNode
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.ImageFileUtils
import com.elvivan.module.common.util.PictureSelectorUtil
import com.elvivan.module.norvivio.adapter.NorviVioStartAdapter
import com.elvivan.module.norvivio.bean.FaceKeyPointsBean
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ActivityNorvivioStartBinding
import com.elvivan.module.norvivio.dialog.StartNorviVioXPopup
import com.lxj.xpopup.XPopup
import app.norvivio.contract.HairStyleContract
import dagger.hilt.android.AndroidEntryPoint
import app.ext.ImageLoader
import app.ext.resolveColorFromContext
import hairstyle.HairStylePresenter
import javax.inject.Inject
import kotlin.math.abs
import me.charity.core.frame.decoration.GridSpaceItemDecoration
import app.ext.navigateFromActivity
import app.util.ToastUtil
import app.analytics.AnalyticsEvents

@AndroidEntryPoint
@Route(path = "/norvivio/NorviVioStartActivity")
class NorviVioStartActivity :
    Hilt_NorviVioStartActivity<ActivityNorvivioStartBinding, HairStyleContract.HairStyleView, HairStylePresenter>(),
    HairStyleContract.HairStyleView {

    @Inject
    lateinit var norviVioStartAdapter: NorviVioStartAdapter
    /**
     * Assigned only by a grid click or clickBody. Reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedHairStyle: HairStyleBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBackgroundColor()

        // 埋点：页面节点
        Tracker.setPageTrackNode(
            this,
            PageTrackNode(this, AnalyticsEvents.pageParams, "page_name" to "hairchange_home")
        )
        // 埋点：发型素材页首页展示事件
        Tracker.postTrack(this, "hairchange_home_show")

        // Installs the thread track node that the grid click listener later fills through
        // updateThreadTrackNode.
        Tracker.putThreadTrackNode(this, CustomTrackNode())

        initView()
    }

    private fun setBackgroundColor() {
        // 动态设置背景颜色
        val contentView = findViewById<View>(android.R.id.content)
        contentView?.setBackgroundColor(resolveColorFromContext(R.color.c_f3f3f3))
    }

    private fun initView() {
        setClickListeners(mBinding.startChange)

        ImageLoader.load(
            mBinding.norviVioImage,
            R.mipmap.ic_hair_paint_start_head
        )

        val xRecycleView = mBinding.hairStyleList
        xRecycleView.layoutManager = GridLayoutManager(this, 3)
        norviVioStartAdapter.setOnItemClickListener { _, _, position ->
            selectedHairStyle = norviVioStartAdapter.getItem(position)

            // Replaces the node's params with just the clicked style's id, before the click event
            // is posted, so the event carries that id.
            Tracker.updateThreadTrackNode(xRecycleView, CustomTrackNode::class.java) {
                // 直接操作 CustomTrackNode 实例
                val paramsMap = LinkedHashMap<String, String>()
                paramsMap["hairchange_home_id"] = selectedHairStyle.id.toString()
                this.paramsMap = paramsMap
            }

            // 埋点：发型素材页主页点击
            Tracker.postTrack(xRecycleView, "hairchange_home_click", CustomTrackNode::class.java)

            showStartNorviVioXPopup() // 点击操作
        }
        xRecycleView.adapter = norviVioStartAdapter

        val spacingItemDecoration = GridSpaceItemDecoration(
            this,
            me.charity.core.R.dimen.dp_12,
            false
        )
        xRecycleView.addItemDecoration(
            spacingItemDecoration
        )

        // The loaded styles arrive later through onHairStylesLoaded.
        presenter.loadHairStyles()
    }

    /**
     * 处理所有需要快速点击防抖的点击事件
     *
     * @param v 点击的视图
     */
    @SingleClick
    public override fun onClick(v: View) =
        weaveSingleClick(this, "onClick", arrayOf(View::class.java), arrayOf(v)) { NorviVioStartActivityInvoker(it) }

    companion object {
        /** The click's own body, which the aspect runs through [NorviVioStartActivityInvoker]. */
        @JvmStatic
        fun onClick_aroundBody0(activity: NorviVioStartActivity, v: View, joinPoint: org.aspectj.lang.JoinPoint) = activity.clickBody(v)
    }

    /**
     * v is ignored: any click that reaches here selects the original-hair entry with id -1 and
     * hairStyleType 1. onFaceKeyPointsFor sends that entry straight to the edit page instead of
     * calling presenter.applyHairStyle.
     */
    private fun clickBody(v: View) {
        // 构造一个默认的 HairStyleBean 对象
        val defaultHairStyle = HairStyleBean(
            id = -1,
            name = "原发型",
            material_image = R.mipmap.ic_original_hair_style,
            isLocalImage = true,
            hairStyleType = 1
        );

        selectedHairStyle = defaultHairStyle
        // 埋点：发型素材页原发型按钮点击
        Tracker.postTrack(this, "hairchange_home_button_click")
        showStartNorviVioXPopup()
    }

    /**
     * 展示选择照片弹窗，带防抖
     */
    @SingleClick
    private fun showStartNorviVioXPopup() {
        // 展示弹窗
        XPopup.Builder(this)
            .asCustom(startPopup)
            .show()
    }

    /**
     * Built lazily on first show and then reused, so the choice listener is attached only once.
     * That listener reads selectedHairStyle at the moment of each choice.
     */
    private val startPopup: StartNorviVioXPopup by lazy {
        StartNorviVioXPopup(this).apply {
            setOnChoicePictureClickListener { fromAlbum ->
                if (fromAlbum) {
                    pickPictureFromAlbum()
                } else {
                    openCamera()
                }
            }
        }
    }

    /**
     * 从相册选择图片
     */
    private fun pickPictureFromAlbum() {
        // The picked image is compressed to a JPEG bounded by 1200 by 1600 pixels in the face temp
        // directory, and only that compressed path reaches the presenter.
        PictureSelectorUtil.startGallery(activity = this,
            resultBlock = { imagePath ->
                // 压缩图片，并获取压缩后图片的存储路径
                val compressedPath = ImageFileUtils.compressImage(
                    context = this,
                    imagePath = imagePath,
                    widthPixels = 1200f,
                    heightPixels = 1600f,
                    desPath = FaceFileUtils.getTempDir(),
                    format = Bitmap.CompressFormat.JPEG,
                )
                // 处理图片
                presenter.processImage(compressedPath)
            }
        )
    }

    private fun openCamera() {
        navigateToCameraPage()
    }

    /**
     * The camera page gets the current selectedHairStyle in the bundle under "hairStyleBean". The
     * camera path does no processing here.
     */
    private fun navigateToCameraPage() {
        navigateFromActivity(
            routePath = "/norvivio/NorviVioCameraActivity",
            bundle = bundleOf(
                "hairStyleBean" to selectedHairStyle
            )
        )
    }

    override fun onHairStylesLoaded(hairStyleBeans: List<HairStyleBean>) {
        norviVioStartAdapter.setList(hairStyleBeans)

        // 遍历 norviVioStartAdapter.data，并设置每个项的 hairStyleType
        for (i in 0 until norviVioStartAdapter.data.size) {
            // Marks every loaded style with type 2, unlike the original-hair entry's 1, so
            // onFaceKeyPointsFor routes these through presenter.applyHairStyle.
            norviVioStartAdapter.data[i].hairStyleType = 2
        }

    }

    override fun onImageProcessed(
        processedImagePath: String?,
        userPictureDesPath: String,
        faceKeyPointsBean: FaceKeyPointsBean,
    ) {
        // 检查 processedImagePath 是否为 null 或空字符串
        if (processedImagePath.isNullOrEmpty()) {
            // A null or empty path shows a toast and stays on this page. selectedHairStyle is left
            // unchanged.
            ToastUtil.showToast("发型素材获取失败，请稍后再试")
        } else {
            // 处理获取到的本地路径
            selectedHairStyle.hairMaterialDesPath = processedImagePath
            // By this point the style carries both the material path and any user picture path
            // stored earlier, and the edit page receives it along with the key points.
            navigateFromActivity(
                routePath = "/norvivio/NorviVioEditActivity",
                bundle = bundleOf(
                    "hairStyleBean" to selectedHairStyle,
                    "faceKeyPointsBean" to faceKeyPointsBean
                )
            )

        }
    }

    override fun onFaceKeyPointsFor(userPictureDesPath: String, bean: FaceKeyPointsBean?) {
        val yaw = bean?.yaw ?: 0f
        val roll = bean?.roll ?: 0f
        // Accepts a face only when both angles are within 20 degrees either way, with 20 itself
        // allowed. For example, yaw 25 and roll 3 is rejected, while yaw -15 and roll 18 passes.
        val greaterThan20 = abs(yaw) > 20 || abs(roll) > 20
        // A null bean is rejected here as well, even though its angles default to 0.
        if (bean == null || greaterThan20) {
            // 提示用户人脸偏移太大
            val ss = "请上传人脸正面照"
            ToastUtil.showToast(ss)
            return
        }

        // Stored before branching, so both the edit page and the presenter path see the user's
        // picture.
        selectedHairStyle.userPictureDesPath = userPictureDesPath

        // Type 1 is only set by clickBody's original-hair entry, which needs no material applied.
        if (selectedHairStyle.hairStyleType == 1) {
            // 跳转到编辑页面
            navigateFromActivity(
                routePath = "/norvivio/NorviVioEditActivity",
                bundle = bundleOf(
                    "hairStyleBean" to selectedHairStyle,
                    "faceKeyPointsBean" to bean
                )
            )
        } else {
            // The presenter answers through onImageProcessed.
            presenter.applyHairStyle(selectedHairStyle.material_image, userPictureDesPath, bean)
        }
    }

    override fun onDestroy() {
        // Cache files are removed after super.onDestroy, so nothing on this page can still read
        // them afterwards.
        super.onDestroy()
        // 清理缓存文件
        FaceFileUtils.clearCache()
    }
}
