package com.elvivan.module.aianime.meis.selectmedia.singleclick;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listener.SectionFormatter;

/**
 * A section header of the media grid: its day, shown picked when the whole section is picked or it
 * is the selected section.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView timeView;
    public final int headerFormat;
    public final int selectedSectionIndex;

    public HeaderViewHolder(View itemView, int timeViewId, int headerFormat, int selectedSectionIndex) {
        super(itemView);
        this.timeView = itemView.findViewById(timeViewId);
        this.headerFormat = headerFormat;
        this.selectedSectionIndex = selectedSectionIndex;
    }

    public void bindTitle(String title, boolean selected) {
        timeView.setText(title);
        timeView.setSelected(selected);
    }

    public void bindSection(int section, SectionFormatter formatter) {
        if (formatter != null) {
            timeView.setText(formatter.format(section));
        }
        if (section == selectedSectionIndex) {
            timeView.setSelected(true);
        }
    }
}
