/*
 * Holds one list row's item view and caches child lookups by id. getView resolves an id with
 * findViewById the first time and serves later calls from a SparseArray. setImageDrawable uses
 * getView and returns the holder, so calls can be chained.
 */
package com.elvivan.module.aianime.meis.base.third.adpater;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The Meishe demo's list row holder: looks up its views by id once and keeps them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // A missing id is stored as null. That null fails the cache check again, so every later
        // call repeats findViewById.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setImageDrawable(int viewId, Drawable drawable) {
        // An id with no view, or with a view that is not an ImageView, makes this line or the next
        // throw.
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }
}
