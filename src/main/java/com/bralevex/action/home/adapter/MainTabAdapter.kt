/*
 * Renders the home tab strip, where each MainTabBean becomes a title, a tag badge and a Lottie
 * icon. The full convert binds everything. selectTab and updateTagVisible first change the bean
 * inside data and then post a payload, so the payload convert redraws only the checked styling or
 * only the tag. The beans in data are the only state, and both paths read it.
 */
package com.bralevex.action.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralevex.action.R
import com.bralevex.action.databinding.ItemMainTabBinding
import com.elvivan.module.function.bean.MainTabBean
import app.ext.clearGradient
import app.ext.setVisible
import app.ext.setLinearGradientColorRes
import com.dylanc.viewbinding.brvah.getBinding
import javax.inject.Inject

/**
 * 首页TabAdapter
 */
class MainTabAdapter @Inject constructor() : BaseQuickAdapter<MainTabBean, BaseViewHolder>(R.layout.item_main_tab) {
    /**
     * Payload keys: PAYLOAD_CHECKED refreshes the title gradient and the animation, while
     * PAYLOAD_TAG refreshes only the tag visibility.
     */
    companion object {
        const val PAYLOAD_CHECKED = 1
        const val PAYLOAD_TAG = 2
    }

    public override fun convert(holder: BaseViewHolder, item: MainTabBean) {
        val binding = holder.getBinding(ItemMainTabBinding::bind)
        val tvTitle = binding.itemTitle
        tvTitle.text = item.tabName
        binding.itemTag.setVisible(item.tabTagVisible)
        if (item.tabIsChecked) {
            tvTitle.setLinearGradientColorRes(
                com.elvivan.module.res.R.color.c_theme_start_color,
                com.elvivan.module.res.R.color.c_theme_end_color
            )
        } else {
            tvTitle.clearGradient()
        }
        val lottie = binding.itemLottie
        // The animation is set on every full bind because the holder may last have shown another
        // tab; the payload path skips this and keeps the one already loaded.
        lottie.setAnimation(item.tabLottie)
        if (item.tabIsChecked) {
            lottie.playAnimation()
        } else {
            // Cancelling alone leaves the icon frozen mid-frame, so progress is reset to 0 to show
            // the first frame for unchecked tabs.
            lottie.cancelAnimation()
            lottie.progress = 0f
        }
    }

    fun updateTagVisible(position: Int, visible: Boolean) {
        // position must lie inside data, or the list access throws.
        data[position].tabTagVisible = visible
        notifyItemChanged(position, PAYLOAD_TAG)
    }

    fun selectTab(position: Int) {
        // Example: if tab 1 is checked, selectTab(3) unchecks 1, checks 3 and notifies both;
        // selectTab(1) or selectTab(-1) returns without change.
        val prevIndex = data.indexOfFirst { it.tabIsChecked }
        if (position == -1 || position == prevIndex) {
            return
        }
        if (prevIndex != -1) {
            data[prevIndex].tabIsChecked = false
            notifyItemChanged(prevIndex, PAYLOAD_CHECKED)
        }
        data[position].tabIsChecked = true
        notifyItemChanged(position, PAYLOAD_CHECKED)
    }

    /**
     * BRVAH routes binds that carry payloads here. Each payload is applied in turn, and values
     * other than the two keys are ignored.
     */
    public override fun convert(holder: BaseViewHolder, item: MainTabBean, payloads: List<Any>) {
        payloads.forEach { payload ->
            if (payload == PAYLOAD_CHECKED) {
                val binding = holder.getBinding(ItemMainTabBinding::bind)
                val tvTitle = binding.itemTitle
                if (item.tabIsChecked) {
                    tvTitle.setLinearGradientColorRes(
                        com.elvivan.module.res.R.color.c_theme_start_color,
                        com.elvivan.module.res.R.color.c_theme_end_color
                    )
                } else {
                    tvTitle.clearGradient()
                }
                val lottie = binding.itemLottie
                if (item.tabIsChecked) {
                    lottie.playAnimation()
                } else {
                    lottie.cancelAnimation()
                    lottie.progress = 0f
                }
            } else if (payload == PAYLOAD_TAG) {
                val binding = holder.getBinding(ItemMainTabBinding::bind)
                val tvTag = binding.itemTag
                tvTag.setVisible(item.tabTagVisible)
            }
        }
    }
}
