/*
 * Gives the comparison activity typed fields for its layout's views. inflate builds the layout and
 * passes the new root to bind, which looks up each required child by id and then either returns a
 * binding holding all of them or throws; the constructor just stores what it is given.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.norvivio.R;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.bar.TitleBar;

/**
 * Binding of the comparison of the tried hair styles: its title bar, manage and export buttons, the hint shown while managing and the grid.
 */
public final class ActivityHairStyleComparisonBinding implements ViewBinding {
    /**
     * bind casts the view it gets to LinearLayout, so a layout with another root type fails there
     * with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView manageImage;
    @NonNull
    public final AppCompatTextView exportImage;
    @NonNull
    public final AppCompatTextView manageHint;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static ActivityHairStyleComparisonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityHairStyleComparisonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout's own root rather
        // than parent, which bind needs; parent still supplies fitting layout params.
        View view = layoutInflater.inflate(R.layout.activity_hair_style_comparison, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityHairStyleComparisonBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // Every failed lookup breaks out to the throw below; only a full pass returns from inside
        // the block.
        missingId: {
            id = R.id.title_bar;
            // findChildViewById searches the descendants of rootView but not rootView itself.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.manage_image;
            AppCompatTextView manageImage = ViewBindings.findChildViewById(rootView, id);
            if (manageImage == null) {
                break missingId;
            }
            id = R.id.export_image;
            AppCompatTextView exportImage = ViewBindings.findChildViewById(rootView, id);
            if (exportImage == null) {
                break missingId;
            }
            id = R.id.manage_hint;
            AppCompatTextView manageHint = ViewBindings.findChildViewById(rootView, id);
            if (manageHint == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only after all five lookups succeeded, so no field gets null.
            return new ActivityHairStyleComparisonBinding((LinearLayout) rootView, titleBar, manageImage, exportImage, manageHint, recyclerView);
        }
        // E.g. a layout lacking recycler_view throws with a message ending in id/recycler_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Stores the views unchecked; callers other than bind must pass the matching views of this
     * layout.
     */
    public ActivityHairStyleComparisonBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar, @NonNull AppCompatTextView manageImage, @NonNull AppCompatTextView exportImage, @NonNull AppCompatTextView manageHint, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.manageImage = manageImage;
        this.exportImage = exportImage;
        this.manageHint = manageHint;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object that bind received.
        return this.rootView;
    }
}
