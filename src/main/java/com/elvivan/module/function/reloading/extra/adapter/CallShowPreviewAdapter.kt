/*
 * Shows a RecyclerView of call-show preview entries (video entries, picture entries and draw ads),
 * all kept in one mutable list of ReloadingMultitypeBean whose dataType picks the view holder.
 * Hosting code registers callbacks through the set… methods, and item buttons pass through private
 * handlers to those callbacks. The change-face button opens one of two face-change popups, built
 * lazily, chosen by the bean's api_type. Video playback follows attachment: a player starts when a
 * video holder is attached to the window and is released when it is detached. Most callbacks are
 * copied into a popup only once, when it is created, so they must be set before the first popup is
 * shown.
 */
package com.elvivan.module.function.reloading.extra.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.aspect2.SingleClick
import app.ext.loadImage
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.databinding.ItemGmDrawAdPreviewBinding
import com.elvivan.module.common.util.adjustTitleLayout
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.holder.GMDrawADPreviewViewHolder
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ItemCallShowPicturePreviewBinding
import com.elvivan.module.function.databinding.ItemCallShowVideoPreviewBinding
import com.elvivan.module.function.widget.dialog.MultipleFaceChangeXPopup
import com.elvivan.module.function.widget.dialog.SingleFaceChangeXPopup
import app.util.ToastUtil
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import java.io.File

/**
 * The activity is used to build both face-change popups and their XPopup builders, so the adapter
 * must not outlive it.
 */
class CallShowPreviewAdapter(
    private val mAppCompatActivity: AppCompatActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val PREVIEW_LIMIT = 106
    }

    /**
     * The one backing list for every position. Video and picture entries carry a reloadingBean,
     * and ad entries carry a gmDrawAd.
     */
    private var items = mutableListOf<ReloadingMultitypeBean>()
    /**
     * Returns the backing list itself rather than a snapshot, so a caller holding it sees every
     * later insert, remove or replace.
     */
    val data : List<ReloadingMultitypeBean>
        get() {
            return items
        }

    private var primaryClickCallback: (() -> Unit)? = null
    private var secondaryClickCallback: (() -> Unit)? = null
    private var thirdClickCallback: (() -> Unit)? = null
    /**
     * Stored but never handed to a popup directly. The single-face popup calls a lambda that reads
     * this field each time, so replacing it later still takes effect.
     */
    private var reloadingFileCallback: ((File?) -> Unit)? = null
    private var galleryClickCallback: ((Boolean) -> Unit)? = null
    /**
     * Passed by value into the single-face popup at creation. Changing it after that popup exists
     * does not reach the popup.
     */
    private var pictureSecurityCallback: ((contentTemp: String) -> Unit)? = null
    private var deleteCallback: ((position: Int) -> Unit)? = null
    private var multipleChangeCallback: ((facePic: List<String>, userPic : List<String>) -> Unit)? = null
    /**
     * Each popup is created on first show and reused after that, which keeps its state, such as
     * the selected face, between shows.
     */
    private var singleFacePopup: SingleFaceChangeXPopup? = null
    private var multipleFacePopup: MultipleFaceChangeXPopup? = null


    /**
     * Returns null until the single-face popup has been shown once.
     */
    fun getSelectedFaceFile() = singleFacePopup?.getSelectedFaceFile()

    /**
     * Ad entries have no reloadingBean and are skipped. For example, with [ad, video, ad], both
     * methods return the video's bean.
     */
    fun findLastReloadingBean() = items.lastOrNull { it.reloadingBean != null }?.reloadingBean
    fun findFirstReloadingBean() = items.firstOrNull { it.reloadingBean != null }?.reloadingBean

    fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size
    /**
     * The dataType values must match the cases in onCreateViewHolder: -4 for video, -5 for
     * picture, and anything else is treated as an ad.
     */
    override fun getItemViewType(position: Int) = items[position].dataType

    /**
     * An inner class, so each holder keeps a reference to the adapter. mBinding is swapped in
     * place, not re-inflated.
     */
    inner class CallShowVideoPreviewViewHolder(
        binding : ItemCallShowVideoPreviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var mBinding = binding
    }

    inner class CallShowPicturePreviewViewHolder(
        binding : ItemCallShowPicturePreviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var mBinding = binding
    }


    private fun handleVideoPrimaryClick(view: View) {
        primaryClickCallback?.invoke()
    }

    private fun handlePicturePrimaryClick(view: View) {
        primaryClickCallback?.invoke()
    }

    private fun handleVideoSecondaryClick(view: View) {
        secondaryClickCallback?.invoke()
    }

    private fun handlePictureSecondaryClick(view: View) {
        secondaryClickCallback?.invoke()
    }

    private fun handleVideoThirdClick(view: View) {
        thirdClickCallback?.invoke()
    }

    private fun handlePictureThirdClick(view: View) {
        thirdClickCallback?.invoke()
    }

    /**
     * The position is read when the click happens, not when the item was bound, so earlier inserts
     * and removes are already accounted for.
     */
    private fun handleVideoDeleteClick(position : Int, view: View) {
        deleteCallback?.invoke(position)
    }

    private fun handlePictureDeleteClick(position : Int, view: View) {
        deleteCallback?.invoke(position)
    }

    // api_type 1 opens the single-face popup, 5 the multiple-face popup
    private fun handleVideoBeanAction(bean: ReloadingBean, view: View) {
        when (bean.api_type) {
            1 -> {
                showSingleFaceChangePopup()
            }
            5 -> {
                // Type 5 needs template faces to fill the popup. An empty or null list stops here
                // with a toast, and no popup is built.
                if (bean.template_face_array.isNullOrEmpty()) {
                    ToastUtil.show("数据异常，请稍后再试")
                    return
                }
                showMultipleFaceChangeXPopup(bean)
            }
            else -> {
                // Any api_type other than 1 or 5 shows only a toast.
                ToastUtil.show("暂不支持该类型，请检查版本更新")
            }
        }

    }

    /**
     * Follows the same branches as handleVideoBeanAction, using the bean captured when the picture
     * item was bound.
     */
    private fun handlePictureBeanAction(bean: ReloadingBean, view: View) {
        when (bean.api_type) {
            1 -> {
                showSingleFaceChangePopup()
            }
            5 -> {
                if (bean.template_face_array.isNullOrEmpty()) {
                    ToastUtil.show("数据异常，请稍后再试")
                    return
                }
                showMultipleFaceChangeXPopup(bean)
            }
            else -> {
                ToastUtil.show("暂不支持该类型，请检查版本更新")
            }
        }
    }

    /**
     * Passing nothing clears the callback, and every invoke site uses ?. so a cleared callback
     * turns the click into a no-op.
     */
    fun setPrimaryClickCallback(callback : (() -> Unit)? = null) {
        primaryClickCallback = callback
    }

    fun setSecondaryClickCallback(callback : (() -> Unit)? = null) {
        secondaryClickCallback = callback
    }

    fun setThirdClickCallback(callback : (() -> Unit)? = null) {
        thirdClickCallback = callback
    }

    fun setReloadingFileCallback(callback: ((file : File?) -> Unit)? = null) {
        reloadingFileCallback = callback
    }

    fun setGalleryClickCallback(callback: ((toFacePic : Boolean) ->Unit)? = null) {
        galleryClickCallback = callback
    }

    fun setPictureSecurityCallback(callback: ((contentTemp : String)-> Unit)? = null) {
        pictureSecurityCallback = callback
    }

    fun setDeleteCallback(callback : ((position : Int) -> Unit)? = null) {
        deleteCallback = callback
    }

    fun setMultipleChangeCallback(callback : ((facedPictures : List<String>, userPictures : List<String>) -> Unit)? = null) {
        multipleChangeCallback = callback
    }

    fun showSingleFaceChangePopup() {
        if (singleFacePopup == null) {
            // The picture-security callback is bound once here. The reloading listener forwards to
            // whatever reloadingFileCallback holds at the moment it fires.
            singleFacePopup = SingleFaceChangeXPopup(mAppCompatActivity).apply {
                setStartCheckPictureSecurityListener(pictureSecurityCallback)
                setStartReloadingListener {
                    reloadingFileCallback?.invoke(it)
                }
            }
        }
        // isDestroyOnDismiss(false) keeps the popup alive after dismissal, so the same instance
        // can be shown again on the next call.
        XPopup.Builder(mAppCompatActivity)
            .isDestroyOnDismiss(false)
            .asCustom(singleFacePopup)
            .show()
    }

    @SingleClick
    fun showMultipleFaceChangeXPopup(bean: ReloadingBean) {
        // Repeats the empty check because this method is public and can be called without going
        // through the bean handlers.
        if (bean.template_face_array.isNullOrEmpty()) {
            ToastUtil.show("数据异常，请稍后再试")
            return
        }
        // The gallery and multiple-change callbacks are copied in only at creation, so setting
        // them later does not update an existing popup.
        if (multipleFacePopup == null) {
            multipleFacePopup = MultipleFaceChangeXPopup(mAppCompatActivity).apply {
                setOnStartGalleryClickListener(galleryClickCallback)
                setStartChangeMultiplePictureFaceClickListener(multipleChangeCallback)
            }
        }
        // Runs on every show because the popup instance is reused across different beans.
        multipleFacePopup?.setMultipleFaceData(bean)
        XPopup.Builder(mAppCompatActivity)
            .asCustom(multipleFacePopup)
            .show()
    }

    /**
     * The file goes only to a popup that is showing (isShow). If both popups pass, both
     * receive it.
     */
    fun updateSelectedFace(faceFile : File) {
        // Only the single-face popup replaces its selection. The multiple-face popup adds the file
        // to its list of user faces instead.
        singleFacePopup?.let {
            if (it.isShow) {
                it.updateSelectedFace(faceFile)
            }
        }
        multipleFacePopup?.let {
            if (it.isShow) {
                it.addUserFace(faceFile)
            }
        }
    }

    /**
     * A null bean returns before touching any view, so a recycled holder keeps whatever was bound
     * to it last.
     */
    fun bindVideoPreview(holder: CallShowVideoPreviewViewHolder, bean : ReloadingBean?) {
        bean ?: return
        val binding = holder.mBinding
        val context = holder.itemView.context
        adjustTitleLayout(context, binding.titleLayout)
        binding.apply {
            titleText.text = bean.title
            secondaryButton.visibility = View.GONE
            // A collection value of 0 gives the normal icon, and any other value gives the checked
            // one.
            videoCollection.loadImage(
                if (bean.collection == 0)
                    R.mipmap.ic_video_collection_normal
                else
                    R.mipmap.ic_video_collection_checked
            )
            videoView.setThumb(bean.cover)
            // Any non-zero is_call_show_can_custom shows the label.
            customLabel.visibility = if (bean.is_call_show_can_custom != 0) View.VISIBLE else View.GONE
            primaryButton.setOnClickListener {
                handleVideoPrimaryClick(it)
            }
            // Tapping the collection icon goes to deleteCallback with the holder's current
            // layoutPosition.
            videoCollection.setOnClickListener {
                handleVideoDeleteClick(holder.layoutPosition, it)
            }
            secondaryButton.setOnClickListener {
                handleVideoSecondaryClick(it)
            }
            thirdButton.setOnClickListener {
                handleVideoThirdClick(it)
            }
            // The lambda captures this bean, so a later rebind with a different bean replaces the
            // listener.
            changeFaceButton.setOnClickListener {
                handleVideoBeanAction(bean, it)
            }
        }
    }

    /**
     * Mirrors bindVideoPreview, except that a static image from video_image replaces the video
     * thumbnail.
     */
    fun bindPicturePreview(holder: CallShowPicturePreviewViewHolder, bean: ReloadingBean?) {
        bean ?: return
        val binding = holder.mBinding
        val context = holder.itemView.context
        adjustTitleLayout(context, binding.titleLayout)
        binding.apply {
            titleText.text = bean.title
            secondaryButton.visibility = View.GONE
            videoCollection.loadImage(
                    if (bean.collection == 0)
                    R.mipmap.ic_video_collection_normal
            else
                R.mipmap.ic_video_collection_checked
            )
            itemImageView.loadImage(bean.video_image)
            customLabel.visibility = if (bean.is_call_show_can_custom != 0) View.VISIBLE else View.GONE
            primaryButton.setOnClickListener {
                handlePicturePrimaryClick(it)
            }
            videoCollection.setOnClickListener {
                handlePictureDeleteClick(holder.layoutPosition, it)
            }
            secondaryButton.setOnClickListener {
                handlePictureSecondaryClick(it)
            }
            thirdButton.setOnClickListener {
                handlePictureThirdClick(it)
            }
            changeFaceButton.setOnClickListener {
                handlePictureBeanAction(bean, it)
            }
        }
    }

    /**
     * Clearing first and then calling notifyDataSetChanged rebinds every visible holder. Empty
     * data leaves an empty list.
     */
    fun replaceData(data : List<ReloadingMultitypeBean>) {
        items.clear()
        if (data.isNotEmpty()) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    /**
     * Inserted items keep their own order. For example, adding 2 items to the tail of 3 notifies
     * inserted range (3, 2). Adding them to the head shifts the old items to positions 2 to 4.
     */
    fun addItems(data : List<ReloadingMultitypeBean>, toHead : Boolean) {
        if (toHead) {
            items.addAll(0, data)
            notifyItemRangeInserted(0, data.size)
        } else {
            val oldSize = items.size
            items.addAll(data)
            notifyItemRangeInserted(oldSize, data.size)
        }
    }


    /**
     * A null ad returns without rendering. The listener and dislike callback are set again on
     * every bind, before render(), so they are in place when rendering reports back.
     */
    fun bindDrawAd(holder: GMDrawADPreviewViewHolder, ad : GMDrawAd?) {
        ad ?: return
        ad.setDrawAdListener(object : GMDrawExpressAdListener {
            override fun onRenderSuccess(p0: Float, p1: Float) {
            }

            override fun onAdShow() {
            }

            override fun onRenderFail(view: View, message: String, code: Int) {
            }

            override fun onAdClick() {
            }
        })
        // The dislike callback is attached to the current top activity, which may differ from the
        // adapter's own activity.
        if (ad.hasDislike()) {
            ad.setDislikeCallback(ActivityUtils.getTopActivity(), object : GMDislikeCallback {
                override fun onShow() {
                }

                override fun onSelected(index: Int, value: String?) {
                    // The entry is found by identity (===), not by index, because positions may
                    // have shifted since binding. If the entry is gone, -1 comes back and
                    // removeItem ignores it.
                    removeItem(items.indexOfFirst { it.gmDrawAd === ad })
                }

                override fun onCancel() {
                }

                override fun onRefuse() {
                }
            })
        }
        ad.render()
    }

    /**
     * A position outside the list is ignored.
     */
    fun removeItem(position: Int) {
        if (position !in items.indices) {
            return
        }
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * There is no bounds check here. The position must lie in 0..size, or MutableList.add throws.
     */
    fun insertItem(position: Int, data : ReloadingMultitypeBean) {
        items.add(position, data)
        notifyItemInserted(position)
    }

    /**
     * Reads items by holder.layoutPosition rather than the position argument. Holder types not
     * listed here are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is CallShowVideoPreviewViewHolder -> {
                bindVideoPreview(holder, items[holder.layoutPosition].reloadingBean)
            }
            is CallShowPicturePreviewViewHolder -> {
                bindPicturePreview(holder, items[holder.layoutPosition].reloadingBean)
            }
            is GMDrawADPreviewViewHolder -> {
                bindDrawAd(holder, items[holder.layoutPosition].gmDrawAd)
            }
        }
    }

    // -4: video item, -5: picture item, any other type: draw ad
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            -4 -> {
                val viewBinding = ItemCallShowVideoPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CallShowVideoPreviewViewHolder(viewBinding)
            }

            -5 -> {
                val viewBinding = ItemCallShowPicturePreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CallShowPicturePreviewViewHolder(viewBinding)
            }

            else -> {
                val viewBinding = ItemGmDrawAdPreviewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GMDrawADPreviewViewHolder(viewBinding)
            }
        }
    }

    /**
     * Each attach starts a fresh player. The earlier release stops any player still held from the
     * last time this view was attached.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is CallShowVideoPreviewViewHolder) {
            val binding = holder.mBinding
            binding.videoView.release()
            val pos = holder.layoutPosition
            // The index comes from layoutPosition, and a null bean passes a null video to play.
            val item = items[pos].reloadingBean
            binding.videoView.apply {
                setTXVodPlayer(VodPlayerListener(context))
                // The video loops. The false flag is passed to play unchanged.
                setLoop(true)
                play(item?.video, false)
            }
        }
    }

    /**
     * Detaching ends playback, so only attached video items keep a player. Detached ad holders
     * have their container emptied.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is CallShowVideoPreviewViewHolder) {
            val binding = holder.mBinding
            binding.videoView.release()
        } else if (holder is GMDrawADPreviewViewHolder){
            holder.binding.adContainer.removeAllViews()
        }
    }


    /**
     * An empty payload list falls back to a full bind through super, which calls the two-argument
     * onBindViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Any non-empty payload refreshes only the collection icon, whatever the payload
            // holds. Other views and listeners keep their earlier binding.
            if (holder is CallShowVideoPreviewViewHolder) {
                // This path indexes by the position argument, not by layoutPosition, and an entry
                // without a bean is skipped.
                val bean = items[position].reloadingBean ?: return
                val binding = holder.mBinding
               binding.videoCollection.loadImage(
                    if (bean.collection == 0)
                        R.mipmap.ic_video_collection_normal
                    else
                        R.mipmap.ic_video_collection_checked
                )
            } else if (holder is CallShowPicturePreviewViewHolder) {
                val bean = items[position].reloadingBean ?: return
                val binding = holder.mBinding
                binding.videoCollection.loadImage(
                    if (bean.collection == 0)
                        R.mipmap.ic_video_collection_normal
                    else
                        R.mipmap.ic_video_collection_checked
                )
            }
        }
    }

}
