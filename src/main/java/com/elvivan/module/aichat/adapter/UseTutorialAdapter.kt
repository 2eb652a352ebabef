/*
 * Binds each tutorial row to the item_use_tutorial layout and fills only its title text;
 * everything else in the row comes from the layout itself.
 */
package com.elvivan.module.aichat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvivan.module.aichat.R
import com.elvivan.module.aichat.bean.UseTutorialBean
import javax.inject.Inject

/** The rows of the use tutorial, by title. */
class UseTutorialAdapter @Inject constructor() :
    BaseQuickAdapter<UseTutorialBean, BaseViewHolder>(R.layout.item_use_tutorial) {

    override fun convert(holder: BaseViewHolder, item: UseTutorialBean) {
        holder.setText(R.id.title_text, item.title)
    }
}
