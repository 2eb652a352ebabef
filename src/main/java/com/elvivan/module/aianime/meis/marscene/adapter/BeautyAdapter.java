/*
 * Top-level beauty list in which each row shows an icon, a name and a value marker. A row whose
 * item has children and is expanded shows those children in a nested horizontal list. Each nested
 * list is backed by a BeautyNodeAdapter cached in nodeAdapters under the parent row's adapter
 * position, so its child selection survives rebinding. Taps in a nested list select the child and
 * are forwarded to the registered BeautyItemClickListener with both the parent and the child
 * position.
 */
package com.elvivan.module.aianime.meis.marscene.adapter;

import beauty.BeautyItemClickListener;
import beauty.BeautyItem;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.base.third.adpater.BaseQuickAdapter;
import com.elvivan.module.aianime.meis.base.third.adpater.BaseViewHolder;

import java.util.List;

public class BeautyAdapter extends BaseBeautyAdapter {

    /**
     * Keyed by parent adapter position. convertItem stores only BeautyNodeAdapter instances here
     * and casts them back on read.
     */
    public SparseArray<Object> nodeAdapters = new SparseArray<>();

    public BeautyItemClickListener itemClickListener;

    public void setItemClickListener(BeautyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static BeautyItemClickListener getItemClickListener(BeautyAdapter adapter) {
        return adapter.itemClickListener;
    }

    /**
     * Only sets the flag on each non-null item, and the views change when rows are next bound.
     */
    public void setAllExpanded(boolean expanded) {
        for (BeautyItem item : getData()) {
            if (item == null) continue;
            item.setExpanded(expanded);
        }
    }

    @Override
    public void convertPointItem(BaseViewHolder helper, BeautyItem item) {

    }

    @Override
    public void convertItem(BaseViewHolder helper, BeautyItem item) {
        // A row is fully opaque only when the list is enabled and the item itself is available.
        // Otherwise it is drawn at 40%.
        helper.itemView.setAlpha(itemEnabled && item.isAvailable() ? 1 : 0.4f);
        int position = helper.getAdapterPosition();
        List<BeautyItem> nodes = item.getChildren();
        ImageView ivIcon = helper.getView(R.id.item_beauty_icon);
        TextView tvName = helper.getView(R.id.item_beauty_name);
        CheckBox cbPoint = helper.getView(R.id.beauty_point);
        tvName.setText(item.getName());
        // The value marker is hidden when the item's value is 0 and is checked only on the
        // selected row.
        cbPoint.setVisibility(item.getValue() == 0 ? View.GONE : View.VISIBLE);
        cbPoint.setChecked(selectedPosition == position);
        if (selectedPosition == position) {
            // A selected leaf item shows its untinted icon in the selected state. A selected
            // parent shows a back icon while expanded or the white-tinted icon while collapsed,
            // and is never drawn as selected.
            if (nodes == null || nodes.isEmpty()) {
                ivIcon.setImageResource(item.getResourceId());
                ivIcon.setSelected(true);
                tvName.setSelected(selectedPosition == position);
            } else {
                if (item.isExpanded()) {
                    ivIcon.setImageResource(R.mipmap.icon_fx_back);
                } else {
                    ivIcon.setImageDrawable(getTintedDrawable(item.getResourceId()));
                }
                ivIcon.setSelected(false);
                tvName.setSelected(false);
            }
        } else {
            // Unselected rows always show the white-tinted icon.
            ivIcon.setSelected(false);
            ivIcon.setImageDrawable(getTintedDrawable(item.getResourceId()));
            tvName.setSelected(selectedPosition == position);
        }
        RecyclerView recyclerView = helper.getView(R.id.item_rv_beauty);
        if (nodes != null && !nodes.isEmpty() && item.isExpanded()) {
            recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager lm = new LinearLayoutManager(mContext);
            lm.setOrientation(RecyclerView.HORIZONTAL);
            recyclerView.setLayoutManager(lm);
            // Reusing the cached adapter keeps the child selection, and setNewData then refreshes
            // its items from the parent item.
            BeautyNodeAdapter adapter = (BeautyNodeAdapter) nodeAdapters.get(position);
            if (adapter == null) {
                adapter = new BeautyNodeAdapter();
                nodeAdapters.put(position, adapter);
            }
            recyclerView.setAdapter(adapter);
            adapter.setNewData(nodes);
            // The listener is set again on every bind so that it captures this row's current
            // position.
            bindNodeClickListener(adapter, position);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public final void bindNodeClickListener(BeautyNodeAdapter nodeAdapter, int position) {
        if (nodeAdapter == null) return;
        nodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int childPosition) {
                BeautyItem item = (BeautyItem) adapter.getData().get(childPosition);
                if (item == null) {
                    return;
                }
                // Null and placeholder children are ignored, so they never become selected or
                // reach the listener.
                if (TextUtils.equals("placeholder", item.getType())) {
                    return;
                }
                nodeAdapter.setSelectedPosition(childPosition);
                if (getItemClickListener(BeautyAdapter.this) != null) {
                    getItemClickListener(BeautyAdapter.this).onItemClick(adapter, position, childPosition);
                }
            }
        });
    }

    public SparseArray<Object> getNodeAdapters() {
        return nodeAdapters;
    }
}
