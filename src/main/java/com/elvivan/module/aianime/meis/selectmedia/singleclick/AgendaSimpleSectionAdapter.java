/*
 * Lays out a media grid in sections by day and tracks a multi-pick with an optional limit.
 * sections gives each section's count and its cells; items gives the section titles. A tap flips
 * the media's own selected flag, updates the selected list in tap order, rebinds the whole grid,
 * and sends the listener a copy of the picks along with the tapped media. The constructor's
 * RecyclerView is not kept.
 */
package com.elvivan.module.aianime.meis.selectmedia.singleclick;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvivan.module.aianime.R;

import java.util.ArrayList;
import java.util.List;

import app.ext.ImageLoader;
import listener.AIAnimeMakeResultPopActivityJoinPoint;
import listener.MediaSelectListener;
import listener.SectionFormatter;
import model.MediaResult;
import util.MediaLoader;

/**
 * The media grid by day: a header per day, then its pictures and videos. A tap picks an item or
 * lets it go (no more than limitMediaCountMax when that is above 0) and reports the picked items to
 * the listener with the tapped one.
 */
public class AgendaSimpleSectionAdapter extends SimpleSectionedAdapter<AgendaSimpleSectionAdapter.MediaViewHolder> {
    /**
     * Each inner list is one day's media; binding and counts read from here.
     */
    public final List<List<MediaResult>> sections;
    public final List<MediaResult> items;
    public final MediaSelectListener listener;
    public final int mediaType;
    public final Activity activity;
    public final int clickType;
    public final int limitMediaCountMax;
    public final MediaFragment fragment;
    /**
     * This holds the picks in the order they were made; its size is what the limit checks.
     */
    public final List<MediaResult> selected = new ArrayList<>();
    public int fromType;
    public AIAnimeMakeResultPopActivityJoinPoint selectHelper;

    public AgendaSimpleSectionAdapter(List<List<MediaResult>> sections, List<MediaResult> items, RecyclerView recyclerView,
                                      MediaSelectListener listener, int mediaType, Activity activity, int clickType,
                                      int limitMediaCountMax, MediaFragment fragment) {
        this.sections = sections;
        this.items = items;
        this.listener = listener;
        this.mediaType = mediaType;
        this.activity = activity;
        this.clickType = clickType;
        this.limitMediaCountMax = limitMediaCountMax;
        this.fragment = fragment;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setSelectHelper(AIAnimeMakeResultPopActivityJoinPoint selectHelper) {
        this.selectHelper = selectHelper;
    }

    /** The entry of the given id in the sections, or null. */
    public MediaResult findItem(List<List<MediaResult>> sections, String id) {
        for (List<MediaResult> section : sections) {
            for (MediaResult media : section) {
                if (media.getId().equals(id)) {
                    return media;
                }
            }
        }
        return null;
    }

    @Override
    public SectionFormatter getSectionFormatter() {
        return null;
    }

    @Override
    public List<MediaResult> getItems() {
        return items;
    }

    @Override
    public String getSectionTitle(int section) {
        // The title of section n comes from items at index n, so items needs at least as many
        // entries as there are sections.
        return MediaLoader.day(items.get(section));
    }

    @Override
    public int getSectionCount() {
        return sections.size();
    }

    @Override
    public int getItemCountInSection(int section) {
        return sections.get(section).size();
    }

    @Override
    public MediaViewHolder onCreateItemViewHolder(ViewGroup parent, int itemViewType) {
        return new MediaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false));
    }

    @Override
    public void onBindItemViewHolder(MediaViewHolder holder, int section, int position) {
        final MediaResult media = sections.get(section).get(position);
        ImageLoader.INSTANCE.load(holder.imageView, media.getPath());
        // The cell's selected state mirrors the media's own flag, so the flag set in onMediaClick
        // decides how the cell shows after rebinding.
        holder.itemView.setSelected(media.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMediaClick(media);
            }
        });
    }

    public void onMediaClick(MediaResult media) {
        // The limit only blocks new picks: un-picking always goes through, and a limit of 0 or
        // below means no limit. For example, with a limit of 3 and 3 picked, tapping an unpicked
        // item does nothing, while tapping a picked one drops the count to 2.
        if (!media.isSelected() && limitMediaCountMax > 0 && selected.size() >= limitMediaCountMax) {
            return;
        }
        media.setSelected(!media.isSelected());
        if (media.isSelected()) {
            selected.add(media);
        } else {
            // remove drops the first equal entry, so this depends on MediaResult equality matching
            // the instance that was added.
            selected.remove(media);
        }
        // Rebinds every cell, because the selected states may have changed.
        notifyDataSetChanged();
        // The listener gets a copy, so changing that list leaves the adapter's selection as it is.
        listener.onItemsSelected(new ArrayList<>(selected), media);
    }

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public MediaViewHolder(View itemView) {
            super(itemView);
            // The item_media layout must contain a view with id media_image, or imageView is null
            // and binding fails.
            imageView = itemView.findViewById(R.id.media_image);
        }
    }
}
