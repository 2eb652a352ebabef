/*
 * Binds a list of BeautyItem entries to one of two row layouts and keeps one selected position and
 * one enabled flag shared by all rows. Items whose type is "placeholder" get the point layout and
 * every other item gets the regular layout. convert routes each row by its view type to
 * convertItem or convertPointItem, which subclasses implement. Changing the selection or the
 * enabled flag redraws the whole list.
 */
package com.elvivan.module.aianime.meis.marscene.adapter;

import multitype.ItemTypeSelector;

import beauty.BeautyItem;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.base.third.adpater.BaseQuickAdapter;
import com.elvivan.module.aianime.meis.base.third.adpater.BaseViewHolder;

public abstract class BaseBeautyAdapter extends BaseQuickAdapter<BeautyItem, BaseViewHolder> {

    public static final int TYPE_ITEM = 0;

    public static final int TYPE_POINT = 1;

    /**
     * -1 means no row is selected, because no adapter position matches it.
     */
    public int selectedPosition = -1;

    public boolean itemEnabled = false;

    public BaseBeautyAdapter() {
        super(null);
        // Placeholder items are shown with the point layout, all others with the regular item layout.
        setItemTypeSelector(new ItemTypeSelector<BeautyItem>() {
            @Override
            public int getItemType(BeautyItem beautyItem) {
                if (TextUtils.equals("placeholder", beautyItem.getType())) {
                    return TYPE_POINT;
                }
                return TYPE_ITEM;
            }
        });
        getItemTypeSelector()
                .registerItemType(TYPE_POINT, R.layout.item_beauty_point)
                .registerItemType(TYPE_ITEM, R.layout.item_beauty);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean isItemEnabled() {
        return itemEnabled;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItemEnabled(boolean itemEnabled) {
        this.itemEnabled = itemEnabled;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int selectedPosition) {
        // Values up to and including the data size are stored. With 5 items, 6 is ignored, while 5
        // or -1 are kept and match no bound row.
        if (selectedPosition > getData().size()) {
            return;
        }
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BeautyItem item) {
        switch (helper.getItemViewType()) {
            case TYPE_ITEM:
                convertItem(helper, item);
                break;
            case TYPE_POINT:
                helper.setImageDrawable(R.id.view_beauty_point, getTintedDrawable(R.drawable.beauty_point));
                // Point rows dim to 40% opacity while items are disabled. convertPointItem runs
                // afterwards and may override this.
                helper.itemView.setAlpha(itemEnabled ? 1 : 0.4f);
                convertPointItem(helper, item);
                break;
        }
    }

    public Drawable getTintedDrawable(int resId) {
        if (resId == 0) {
            return null;
        }
        // mutate gives this drawable its own state, so the white filter does not tint other uses
        // of the same resource. SRC_ATOP paints white over the drawable's opaque pixels only.
        Drawable drawable = mContext.getResources().getDrawable(resId).mutate();
        drawable.setColorFilter(0xffffffff, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    public abstract void convertItem(BaseViewHolder helper, BeautyItem item);

    public abstract void convertPointItem(BaseViewHolder helper, BeautyItem item);
}
