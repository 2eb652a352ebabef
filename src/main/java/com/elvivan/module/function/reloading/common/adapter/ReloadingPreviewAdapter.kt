/*
 * Drives a list of face-swap template previews that mixes picture rows, video rows and draw-ad
 * rows, choosing the row kind from each item's dataType. Every picture and video row shows a
 * title, a collection icon, the template media and a change-face button. Rows of api_type 1 or 2
 * also show a horizontal strip of the user's saved faces, and one shared UserFaceAdapter backs
 * that strip in every row, so the faces and the selected face are the same in all rows. Pressing
 * change-face branches on api_type: it asks the user to add a face, reports the selected face,
 * starts a single-face swap, opens the multi-face popup or hands control to a host callback. The
 * host registers the callbacks, supplies items through setData or addData, and calls
 * onFaceImageChanged once a new face file exists. Video rows start playback when attached to the
 * window and release the player when detached.
 */
package com.elvivan.module.function.reloading.common.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.aspect2.SingleClick
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.bean.UserFaceBean
import com.elvivan.module.common.databinding.ItemGmDrawAdPreviewBinding
import com.elvivan.module.common.util.FaceFileUtils
import com.elvivan.module.common.util.adjustTitleLayout
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.dialog.ChangeFaceWarningXPopup
import com.elvivan.module.common.widget.dialog.ChoiceFaceXPopup
import com.elvivan.module.common.widget.dialog.MessageXPopup
import com.elvivan.module.common.widget.holder.GMDrawADPreviewViewHolder
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ItemReloadingPicturePreviewBinding
import com.elvivan.module.function.databinding.ItemReloadingVideoPreviewBinding
import com.elvivan.module.function.widget.dialog.MultipleFaceChangeXPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import app.ext.loadImage
import app.ext.setGone
import java.io.File
import me.charity.core.frame.decoration.SpacesItemDecoration
import app.util.ToastUtil

/**
 * 换脸 图片视频预览界面的适配器，可复用
 */
class ReloadingPreviewAdapter(private val mAppCompatActivity: AppCompatActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for all rows. getData returns this same instance, so any change made through it
     * must be followed by a matching notify call from the caller.
     */
    private var dataList: MutableList<ReloadingMultitypeBean> = mutableListOf()

    // 使用lazy创建UserFaceAdapter
    private val userFaceAdapter: UserFaceAdapter by lazy {
        // Created on first access, which happens in initData during init. The single instance is
        // attached to the face strip of every row that shows one, so adding, removing or selecting
        // a face there is seen by all rows.
        UserFaceAdapter()
    }

    // 状态变化回调
    private var onStateChangedCallback: ((Boolean) -> Unit)? = null

    /**
     * Receives the adapter position of the row whose collection icon was tapped. The payload form
     * of onBindViewHolder redraws only that icon when the row is later notified with any non-empty
     * payload.
     */
    private var onItemClickCallback: ((Int) -> Unit)? = null
    /**
     * Fired by the action view of any preview row, with no row information.
     */
    private var onActionCallback: (() -> Unit)? = null
    /**
     * Fired by the delete view of any preview row. Each bind hides that view.
     */
    private var onDeleteCallback: (() -> Unit)? = null
    /**
     * Handed to MultipleFaceChangeXPopup when that popup is first built. The popup keeps the value
     * the field held at that moment.
     */
    private var onGalleryClickCallback: ((Boolean) -> Unit)? = null
    /**
     * Receives two parallel lists: user face file paths, and the template face ids to replace. A
     * single-face swap sends one entry in each list.
     */
    private var onChangeFaceStartCallback: ((List<String>, List<String>) -> Unit)? = null


    // 多人脸替换弹窗
    private var multipleFacePopup: MultipleFaceChangeXPopup? = null

    // 标记是否正在移除图片
    private var isRemovingImage: Boolean = false

    /**
     * Runs initData at construction, so the face strip already holds the add entry and the saved
     * face files before any row binds.
     */
    init {
        initData()
    }

    /**
     * -5 gives a picture row and -4 a video row. onCreateViewHolder turns every other value into
     * an ad row.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].dataType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than -5 or -4, including unknown ones, falls through to the draw-ad
        // holder.
        val holder =
            if (viewType == -5) {
                ReloadingPicturePreviewViewHolder(
                    ItemReloadingPicturePreviewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false,
                    ),
                )
            } else if (viewType == -4) {
                ReloadingVideoPreviewViewHolder(
                    ItemReloadingVideoPreviewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false,
                    ),
                )
            } else {
                GMDrawADPreviewViewHolder(
                    ItemGmDrawAdPreviewBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ),
                        parent,
                        false,
                    ),
                )
            }

        return holder
    }

    /**
     * Dispatches on the holder class and reads that row's item from dataList. The two preview
     * binders return early on a null bean, and bindDrawAd does nothing for a null ad.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ReloadingVideoPreviewViewHolder) {
            // 处理视频项
            val itemPosition = holder.layoutPosition
            val reloadingBean = dataList[itemPosition].reloadingBean
            bindReloadingVideoPreviewData(holder, reloadingBean)
        } else if (holder is ReloadingPicturePreviewViewHolder) {
            // 处理图片项
            val itemPosition = holder.layoutPosition
            val reloadingBean = dataList[itemPosition].reloadingBean
            bindReloadingPicturePreviewData(holder, reloadingBean)
        } else if (holder is GMDrawADPreviewViewHolder) {
            // 处理广告项
            val itemPosition = holder.layoutPosition
            val gmDrawAd = dataList[itemPosition].gmDrawAd
            bindDrawAd(holder, gmDrawAd)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>,
    ) {
        // An empty payload list means a full rebind, which the superclass routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Any non-empty payload only swaps the collection icon: collection 0 gives the normal
            // icon and any other value the checked one. A row whose bean is null returns
            // unchanged, and ad rows ignore payloads.
            when (holder) {
                is ReloadingVideoPreviewViewHolder -> {
                    // 获取最新的数据
                    val reloadingBean = dataList[position].reloadingBean ?: return
                    holder.mBinding.videoCollection.loadImage(if (reloadingBean.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked)
                }

                is ReloadingPicturePreviewViewHolder -> {
                    // 获取最新的数据
                    val reloadingBean = dataList[position].reloadingBean ?: return
                    holder.mBinding.videoCollection.loadImage(if (reloadingBean.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked)
                }
            }

        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ReloadingVideoPreviewViewHolder) {
            // Releases whatever the recycled holder was playing before it sets up a new player for
            // the current item.
            holder.mBinding.player.release()
            val itemPosition = holder.layoutPosition
            val reloadingBean = dataList[itemPosition].reloadingBean
            // Sets a fresh VodPlayerListener and looping, then plays the bean's video URL. A null
            // bean passes null as the source.
            with(holder.mBinding.player) {
                setTXVodPlayer(VodPlayerListener(context))
                setLoop(true)
                play(reloadingBean?.video, false)
            }
        }
    }

    /**
     * Detaching releases the player, so only attached video rows play. Ad rows have their
     * container emptied so a detached holder keeps no ad view.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ReloadingVideoPreviewViewHolder) {
            holder.mBinding.player.release()
        } else if (holder is GMDrawADPreviewViewHolder) {
            holder.binding.adContainer.removeAllViews()
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class ReloadingVideoPreviewViewHolder(binding: ItemReloadingVideoPreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var mBinding: ItemReloadingVideoPreviewBinding = binding
    }

    inner class ReloadingPicturePreviewViewHolder(binding: ItemReloadingPicturePreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var mBinding: ItemReloadingPicturePreviewBinding = binding
    }

    // 绘制广告
    fun bindDrawAd(holder: GMDrawADPreviewViewHolder, ad: GMDrawAd?) {
        // A null ad leaves the holder untouched. Every bind of a non-null ad sets a listener whose
        // callbacks are empty, wires dislike handling when the ad supports it, and calls render.
        ad?.run {
            setDrawAdListener(object : GMDrawExpressAdListener {
                override fun onAdShow() {
                }

                override fun onAdClick() {
                }

                override fun onRenderSuccess(width: Float, height: Float) {
                }

                override fun onRenderFail(view: View, message: String, code: Int) {
                }

            })
            if (hasDislike()) {
                // The dislike dialog is tied to the top Activity reported by ActivityUtils, not to
                // mAppCompatActivity.
                setDislikeCallback(ActivityUtils.getTopActivity(), object :
                    GMDislikeCallback {
                    override fun onSelected(i: Int, s: String?) {
                        // Finds the row by reference equality with this ad object. If the ad has
                        // already left the list, indexOfFirst gives -1 and removeItem ignores it.
                        this@ReloadingPreviewAdapter.removeItem(dataList.indexOfFirst { it.gmDrawAd === this@run })
                    }

                    override fun onShow() {

                    }

                    override fun onCancel() {

                    }

                    override fun onRefuse() {
                    }
                })
            }
            render()
        }
    }

    // 视频布局
    fun bindReloadingVideoPreviewData(holder: ReloadingVideoPreviewViewHolder, reloadingBean: ReloadingBean?) {
        // A null bean returns before any view is touched. Otherwise the row's text, icon,
        // thumbnail, face strip and every click listener are set again on each bind.
        with(holder) {
            with(itemView.context) {
                reloadingBean ?: return
                mBinding.run {
                    adjustTitleLayout(this@with, titleLayout)
                    titleText.setText(reloadingBean.title)
                    // The delete view is hidden on every bind.
                    deleteView.visibility = View.GONE
                    videoCollection.loadImage(if (reloadingBean.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked)
                    // The cover shows until onViewAttachedToWindow starts playback.
                    player.setThumb(reloadingBean.cover)
                    // 设置RecyclerView
                    val apiTypeToUse = reloadingBean.api_type
                    // Only api_type 1 and 2 show the face strip. For every other type the strip is
                    // gone, even for types whose button still reads a selected face.
                    llChangeFace.let { recyclerView ->
                        if (apiTypeToUse != 1 && apiTypeToUse != 2) {
                            recyclerView.setGone(true)
                        } else {
                            recyclerView.setGone(false)
                            // 检查是否需要初始化RecyclerView
                            val isFirstTimeSetup = recyclerView.adapter == null
                            // Holders are recycled, so a non-null adapter means this strip already
                            // has its layout manager, the shared adapter and its spacing. Skipping
                            // the setup keeps the decoration from being added again, which would
                            // stack the spacing.
                            if (isFirstTimeSetup) {
                                // 设置布局管理器
                                recyclerView.layoutManager = LinearLayoutManager(this@with, LinearLayoutManager.HORIZONTAL, false)
                                // 设置适配器
                                recyclerView.adapter = userFaceAdapter
                                // 设置间距装饰
                                SpacesItemDecoration(this@with, 0).apply {
                                    // Spacing uses a transparent colour and 16dp sizes from the
                                    // core module's resources.
                                    setSpace(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16)
                                    recyclerView.addItemDecoration(this)
                                }
                            }
                        }
                    }
                    actionView.setOnClickListener {
                        onActionCallback?.invoke()
                    }
                    videoCollection.setOnClickListener {
                        // The index passed to the collection callback is the row's position at the
                        // time of the click.
                        onItemClickCallback?.invoke(layoutPosition)
                    }
                    deleteView.setOnClickListener {
                        onDeleteCallback?.invoke()
                    }
                    // Blocks swaps for the 500 ms after a face is removed, while the strip's data
                    // is still changing.
                    changeFaceButton.setOnClickListener {
                        if (isRemovingImage) {
                            ToastUtil.show("正在移除图片，请稍后")
                            return@setOnClickListener
                        }

                        // Type 1 reports the selected face file to the host. Types 2 and 5 share
                        // the same branch: one template face starts a single-face swap, and more
                        // than one opens the multi-face popup. Types 3 and 4 hand off to host
                        // callbacks, and any other type shows a toast.
                        when (reloadingBean.api_type) {
                            1 -> {
                                // A size of 1 means only the add entry exists and no face is
                                // saved, so the user is asked to add one first.
                                if (userFaceAdapter.data.size == 1) {
                                    // 未选择人脸
                                    showChoiceFaceXPopup()
                                } else {
                                    // 已选择人脸
                                    onFaceSelectedCallback?.invoke(userFaceAdapter.getItem(userFaceAdapter.selectedPosition).faceImage as File)
                                }
                            }

                            2 -> {
                                if (userFaceAdapter.data.size == 1) {
                                    // 未选择人脸
                                    showChoiceFaceXPopup()
                                } else {
                                    // A null or empty template list cannot be mapped to user
                                    // faces, so an error toast is shown instead.
                                    if (reloadingBean.template_face_array.isNullOrEmpty()) {
                                        ToastUtil.show("数据异常，请稍后再试")
                                    } else {
                                        // With exactly one template face, the currently selected
                                        // user face replaces it directly. With two or more, the
                                        // popup lets the user pair faces.
                                        if (reloadingBean.template_face_array!!.size == 1) {
                                            val face = userFaceAdapter.getItem(userFaceAdapter.selectedPosition)
                                            processSingleFaceData(reloadingBean, face.faceImage as File)
                                        } else {
                                            showMultipleFaceChangeXPopup(reloadingBean)
                                        }
                                    }
                                }
                            }

                            // Types 3 and 4 need no user face here. The host decides what happens.
                            3 -> {
                                onTypeThreeCallback?.invoke()
                            }

                            4 -> {
                                onTypeFourCallback?.invoke()
                            }

                            5 -> {
                                if (userFaceAdapter.data.size == 1) {
                                    // 未选择人脸
                                    showChoiceFaceXPopup()
                                } else {
                                    if (reloadingBean.template_face_array.isNullOrEmpty()) {
                                        ToastUtil.show("数据异常，请稍后再试")
                                    } else {
                                        if (reloadingBean.template_face_array!!.size == 1) {
                                            // 替换单个人脸
                                            val face = userFaceAdapter.getItem(userFaceAdapter.selectedPosition)
                                            processSingleFaceData(reloadingBean, face.faceImage as File)
                                        } else {
                                            showMultipleFaceChangeXPopup(reloadingBean)
                                        }
                                    }
                                }
                            }

                            else -> {
                                ToastUtil.show("暂不支持该类型，请检查版本更新")
                            }
                        }
                    }
                }
            }
        }
    }

    // 图片视频布局
    fun bindReloadingPicturePreviewData(holder: ReloadingPicturePreviewViewHolder, reloadingBean: ReloadingBean?) {
        // Mirrors the video binder but shows a static image and has no player. The change-face
        // branches are duplicated, so a change to one binder's type handling must be made in the
        // other as well.
        with(holder) {
            with(itemView.context) {
                reloadingBean ?: return
                mBinding.run {
                    adjustTitleLayout(this@with, titleLayout)

                    titleText.setText(reloadingBean.title)
                    deleteView.visibility = View.GONE
                    videoCollection.loadImage(if (reloadingBean.collection == 0) R.mipmap.ic_video_collection_normal else R.mipmap.ic_video_collection_checked)
                    // The still preview comes from video_image, not from cover.
                    itemImageView.loadImage(reloadingBean.video_image)
                    llChangeFace.let { recyclerView ->
                        if (reloadingBean.api_type != 1 && reloadingBean.api_type != 2) {
                            recyclerView.setGone(true)
                        } else {
                            recyclerView.setGone(false)
                            // 检查是否需要初始化RecyclerView
                            val isFirstTimeSetup = recyclerView.adapter == null
                            if (isFirstTimeSetup) {
                                // 设置布局管理器
                                recyclerView.layoutManager = LinearLayoutManager(this@with, LinearLayoutManager.HORIZONTAL, false)
                                // 设置适配器
                                recyclerView.adapter = userFaceAdapter
                                // 设置间距装饰
                                SpacesItemDecoration(this@with, 0).apply {
                                    setSpace(me.charity.core.R.color.transparent, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16, me.charity.core.R.dimen.dp_16)
                                    recyclerView.addItemDecoration(this)
                                }
                            }
                        }
                    }
                    actionView.setOnClickListener {
                        onActionCallback?.invoke()
                    }
                    videoCollection.setOnClickListener {
                        onItemClickCallback?.invoke(layoutPosition)
                    }
                    deleteView.setOnClickListener {
                        onDeleteCallback?.invoke()
                    }
                    changeFaceButton.setOnClickListener {
                        if (isRemovingImage) {
                            ToastUtil.show("正在移除图片，请稍后")
                            return@setOnClickListener
                        }

                        when (reloadingBean.api_type) {
                            1 -> {
                                if (userFaceAdapter.data.size == 1) {
                                    // 未选择人脸
                                    showChoiceFaceXPopup()
                                } else {
                                    // 已选择人脸
                                    onFaceSelectedCallback?.invoke(userFaceAdapter.getItem(userFaceAdapter.selectedPosition).faceImage as File)
                                }
                            }

                            2 -> {
                                if (userFaceAdapter.data.size == 1) {
                                    // 未选择人脸
                                    showChoiceFaceXPopup()
                                } else {
                                    if (reloadingBean.template_face_array.isNullOrEmpty()) {
                                        ToastUtil.show("数据异常，请稍后再试")
                                    } else {
                                        if (reloadingBean.template_face_array!!.size == 1) {
                                            val face = userFaceAdapter.getItem(userFaceAdapter.selectedPosition)
                                            processSingleFaceData(reloadingBean, face.faceImage as File)
                                        } else {
                                            showMultipleFaceChangeXPopup(reloadingBean)
                                        }
                                    }
                                }
                            }

                            3 -> {
                                onTypeThreeCallback?.invoke()
                            }

                            4 -> {
                                onTypeFourCallback?.invoke()
                            }

                            5 -> {
                                if (userFaceAdapter.data.size == 1) {
                                    // 未选择人脸
                                    showChoiceFaceXPopup()
                                } else {
                                    if (reloadingBean.template_face_array.isNullOrEmpty()) {
                                        ToastUtil.show("数据异常，请稍后再试")
                                    } else {
                                        if (reloadingBean.template_face_array!!.size == 1) {
                                            // 替换单个人脸
                                            val face = userFaceAdapter.getItem(userFaceAdapter.selectedPosition)
                                            processSingleFaceData(reloadingBean, face.faceImage as File)
                                        } else {
                                            showMultipleFaceChangeXPopup(reloadingBean)
                                        }
                                    }
                                }
                            }

                            else -> {
                                ToastUtil.show("暂不支持该类型，请检查版本更新")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The warning dialog cannot be dismissed by the back key or by an outside touch. When it
     * closes, onStateChangedCallback receives the camera-or-gallery choice made in
     * ChoiceFaceXPopup.
     */
    @SingleClick
    private fun showWarningXPopup(isStartCamera: Boolean) {
        val xPopup = XPopup.Builder(mAppCompatActivity)
            .isDestroyOnDismiss(true)
        xPopup.dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    onStateChangedCallback?.invoke(isStartCamera)
                }
            })
            .asCustom(ChangeFaceWarningXPopup(mAppCompatActivity))
            .show()
    }

    // 获取当前用户面部列表
    fun getUserFaces(): List<UserFaceBean> {
        // Returns the face adapter's live list. After initData the first entry is the add
        // placeholder, whose faceImage is a drawable id rather than a File.
        return userFaceAdapter.data
    }

    // 获取最后一项的ReloadingBean
    fun getLastReloadingBean(): ReloadingBean? {
        // Searches from the end and skips ad rows. Returns null when no row carries a bean.
        return dataList.findLast { it.reloadingBean != null }?.reloadingBean
    }

    // 获取第一项的ReloadingBean
    fun findFirstReloadingBean(): ReloadingBean? {
        // Same as getLastReloadingBean but searches from the start.
        return dataList.find { it.reloadingBean != null }?.reloadingBean
    }

    /**
     * The position must lie in 0..size. Any other value makes add throw, before any notify call.
     */
    fun insertItem(position: Int, data: ReloadingMultitypeBean) {
        dataList.add(position, data)
        notifyItemInserted(position)
    }

    // 通过位置获取项目
    fun getItem2(position: Int): ReloadingMultitypeBean {
        // Throws for an out-of-range position. Unlike removeItem, it does not check the range.
        return dataList[position]
    }

    fun getData(): MutableList<ReloadingMultitypeBean> {
        return dataList
    }

    // 移除指定位置的项目
    fun removeItem(position: Int) {
        // A position outside the list is ignored. A dislike from an ad that is already gone
        // therefore does nothing.
        if (position !in dataList.indices) {
            return
        }
        dataList.removeAt(position)
        notifyItemRemoved(position)
    }

    // 添加列表数据，isInsertFirst 为 true 时插入到列表头部
    fun addData(data: MutableList<ReloadingMultitypeBean>, isInsertFirst: Boolean) {
        // For a head insert the new range starts at 0. For an append, the old size is captured
        // before addAll so the range starts at the old end: 10 items plus 3 new notifies (10, 3).
        if (isInsertFirst) {
            dataList.addAll(0, data)
            notifyItemRangeInserted(0, data.size)
        } else {
            val size = dataList.size
            dataList.addAll(data)
            notifyItemRangeInserted(size, data.size)
        }
    }

    @SingleClick
    private fun showMultipleFaceChangeXPopup(reloadingBean: ReloadingBean) {
        // Checks the template list again because onFaceImageChanged can reach this method too.
        if (reloadingBean.template_face_array.isNullOrEmpty()) {
            ToastUtil.show("数据异常，请稍后再试")
            return
        }
        // The popup is built once and reused. Its gallery and change-face callbacks are the field
        // values at build time, so setting them later does not reach an existing popup.
        if (multipleFacePopup == null) {
            multipleFacePopup =
                MultipleFaceChangeXPopup(mAppCompatActivity).apply {
                    setOnStartGalleryClickListener(onGalleryClickCallback)
                    setStartChangeMultiplePictureFaceClickListener(onChangeFaceStartCallback)
                }
        }
        // Multi-face data is replaced on every show, so a reused popup shows the current template.
        multipleFacePopup?.run {
            // 设置多人脸数据
            setMultipleFaceData(reloadingBean)
        }

        XPopup.Builder(mAppCompatActivity)
            .asCustom(multipleFacePopup)
            .show()
    }

    // 处理单人脸替换
    @SingleClick
    private fun processSingleFaceData(item: ReloadingBean, faceFile: File?) {
        // 模板数据不为空且人脸文件存在时调用替换功能
        if (!item.template_face_array.isNullOrEmpty() && FileUtils.isFileExists(faceFile)) {
            // 调用替换功能
            onChangeFaceStartCallback?.invoke(
                arrayListOf(faceFile!!.absolutePath),
                arrayListOf(item.template_face_array!![0].id!!)
            )
        }
    }

    // 设置列表数据
    fun setData(newData: MutableList<ReloadingMultitypeBean>) {
        // Clears and refills the same list instance, so references from getData stay valid. An
        // empty newData leaves the list empty, followed by a full refresh.
        dataList.clear()
        if (newData.isNotEmpty()) {
            dataList.addAll(newData)
        }
        notifyDataSetChanged()
    }

    // 初始化数据
    fun initData() {
        // Index 0 is always the add placeholder, which holds a drawable resource. Every saved face
        // file follows it, and the first file is marked checked. setNewData replaces whatever the
        // strip held before.
        val tempUserFaceList = ArrayList<UserFaceBean>()
        UserFaceBean().apply {
            faceImage = R.mipmap.ic_add_user_face
            tempUserFaceList.add(this)
        }
        FaceFileUtils.getFaceFiles().forEachIndexed { index, it ->
            UserFaceBean().apply {
                faceImage = it
                isChecked = index == 0
                tempUserFaceList.add(this)
            }
        }
        userFaceAdapter.setNewData(tempUserFaceList)

        // 设置点击事件
        userFaceAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) {
                // Tapping the placeholder starts the add-face flow instead of selecting it, so
                // selection only ever lands on a real face.
                showChoiceFaceXPopup()
            } else {
                userFaceAdapter.setSelectedPosition(position)
            }
        }

        // 设置长按事件
        userFaceAdapter.setOnItemLongClickListener { _, _, position ->
            if (position != 0) {
                // Only real faces offer removal. The placeholder ignores long presses.
                showRemoveXPopup(position)
            }
            // Returning true consumes the long press so no click follows it.
            true
        }
    }

    /**
     * Returns null when only the placeholder is present. Otherwise it casts the selected entry's
     * faceImage to File, which assumes the selection is past index 0.
     */
    private fun findSelectedFaceOrNull(): File? {
        return if (userFaceAdapter.data.size == 1) {
            null
        } else {
            userFaceAdapter.getItem(userFaceAdapter.selectedPosition).faceImage as File
        }
    }

    @SingleClick
    private fun showChoiceFaceXPopup() {
        // First step of the add-face flow: the chooser passes isStartCamera on to the warning
        // popup, and closing that popup reports the choice through onStateChangedCallback.
        val xPopup = XPopup.Builder(mAppCompatActivity)
            .isDestroyOnDismiss(true)
        val choiceFaceXPopup = ChoiceFaceXPopup(mAppCompatActivity).apply {
            setOnMenuClickListener { isStartCamera ->
                showWarningXPopup(isStartCamera)
            }
        }
        xPopup.asCustom(choiceFaceXPopup)
            .show()
    }

    fun setOnGalleryClickListener(callback: ((Boolean) -> Unit)? = null) {
        onGalleryClickCallback = callback
    }

    // 增加用户脸部图像后的处理
    fun onFaceImageChanged(faceFile: File, reloadingBean: ReloadingBean?) {
        // 添加新面部图像到适配器
        userFaceAdapter.addFace(faceFile)

        // 更新多面部替换弹窗
        multipleFacePopup?.run {
            // 如果已经有用户面部图像，则添加新的面部图像
            if (hasUserFaces()) {
                // 取列表中添加按钮之后的第一个面部图像
                val newFace = userFaceAdapter.data[1].faceImage as File
                // 添加到弹窗的用户面部列表
                addUserFace(newFace)
            }
        }

        // 根据不同类型执行不同操作
        if (reloadingBean == null) return

        // Replays the change-face step for the given bean once a face has been added. Type 1
        // reports the selected face or null. Type 2 swaps directly or opens the popup. Types 3 and
        // 4 call host callbacks, and type 5 or any other type does nothing here. A type 2 bean
        // with no template faces is skipped without a toast.
        when (reloadingBean.api_type) {
            1 -> {
                onFaceSelectedCallback?.invoke(findSelectedFaceOrNull())
            }

            2 -> {
                // The strip still holds only the placeholder, so the add-face flow starts again.
                if (userFaceAdapter.data.size == 1) {
                    // 未选择人脸，显示选择人脸弹窗
                    showChoiceFaceXPopup()
                } else {
                    if (!reloadingBean.template_face_array.isNullOrEmpty()) {
                        if (reloadingBean.template_face_array!!.size == 1) {
                            // 替换单个人脸
                            processSingleFaceData(reloadingBean, findSelectedFaceOrNull())
                        } else {
                            // 多人脸替换
                            showMultipleFaceChangeXPopup(reloadingBean)
                        }
                    }
                }
            }

            3 -> {
                onTypeThreeCallback?.invoke()
            }

            4 -> {
                onTypeFourCallback?.invoke()
            }
        }
    }

    // 设置面部选择回调
    private var onFaceSelectedCallback: ((File?) -> Unit)? = null
    /**
     * Invoked for api_type 3 from both change-face buttons and from onFaceImageChanged.
     */
    private var onTypeThreeCallback: (() -> Unit)? = null
    /**
     * Invoked for api_type 4 in the same three places as the type 3 callback.
     */
    private var onTypeFourCallback: (() -> Unit)? = null

    /**
     * Must be set before the multi-face popup is first shown, because that popup keeps the value
     * it had at build time.
     */
    fun setOnChangeFaceStartListener(callback: ((List<String>, List<String>) -> Unit)? = null) {
        onChangeFaceStartCallback = callback
    }

    fun setOnFaceSelectedListener(callback: ((File?) -> Unit)? = null) {
        onFaceSelectedCallback = callback
    }

    // Set callback methods
    fun setOnItemClickListener(callback: ((Int) -> Unit)? = null) {
        onItemClickCallback = callback
    }

    fun setOnActionListener(callback: (() -> Unit)? = null) {
        onActionCallback = callback
    }

    fun setOnStateChangedListener(callback: ((Boolean) -> Unit)? = null) {
        onStateChangedCallback = callback
    }

    fun setOnDeleteListener(callback: (() -> Unit)? = null) {
        onDeleteCallback = callback
    }

    fun setOnTypeThreeListener(callback: (() -> Unit)? = null) {
        onTypeThreeCallback = callback
    }

    fun setOnTypeFourListener(callback: (() -> Unit)? = null) {
        onTypeFourCallback = callback
    }

    @SingleClick
    private fun showRemoveXPopup(position: Int) {
        // The position is the long-pressed index, fixed when the dialog opens. A positive answer
        // sets isRemovingImage, removes that face and clears the flag 500 ms later on the main
        // looper. A negative answer changes nothing.
        val xPopup = XPopup.Builder(mAppCompatActivity)
            .isDestroyOnDismiss(true)
        val messageXPopup = MessageXPopup(mAppCompatActivity).apply {
            setOnMessageClickListener { isPositive ->
                if (isPositive) {
                    // 标记正在移除图片
                    isRemovingImage = true
                    // 删除图片
                    userFaceAdapter.removeFaceData(position)
                    // 延迟500毫秒重置标志位
                    Handler(Looper.getMainLooper()).postDelayed({
                        isRemovingImage = false
                    }, 500)
                }
            }
        }
        xPopup.asCustom(messageXPopup)
            .show()
    }

    companion object {
        const val REQUEST_CODE = 105
    }
}
