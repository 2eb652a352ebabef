/*
 * Binds one item_hot_search row: a rank text, a title text and an image label inside a
 * LinearLayout root. Either inflate overload inflates the layout and passes its root to bind,
 * which fetches the three children by id in field order. The first id not found ends the search
 * with a NullPointerException that names it, so a row with a missing view fails as soon as it is
 * created.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.function.R;

/**
 * Binding for a hot-word row: its rank, the word and the top label.
 */
public final class ItemHotSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView hotRank;
    @NonNull
    public final AppCompatTextView hotTitle;
    /**
     * An image view, unlike the two text fields; bind looks it up as AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView hotLabel;

    @NonNull
    public static ItemHotSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHotSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout params; attachment is left to the check
        // below, and attachToParent true requires a non-null parent.
        View view = layoutInflater.inflate(R.layout.item_hot_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemHotSearchBinding bind(@NonNull View rootView) {
        // id holds the last id looked up, so the exception names the first missing view.
        int id;
        // Each missing view breaks out to the throw; when all three are found the block returns
        // and the throw is never reached.
        missingId: {
            id = R.id.hot_rank;
            AppCompatTextView hotRank = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (hotRank == null) {
                break missingId;
            }
            id = R.id.hot_title;
            AppCompatTextView hotTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (hotTitle == null) {
                break missingId;
            }
            id = R.id.hot_label;
            AppCompatImageView hotLabel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (hotLabel == null) {
                break missingId;
            }
            // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
            return new ItemHotSearchBinding((LinearLayout) rootView, hotRank, hotTitle, hotLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Assigns the views unchecked; bind guarantees they are non-null before calling it.
     */
    public ItemHotSearchBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView hotRank, @NonNull AppCompatTextView hotTitle, @NonNull AppCompatImageView hotLabel) {
        this.rootView = rootView;
        this.hotRank = hotRank;
        this.hotTitle = hotTitle;
        this.hotLabel = hotLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
