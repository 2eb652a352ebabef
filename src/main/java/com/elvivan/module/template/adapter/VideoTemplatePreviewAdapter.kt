/*
 * A RecyclerView adapter for a mixed list of video template previews and draw ads, each row backed
 * by a VideoTemplateADBean whose dataType picks the holder. Template rows get their cover, spanned
 * title, duration text and click forwarding at bind time. They start looping playback when
 * attached and release the player when detached. Ad rows request an ad through one shared manager
 * when attached, keep the first returned ad on the bean and render it into the row; detaching
 * destroys it and clears the field, so the next attach requests again. The adapter owns the items
 * list, and only its add, remove and replace methods send change notifications.
 */
package com.elvivan.module.template.adapter

import app.ext.ImageLoader
import app.ext.getDimenPixelFromContext
import app.ext.removeFromParent
import app.video.compile.TimeFormatter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener
import com.elvivan.gromore.GMDrawADManager
import com.elvivan.module.common.R
import com.elvivan.module.common.databinding.ItemGmDrawAdPreviewBinding
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.common.util.adjustTitleLayout
import com.elvivan.module.common.widget.VodPlayerListener
import com.elvivan.module.common.widget.holder.GMDrawADPreviewViewHolder
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.databinding.ItemVideoTemplatePreviewBinding

/**
 * 视频模板预览适配器
 */
class VideoTemplatePreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds template rows and ad rows together; an index here is the adapter position.
     */
    private var items = mutableListOf<VideoTemplateADBean>()

    /**
     * A single callback for every clickable view in a template row. It receives the clicked view
     * and the holder's position, so callers tell the actions apart by the view.
     */
    private var itemClickListener: ((View, Int) -> Unit)? = null

    /**
     * Built on first use from whatever activity is on top at that moment; the cast throws if that
     * activity is not a FragmentActivity.
     */
    private val drawAdManager: GMDrawADManager by lazy {
        GMDrawADManager(ActivityUtils.getTopActivity() as FragmentActivity)
    }

    /**
     * Returns the live list, not a copy, so changes made through it need their own notify calls.
     */
    val data: MutableList<VideoTemplateADBean>
        get() = items

    fun setItemClickListener(itemClickListener: ((View, Int) -> Unit)? = null) {
        this.itemClickListener = itemClickListener
    }

    /**
     * 加载 Draw 广告并渲染,已有广告时直接返回
     */
    fun loadDrawAd(holder: GMDrawADPreviewViewHolder, bean: VideoTemplateADBean) {
        // A bean that already holds an ad is skipped, so a row never requests twice.
        if (bean.gmDrawAd != null) {
            return
        }
        drawAdManager.setLoadCallback(object : GMDrawAdLoadCallback {
            override fun onAdLoadSuccess(ads: List<GMDrawAd>) {
                if (ads.isEmpty()) {
                    return
                }
                // Only the first ad is used; an empty result leaves the bean without an ad, so a
                // later attach retries.
                bean.gmDrawAd = ads[0]
                renderDrawAd(holder, bean.gmDrawAd)
            }

            override fun onAdLoadFail(adError: AdError) {

            }

        })
        drawAdManager.requestAd(AppSettings.groMoreDrawSpace)
    }

    fun findFirstTemplate(): VideoTemplateBean? {
        // Skips ad rows and returns the first row carrying a template, or null if there is none.
        return items.find { it.videoTemplateBean != null }?.videoTemplateBean
    }

    fun findLastTemplate(): VideoTemplateBean? {
        // Same as above but scans from the end.
        return items.findLast { it.videoTemplateBean != null }?.videoTemplateBean
    }

    /**
     * The position must lie in 0..size, or the list throws before any notification is sent.
     */
    fun addItem(position: Int, data: VideoTemplateADBean) {
        items.add(position, data)
        notifyItemInserted(position)
    }

    /**
     * With 10 rows and 5 new ones, appending inserts at 10..14; prepending inserts at 0..4 and
     * shifts the old rows to 5..14.
     */
    fun addItems(data: List<VideoTemplateADBean>, pre: Boolean) {
        if (pre) {
            items.addAll(0, data)
            notifyItemRangeInserted(0, data.size)
        } else {
            val startPos = items.size
            items.addAll(data)
            notifyItemRangeInserted(startPos, data.size)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindTemplateItem(holder: TemplateViewHolder, bean: VideoTemplateBean?) {
        // A null template leaves the views untouched, so a recycled holder keeps what it showed
        // before.
        if (bean == null) {
            return
        }
        val context = holder.itemView.context
        with(holder.binding) {
            adjustTitleLayout(context, this.titleLayout)
            ImageLoader.load(
                this.videoCollection, if (bean.collection == 0) {
                    R.mipmap.ic_video_collection_normal
                } else {
                    R.mipmap.ic_video_collection_checked
                }
            )
            videoView.setThumb(bean.video_cover_file_text)
            SpanUtils.with(titleText)
                // 这里是修改第一部分的字体大小为18sp
                .append(bean.name ?: "")
                .setFontSize(
                    context.getDimenPixelFromContext(
                        me.charity.core.R.dimen.sp_18
                    )
                )
                .appendSpace(
                    context.getDimenPixelFromContext(
                        me.charity.core.R.dimen.dp_15
                    )
                )
                // 这里是修改第二部分的字体大小为14sp
                .append(bean.description ?: "")
                .setFontSize(
                    context.getDimenPixelFromContext(
                        me.charity.core.R.dimen.sp_14
                    )
                )
                .create()
            // The duration is taken as seconds and turned into milliseconds, so 90 is passed to
            // the formatter as 90000.
            durationText.text =
                "时长 " + (TimeFormatter.formatMillis(bean.duration * 1_000L)) + "    片段 " + bean.part

            playView.setOnClickListener {
                // layoutPosition is read at click time, so it reflects inserts and removals made
                // after binding.
                itemClickListener?.invoke(it, holder.layoutPosition)
            }
            videoCollection.setOnClickListener {
                itemClickListener?.invoke(it, holder.layoutPosition)
            }
            coverView.setOnClickListener {
                itemClickListener?.invoke(it, holder.layoutPosition)
            }
            collectView.setOnClickListener {
                itemClickListener?.invoke(it, holder.layoutPosition)
            }
            videoDownload.setOnClickListener {
                itemClickListener?.invoke(it, holder.layoutPosition)
            }
            oneKeyMake.setOnClickListener {
                itemClickListener?.invoke(it, holder.layoutPosition)
            }
            pageFinish.setOnClickListener {
                itemClickListener?.invoke(it, holder.layoutPosition)
            }
        }
    }

    /**
     * 设置数据
     */
    fun replaceData(data: List<VideoTemplateADBean>?) {
        // Null or empty input leaves the list empty.
        items.clear()
        if (!data.isNullOrEmpty()) {
            items.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Type -1 gets a template holder; every other type gets an ad holder.
        val holder = if (viewType == -1) {
            TemplateViewHolder(
                ItemVideoTemplatePreviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            // drawAd
            GMDrawADPreviewViewHolder(
                ItemGmDrawAdPreviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
        return holder
    }

    /**
     * Does nothing when the ad is null; otherwise it wires the listeners and starts rendering, and
     * the result arrives in onRenderSuccess.
     */
    private fun renderDrawAd(holder: GMDrawADPreviewViewHolder, gmDrawAd: GMDrawAd?) {
        gmDrawAd?.apply {
            setDrawAdListener(object : GMDrawExpressAdListener {
                override fun onAdShow() {

                }

                override fun onRenderSuccess(width: Float, height: Float) {
                    // The express view is detached from any earlier parent first, because Android
                    // refuses to add a view that already has one.
                    expressView.removeFromParent()
                    holder.binding.adContainer.apply {
                        removeAllViews()
                        addView(expressView)
                    }
                    onPause()
                }

                override fun onAdClick() {

                }

                override fun onRenderFail(view: View, message: String, code: Int) {

                }
            })
            if (hasDislike()) {
                setDislikeCallback(ActivityUtils.getTopActivity(), object : GMDislikeCallback {
                    override fun onShow() {

                    }

                    override fun onSelected(position: Int, value: String?) {
                        // Choosing a dislike reason destroys the ad; the bean's field is only
                        // cleared later, on detach.
                        gmDrawAd?.destroy()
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

    override fun getItemViewType(position: Int): Int {
        // This value drives the choice of holder in onCreateViewHolder.
        return items[position].dataType
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TemplateViewHolder -> {
                // The list is indexed by the holder's layoutPosition rather than the position
                // argument.
                val pos = holder.layoutPosition
                val dateBean = items[pos]
                val bean = dateBean.videoTemplateBean
                bindTemplateItem(holder, bean)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is TemplateViewHolder) {
            // Any player left on a reused holder is released before a new one is set up.
            holder.binding.videoView.release()

            val pos = holder.layoutPosition
            val dataBean = items[pos]

            val templateBean = dataBean.videoTemplateBean

            with(holder.binding.videoView) {
                // Each attach installs a fresh listener, turns on looping and plays the template's
                // video file.
                setTXVodPlayer(VodPlayerListener(this.context))
                setLoop(true)
                play(
                    templateBean?.video_file_text, false
                )
            }
        } else if (holder is GMDrawADPreviewViewHolder) {
            val pos = holder.layoutPosition
            val dataBean = items[pos]
            // An ad already kept on the bean means nothing is requested.
            if (dataBean.gmDrawAd != null) {
                return
            }
            drawAdManager.apply {
                // The callback captures this holder and bean, so the loaded ad lands on the row
                // that was attached.
                setLoadCallback(object : GMDrawAdLoadCallback {
                    override fun onAdLoadSuccess(ads: List<GMDrawAd>) {
                        if (ads.isEmpty()) {
                            return
                        }
                        dataBean.gmDrawAd = ads[0]
                        renderDrawAd(holder, dataBean.gmDrawAd)
                    }

                    override fun onAdLoadFail(adError: AdError) {

                    }

                })
            }.requestAd(AppSettings.groMoreDrawSpace)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is TemplateViewHolder) {
            holder.binding.videoView.release()
        } else if (holder is GMDrawADPreviewViewHolder) {
            // The ad is destroyed and cleared, and the container is emptied, so reattaching
            // requests and renders a new ad.
            val pos = holder.layoutPosition
            val dataBean = items[pos]
            dataBean.gmDrawAd?.destroy()
            dataBean.gmDrawAd = null
            holder.binding.adContainer.removeAllViews()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // An empty payload list falls through to a full bind, which reaches the two-argument
        // onBindViewHolder.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Any payload refreshes only the collection icon; rows without a template return here.
            val dr = items[position].videoTemplateBean ?: return
            when (holder) {
                is TemplateViewHolder -> {
                    ImageLoader.load(
                        holder.binding.videoCollection, if (dr.collection == 0) {
                            R.mipmap.ic_video_collection_normal
                        } else {
                            R.mipmap.ic_video_collection_checked
                        }
                    )
                }
            }
        }
    }

    fun removeItem(position: Int) {
        // Positions past the end are ignored; a negative position reaches removeAt and throws.
        if (position >= items.size) {
            return
        }
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getItem(position: Int): VideoTemplateADBean {
        // Throws if the position is outside the list.
        return items[position]
    }

    /**
     * 视频模板列表 viewHolder
     */
    inner class TemplateViewHolder(
        var binding: ItemVideoTemplatePreviewBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val VIEW_TYPE_TEMPLATE = 106
    }
}
