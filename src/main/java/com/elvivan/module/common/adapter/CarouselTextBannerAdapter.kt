/*
 * Shows each ticker line in item_carousel_text's carousel_text view, one bean per banner page.
 */
package com.elvivan.module.common.adapter

import androidx.appcompat.widget.AppCompatTextView
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.CarouselTextBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * The VIP centre's text ticker: one line per page.
 */
class CarouselTextBannerAdapter : BaseBannerAdapter<CarouselTextBean>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_carousel_text

    override fun bindData(holder: BaseViewHolder<CarouselTextBean>, data: CarouselTextBean, position: Int, pageSize: Int) {
        // A null content leaves the line empty, since a TextView shows null text as empty.
        holder.findViewById<AppCompatTextView>(R.id.carousel_text).text = data.content
    }
}
