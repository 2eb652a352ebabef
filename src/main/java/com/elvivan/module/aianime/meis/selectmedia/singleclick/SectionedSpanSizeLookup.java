/*
 * Sizes grid cells for a sectioned adapter so that headers and footers fill a whole row while each
 * item takes one column.
 */
package com.elvivan.module.aianime.meis.selectmedia.singleclick;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Manages span sizes within the MediaFragment: headers and footers take the full row.
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public GridLayoutManager gridLayoutManager;
    public SectionedRecyclerViewAdapter<?,?,?> adapter;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?,?,?> adapter,
                                   GridLayoutManager gridLayoutManager) {
        this.adapter = adapter;
        this.gridLayoutManager = gridLayoutManager;
    }

    /**
     * With four spans, a section of six items lays out as a header row, then a full row of four
     * items and a row of two.
     */
    @Override
    public int getSpanSize(int position) {
        return adapter.isHeaderSection(position) || adapter.isFooterSection(position)
                ? gridLayoutManager.getSpanCount()
                : 1;
    }
}
