/*
 * Binds AidmStyleBean items to item_aidm_module rows, loading each item's image, setting its title
 * and showing a selection marker on the row whose position equals selectedPosition.
 * setSelectedPosition changes that shared index and notifies every row with SELECTION_PAYLOAD, so
 * the payload overload of convert only flips the marker instead of reloading image and title.
 */
package com.elvivan.module.aianime.adapter;

import app.ext.ImageLoader;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.bean.AidmStyleBean;
import com.elvivan.module.aianime.databinding.ItemAidmModuleBinding;
import com.dylanc.viewbinding.brvah.BaseViewHolderUtilKt;
import javax.inject.Inject;

import java.util.List;

public class AidmModuleAdapter extends BaseQuickAdapter<AidmStyleBean, BaseViewHolder> {

    /**
     * Injectable no-argument constructor; the row layout is fixed here, so callers supply only
     * data.
     */
    @Inject
    public AidmModuleAdapter() {
        super(R.layout.item_aidm_module);
    }

    public static final int SELECTION_PAYLOAD = 1;
    /**
     * Starts at 0, so the first row shows the marker before any selection is made; an index
     * outside the list marks no row.
     */
    public int selectedPosition = 0;

    @Override
    public void convert(@NonNull BaseViewHolder holder, AidmStyleBean item) {
        ItemAidmModuleBinding binding = BaseViewHolderUtilKt.getBinding(holder, ItemAidmModuleBinding::bind);
        ImageLoader.load(binding.imageView, item.getImage());
        binding.imageSelect.setVisibility(selectedPosition == getItemPosition(item) ? View.VISIBLE : View.INVISIBLE);
        binding.txtTitle.setText(item.getTitle());
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The whole range is notified because the previous index is not kept; e.g. moving from 0
        // to 3 must both hide row 0's marker and show row 3's.
        notifyItemRangeChanged(0,getItemCount(), SELECTION_PAYLOAD);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AidmStyleBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        ItemAidmModuleBinding binding = BaseViewHolderUtilKt.getBinding(holder, ItemAidmModuleBinding::bind);
        for (int i = 0; i < payloads.size(); i++) {
            // Every payload posted to this adapter must be an Integer, since each one is unboxed
            // to int here.
            if ((int)payloads.get(i) == SELECTION_PAYLOAD) {
                binding.imageSelect.setVisibility(getItemPosition(item) == selectedPosition ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
}
