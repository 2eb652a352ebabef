/*
 * Shows a feed that mixes video template cards with native express ads, using one row layout for
 * each kind. convert picks the binder from the row's view type: -1 rows draw a template card and
 * -2 rows draw an ad. Template cards get a height that keeps the image's aspect ratio at a fixed
 * column width. An ad row attaches its listeners before render() and places the ad view only after
 * rendering succeeds. A row removes itself from the list when its ad fails to render or when the
 * user dislikes it.
 */
package com.elvivan.module.template.adapter

import android.view.ViewGroup
import android.view.View
import app.ext.ImageLoader
import app.ext.getDimenFloatFromAdapter
import app.ext.removeFromParent
import app.ext.resolveColorFromView
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.template.R
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.databinding.ItemTemplateGmAdBinding
import com.elvivan.module.template.databinding.ItemVideoTemplateBinding
import com.dylanc.viewbinding.brvah.getBinding
import javax.inject.Inject

class VideoTemplateAdapter @Inject constructor() :
    BaseMultiItemQuickAdapter<VideoTemplateADBean, BaseViewHolder>( null) {

    /**
     * Registers a layout for view type -1 (template card) and for view type -2 (ad). The view type
     * values must match the ones convert branches on.
     */
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        addItemType(-1, R.layout.item_video_template)
        addItemType(-2, R.layout.item_template_gm_ad)
    }

    override fun convert(holder: BaseViewHolder, item: VideoTemplateADBean) {
        when(holder.itemViewType) {
            -1 ->
                bindTemplateData(holder, item.videoTemplateBean)

            -2 ->
                bindGmAd(holder, item)
        }
    }

    /**
     * A null template bean leaves the row as it was when it was recycled.
     */
    fun bindTemplateData(holder: BaseViewHolder, item: VideoTemplateBean?) {
        item ?: return
        val binding = holder.getBinding(ItemVideoTemplateBinding::bind)
        // Scale the image height so the item keeps its aspect ratio at the fixed column width
        val expectedWidth = getDimenFloatFromAdapter(me.charity.core.R.dimen.dp_170)
        // Ratio of the source width to the column width, e.g. with a 1080-wide image and a column
        // of 540 px the ratio is 2, so a 1920-high image gets a height of 960 px.
        val ratio = item.width / expectedWidth
        val itemHeight = item.height / ratio
        binding.image.apply {
            layoutParams = layoutParams.apply {
                // A zero source width makes the division infinite or NaN, so such items fall back
                // to WRAP_CONTENT.
                height = if (itemHeight.isFinite()) itemHeight.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        ImageLoader.load(binding.image, item.image_text)
        binding.name.apply {
            text = item.name
            setTextColor(resolveColorFromView(com.elvivan.module.skin.R.color.c_item_video_template_name_color))
        }
        binding.description.apply {
            text = item.description
            setTextColor(resolveColorFromView(com.elvivan.module.skin.R.color.c_item_video_template_desc_color))
        }
        // The free tag shows only when the item is free and the special channel is active,
        // otherwise the VIP tag shows. INVISIBLE keeps both tags' space in the layout.
        if (item.is_free && AppSettings.isSpecialChannel) {
            binding.freeTag.visibility = View.VISIBLE
            binding.vipTag.visibility = View.INVISIBLE
        } else {
            binding.freeTag.visibility = View.INVISIBLE
            binding.vipTag.visibility = View.VISIBLE
        }
    }

    fun bindGmAd(holder: BaseViewHolder, item: VideoTemplateADBean) {
        val binding = holder.getBinding(ItemTemplateGmAdBinding::bind)
        item.gmNativeAd?.run {
            // Detaches the express view from any row it was placed in earlier, because recycled
            // holders can bind the same ad again.
            expressView.removeFromParent()
            setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onAdShow() {

                }

                override fun onAdClick() {

                }

                override fun onRenderSuccess(p0: Float, p1: Float) {
                    binding.contentLayout.run {
                        val adContainer = binding.contentLayout
                        expressView.removeFromParent()
                        // Clears any earlier ad view from the recycled container before adding
                        // this one.
                        adContainer.removeAllViews()
                        adContainer.addView(expressView)
                    }
                }

                override fun onRenderFail(p0: View?, errorMessage: String?, p2: Int) {
                    // Looks the item up by identity rather than by holder position, since rows may
                    // have shifted by the time rendering fails.
                    val index = data.indexOfFirst { it === item }
                    if (index >= 0) removeAt(index)
                }
            })
            if (hasDislike()) {
                setDislikeCallback(ActivityUtils.getTopActivity(), object : GMDislikeCallback {
                    override fun onCancel() {
                    }

                    override fun onRefuse() {
                    }

                    override fun onSelected(p0: Int, p1: String?) {
                        binding.contentLayout.removeAllViews()
                        // Releases the ad before its row is removed from the list.
                        destroy()
                        removeAt(holder.layoutPosition)
                    }

                    override fun onShow() {
                    }

                })
            }
            // Called only after both listeners are set, so the render result reaches them.
            render()
        }
    }
}
