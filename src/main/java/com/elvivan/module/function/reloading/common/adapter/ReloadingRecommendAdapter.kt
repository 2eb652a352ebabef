/*
 * Shows a mixed feed in which each ReloadingRecommendMultitypeBean carries one payload, picked by
 * its item type. The init block maps each type to a layout. convert then sends each holder to a
 * bind method that reads only the matching nullable field. The image rows size their image from
 * the item's own pixel size and one dimension resource. Ad rows attach the ad's view only after it
 * renders, and they drop out of the adapter's data when rendering fails or a dislike reason is
 * picked.
 */
package com.elvivan.module.function.reloading.common.adapter

import android.view.ViewGroup
import android.view.View
import app.ext.ImageLoader
import app.ext.getDimenFloatFromAdapter
import app.ext.removeFromParent
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingDiversionBean
import com.elvivan.module.function.bean.ReloadingRecommendMultitypeBean
import com.elvivan.module.function.bean.ReloadingSpecialBean
import com.elvivan.module.function.databinding.ItemGmAdBinding
import com.elvivan.module.function.databinding.ItemReloadingBinding
import com.elvivan.module.function.databinding.ItemReloadingDiversionBinding
import com.elvivan.module.function.databinding.ItemReloadingSpecialBinding
import com.dylanc.viewbinding.brvah.getBinding
import javax.inject.Inject

/**
 * Starts with null data, which the base adapter treats as an empty list.
 */
class ReloadingRecommendAdapter @Inject constructor(

) : BaseMultiItemQuickAdapter<ReloadingRecommendMultitypeBean, BaseViewHolder>(null) {

    /**
     * Types -4 and -5 share one layout and one bind method, so the bean's reported type is the
     * only difference between them.
     */
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        addItemType(-4, R.layout.item_reloading)
        addItemType(-5, R.layout.item_reloading)
        addItemType(-3, R.layout.item_reloading_special)
        addItemType(-6, R.layout.item_reloading_diversion)
        addItemType(-2, R.layout.item_gm_ad)
    }

    override fun convert(holder: BaseViewHolder, item: ReloadingRecommendMultitypeBean) {
        // The when has no else branch, so a holder whose type is not listed is left unbound.
        when(holder.itemViewType) {
            -2 -> bindAdItem(holder, item)
            -4 -> bindReloadingItem(
                holder,
                item.reloadingBean
            )

            -5 -> bindReloadingItem(
                holder,
                item.reloadingBean
            )

            -3 -> bindSpecialItem(
                holder,
                item.reloadingSpecialBean
            )

            -6 -> bindDiversionItem(
                holder,
                item.reloadingDiversionBean
            )
        }
    }

    /**
     * The container is filled only in onRenderSuccess. Until a render succeeds, a recycled row
     * keeps whatever its container already held.
     */
    fun bindAdItem(holder: BaseViewHolder, item: ReloadingRecommendMultitypeBean) {
        val binding = holder.getBinding(ItemGmAdBinding::bind)
        item.gmNativeAd?.apply ad@{
            // 优先移除旧数据
            expressView.removeFromParent()
            // The listener captures this bind's binding and item, so its callbacks act on this row
            // and this bean.
            setNativeAdListener(object: GMNativeExpressAdListener {
                override fun onAdShow() {
                }

                override fun onAdClick() {
                }

                override fun onRenderSuccess(
                    width: Float,
                    height: Float
                ) {
                    // A view can have only one parent. The express view is detached first and the
                    // recycled container emptied, so addView does not fail or stack a second ad.
                    binding.adContainer.apply {
                        expressView.removeFromParent()
                        removeAllViews()
                        addView(this@ad.expressView)
                    }
                }

                override fun onRenderFail(
                    view: View?,
                    msg: String?,
                    code: Int
                ) {
                    // A failed render removes the row that still holds this item, if any.
                    remove(item)
                }

            })
            //在render之前设置关闭广告的回调
            if (hasDislike()) {
                // The top activity is read at bind time and passed as the host. The callback keeps
                // the holder so it can remove the row later.
                setDislikeCallback(ActivityUtils.getTopActivity(), DislikeCallback(binding, this, this@ReloadingRecommendAdapter, holder))
            }
            // The render result arrives through the listener set above, which is why that listener
            // is attached before this call.
            render()
        }
    }

    /**
     * When a dislike reason is picked, it empties the ad container, destroys the ad and removes
     * the row. The other callbacks do nothing.
     */
    class DislikeCallback(
        private val binding: ItemGmAdBinding,
        private val ad: GMNativeAd,
        private val adapter: ReloadingRecommendAdapter,
        private val holder: BaseViewHolder
    ) : GMDislikeCallback {
        override fun onSelected(position: Int, value: String?) {
            binding.adContainer.apply {
                removeAllViews()
                ad.destroy()
            }
            // The row is removed by the holder's layout position at selection time, not by the
            // item.
            adapter.remove(holder.layoutPosition)
        }

        override fun onShow() {}

        override fun onCancel() {}

        override fun onRefuse() {}
    }

    /**
     * A null bean returns before any view is touched, so a recycled row keeps its earlier
     * contents.
     */
    fun bindReloadingItem(holder: BaseViewHolder, item: ReloadingBean?) {
        item?:return
        val binding = holder.getBinding(ItemReloadingBinding::bind)
        val width = getDimenFloatFromAdapter(me.charity.core.R.dimen.dp_170)
        // The height keeps the source aspect ratio at a fixed column width. For example, if the
        // dimension resolves to 510 px, a 1000x1500 image gives a scale of about 1.96 and a height
        // of about 765 px. A zero width gives an infinite or NaN height, and the image wraps its content.
        val scaleFactor = (item.width.toFloat() / width)
        val imageHeight = item.height.toFloat() / scaleFactor
        binding.image.apply {
            layoutParams = layoutParams.also {
                it.height = if (imageHeight.isFinite()) imageHeight.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            }
            ImageLoader.load(this, item.w_file)
        }

        binding.title.apply {
            // A null or empty title hides the view. The text is still assigned, so a recycled row
            // never shows an old title.
            visibility = if(item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = item.title
        }
        // The free badge shows only when the item is free and AppSettings.isSpecialChannel is
        // true. Every other case shows the VIP badge, and INVISIBLE keeps the hidden badge's
        // space.
        if(item.is_free) {
            if(AppSettings.isSpecialChannel) {
                binding.freeBadge.visibility = View.VISIBLE
                binding.vipBadge.visibility = View.INVISIBLE
            } else {
                binding.freeBadge.visibility = View.INVISIBLE
                binding.vipBadge.visibility = View.VISIBLE
            }
        } else {
            binding.freeBadge.visibility = View.INVISIBLE
            binding.vipBadge.visibility = View.VISIBLE
        }
    }

    /**
     * Works like bindReloadingItem, but the image comes from image_text and the caption from name,
     * with no badges.
     */
    fun bindDiversionItem(holder: BaseViewHolder, item: ReloadingDiversionBean?) {
        item?:return
        val binding = holder.getBinding(ItemReloadingDiversionBinding::bind)
        val width = getDimenFloatFromAdapter(me.charity.core.R.dimen.dp_170)
        // An item width of 0 makes the scale 0, so the height becomes infinite or NaN and the
        // image falls back to wrap content.
        val scaleFactor = (item.width.toFloat() / width)
        val imageHeight = item.height.toFloat() / scaleFactor
        binding.image.apply {
            layoutParams = layoutParams.also {
                it.height = if (imageHeight.isFinite()) imageHeight.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            }
            ImageLoader.load(this, item.image_text)
        }

        binding.title.apply {
            visibility = if(item.name.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = item.name
        }
    }

    fun bindSpecialItem(holder: BaseViewHolder, item: ReloadingSpecialBean?) {
        item?:return
        val binding = holder.getBinding(ItemReloadingSpecialBinding::bind)
        val width = getDimenFloatFromAdapter(me.charity.core.R.dimen.dp_170)
        val scaleFactor = (item.width.toFloat() / width)
        val imageHeight = item.height.toFloat() / scaleFactor
        binding.image.apply {
            layoutParams = layoutParams.also {
                it.height = if (imageHeight.isFinite()) imageHeight.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            }
            ImageLoader.load(this, item.image_text)
        }
    }
}
