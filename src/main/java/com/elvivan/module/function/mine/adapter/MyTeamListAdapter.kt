/*
 * Shows one team member per row: avatar, nickname, mobile, register time, team size, contributed
 * orders, contributed income and partner status. Each field is shown as a fixed Chinese label
 * prefix followed by the bean's value.
 */
package com.elvivan.module.function.mine.adapter

import android.annotation.SuppressLint
import app.ext.loadImage
import com.dylanc.viewbinding.brvah.getBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.MyTeamInfoBean
import com.elvivan.module.function.databinding.ItemMyTeamBinding
import javax.inject.Inject

class MyTeamListAdapter @Inject constructor() :
    BaseQuickAdapter<MyTeamInfoBean, BaseViewHolder>(R.layout.item_my_team) {

    /**
     * The lint warning is suppressed because every text is built by concatenating a fixed label
     * with a value, not taken from a string resource.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MyTeamInfoBean) {
        holder.getBinding(ItemMyTeamBinding::bind).apply {
            userAvatar.loadImage(item.avatar_text)
            userNickname.text = "昵称：${item.username}"
            userMobile.text = "手机号：${item.mobile}"
            registerTime.text = "注册时间：${item.createtime_text}"
            teamSize.text = "团队规模：${item.team_total}人"
            contributeOrder.text = "贡献订单：${item.count_ids}单"
            contributeIncome.text = "贡献收益：${item.count_rebate}元"
            partnerStatus.text = "合伙人：${item.is_partner_text}"
        }
    }
}
