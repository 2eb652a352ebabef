/*
 * Gives every cell half of a 2dp gap on each side, so neighbours sit one full gap apart and outer
 * edges get half. If dp2px yields 5 px, integer halving leaves 2 px per side and a 4 px gap.
 */
package com.elvivan.module.aianime.meis.selectmedia.singleclick;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.ScreenUtils;

/** A 2dp gap between the cells of the media grid. */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int spanCount;

    public GridSpacingItemDecoration(Context context, int spanCount) {
        this.spacing = ScreenUtils.dp2px(context, 2f);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2);
    }
}
