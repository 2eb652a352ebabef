/*
 * Supplies section headers for a sectioned adapter that has no footers, leaving item holders,
 * titles, the formatter and the item data to subclasses. Each header holder is inflated from the
 * media header layout. It receives the time view id, the header format and the selected section
 * index as they stand when it is created. Binding sets a tag with the section index, the title
 * with a selected flag, and the section formatter.
 */
package com.elvivan.module.aianime.meis.selectmedia.singleclick;

import model.MediaResult;

import listener.SectionFormatter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.aianime.R;

import java.util.List;

/**
 * A sectioned adapter which provides support for section titles.
 *
 */
public abstract class SimpleSectionedAdapter<VH extends RecyclerView.ViewHolder>
        extends SectionedRecyclerViewAdapter<HeaderViewHolder, VH, RecyclerView.ViewHolder> {

    public int headerFormat;
    public int selectedSectionIndex = -1;

    /**
     * @return the resource ID to use for inflating the section header view.
     */
    @LayoutRes
    public int getHeaderLayoutId() {
        return R.layout.item_head_media;
    }

    /**
     * @return the time view resource ID to use in the section header view.
     */
    @IdRes
    public int getHeaderTimeViewId() {
        return R.id.meida_head_time;
    }

    public abstract SectionFormatter getSectionFormatter();

    public abstract List<MediaResult> getItems();

    /**
     * @return A title representing the section located at position {@code section}.
     */
    public abstract String getSectionTitle(int section);

    /**
     * Header holders that already exist keep the index they were given; only headers created
     * afterwards see the change.
     */
    public void setSelectedSectionIndex(int selectedSectionIndex) {
        this.selectedSectionIndex = selectedSectionIndex;
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerViewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.getHeaderLayoutId(), parent, false);
        return new HeaderViewHolder(view, getHeaderTimeViewId(), headerFormat,selectedSectionIndex);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int section) {
        holder.itemView.setTag("Which line\uff1a       "+section);

        // The selected flag is read from getItems() at the section index, so that list needs at
        // least as many entries as there are sections.
        holder.bindTitle(getSectionTitle(section), getItems().get(section).isSelected());
        holder.bindSection(section, getSectionFormatter());
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerViewType) {
        // Never reached, because hasFooter is false for every section, so the base adapter creates
        // no footer positions or footer view types.
        return null;
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    public boolean hasFooter(int section) {
        return false;
    }

    public void setHeaderFormat(int headerFormat) {
        this.headerFormat = headerFormat;
    }
}
