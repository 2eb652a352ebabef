package com.elvivan.module.norvivio.adapter

import android.view.View
import app.ext.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.getBinding
import com.elvivan.module.norvivio.R
import com.elvivan.module.norvivio.bean.HairStyleBean
import com.elvivan.module.norvivio.databinding.ItemHairStyleComparisonBinding
import javax.inject.Inject

/**
 * The tried styles side by side: the user's picture with each (userPictureDesPath) and its name; in
 * manage mode each shows its delete icon, and the items can be dragged into another order.
 */
class HairStyleComparisonAdapter @Inject constructor() :
    BaseQuickAdapter<HairStyleBean, BaseViewHolder>(R.layout.item_hair_style_comparison), DraggableModule {

    init {
        addChildClickViewIds(R.id.delete_icon)
    }

    override fun convert(holder: BaseViewHolder, item: HairStyleBean) {
        val binding = holder.getBinding(ItemHairStyleComparisonBinding::bind)
        binding.image.loadImage(item.userPictureDesPath)
        binding.name.text = item.name
        binding.deleteIcon.visibility = if (item.isManageMode) View.VISIBLE else View.GONE
    }

    fun setManageMode(manageMode: Boolean) {
        data.forEach { it.isManageMode = manageMode }
        notifyDataSetChanged()
    }
}
