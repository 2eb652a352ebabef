/*
 * Shows a list mixing image rows with native express ad rows, choosing the layout by item type.
 * Image rows scale their picture from the bean's own size and toggle badges. Ad rows attach a
 * listener and an optional dislike callback, then start rendering, and the ad view enters the row
 * only once rendering succeeds. An ad row removes itself from the data on render failure or on a
 * dislike choice.
 */
package com.elvivan.module.function.reloading.common.adapter

import android.view.View
import android.view.ViewGroup
import app.ext.ImageLoader
import app.ext.getDimenFloatFromAdapter
import app.ext.removeFromParent
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.AppSettings
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.elvivan.module.function.databinding.ItemGmAdBinding
import com.elvivan.module.function.databinding.ItemReloadingBinding
import javax.inject.Inject
import com.dylanc.viewbinding.brvah.getBinding

class ReloadingAdapter @Inject constructor() : BaseMultiItemQuickAdapter<ReloadingMultitypeBean, BaseViewHolder>() {

    init {
        // 加装动画
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        // Types -4 and -5 share one layout and one binding path; only these three types are given
        // layouts here.
        addItemType(-4, R.layout.item_reloading)
        addItemType(-5, R.layout.item_reloading)
        addItemType(-2, R.layout.item_gm_ad)
    }

    override fun convert(holder: BaseViewHolder, item: ReloadingMultitypeBean) {
        // An ad row whose bean holds no ad object is left unbound, and an image row with a null
        // bean returns early in bindFaceData.
        when(holder.itemViewType){
            -5,
            -4->{
                bindFaceData(holder, item.reloadingBean)}

            -2     ->{bindGmAd(holder, item)}}}

    fun bindGmAd(holder: BaseViewHolder, bean: ReloadingMultitypeBean) {
        with(holder.getBinding(ItemGmAdBinding::bind)) {
            val gmNativeAd = bean.gmNativeAd
            if (gmNativeAd != null) {
                // After recycling, the express view may still sit in another row's container, so
                // it is detached before any listener is set.
                gmNativeAd.expressView.removeFromParent()

                gmNativeAd.setNativeAdListener(object : GMNativeExpressAdListener {
                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        // If rendering fails, the ad row that still holds this bean is dropped.
                        remove(bean)}

                    // 渲染成功
                    override fun onRenderSuccess(width: Float, height: Float) {
                        adContainer.apply {
                            // Detaching again and clearing the container keeps exactly one ad view
                            // in this row even if success fires more than once.
                            gmNativeAd.expressView.removeFromParent()
                            removeAllViews()
                            addView(gmNativeAd.expressView)}}

                    override fun onAdShow() {}
                    override fun onAdClick() {}
                })

                // 设置负反馈
                if (gmNativeAd.hasDislike()) {
                    gmNativeAd.setDislikeCallback(
                        ActivityUtils.getTopActivity(),
                        object : GMDislikeCallback {
                            override fun onShow() {}
                            override fun onSelected(position: Int, id: String?) {
                                adContainer.removeAllViews()
                                gmNativeAd.destroy()
                                // The position is read when the dislike choice is made, not at
                                // bind time, and the ad is destroyed before its row is removed.
                                removeAt(holder.layoutPosition)}

                            override fun onCancel() {}
                            override fun onRefuse() {}})}

                // 广告渲染
                gmNativeAd.render()}}}

    fun bindFaceData(holder: BaseViewHolder, bean: ReloadingBean?) {
        if(bean==null)return
        with(holder.getBinding(ItemReloadingBinding::bind)) {
            // 按 dp_170 的展示宽度等比计算高度
            val dp170 = getDimenFloatFromAdapter(me.charity.core.R.dimen.dp_170)
            val showWidth       = dp170 //展示宽度
            val realWidth       = bean.width.toFloat() //真实宽度

            // For example, a 340×510 image shown at 170 px gives a ratio of 2 and a height of 255.
            // A width of 0 makes the ratio 0, so the height is not finite and the image wraps its content.
            val showHeightRatio = realWidth / showWidth //缩放比例

            val showHeight      = bean.height / showHeightRatio //展示高度

            //设置高度
            image.layoutParams.also { it ->
                it.height = if (showHeight.isFinite()) showHeight.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
                image.layoutParams = it}

            ImageLoader.load(image, bean.w_file)

            val titleText = bean.title
            title.apply{
                // The text is assigned even when hidden, so a recycled row never keeps an old
                // title.
                visibility= if(titleText.isNullOrEmpty()) View.GONE else View.VISIBLE
                text = bean.title}

            // The free badge shows only when the bean is free and the special-channel setting is
            // on; otherwise the VIP badge shows. INVISIBLE keeps the hidden badge's space.
            if(bean.is_free && AppSettings.isSpecialChannel){
                freeBadge.visibility= View.VISIBLE
                vipBadge.visibility= View.INVISIBLE
            }else{
                freeBadge.visibility= View.INVISIBLE
                vipBadge.visibility= View.VISIBLE}}}}
