package com.elvivan.module.common.widget.holder

import androidx.recyclerview.widget.RecyclerView
import com.elvivan.module.common.databinding.ItemGmDrawAdPreviewBinding

/**
 * A draw-ad page of a preview pager; the page shows the ad's view in its container once selected.
 */
class GMDrawADPreviewViewHolder(val binding: ItemGmDrawAdPreviewBinding) : RecyclerView.ViewHolder(binding.root)
