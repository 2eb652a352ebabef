/*
 * Binds a mixed list of image template rows and native express ad rows, picking each row's layout
 * from its item type. Template rows fit the cover to a fixed column width at the bean's aspect
 * ratio. Ad rows detach the shared express view, set render and dislike listeners, then render.
 * The view enters the row only when rendering succeeds, while a render failure or a dislike
 * removes the row from the data.
 */
package com.elvivan.module.template.adapter

import android.view.ViewGroup
import android.view.View
import com.dylanc.viewbinding.brvah.getBinding
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.msdk.api.v2.GMDislikeCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.template.R
import com.elvivan.module.template.bean.ImageTemplateADBean
import com.elvivan.module.template.bean.ImageTemplateBean
import com.elvivan.module.template.databinding.ItemTemplateGmAdBinding
import app.ext.ImageLoader
import app.ext.removeFromParent
import javax.inject.Inject
import me.charity.core.frame.RoundImageView

//图集模板列表适配器
class ImageTemplateAdapter @Inject constructor() :
    BaseMultiItemQuickAdapter<ImageTemplateADBean, BaseViewHolder>() {

    /**
     * Rows slide in from the bottom, and types -1 and -2 must match the type values the beans
     * carry, since convert switches on the same numbers.
     */
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
        //图片模板
        addItemType(-1, R.layout.item_image_template)
        //广告条目
        addItemType(-2, R.layout.item_template_gm_ad)
    }

    override fun convert(holder: BaseViewHolder, item: ImageTemplateADBean) {
        when (holder.itemViewType) {
            //图片模板
            -1 -> bindImageTemplate(holder, item.imageTemplateBean)
            //广告条目
            -2 -> bindAdItem(holder, item)
        }
    }

    //绑定图片模板信息
    fun bindImageTemplate(holder: BaseViewHolder, bean: ImageTemplateBean?) {
        bean ?: return
        val coverImage = holder.getView<RoundImageView>(R.id.template_image)
        //计算图片显示的高度
        val coverWidth = context.resources.getDimension(me.charity.core.R.dimen.dp_170)
        // Scale is source width over column width: a 1000x1500 bean in a 340 px column gives scale
        // ≈2.94 and height 510, while a zero width makes the height infinite or NaN, which falls
        // back to WRAP_CONTENT.
        val scale = bean.width / coverWidth
        val height = (bean.height / scale).let { if (it.isFinite()) it.toInt() else ViewGroup.LayoutParams.WRAP_CONTENT }
        var lp = coverImage.layoutParams
        lp.height = height
        coverImage.layoutParams = lp
        ImageLoader.load(coverImage, bean.image_text)
        holder.setText(R.id.template_name, bean.name)
    }

    //广告条目
    fun bindAdItem(holder: BaseViewHolder, bean: ImageTemplateADBean) {
        val binding = holder.getBinding(ItemTemplateGmAdBinding::bind)
        val gmNativeAd = bean.gmNativeAd
        if (gmNativeAd != null) {
            //先把ad的渲染view从父容器中移除
            gmNativeAd.expressView.removeFromParent()
            gmNativeAd.setNativeAdListener(object : GMNativeExpressAdListener {

                override fun onAdClick() {}
                override fun onAdShow() {}

                override fun onRenderSuccess(width: Float, height: Float) {
                    //显示
                    val frameLayout = binding.contentLayout
                    val ad = gmNativeAd
                    // Detaching and clearing again keeps the row from holding an old ad view or
                    // adding this one twice.
                    ad.expressView.removeFromParent()
                    frameLayout.removeAllViews()
                    frameLayout.addView(ad.expressView)
                }

                override fun onRenderFail(view: View?, msg: String?, code: Int) {
                    // The row is looked up by its bean when the callback fires, so it reflects
                    // moves made after binding.
                    val index = data.indexOf(bean)
                    // indexOf returns -1 once the bean is already gone, so nothing is removed
                    // then.
                    if (index >= 0) removeAt(index)
                }
            })
            if (gmNativeAd.hasDislike()) {
                gmNativeAd.setDislikeCallback(ActivityUtils.getTopActivity(), object : GMDislikeCallback {

                    override fun onCancel() {}
                    override fun onRefuse() {}
                    override fun onShow() {}

                    override fun onSelected(position: Int, value: String?) {
                        binding.contentLayout.removeAllViews()
                        gmNativeAd.destroy()
                        // Unlike the render-fail path, this removes the row at the holder's layout
                        // position at selection time.
                        removeAt(holder.layoutPosition)
                    }

                })
            }
            // Render is called last so both listeners are in place before its callbacks fire.
            gmNativeAd.render()
        }
    }
}
