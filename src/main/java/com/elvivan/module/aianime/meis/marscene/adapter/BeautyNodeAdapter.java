/*
 * Child-level adapter for the nested horizontal lists: it draws each child's icon, name and value
 * marker and highlights the row at selectedPosition.
 */
package com.elvivan.module.aianime.meis.marscene.adapter;

import beauty.BeautyItem;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.base.third.adpater.BaseViewHolder;

public class BeautyNodeAdapter extends BaseBeautyAdapter {

    @Override
    public void convertPointItem(BaseViewHolder helper, BeautyItem item) {
        // Overrides the 40% dimming that the base convert applies to point rows, so child points
        // stay fully opaque even while items are disabled.
        helper.itemView.setAlpha(1f);
    }

    @Override
    public void convertItem(BaseViewHolder helper, BeautyItem item) {
        int position = helper.getAdapterPosition();
        ImageView ivIcon = helper.getView(R.id.item_beauty_icon);
        CheckBox cbPoint = helper.getView(R.id.beauty_point);
        cbPoint.setVisibility(item.getValue() == 0 ? View.GONE : View.VISIBLE);
        cbPoint.setChecked(selectedPosition == position);
        // The selected child shows its untinted icon and every other child shows the white-tinted
        // one. Regular child rows never change opacity here.
        if (selectedPosition == position) {
            ivIcon.setImageResource(item.getResourceId());
            ivIcon.setSelected(true);
        } else {
            ivIcon.setSelected(false);
            ivIcon.setImageDrawable(getTintedDrawable(item.getResourceId()));
        }
        TextView tvName = helper.getView(R.id.item_beauty_name);
        tvName.setText(item.getName());
        tvName.setSelected(selectedPosition == position);
    }
}
