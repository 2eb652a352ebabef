/*
 * Replacement for DylanCai's ViewBinding-KTX (not served here): the ViewBinding of a BRVAH
 * BaseViewHolder's item view. It is bound on each call (a binding only holds the item's views, so
 * each call gives the same views); no cache, as one kept beside the view would keep the view alive.
 */
package com.dylanc.viewbinding.brvah

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB = bind(itemView)
