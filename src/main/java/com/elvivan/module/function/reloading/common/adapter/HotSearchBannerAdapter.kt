/*
 * Feeds hot-search beans to a banner view, using one layout for every page whatever its view type
 * and showing only each bean's title.
 */
package com.elvivan.module.function.reloading.common.adapter

import com.elvivan.module.function.R
import com.elvivan.module.function.bean.HotSearchBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HotSearchBannerAdapter : BaseBannerAdapter<HotSearchBean>() {
    override fun getLayoutId(viewType: Int): Int = R.layout.item_hot_search_banner

    override fun bindData(
        holder: BaseViewHolder<HotSearchBean>,
        data: HotSearchBean,
        position: Int,
        pageSize: Int
    ) {
        holder.setText(R.id.search_content, data.title)
    }
}
